package com.nm.coffeeshoplite;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int blue=0x7f040001;
        public static final int default_screen_bg=0x7f040003;
        public static final int heading=0x7f040000;
        public static final int light_gray_header_color=0x7f040006;
        public static final int rounded_container_bg=0x7f040004;
        public static final int rounded_container_border=0x7f040005;
        public static final int trans=0x7f040002;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int back_button=0x7f020000;
        public static final int button_press=0x7f020001;
        public static final int cancel_button=0x7f020002;
        public static final int common_bg=0x7f020003;
        public static final int design=0x7f020004;
        public static final int edit_button=0x7f020005;
        public static final int edt_textshape=0x7f020006;
        public static final int frame_popup=0x7f020007;
        public static final int green=0x7f020008;
        public static final int ic_launcher=0x7f020009;
        public static final int icon=0x7f02000a;
        public static final int logo=0x7f02000b;
        public static final int menu=0x7f02000c;
        public static final int my_rectangle=0x7f02000d;
        public static final int ok_button=0x7f02000e;
        public static final int orange=0x7f02000f;
        public static final int popup_bg=0x7f020010;
        public static final int red=0x7f020011;
        public static final int toast_design=0x7f020012;
    }
    public static final class id {
        public static final int action_settings=0x7f09005e;
        public static final int btn_Delete_item=0x7f090044;
        public static final int btn_add_catg=0x7f090013;
        public static final int btn_add_item=0x7f090014;
        public static final int btn_addnew=0x7f09003a;
        public static final int btn_can=0x7f090008;
        public static final int btn_cancel=0x7f090012;
        public static final int btn_cancel_catg=0x7f090029;
        public static final int btn_cancel_item=0x7f090047;
        public static final int btn_cancelpro=0x7f090059;
        public static final int btn_canmessage=0x7f09000b;
        public static final int btn_delete_catg=0x7f090026;
        public static final int btn_edit_item=0x7f090043;
        public static final int btn_editrow_catg=0x7f090025;
        public static final int btn_go=0x7f090036;
        public static final int btn_login=0x7f09001d;
        public static final int btn_logout=0x7f090015;
        public static final int btn_save_catg=0x7f090028;
        public static final int btn_save_item=0x7f090046;
        public static final int btn_savepro=0x7f090058;
        public static final int btn_submit=0x7f090007;
        public static final int btn_submitItem=0x7f090011;
        public static final int btn_yes=0x7f09000a;
        public static final int button_add_catg=0x7f090020;
        public static final int edt_Ques=0x7f090055;
        public static final int edt_add_catg=0x7f090006;
        public static final int edt_additemName=0x7f09000e;
        public static final int edt_additemPrice=0x7f090010;
        public static final int edt_ans=0x7f090035;
        public static final int edt_answer=0x7f090057;
        public static final int edt_catgName=0x7f090023;
        public static final int edt_itemName=0x7f090040;
        public static final int edt_itemPrice=0x7f090041;
        public static final int edt_newPwd=0x7f090051;
        public static final int edt_oldpwd=0x7f09004e;
        public static final int edt_retypePwd=0x7f090053;
        public static final int edt_userName=0x7f090019;
        public static final int edt_userpwd=0x7f09001c;
        public static final int imageView1=0x7f090000;
        public static final int imageView2=0x7f090004;
        public static final int imageView_back=0x7f090022;
        public static final int imageView_coffee=0x7f09002c;
        public static final int item_image=0x7f090049;
        public static final int iv_back=0x7f09003f;
        public static final int listView_category=0x7f090001;
        public static final int listView_catg=0x7f090021;
        public static final int listView_coffee=0x7f09002f;
        public static final int ll1=0x7f090037;
        public static final int ll_editCatg=0x7f090024;
        public static final int ll_edit_item=0x7f090042;
        public static final int ll_menu=0x7f090002;
        public static final int ll_saveCatge=0x7f090027;
        public static final int ll_save_item=0x7f090045;
        public static final int ll_toastLayout=0x7f09005b;
        public static final int lv_admin=0x7f09003e;
        public static final int scrollView1=0x7f090016;
        public static final int spinner1=0x7f09003c;
        public static final int spn_catg=0x7f09000c;
        public static final int tableRow1=0x7f090017;
        public static final int tableRow2=0x7f09001a;
        public static final int textView1=0x7f09003b;
        public static final int textView2=0x7f09003d;
        public static final int textView_coffee=0x7f09002d;
        public static final int textView_mainadapter=0x7f090048;
        public static final int textView_name=0x7f09002a;
        public static final int textView_price=0x7f09002b;
        public static final int tv_additemName=0x7f09000d;
        public static final int tv_additemPrice=0x7f09000f;
        public static final int tv_ans=0x7f090034;
        public static final int tv_catg_name=0x7f090005;
        public static final int tv_forget_pwd=0x7f09001e;
        public static final int tv_login=0x7f090003;
        public static final int tv_message=0x7f090009;
        public static final int tv_name=0x7f09004a;
        public static final int tv_price=0x7f09004b;
        public static final int tv_ques_main=0x7f090033;
        public static final int tv_quest=0x7f090032;
        public static final int tv_retrievePassword=0x7f090031;
        public static final int tv_set_profile=0x7f09001f;
        public static final int tv_spin=0x7f09005a;
        public static final int tv_userName=0x7f090018;
        public static final int tv_userpwd=0x7f09001b;
        public static final int tv_yourPwd=0x7f090039;
        public static final int tv_yourUserid=0x7f090038;
        public static final int txt_Ques=0x7f090054;
        public static final int txt_answer=0x7f090056;
        public static final int txt_heading=0x7f09004c;
        public static final int txt_newPwd=0x7f090050;
        public static final int txt_oldpwd=0x7f09004d;
        public static final int txt_retypePwd=0x7f090052;
        public static final int txt_toast_message=0x7f09005c;
        public static final int txt_userName=0x7f09004f;
        public static final int viewStub1=0x7f09002e;
        public static final int webView1=0x7f090030;
        public static final int web_view=0x7f09005d;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int add_catg_popup=0x7f030001;
        public static final int add_catg_popup_message=0x7f030002;
        public static final int additem_popup=0x7f030003;
        public static final int admin_function=0x7f030004;
        public static final int admin_login=0x7f030005;
        public static final int category_edit=0x7f030006;
        public static final int catg_edit_adapter=0x7f030007;
        public static final int coff_row=0x7f030008;
        public static final int coffee_main=0x7f030009;
        public static final int dialog=0x7f03000a;
        public static final int forget_password=0x7f03000b;
        public static final int item_edit_admin=0x7f03000c;
        public static final int item_edit_admin_adapter=0x7f03000d;
        public static final int main_adapter=0x7f03000e;
        public static final int popupitem_showactivity=0x7f03000f;
        public static final int set_profile=0x7f030010;
        public static final int spinner_item=0x7f030011;
        public static final int toast_layout=0x7f030012;
        public static final int web_vw=0x7f030013;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int forgetpassword=0x7f060003;
        public static final int hello_world=0x7f060002;
        public static final int setprofile=0x7f060004;
        public static final int updateprofile=0x7f060005;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070005;
        public static final int AppTheme=0x7f070000;
        public static final int SpinnerDropDownItem=0x7f070004;
        public static final int SpinnerItem=0x7f070003;
        public static final int Theme_Transparent=0x7f070001;
        public static final int customtheme=0x7f070002;
    }
}

/*
 * Wraps one SQLite database holding three tables: categories, menu items linked to a category by
 * cate_id, and admin credentials. A nested SQLiteOpenHelper creates the tables and seeds an admin
 * row, two categories and eight items when the database is first created. On a version change it
 * drops all three tables and recreates them, discarding stored data. Callers must call open before
 * any query or update and close afterwards, since open stores the writable handle in db, which
 * every public method uses. Item lookups and category deletion go through the name-to-id helpers.
 */
package com.nm.coffeeshopadapter;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class CoffeeMenuDBEdit {
	/**
	 * Changing the name or version decides whether onCreate or onUpgrade runs on the next open.
	 */
	public static final String DATABASE_NAME = "coffie_manager_menu17";
	private static final int DATABASE_VERSION = 11;
	private static final String TAG = "DBAdapter";
	private static final String TABLE_COFFIE_CATEGORY = "coffie_category";	
	private static final String TABLE_COFFEE_ADMIN  = "admin";
	private static final String TABLE_COFFEE_CAKES  = "coffee_cakes_table"; 
	public static final String CATEGORY_ID= "id";
	public static final String CATEGORY_NAME = "category_name";
	private static final String COFFEE_CAKE_ID = "id";
	private static final String CAT_ID = "cate_id";
	private static final String ITEM_NAME = "item_name";
	private static final String ITEM_PRICE ="item_price";
	private static final String ITEM_IMAGE = "item_image";
	private static final String ADMIN_ID="id";
	private static final String ADMIN_NAME = "admin_name";
	private static final String ADMIN_PWD = "admin_pwd";
	private static final String ADMIN_Q = "admin_q";
	private static final String ADMIN_A = "admin_a";
	/**
	 * Column order matters: readers index by position, so getString(1) here is category_name and
	 * getString(2) in the item projection is item_name.
	 */
	static String[] coffie_category = new String[] {CATEGORY_ID, CATEGORY_NAME};
	static  String[] adminAllColumn = {
		  ADMIN_ID,ADMIN_NAME,ADMIN_PWD,ADMIN_Q,ADMIN_A
	  };
	static String[] coffee_cakes_table = new String[] {COFFEE_CAKE_ID, CAT_ID, ITEM_NAME, ITEM_PRICE,ITEM_IMAGE};
	private static final String DATABASE_CATEGORY = "create table "+TABLE_COFFIE_CATEGORY + "(" 
														+ CATEGORY_ID + " INTEGER PRIMARY KEY autoincrement,"
														+ CATEGORY_NAME + " TEXT" + ") ";
	private static final String DATABASE_ITEM = "create table "+TABLE_COFFEE_CAKES + "(" 
														+ COFFEE_CAKE_ID + " INTEGER PRIMARY KEY autoincrement,"
														+ CAT_ID + " INTEGER,"
														+ ITEM_NAME + " TEXT,"
														+ ITEM_PRICE + " TEXT,"
														+ ITEM_IMAGE +" TEXT" + ")";
	/**
	 * The key column uses COFFEE_CAKE_ID, whose value equals ADMIN_ID, so queries by ADMIN_ID
	 * match it.
	 */
	private static final String CREATE_ADMIN = "create table "+TABLE_COFFEE_ADMIN+
													"("+COFFEE_CAKE_ID+" INTEGER PRIMARY KEY AUTOINCREMENT ,"
													+ADMIN_NAME+" TEXT,"
													+ADMIN_PWD+" TEXT,"
													+ADMIN_Q+" TEXT,"
													+ADMIN_A+" TEXT)";
	static byte[] byteImage1 = null;
	private SQLiteDatabase db;
	final Context context;
	private DatabaseHelper DBHelper;
	Activity act;
	public CoffeeMenuDBEdit(Context con) {
		this.context = con;
		// The cast means con must be an Activity, or construction throws ClassCastException.
		act = (Activity) con;
		DBHelper = new DatabaseHelper(context,act);
	}
	public CoffeeMenuDBEdit open() throws SQLException {
		// getWritableDatabase runs onCreate or onUpgrade when needed. db stays null until this is
		// called, so other methods used before open fail on it.
		db = DBHelper.getWritableDatabase();
		return this;
	}
	public void close() {
		// Closing the helper also closes db, so open must be called again before further use.
		DBHelper.close();
	} 
	private static class DatabaseHelper extends SQLiteOpenHelper {
		public DatabaseHelper(Context context, Activity act) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}
		@Override
		public void onCreate(SQLiteDatabase db) {			
			Log.w(TAG,DATABASE_CATEGORY);
			db.execSQL(DATABASE_CATEGORY);
			Log.w(TAG,DATABASE_ITEM);
			db.execSQL(DATABASE_ITEM);
			Log.w(TAG, CREATE_ADMIN);
			db.execSQL(CREATE_ADMIN);
			// Seeding runs inside onCreate, so it happens once per fresh database and again after
			// each upgrade.
			insertData(db);
		}
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldversion, int newversion) {
			Log.w(TAG, "UPGRADIND DATABASE FROM VERSION " + oldversion + "TO"
					+ newversion + ",WHICH WILL DISTROY ALL OLD DATA");
			// All three tables are dropped before onCreate, so an upgrade loses every edit,
			// credential change and added item.
			db.execSQL("DROP TABLE IF EXISTS "+TABLE_COFFIE_CATEGORY);
			Log.w(TAG, "UPGRADIND DATABASE FROM VERSION " + oldversion + "TO"
					+ newversion + ",WHICH WILL DISTROY ALL OLD DATA");
			db.execSQL("DROP TABLE IF EXISTS "+TABLE_COFFEE_CAKES);
			Log.w(TAG, "UPGRADIND DATABASE FROM VERSION " + oldversion + "TO"
					+ newversion + ",WHICH WILL DISTROY ALL OLD DATA");
			db.execSQL("DROP TABLE IF EXISTS "+TABLE_COFFEE_ADMIN);
			onCreate(db);
		}
		public void insertData(SQLiteDatabase db){
			ContentValues val = new ContentValues();
			val.put(ADMIN_NAME, "admin");
			val.put(ADMIN_PWD, "admin");
			// This is the first row in a fresh table, so it gets id 1, the row updateAdminDetail
			// later overwrites.
			db.insert(TABLE_COFFEE_ADMIN, null, val);
			insertCategory(db);
			insertMenu(db);			
		}
		public void insertCategoryinDb(SQLiteDatabase db,String name){
			ContentValues value = new ContentValues();
			value.put(CATEGORY_NAME, name);      
			db.insert(TABLE_COFFIE_CATEGORY, null, value);
		}
		public void insertMenuInDb(SQLiteDatabase db,int cate,int cat_id,String name,String price,String path){
			ContentValues value = new ContentValues();
			value.put(CAT_ID, cate);
			value.put(ITEM_NAME, name);
			value.put(ITEM_PRICE, price);
			value.put(ITEM_IMAGE, path);
			db.insert(TABLE_COFFEE_CAKES, null, value);
		}
		public int getCatgIdByCatgName(SQLiteDatabase db,String name){
			// Reads the id of the first matching row; with no match the cursor has no current row
			// and getInt throws.
			Cursor cr = db.query(TABLE_COFFIE_CATEGORY, coffie_category, "category_name='"+name+"'", null, null, null, null, null);
			cr.moveToNext();
			int id = cr.getInt(0);
			cr.close();
			return id;
		}
		public void insertCategory(SQLiteDatabase db){
			//id,category_name
			insertCategoryinDb(db,"Coffee");	
			insertCategoryinDb(db,"Cakes");
		}
		public void insertMenu(SQLiteDatabase db){
			//id , cate_id ,item_name , item_price , item_image
			int catg_id = getCatgIdByCatgName(db, "Coffee");
			// The cate argument (1 here, 2 below) is what is stored as cate_id. In a freshly
			// created table the two seeded categories receive ids 1 and 2 in insert order, so
			// these values match them.
			insertMenuInDb(db,1,catg_id,"Black Coffee","100","black-coffee.jpg");
			insertMenuInDb(db,1,catg_id,"Cafe Latte","120","cafe-latte.jpeg");
			insertMenuInDb(db,1,catg_id,"Hot Chocolate","100","hot-coffee.jpeg");
			insertMenuInDb(db,1,catg_id,"Espresso","110","espresso.jpg");
			
			catg_id = getCatgIdByCatgName(db, "Cakes");
			insertMenuInDb(db,2,catg_id,"Apple cake","220","apple-cake.jpg");
			insertMenuInDb(db,2,catg_id,"Banoffee pie","340","banoffee cake.jpeg");
			insertMenuInDb(db,2,catg_id,"Butter cake","299","butter-cake.jpeg");
			insertMenuInDb(db,2,catg_id,"Cheese Cake","599","cheese-cake.png");
		}		
 	}
	public Cursor getItemByCategory(String category){			
		// An unknown name throws inside getCatgIdByCatgName before any item query. The returned
		// cursor is left open for the caller to close.
		int catg_id = getCatgIdByCatgName(category);
		Cursor cr = db.query(TABLE_COFFEE_CAKES, coffee_cakes_table, "cate_id='"+catg_id+"'", null, null, null, null,null);
		return cr;
	}
	public Cursor getAllData(){
		Cursor cr = db.query(TABLE_COFFEE_CAKES, coffee_cakes_table, null, null, null,null, null,null);
		return cr;
	}
	public boolean validateData(String usename,String password){
		String selection = ADMIN_NAME+"=? AND "+ADMIN_PWD+"=?";
		String selectionArgs[] = {usename,password};
		Cursor cr = db.query(TABLE_COFFEE_ADMIN, adminAllColumn, selection, selectionArgs, null, null, null);
		// True when at least one admin row has both the given name and password; both values are
		// bound as query arguments.
		boolean found = cr.moveToFirst();
		cr.close();
		return found;
	}
	public void updateCategoryData(int id,String name){
		//id,category_name
		ContentValues value = new ContentValues();
		value.put(CATEGORY_NAME, name);      
		// Matches by id only; an id with no row updates nothing.
		db.update(TABLE_COFFIE_CATEGORY, value,CATEGORY_ID+" = "+id, null);
	}
	public void updateItemData(int id,String name,String price){
		//id , cate_id ,item_name , item_price , item_image
		ContentValues  value = new ContentValues();
		value.put(ITEM_NAME, name);
		value.put(ITEM_PRICE, price);
		db.update(TABLE_COFFEE_CAKES, value,COFFEE_CAKE_ID+" = "+id, null);
	}
	public void deleteRow(int id) {  
	   String category_name;
	   // Works through names: the id becomes a name, the name becomes an id again to list items,
	   // and each item is deleted by its own id. For example, deleting id 2 named Cakes removes
	   // its four seeded items, then every category row named Cakes.
	   category_name = getCategoryNameById(id);
	   Cursor cr = getItemByCategory(category_name);
	   String item_id;
	   while (cr.moveToNext()) {
		   item_id = cr.getString(0);
		   db.delete(TABLE_COFFEE_CAKES, COFFEE_CAKE_ID+"=?",new String[]{item_id});
	   }
	   cr.close();
	   db.delete(TABLE_COFFIE_CATEGORY, CATEGORY_NAME+"=?",new String[]{category_name});	  
	}
	public void deleteItemRow(int id) {
		   db.delete(TABLE_COFFEE_CAKES, COFFEE_CAKE_ID+"=?",new String[]{String.valueOf(id)});
	}
	public int getCatgIdByCatgName(String name){
		// Returns whichever matching row the query yields first, so duplicate names resolve to a
		// single id. A missing name throws when getInt reads the empty cursor.
		Cursor cr = db.query(TABLE_COFFIE_CATEGORY, coffie_category, CATEGORY_NAME+"=?", new String[]{name}, null, null, null, null);
		cr.moveToNext();
		int id = cr.getInt(0);
		cr.close();
		return id;
	}
	public Cursor getAllCategory() {    
		Cursor cr = db.rawQuery("select * from "+TABLE_COFFIE_CATEGORY, null);
		return cr;
	}
	public String getCategoryNameById(int id){
		Cursor cursor = db.query(TABLE_COFFIE_CATEGORY, coffie_category, CATEGORY_ID+"='"+id+"'" , null, null, null, null, null);
		cursor.moveToNext();
		// Index 1 of the projection is category_name; an unknown id throws here.
		String name = cursor.getString(1);
		cursor.close();
		return name;
	}
	public String getItemNameByItemId(int id){
		Cursor cursor = db.query(TABLE_COFFEE_CAKES, coffee_cakes_table, COFFEE_CAKE_ID+"='"+id+"'" , null, null, null, null, null);
		cursor.moveToNext();
		// Index 2 of the item projection is item_name; an unknown id throws here.
		String name =cursor.getString(2);
		cursor.close();
		return name;
	}
	public void addCategory(String catg_name) {    
		ContentValues val = new ContentValues();
		val.put(CATEGORY_NAME, catg_name);
		// The table has no unique constraint, so duplicate names are accepted and later name
		// lookups return only one of them.
		db.insert(TABLE_COFFIE_CATEGORY, null, val);
	}
	public void addItem(String catg,String itemName,String itemPrice) {    
		//id , cate_id ,item_name , item_price , item_image
		int catgid = getCatgIdByCatgName(catg);
		ContentValues val = new ContentValues();
		val.put(CAT_ID, catgid);
		val.put(ITEM_NAME, itemName);
		val.put(ITEM_PRICE, itemPrice);
		db.insert(TABLE_COFFEE_CAKES, null, val);
	}
	public Cursor getAdminDetail(){
			Cursor cr = db.query(TABLE_COFFEE_ADMIN, adminAllColumn, null, null, null, null, null);
			return cr;
		}
	public void updateAdminDetail(String userName,String pwd,String question,String answer){
		// Always targets id 1, the admin row seeded by insertData.
		int id = 1;
		ContentValues  value = new ContentValues();
		value.put(ADMIN_NAME, userName);
		value.put(ADMIN_PWD, pwd);
		value.put(ADMIN_Q, question);
		value.put(ADMIN_A, answer);
		db.update(TABLE_COFFEE_ADMIN, value," "+ADMIN_ID+" = "+id, null);
	}
}

/*
 * Robolectric tests for the admin path: login, setting and updating the profile, recovering a
 * forgotten password, and the admin home buttons. Screens are started and driven through the
 * shared Screens helpers. canLogIn reads the stored credentials straight through CoffeeMenuDBEdit,
 * so tests can check what a screen saved. The expectations assume a fresh seeded database in which
 * admin/admin logs in, no profile is yet set, and Coffee is the first category.
 */
package com.nm.coffeeshoplite;

import static com.nm.coffeeshoplite.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.nm.coffeeshopadapter.CoffeeMenuDBEdit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdminTest {

	/**
	 * Starts a fully set-up AdminLogin with an empty intent.
	 */
	static AdminLogin login() {
		return start(AdminLogin.class, new Intent());
	}

	/**
	 * Opens its own connection and closes it before returning, so repeated checks leave nothing
	 * open.
	 */
	static boolean canLogIn(Activity screen, String name, String password) {
		CoffeeMenuDBEdit db = new CoffeeMenuDBEdit(screen).open();
		boolean valid = db.validateData(name, password);
		db.close();
		return valid;
	}

	/**
	 * Fills all six fields, then presses save on every call. A call with bad input is therefore
	 * expected to produce a toast rather than finish the screen.
	 */
	static void fillProfile(Activity profile, String old, String name, String password, String retyped,
			String question, String answer) {
		type(profile, R.id.edt_oldpwd, old);
		type(profile, R.id.edt_userName, name);
		type(profile, R.id.edt_newPwd, password);
		type(profile, R.id.edt_retypePwd, retyped);
		type(profile, R.id.edt_Ques, question);
		type(profile, R.id.edt_answer, answer);
		click(profile, R.id.btn_savepro);
	}

	/**
	 * With no profile set, the screen offers "Set Profile" and hides the forgot link. A wrong
	 * password shows the app's toast and starts nothing, while admin/admin opens AdminFunction.
	 */
	@Test
	public void loginOpensAdminHomeOnlyForTheRightPair() throws Exception {
		AdminLogin login = login();
		assertEquals("Set Profile", text(login, R.id.tv_set_profile));
		assertEquals(View.GONE, login.findViewById(R.id.tv_forget_pwd).getVisibility());

		type(login, R.id.edt_userName, "admin");
		type(login, R.id.edt_userpwd, "wrong");
		click(login, R.id.btn_login);
		assertEquals("Please Enter Valid UserName and Password ", customToast());
		// getNextStartedActivity removes what it returns, so null here proves the rejected pair
		// started no screen.
		assertNull(shadowOf(login).getNextStartedActivity());

		type(login, R.id.edt_userpwd, "admin");
		click(login, R.id.btn_login);
		// The right pair is handled off the main thread, so the test polls until a start is queued
		// before following it.
		waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
		assertTrue(next(login) instanceof AdminFunction);

		click(login, R.id.btn_cancel);
		assertTrue(login.isFinishing());
	}

	/**
	 * Saving with the old password admin replaces the credentials, finishes the form and restarts
	 * login. Login then reads "Update Profile" and shows the forgot link.
	 */
	@Test
	public void setProfileReplacesLoginAndOffersRecovery() throws Exception {
		AdminLogin login = login();
		click(login, R.id.tv_set_profile);
		Activity profile = next(login);
		fillProfile(profile, "admin", "boss", "pw1", "pw1", "Pet?", "Rex");
		assertTrue(profile.isFinishing());
		assertTrue(canLogIn(profile, "boss", "pw1"));
		// The old pair no longer logs in, so the profile overwrote it rather than adding a second
		// user.
		assertFalse(canLogIn(profile, "admin", "admin"));

		Activity again = next(profile);
		assertEquals("Update Profile", text(again, R.id.tv_set_profile));
		assertEquals(View.VISIBLE, again.findViewById(R.id.tv_forget_pwd).getVisibility());
	}

	/**
	 * Each bad form isolates one fault: a blank question, a blank name, mismatched passwords, or a
	 * wrong old password. Each shows its own toast, and none finishes the screen or changes
	 * admin/admin.
	 */
	@Test
	public void setProfileRefusesIncompleteOrWrongInput() {
		Activity profile = start(SetProfile.class, new Intent());
		fillProfile(profile, "admin", "boss", "pw1", "pw1", "", "Rex");
		assertEquals("Please provide complete details", customToast());
		fillProfile(profile, "admin", "", "pw1", "pw1", "Pet?", "Rex");
		assertEquals("Please provide complete details", customToast());
		fillProfile(profile, "admin", "boss", "pw1", "pw2", "Pet?", "Rex");
		assertEquals("Password Don't Match", customToast());
		fillProfile(profile, "nope", "boss", "pw1", "pw1", "Pet?", "Rex");
		assertEquals("Old Password is not correct", customToast());
		assertFalse(profile.isFinishing());
		assertTrue(canLogIn(profile, "admin", "admin"));
	}

	/**
	 * The saved question comes back on the forgot screen. A wrong answer keeps the ll1 block
	 * hidden.
	 */
	@Test
	public void forgotPasswordShowsLoginForTheRightAnswer() throws Exception {
		Activity profile = start(SetProfile.class, new Intent());
		fillProfile(profile, "admin", "boss", "pw1", "pw1", "Pet?", "Rex");
		AdminLogin login = login();
		click(login, R.id.tv_forget_pwd);
		Activity forgot = next(login);
		assertEquals("Pet?", text(forgot, R.id.tv_ques_main));

		type(forgot, R.id.edt_ans, "Max");
		click(forgot, R.id.btn_go);
		assertEquals("Please enter correct answer", customToast());
		assertEquals(View.GONE, forgot.findViewById(R.id.ll1).getVisibility());

		// "  rEX " matching the stored "Rex" shows that the answer check ignores case and
		// surrounding spaces.
		type(forgot, R.id.edt_ans, "  rEX ");
		click(forgot, R.id.btn_go);
		assertEquals(View.VISIBLE, forgot.findViewById(R.id.ll1).getVisibility());
		assertEquals("User Name : boss", text(forgot, R.id.tv_yourUserid));
		assertEquals("Password : pw1", text(forgot, R.id.tv_yourPwd));
	}

	/**
	 * Covers each home button: categories, items, and logout.
	 */
	@Test
	public void adminHomeOpensManagersAndLogsOut() throws Exception {
		Activity home = start(AdminFunction.class, new Intent());
		click(home, R.id.btn_add_catg);
		assertTrue(next(home) instanceof Category_Edit);

		click(home, R.id.btn_add_item);
		Intent items = shadowOf(home).peekNextStartedActivity();
		// The item manager is opened on the first category's name, "Coffee", passed as "catg".
		assertEquals("Coffee", items.getStringExtra("catg"));
		assertTrue(next(home) instanceof Item_Edit_Admin);
		CoffeeMenuDBEdit db = new CoffeeMenuDBEdit(home).open();
		db.deleteRow(1);
		db.deleteRow(2);
		db.close();
		click(home, R.id.btn_add_item);
		// With rows 1 and 2 removed, the items button is expected to start nothing.
		assertNull(shadowOf(home).getNextStartedActivity());

		click(home, R.id.btn_logout);
		Intent out = shadowOf(home).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), out.getComponent().getClassName());
		// NEW_TASK with CLEAR_TASK discards the admin screens' task, so Back after logout cannot
		// return to them.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, out.getFlags());
	}
}

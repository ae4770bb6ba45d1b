/*
 * Robolectric tests for the menu managers: renaming and deleting categories, editing and deleting
 * items, the add buttons, and the forms that add a category or an item. The categories and items
 * helpers read tables back through CoffeeMenuDBEdit, one connection per call. Assertions therefore
 * see what the screens stored, not what they display. Several saves finish the screen from a
 * worker and queue a restart, so tests wait on isFinishing and then follow next.
 */
package com.nm.coffeeshoplite;

import static com.nm.coffeeshoplite.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.nm.coffeeshopadapter.CoffeeMenuDBEdit;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ManagerTest {

	/** Rows of a table as "name" or "name price", read through the app's own queries. */
	static List<String> categories(Activity screen) {
		// Column 1 of each getAllCategory row is the name, in table order.
		CoffeeMenuDBEdit db = new CoffeeMenuDBEdit(screen).open();
		List<String> rows = new ArrayList<String>();
		Cursor cr = db.getAllCategory();
		while (cr.moveToNext()) {
			rows.add(cr.getString(1));
		}
		db.close();
		return rows;
	}

	static List<String> items(Activity screen, String category) {
		CoffeeMenuDBEdit db = new CoffeeMenuDBEdit(screen).open();
		List<String> rows = new ArrayList<String>();
		// Null means every item in table order; otherwise only the named category's items. Each
		// row becomes "name price" from columns 2 and 3.
		Cursor cr = category == null ? db.getAllData() : db.getItemByCategory(category);
		while (cr.moveToNext()) {
			rows.add(cr.getString(2) + " " + cr.getString(3));
		}
		db.close();
		return rows;
	}

	/** An item in another category under a name that is about to be deleted. */
	static void addItem(Activity screen, String category, String name) {
		CoffeeMenuDBEdit db = new CoffeeMenuDBEdit(screen).open();
		// Always stores price "90". A row built this way reads as, for example, "Apple cake 90".
		db.addItem(category, name, "90");
		db.close();
	}

	/**
	 * Takes a child index, so it is valid only for rows currently laid out.
	 */
	static View row(Activity screen, int list, int position) {
		ListView lv = screen.findViewById(list);
		return lv.getChildAt(position);
	}

	/**
	 * Clicks inside one row, then runs the main looper so any dialog or refresh the click posts is
	 * in place before the next check.
	 */
	static void tap(View row, int id) {
		row.findViewById(id).performClick();
		idle();
	}

	/**
	 * Row 0 stays disabled until edit is pressed. Saving unchanged text gives a notice, and cancel
	 * restores "Coffee". A confirmed rename is stored, after which the manager finishes, shows a
	 * success dialog and restarts.
	 */
	@Test
	public void categoryManagerRenamesAndDeletes() throws Exception {
		Activity manager = start(Category_Edit.class, new Intent());
		View coffee = row(manager, R.id.listView_catg, 0);
		View name = coffee.findViewById(R.id.edt_catgName);
		assertFalse(name.isEnabled());

		tap(coffee, R.id.btn_editrow_catg);
		assertTrue(name.isEnabled());
		assertEquals(View.VISIBLE, coffee.findViewById(R.id.ll_saveCatge).getVisibility());
		tap(coffee, R.id.btn_save_catg);
		assertEquals("No Changed Notice :", dialogMessage());

		// findViewById returns the first match in the tree, which is row 0's name field.
		type(manager, R.id.edt_catgName, "Tea");
		tap(coffee, R.id.btn_cancel_catg);
		assertEquals("Coffee", text(manager, R.id.edt_catgName));
		assertFalse(name.isEnabled());
		assertEquals(View.VISIBLE, coffee.findViewById(R.id.ll_editCatg).getVisibility());

		tap(coffee, R.id.btn_editrow_catg);
		type(manager, R.id.edt_catgName, "Tea");
		tap(coffee, R.id.btn_save_catg);
		assertEquals("Previous Value : Coffee\n\nCurrent Value : Tea", dialogMessage());
		answer(DialogInterface.BUTTON_POSITIVE);
		waitUntil(manager::isFinishing);
		assertEquals(List.of("Tea", "Cakes"), categories(manager));
		assertEquals("Menu Item Edited Successfully.", dialogMessage());

		Activity reopened = next(manager);
		// An item named like one in Cakes is filed under Tea, so deleting Cakes must remove rows
		// by category, not by name.
		addItem(reopened, "Tea", "Apple cake");
		tap(row(reopened, R.id.listView_catg, 1), R.id.btn_delete_catg);
		answer(DialogInterface.BUTTON_NEGATIVE);
		// Declining the delete leaves both categories.
		assertEquals(2, categories(reopened).size());
		tap(row(reopened, R.id.listView_catg, 1), R.id.btn_delete_catg);
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(List.of("Tea"), categories(reopened));
		// Cakes' four items are gone, while Coffee's four and the Tea item survive; the expected
		// list is in table order.
		assertEquals(List.of("Black Coffee 100", "Cafe Latte 120", "Hot Chocolate 100", "Espresso 110",
				"Apple cake 90"), items(reopened, null));
		assertTrue(reopened.isFinishing());
	}

	/**
	 * "catg" names the category, and "position" is its index in the manager's spinner.
	 */
	static Activity itemManager(String category, int position) {
		return start(Item_Edit_Admin.class, new Intent().putExtra("catg", category).putExtra("position", position));
	}

	@Test
	public void itemManagerSwitchesCategoryAndEditsThatItem() throws Exception {
		// Opened on Coffee at 0. Selecting index 1 switches the list to Cakes, whose third row is
		// Butter cake.
		Activity manager = itemManager("Coffee", 0);
		Spinner category = manager.findViewById(R.id.spinner1);
		category.setSelection(1);
		idle();
		View butter = row(manager, R.id.lv_admin, 2);
		assertEquals("Butter cake", ((TextView) butter.findViewById(R.id.edt_itemName)).getText().toString());

		tap(butter, R.id.btn_edit_item);
		tap(butter, R.id.btn_save_item);
		assertEquals("No Changed Notice :", dialogMessage());
		EditText name = butter.findViewById(R.id.edt_itemName);
		name.setText("Scone");
		tap(butter, R.id.btn_cancel_item);
		assertEquals("Butter cake", name.getText().toString());
		assertFalse(name.isEnabled());

		// A changed name and price take effect only after the confirm dialog's positive button.
		tap(butter, R.id.btn_edit_item);
		name.setText("Butter slice");
		((EditText) butter.findViewById(R.id.edt_itemPrice)).setText("310");
		tap(butter, R.id.btn_save_item);
		answer(DialogInterface.BUTTON_POSITIVE);
		waitUntil(manager::isFinishing);
		// After the save, the spinner is clickable again and another row can enter edit mode.
		assertTrue(category.isClickable());
		View apple = row(manager, R.id.lv_admin, 0);
		tap(apple, R.id.btn_edit_item);
		assertTrue(apple.findViewById(R.id.edt_itemName).isEnabled());
		// Only Butter cake became "Butter slice 310"; the Coffee items are untouched.
		assertEquals(List.of("Apple cake 220", "Banoffee pie 340", "Butter slice 310", "Cheese Cake 599"),
				items(manager, "Cakes"));
		assertEquals(List.of("Black Coffee 100", "Cafe Latte 120", "Hot Chocolate 100", "Espresso 110"),
				items(manager, "Coffee"));

		Activity reopened = next(manager);
		// The restart keeps the category at spinner index 1 and shows the stored edit.
		assertEquals(1, ((Spinner) reopened.findViewById(R.id.spinner1)).getSelectedItemPosition());
		assertEquals("Butter slice", ((TextView) row(reopened, R.id.lv_admin, 2)
				.findViewById(R.id.edt_itemName)).getText().toString());
	}

	/**
	 * Built with create() alone, so the screen is never laid out and no spinner selection has
	 * fired. The list must already hold Cakes from the intent, and getView builds row 1 directly.
	 */
	@Test
	public void itemManagerDeletesThatItemAndStaysOnItsCategory() throws Exception {
		// Opened as the add-item form opens it, and used before the spinner reports its first selection.
		Activity manager = Robolectric.buildActivity(Item_Edit_Admin.class,
				new Intent().putExtra("catg", "Cakes").putExtra("position", 1)).create().get();
		ListView list = manager.findViewById(R.id.lv_admin);
		// A Coffee item shares the doomed name. Afterwards Coffee still has 5 items, its four
		// seeded ones plus this one.
		addItem(manager, "Coffee", "Banoffee pie");
		tap(list.getAdapter().getView(1, null, list), R.id.btn_Delete_item);
		// The delete prompt is titled with the item's name.
		assertEquals("Banoffee pie", shadowOf(dialog()).getTitle().toString());
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(List.of("Apple cake 220", "Butter cake 299", "Cheese Cake 599"), items(manager, "Cakes"));
		assertEquals(5, items(manager, "Coffee").size());
		// The manager queues a restart on the same category and spinner position.
		Intent reopen = shadowOf(manager).peekNextStartedActivity();
		assertEquals("Cakes", reopen.getStringExtra("catg"));
		assertEquals(1, reopen.getIntExtra("position", -1));
	}

	/**
	 * Neither add button adds anything. Each opens a prompt whose cancel finishes it, and the item
	 * prompt's Yes opens OpenNibbleMatrix on its fixed address.
	 */
	@Test
	public void addButtonsOnlyOfferTheMakersPage() throws Exception {
		Activity categories = start(Category_Edit.class, new Intent());
		click(categories, R.id.button_add_catg);
		Activity ask = next(categories);
		assertEquals("Do you want to add more categories?", text(ask, R.id.tv_message));
		click(ask, R.id.btn_canmessage);
		assertTrue(ask.isFinishing());

		Activity items = itemManager("Coffee", 0);
		click(items, R.id.btn_addnew);
		ask = next(items);
		assertEquals("Do you want to add more item?", text(ask, R.id.tv_message));
		click(ask, R.id.btn_yes);
		Activity page = next(ask);
		assertTrue(page instanceof OpenNibbleMatrix);
		WebView web = page.findViewById(R.id.web_view);
		assertEquals("http://www.nibblematrix.com", shadowOf(web).getLastLoadedUrl());
	}

	/**
	 * An empty name gives a plain system toast, not the app's layout, and starts nothing. A valid
	 * name is appended after the seeded two.
	 */
	@Test
	public void addCategoryStoresANameAndOpensTheManager() throws Exception {
		Activity add = start(AddCatg_PopUp.class, new Intent());
		click(add, R.id.btn_submit);
		assertEquals("Please Enter Category Name :", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(add).getNextStartedActivity());

		type(add, R.id.edt_add_catg, "Tea");
		click(add, R.id.btn_submit);
		assertEquals(List.of("Coffee", "Cakes", "Tea"), categories(add));
		assertTrue(next(add) instanceof Category_Edit);
	}

	/**
	 * With name and price filled in but the spinner still at index 0, the form still reports
	 * incomplete, so index 0 stands for no category.
	 */
	@Test
	public void addItemNeedsCategoryNameAndPrice() throws Exception {
		Activity add = start(AddItemPopUp.class, new Intent());
		type(add, R.id.edt_additemName, "Muffin");
		type(add, R.id.edt_additemPrice, "90");
		click(add, R.id.btn_submitItem);
		assertEquals("Please provide complete details", ShadowToast.getTextOfLatestToast());

		Spinner category = add.findViewById(R.id.spn_catg);
		// Index 2 is Cakes here, while the manager's spinner lists Cakes at 1.
		category.setSelection(2);
		type(add, R.id.edt_additemPrice, "");
		click(add, R.id.btn_submitItem);
		assertEquals("Please provide complete details", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(add).getNextStartedActivity());

		type(add, R.id.edt_additemPrice, "90");
		click(add, R.id.btn_submitItem);
		assertTrue(items(add, "Cakes").contains("Muffin 90"));
		assertTrue(add.isFinishing());
		Intent opened = shadowOf(add).peekNextStartedActivity();
		assertEquals("Cakes", opened.getStringExtra("catg"));
		// Position 1 is the add form's index 2 minus one, which lands the manager on Cakes.
		assertEquals(1, opened.getIntExtra("position", -1));
		assertTrue(next(add) instanceof Item_Edit_Admin);

		// Cancel on a fresh form finishes it without storing anything.
		Activity again = start(AddItemPopUp.class, new Intent());
		click(again, R.id.btn_cancel);
		assertTrue(again.isFinishing());
	}
}

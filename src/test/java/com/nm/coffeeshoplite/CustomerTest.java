/*
 * Robolectric tests for the customer path, started as the launcher would start the app. They cover
 * the category list and its font, the exit prompt on Back, the long press that reveals the admin
 * link, and browsing from a category to its items and to one item's detail. Expectations rest on
 * the seeded menu, Coffee then Cakes, where Cakes holds four items.
 */
package com.nm.coffeeshoplite;

import static com.nm.coffeeshoplite.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomerTest {

	/**
	 * getChildAt indexes laid-out children, so a position matches an adapter position only while
	 * the list sits unscrolled with that row on screen.
	 */
	static String row(ListView list, int position, int id) {
		return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
	}

	/**
	 * Resolves the package's launcher intent so MainActivity starts exactly as it does from the
	 * home screen.
	 */
	static Activity launch() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.nm.coffeeshoplite");
		return start(MainActivity.class, launcher);
	}

	@Test
	public void launchShowsCategoryListInAppFont() {
		Activity main = launch();
		ListView list = main.findViewById(R.id.listView_category);
		assertEquals(2, list.getCount());
		assertEquals("Coffee", row(list, 0, R.id.textView_mainadapter));
		assertEquals("Cakes", row(list, 1, R.id.textView_mainadapter));
		Typeface font = ((TextView) list.getChildAt(0).findViewById(R.id.textView_mainadapter)).getTypeface();
		assertNotNull(font);
		// A typeface other than the default shows that the rows use the app's own font.
		assertNotSame(Typeface.DEFAULT, font);
		System.out.println("Category list: " + row(list, 0, R.id.textView_mainadapter) + ", "
				+ row(list, 1, R.id.textView_mainadapter));
	}

	@Test
	public void backAsksBeforeLeaving() {
		Activity main = launch();
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The prompt appears only after the main looper runs queued work.
		idle();
		assertEquals("Click 'OK' to exit application", dialogMessage());
		// Negative dismisses the prompt and keeps the screen. Positive finishes it and sends a
		// home-category intent.
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(main.isFinishing());

		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());
		assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
	}

	/**
	 * Each long press on ll_menu flips the link between gone and visible. Tapping the shown link
	 * hides it again and opens AdminLogin.
	 */
	@Test
	public void longPressTogglesAdminLink() throws Exception {
		Activity main = launch();
		View login = main.findViewById(R.id.tv_login);
		assertEquals(View.GONE, login.getVisibility());
		main.findViewById(R.id.ll_menu).performLongClick();
		assertEquals(View.VISIBLE, login.getVisibility());
		main.findViewById(R.id.ll_menu).performLongClick();
		assertEquals(View.GONE, login.getVisibility());

		main.findViewById(R.id.ll_menu).performLongClick();
		click(main, R.id.tv_login);
		assertEquals(View.GONE, login.getVisibility());
		assertTrue(next(main) instanceof AdminLogin);
	}

	@Test
	public void categoryShowsItsItemsWithPrices() throws Exception {
		Activity main = launch();
		ListView categories = main.findViewById(R.id.listView_category);
		// Position 1 is Cakes, so the opened screen shows that title and its four items.
		shadowOf(categories).performItemClick(1);
		Activity cakes = next(main);
		assertEquals("Cakes", text(cakes, R.id.textView_coffee));
		ListView items = cakes.findViewById(R.id.listView_coffee);
		assertEquals(4, items.getCount());
		assertEquals("Apple cake", row(items, 0, R.id.textView_name));
		assertEquals("599", row(items, 3, R.id.textView_price));

		// The back image finishes the items screen.
		click(cakes, R.id.imageView_back);
		assertTrue(cakes.isFinishing());
	}

	@Test
	public void itemShowsNamePriceAndImage() throws Exception {
		// Starts the items screen directly, with the name and the id 2 that the category list
		// passes for Cakes.
		Activity cakes = start(CoffeeCakesActivity.class, new Intent().putExtra("name", "Cakes").putExtra("id", 2));
		shadowOf((ListView) cakes.findViewById(R.id.listView_coffee)).performItemClick(3);
		Activity detail = next(cakes);
		assertEquals("Cheese Cake", text(detail, R.id.tv_name));
		// The detail price is the stored "599" with a backtick prefix.
		assertEquals("`599", text(detail, R.id.tv_price));
		BitmapDrawable image = (BitmapDrawable) ((ImageView) detail.findViewById(R.id.item_image)).getDrawable();
		// A 64-pixel-wide bitmap shows that the item's image was decoded and set.
		assertEquals(64, image.getBitmap().getWidth());
	}
}

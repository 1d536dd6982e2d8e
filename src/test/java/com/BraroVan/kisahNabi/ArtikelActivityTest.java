/*
 * Drives ArtikelActivity end to end under Robolectric against its packaged article database. Each
 * list check flattens the adapter into strings, so headings and articles are compared in one list.
 * The search tests go through cariActivity: a tap starts it for result, its button or Back sets
 * the result, and close() hands that result back to the main screen. Other tests cover the direct
 * queries, the not-found state and opening an article in DetailArtikelWeb.
 */
package com.BraroVan.kisahNabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ArtikelActivityTest
{
	/**
	 * Three headings with two articles each; headings are unindented and articles carry two
	 * spaces, as rows() builds them.
	 */
	private static final List<String> ALL_ROWS = Arrays.asList(
			"Nabi Adam", "  Penciptaan Nabi Adam", "  Adam dan Hawa di Surga",
			"Nabi Nuh", "  Nabi Nuh Membuat Kapal", "  Banjir Besar",
			"Nabi Ibrahim", "  Ibrahim Mencari Tuhan", "  Ibrahim dan Api");

	/** Starts the activity that the manifest's launcher intent names. */
	private static ArtikelActivity start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.BraroVan.kisahNabi");
		// setup() runs the activity up to resumed, so the list is filled before get() returns.
		return (ArtikelActivity) Robolectric.buildActivity(ArtikelActivity.class, launch).setup().get();
	}

	/** The rows that the list shows; article rows are indented under their heading. */
	private static List<String> rows(Activity activity) {
		ListAdapter adapter = ((ListView) activity.findViewById(R.id.add_journalentry_menuitem)).getAdapter();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++)
		{
			// Only heading rows are disabled, so only article rows get the indent; getItem yields
			// the heading String or the article object.
			rows.add((adapter.isEnabled(i) ? "  " : "") + adapter.getItem(i));
		};
		return rows;
	}

	private static int notFoundLabel(Activity activity) {
		return activity.findViewById(R.id.tTidakAda).getVisibility();
	}

	@Test
	public void startCopiesDatabaseAndListsEveryArticleUnderItsProphet() {
		ArtikelActivity activity = start();
		// The rows are printed so a failing comparison can be read in the test output.
		for (String row : rows(activity)) System.out.println(row);
		assertEquals(ALL_ROWS, rows(activity));
		assertEquals(View.INVISIBLE, notFoundLabel(activity));

		// Clearing the log leaves only the second start's messages, which must report the database
		// as already there.
		ShadowLog.clear();
		assertEquals(ALL_ROWS, rows(start()));
		assertTrue(ShadowLog.getLogsForTag("APP").stream().anyMatch(l -> l.msg.equals("DB Exists")));
	}

	@Test
	public void cariIsiGivesTheArticleTextOrEmpty() {
		ArtikelActivity activity = start();
		assertTrue(activity.cari_isi("3").startsWith("<h3>Nabi Nuh Membuat Kapal</h3>"));
		// An id with no article gives an empty string, not null.
		assertEquals("", activity.cari_isi("99"));
	}

	@Test
	public void textCaptionFindsTermInTextOrTitleNewestFirst() {
		DatabaseHelper helper = new DatabaseHelper(start());
		// "kapal" matches ids 4 and 3, highest id first; an empty term matches all six.
		assertEquals(Arrays.asList(4, 3), ids(helper.TextCaption("kapal")));
		assertEquals(Arrays.asList(6, 5, 4, 3, 2, 1), ids(helper.TextCaption("")));
	}

	private static List<Integer> ids(Cursor c) {
		List<Integer> ids = new ArrayList<Integer>();
		while (c.moveToNext()) ids.add(c.getInt(c.getColumnIndex("id")));
		c.close();
		return ids;
	}

	/** Taps the main screen's search button and builds the search screen that it starts. */
	private static cariActivity openSearch(ArtikelActivity activity) {
		// The first child of the content frame is the layout root. Each Button directly under it
		// is clicked.
		ViewGroup main = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < main.getChildCount(); i++)
		{
			if (main.getChildAt(i) instanceof Button) main.getChildAt(i).performClick();
		};
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		// The search must be started with request code 11 for the result to reach the main screen.
		assertEquals(11, started.requestCode);
		return Robolectric.buildActivity(cariActivity.class, started.intent).setup().get();
	}

	/** Hands what the search screen returned back to the main screen. */
	private static void close(ArtikelActivity activity, cariActivity cari) {
		assertTrue(cari.isFinishing());
		// receiveResult delivers cariActivity's result code and intent to the main screen's result
		// handling. After Back, the code is RESULT_CANCELED.
		shadowOf(activity).receiveResult(cari.getIntent(), shadowOf(cari).getResultCode(), shadowOf(cari).getResultIntent());
	}

	private static void search(ArtikelActivity activity, String term) {
		cariActivity cari = openSearch(activity);
		((EditText) cari.findViewById(R.id.editText1)).setText(term);
		cari.findViewById(R.id.btnCari).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(cari).getResultCode());
		close(activity, cari);
	}

	@Test
	public void searchShowsOnlyMatchingArticlesAndEmptyTermShowsAllAgain() {
		ArtikelActivity activity = start();
		// "kapal" is in both stories' text but in one title only.
		search(activity, "kapal");
		// "kapal" is in the title of id 3 and the text of ids 3 and 4, so only the Nabi Nuh
		// section remains, holding both articles.
		assertEquals(Arrays.asList("Nabi Nuh", "  Nabi Nuh Membuat Kapal", "  Banjir Besar"), rows(activity));
		assertEquals(View.INVISIBLE, notFoundLabel(activity));

		// An empty term matches every article, so the full list returns.
		search(activity, "");
		assertEquals(ALL_ROWS, rows(activity));
	}

	@Test
	public void backFromSearchKeepsTheList() {
		ArtikelActivity activity = start();
		// After "api", only "Ibrahim dan Api" is listed; the cancelled search that follows must
		// leave that list unchanged.
		search(activity, "api");
		cariActivity cari = openSearch(activity);
		((EditText) cari.findViewById(R.id.editText1)).setText("kapal");
		cari.onBackPressed();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(cari).getResultCode());
		close(activity, cari);
		assertEquals(Arrays.asList("Nabi Ibrahim", "  Ibrahim dan Api"), rows(activity));
	}

	@Test
	public void searchWithoutMatchShowsNotFoundAndEmptiesTheList() {
		ArtikelActivity activity = start();
		activity.bukaArtikel("tidak ada di mana pun");
		assertEquals(View.VISIBLE, notFoundLabel(activity));
		assertEquals("Data tidak ditemukan.", ShadowToast.getTextOfLatestToast());
		// With no match there are no sections at all, so not even headings are listed.
		assertEquals(0, rows(activity).size());
	}

	@Test
	public void tappingAnArticleOpensItsStoryAndOkClosesIt() {
		ArtikelActivity activity = start();
		ListView list = (ListView) activity.findViewById(R.id.add_journalentry_menuitem);
		// Position 4 traces as 0 heading Adam, 1–2 its articles, 3 heading Nuh, 4 "Nabi Nuh
		// Membuat Kapal".
		list.performItemClick(null, 4, 4);
		assertEquals("Nabi Nuh Membuat Kapal", ShadowToast.getTextOfLatestToast());

		Intent open = shadowOf(activity).getNextStartedActivity();
		// The article id travels as a String extra, here "3".
		assertEquals("3", open.getStringExtra("idArtikel"));
		DetailArtikelWeb detail = Robolectric.buildActivity(DetailArtikelWeb.class, open).setup().get();
		assertEquals("Nabi Nuh Membuat Kapal", detail.getTitle().toString());
		WebView web = (WebView) detail.findViewById(R.id.webView1);
		assertEquals(activity.cari_isi("3"), shadowOf(web).getLastLoadDataWithBaseURL().data);
		// The detail view loads exactly cari_isi's HTML with the app's asset folder as base.
		assertEquals("file:///android_asset/", shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);

		detail.findViewById(R.id.button1).performClick();
		assertTrue(detail.isFinishing());
	}
}

/*
 * Checks, on a bare Robolectric activity, the two dialogs built by Alerts. ShowEditDialog must
 * show an article's caption as the title and its HTML in a zoomable WebView, and close on button1.
 * CatchError must show its message under the title "Error".
 */
package com.BraroVan.kisahNabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AlertsTest
{
	/**
	 * JUnit makes a new test instance for each test, so each test gets its own freshly set-up
	 * activity.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void showEditDialogShowsTheArticleAsHtmlUnderItsCaption() {
		AlertDialog dialog = Alerts.ShowEditDialog(activity, new DaftarArtikel(1, "Banjir Besar", "<p>Air bah</p>"));
		dialog.show();
		assertEquals("Banjir Besar", shadowOf(dialog).getTitle().toString());
		WebView web = (WebView) dialog.findViewById(R.id.webView1);
		// The shadow records the data passed to loadDataWithBaseURL, since Robolectric renders no
		// HTML.
		assertEquals("<p>Air bah</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
		assertTrue(web.getSettings().getBuiltInZoomControls());

		dialog.findViewById(R.id.button1).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void catchErrorShowsTheTextUnderError() {
		Alerts.CatchError(activity, "Unable to create database");
		// CatchError returns no dialog, so the test takes the latest one shown.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Error", shadowOf(dialog).getTitle().toString());
		// The message is expected as the first child of the dialog's content frame.
		TextView text = (TextView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("Unable to create database", text.getText().toString());
	}
}

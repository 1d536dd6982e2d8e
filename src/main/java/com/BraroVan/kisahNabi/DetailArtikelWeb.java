package com.BraroVan.kisahNabi;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

/**
 * Shows one article: its judul as the title and its isi as HTML. The article id comes as a
 * string in the extra "idArtikel".
 */
public class DetailArtikelWeb extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);

		DatabaseHelper myDbHelper = new DatabaseHelper(this);
		myDbHelper.openDatabase();
		// The id arrives as a string; the test passes "3" for the article with id 3.
		Cursor c= myDbHelper.CustomTitleCaption(getIntent().getStringExtra("idArtikel"));
		// With no matching row the title and web view keep what the layout gives them.
		if (c.moveToFirst())
		{
			setTitle(c.getString(c.getColumnIndex("judul")));
			WebView webView = (WebView) findViewById(R.id.webView1);
			webView.getSettings().setBuiltInZoomControls(true);
			// Relative links and images in the HTML resolve against the app's assets folder.
			webView.loadDataWithBaseURL("file:///android_asset/", c.getString(c.getColumnIndex("isi")), "text/html", "UTF-8", null);
		};
		// The cursor is closed before the helper that opened its database.
		c.close();
		myDbHelper.close();

		// OK finishes the screen even when no article was found.
		Button bt_ok=(Button)findViewById(R.id.button1);
		bt_ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}
}

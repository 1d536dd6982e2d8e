/*
 * Builds two dialogs. One renders an article's stored text as HTML in a zoomable WebView, with a
 * button that dismisses it; the other shows an error message as plain text.
 */
package com.BraroVan.kisahNabi;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

public class Alerts
{
    /**
     * Returns the dialog without showing it, so the caller must call show(). The title is the
     * article's caption, and the WebView body is its _menu string.
     */
    public static AlertDialog ShowEditDialog(Context con, DaftarArtikel dft)
    {
    	AlertDialog.Builder b=new AlertDialog.Builder(con);
      b.setTitle(dft._caption);
      LayoutInflater factory=LayoutInflater.from(con);
      final View v=factory.inflate(R.layout.webview, null);
      b.setIcon(android.R.drawable.ic_input_get);
      b.setView(v);
      
      WebView webView = (WebView) v.findViewById(R.id.webView1);
      webView.getSettings().setBuiltInZoomControls(true);
      String customHTML;
      customHTML=dft._menu;
      
      webView.loadData(customHTML, "text/html", "UTF-8");
      // This second load replaces the first one, and its base URL makes relative paths in the HTML
      // resolve inside the app's assets folder.
      webView.loadDataWithBaseURL("file:///android_asset/", customHTML, "","","");
      // The dialog is created before the listener, so the click handler can capture it as a final
      // reference.
      final AlertDialog dialog=b.create();
      Button bt_cancel=(Button)v.findViewById(R.id.button1);
      bt_cancel.setOnClickListener(new View.OnClickListener() {
    	  public void onClick(View v) {
    		  dialog.dismiss();
    	  }
    	});
      return dialog;
    }
    
    /**
     * Unlike ShowEditDialog, this shows the dialog at once, with the message as its only content.
     */
    public static void CatchError(Context con,String message)
    {
    	Dialog diag = new Dialog(con);
    	diag.setTitle("Error");
    	TextView txt = new TextView(con);
    	txt.setText(message);
    	diag.setContentView(txt);
    	diag.show();
    }
}

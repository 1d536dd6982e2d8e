/*
 * Lists articles from the bundled SQLite database, grouped under their menu names, with an ad
 * banner above them. onCreate makes sure the database file exists, then calls bukaArtikel with an
 * empty term, which loads every article. A search screen started from cari_click returns a term
 * through onActivityResult, and that term reloads the list filtered by it. Tapping an entry opens
 * DetailArtikelWeb with the article's id.
 */
package com.BraroVan.kisahNabi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ArtikelActivity extends Activity 
{
	public static final String ITEM_TITLE = "title";
	public static final String ITEM_CAPTION = "caption";
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	/**
	 * These lists are static, so they are shared by every instance of the activity and outlive it.
	 * bukaArtikel refills them on each load.
	 */
	private static ArrayList<String> cTitle=new ArrayList<String>();//Title
    private static ArrayList<DaftarArtikel> cCaption=new ArrayList<DaftarArtikel>();//Caption
    private AdView adView;
	private SeparatedListAdapter adapter;
	DatabaseHelper dbHelper;
	private ListView journalListView;
	private TextView textview;
	public String dataSubCari="";

  /**
   * Builds a two-key map keyed by ITEM_TITLE and ITEM_CAPTION.
   */
  public Map<String,?> createItem(String title, String caption) {
    Map<String,String> item = new HashMap<String,String>();
    item.put(ITEM_TITLE, title);
    item.put(ITEM_CAPTION, caption);
    return item;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) throws SQLException {
    super.onCreate(savedInstanceState);
  	setContentView(R.layout.main);
  	adView = new AdView(this);
  	adView.setAdSize(AdSize.SMART_BANNER);
  	adView.setAdUnitId(AD_UNIT_ID);
  	LinearLayout layout = (LinearLayout) findViewById(R.id.ad_layout);
  	layout.addView(adView);
  	AdRequest request = new AdRequest.Builder().build();
  	adView.loadAd(request);
  	textview=(TextView)findViewById(R.id.tTidakAda);

  	DatabaseHelper myDbHelper = new DatabaseHelper(this);
 
  	// createDataBase copies the asset database only when no file can be opened yet. The
  	// open-and-close that follows just checks that the copied file opens, and any SQLException is
  	// rethrown.
  	try {
  		myDbHelper.createDataBase();
  	} catch (IOException ioe) {
  		throw new Error("Unable to create database");
  	}
 
  	try {
  		myDbHelper.openDatabase();
  	}catch(SQLException sqle){
  		throw sqle;
  	}
  	myDbHelper.close();
  	bukaArtikel("");
  }
  
  /**
   * Returns the isi column of the article whose id is idx, or an empty string when no row matches.
   */
  public String cari_isi(String idx) {
	  String tt="";
	   DatabaseHelper myDbHelper = new DatabaseHelper(this);
	   myDbHelper.openDatabase();
	   
	   Cursor c= myDbHelper.CustomTitleCaption(idx);
	   if (c.moveToFirst()) {
		   tt= c.getString(c.getColumnIndex("isi"));
	   }
	   c.close();
	   myDbHelper.close();
    return tt;
  }
  
  public void TampilToast(String s)
  {
	  Context context = getBaseContext();
	  int duration = Toast.LENGTH_LONG;
	  Toast toast = Toast.makeText(context, s, duration);
	  toast.show();
  }
    
  /**
   * An empty term loads every article, and a non-empty term keeps only rows whose isi||judul
   * contains it. Menu names come from one query and articles from another, and the two are then
   * joined into sections.
   */
  public void bukaArtikel(String artikel) {
	  int i;
	  DatabaseHelper myDbHelper = new DatabaseHelper(this);
	   myDbHelper.openDatabase();
	
	 //Mengisi title 
	   Cursor d= myDbHelper.TextTitle(artikel);
	   if (d.moveToFirst())
	   {
		   // The titles are only emptied here when the query returned rows, which the zero-row
		   // branch below accounts for.
		   cTitle.removeAll(cTitle);
		   for(i=0; i<d.getCount(); i++)
		   {
			   cTitle.add(d.getString(d.getColumnIndex("nmmenu")));
			   d.moveToNext();
		   };
	   };
	   d.close();

	//Mengisi Journal with judul dan nmmenu
	  Cursor c= myDbHelper.TextTitleCaption(artikel);
	  cCaption.removeAll(cCaption);
	  if (c.moveToFirst())
	  {
		  for(i=0; i<c.getCount(); i++)
		   {
			   DaftarArtikel dft=new DaftarArtikel(c.getInt(c.getColumnIndex("id")),
					   							   c.getString(c.getColumnIndex("judul")),
					   							   c.getString(c.getColumnIndex("nmmenu")));
			   cCaption.add(dft);
			   c.moveToNext();
		   };
	  };
	  c.close();
	  
    adapter = new SeparatedListAdapter(this);
  	  //Untuk Source listView
    ArrayAdapter<DaftarArtikel> listadapter = new ArrayAdapter<DaftarArtikel>(this,R.layout.list_item,cCaption);
    // When no menu matched, a label and a toast are shown. cTitle is cleared because it was not
    // emptied above. listadapter.clear() also empties cCaption, because the adapter wraps that
    // list.
    if(d.getCount()==0)
    {
        textview.setVisibility(TextView.VISIBLE);
   		TampilToast("Data tidak ditemukan.");
   		cTitle.clear();
   		listadapter.clear();
    }
    else
    {
        textview.setVisibility(TextView.INVISIBLE);
    };
    
  	  // create our list and custom adapter
    for (i=0;i<cTitle.size();i++)
    {
	    ArrayList<DaftarArtikel> tmpDaftar=new ArrayList<DaftarArtikel>();
	    for (int j=0;j<listadapter.getCount();j++)
    	{
    		if (cTitle.get(i).equalsIgnoreCase(listadapter.getItem(j)._menu.toString()))
    		{
        		tmpDaftar.add(listadapter.getItem(j));
        	};
    	};
    	  ArrayAdapter<DaftarArtikel> tmpDaftarAdapter = new ArrayAdapter<DaftarArtikel>(this,R.layout.list_item,tmpDaftar);
    	  adapter.addSection(cTitle.get(i), tmpDaftarAdapter);
    };
    journalListView =(ListView) findViewById(R.id.add_journalentry_menuitem);
        
    journalListView.setAdapter(adapter); 
    journalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,int position, long id) {

          String item = adapter.getItem(position).toString();
          Toast.makeText(getApplicationContext(), item, Toast.LENGTH_SHORT).show();

              
          Intent i=new Intent(ArtikelActivity.this, DetailArtikelWeb.class);
          // The extra is the item's hashCode, which DaftarArtikel defines as its _id. It is passed
          // as a string.
          i.putExtra("idArtikel", ""+adapter.getItem(position).hashCode());
          startActivity(i);
        }
      });
    
    myDbHelper.close();
  }

  public void cari_click(View v)
  {
	  Intent iCari= new Intent(this, cariActivity.class);
	  // Request code 11 is the one that onActivityResult checks.
	  startActivityForResult(iCari,11);
	  overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
  };
  
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
	  if (requestCode == 11)
	  {
		  if (resultCode == RESULT_OK)
		  {
			  //Pada saat proses cari oke
			  dataSubCari=data.getStringExtra("dataCari");
			  // The returned term replaces the list with the filtered result.
			  bukaArtikel(dataSubCari);
		  };
	  };
  };
  

  
  @Override
  public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onPause() {
		// The ad is paused before, and destroyed below before, the superclass call.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/** Called before the activity is destroyed. */
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

};

package com.BraroVan.kisahNabi;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Ships a prebuilt database in assets and copies it into the app's databases folder on first run.
 */
public class DatabaseHelper extends SQLiteOpenHelper{

    //The Android's default system path of your application database.
	  private static String DB_PATH = Environment.getDataDirectory()
	    + "/data/com.BraroVan.kisahNabi/databases/";

    private static String DB_NAME = "dbartikel.db";

    private SQLiteDatabase myDatabase; 

    private final Context myContext;

    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
     * @param context
     */
    public DatabaseHelper(Context context) {

        // Version 1. onCreate and onUpgrade only log, so the schema comes entirely from the copied
        // file.
        super(context, DB_NAME, null, 1);
        this.myContext = context;
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
    }	

  /**
   * Creates a empty database on the system and rewrites it with your own database.
   * */
public void createDataBase() throws IOException{
 
    	// The database counts as present only if it opens read-write at DB_PATH.
    	boolean dbExist = checkDatabase();
 
    	if(dbExist){
    		//do nothing - database already exist
    		Log.d("APP", "DB Exists");
    	}else{
    	 //By calling this method and empty database will be created into the default system path
        //of your application so we are gonna be able to overwrite that database with our database.
    		this.getReadableDatabase();
 
    		try {
    			copyDatabase();
    		} catch (IOException e) {
    			throw new Error("Error Copying database");
    		}
    	}
 
    }

    /**
     * Check if the database already exist to avoid re-copying the file each time you open the application.
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDatabase(){

    	SQLiteDatabase checkDB = null;
 
    	try{
    	String myPath = DB_PATH + DB_NAME;
    	checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
    	}catch(SQLException e){
    		//database does't exist yet.
    	Log.d("APP", "Database Kagak Ada");
    	}
    	if(checkDB != null){
    	    	checkDB.close();
    	}
   	// The handle is opened only as a test and is closed again at once.
   	return checkDB != null;
    }
    /**
     * Copies your database from your local assets-folder to the just created empty database in the
     * system folder, from where it can be accessed and handled.
     * This is done by transfering bytestream.
     * */
    private void copyDatabase() throws IOException{

        //Open your local db as the input stream
        InputStream myInput = myContext.getAssets().open(DB_NAME);

        // Path to the just created empty db
        String outFileName = DB_PATH + DB_NAME;

        //Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);

        //transfer bytes from the inputfile to the output file
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream. A 2500-byte asset is copied as 1024, 1024 and 452
        // bytes.
        while ((length = myInput.read(buffer))>0){
        	myOutput.write(buffer, 0, length);
        }

        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }
    
    /**
     * Opens a separate handle stored in myDatabase. The query methods below use
     * getReadableDatabase instead.
     */
    public void openDatabase() throws SQLException{
        String myPath = DB_PATH + DB_NAME;
    	myDatabase = SQLiteDatabase.openDatabase(myPath, null,  SQLiteDatabase.OPEN_READWRITE);
    }
    @Override
	public synchronized void close() {
        if(myDatabase != null){
    		    myDatabase.close();
        };
    	super.close();
	}
	@Override
	public void onCreate(SQLiteDatabase db){
		Log.d("APP", "Berhasil Create DB");
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){
		Log.d("APP", "Upgrade DB dari " + oldVersion +" ke " + newVersion);
	}
	
	//select per pertanyaan untuk text
	//TextCaption
	public Cursor TextCaption(String where)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		// The term matches anywhere in isi and judul joined together. Results are newest id first.
		Cursor cur = db.rawQuery("SELECT * FROM kumpulan " + ((where.equals("")) ? "" : "where isi||judul like ? ") + "order by id desc",
				(where.equals("")) ? null : new String[] { "%" + where + "%" });
		return cur;
	};
	
	//Title (menu)
	public Cursor TextTitle(String where)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		// The clause starts with "and" because the join condition already opens the WHERE.
		String wherex=where.equals("") ? "" : "and isi||judul like ? ";
		Cursor cur = db.rawQuery("SELECT distinct nmmenu FROM tbmenu,kumpulan where idmenu=menu " + wherex + " order by idmenu asc",
				where.equals("") ? null : new String[] { "%" + where + "%" });
		return cur;
	};
	
	//Membuat set Caption & Isi Menu
	public Cursor CustomTitleCaption(String idText)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		// Joins the article to its menu so nmmenu comes back with the text.
		Cursor cur = db.rawQuery("SELECT id,nmmenu,judul,isi FROM kumpulan,tbmenu where menu=idmenu and kumpulan.id=?",
				new String[] { String.valueOf(idText) });
		return cur;
	};
	
	public Cursor TextTitleCaption(String where)
	{
		// The term matches anywhere in isi and judul joined together, as in TextTitle.
		String s=(where.equals("")) ? "" : "and isi||judul like ? ";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cur = db.rawQuery("SELECT id,nmmenu,judul FROM kumpulan,tbmenu where menu=idmenu " + s,
				(where.equals("")) ? null : new String[] { "%" + where + "%" });
		return cur;
	};

};

/*
 * Provides an element database that ships as an asset file. createDatebase first checks whether a
 * database file opens at the app's database path. If it does not, the helper creates one, which is
 * then overwritten byte for byte with the asset copy. query reads through getReadableDatabase.
 * onCreate builds no tables, so createDatebase must run before the first query; otherwise the
 * helper leaves an empty database that dbExists later accepts.
 */
package your.science.solver;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class DbHelper extends SQLiteOpenHelper{

	/**
	 * Serves as the helper's database name, the asset file name and the file name under DB_PATH,
	 * so all three must match.
	 */
	public static final String ELEMENTS_DB = "elementInfo";

	public static final int VERSION = 1;

	// Table name for elements
	public static final String ELEMENTS_TABLE = "elements";

	// cursor id
	public static final String C_ID = "_id";

	// list of columns, GROUP = Column of elements
	public static final String NAME = "Name";
	public static final String SYMBOL = "Symbol";
	public static final String ATOMIC_NO = "AtomicNo";
	public static final String GROUP = "Type";
	public static final String MASS = "Mass";
	public static final String DENSITY = "Density";
	public static final String MELTING_POINT = "MeltingPoint";
	public static final String BOILING_POINT  = "BoilingPoint";
	public static final String YEAR = "Year";
	public static final String EARTHS_CRUST  = "EarthsCrust";
	public static final String ION_ENERGY = "IonizationEnergy";
	public static final String ELECTRONEG= "ElectroNegativity";
	public static final String GROUND_STATE = "GroundState";


	// path to database
	private static String DB_PATH = null;

	SQLiteDatabase db;


	private final Context context;


	public DbHelper(Context context) {
		super(context, ELEMENTS_DB, null, VERSION);
		this.context = context;
		// Every DbHelper instance rewrites this shared static path. The path is built from the
		// folder where SQLiteOpenHelper keeps this database.
		DB_PATH = context.getDatabasePath(ELEMENTS_DB).getParent() + "/";
	}

	public void onCreate(SQLiteDatabase db) {
	}

	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	public void createDatebase(){

		createDb();
	}
	
	private void createDb(){
		// The file counts as present only if it opens read-write; a missing or unreadable file
		// leads to a copy.
		if(dbExists()){
			//do nothing, database already exist
		}else{

			//give right to the database
			
			this.getReadableDatabase();

			copyDbFromAssets();

		}
	}
	
	private void copyDbFromAssets(){
		InputStream in = null;
		OutputStream out = null;
		
		String dbFilePath = DB_PATH + ELEMENTS_DB;
		
		try{
			in = context.getAssets().open(ELEMENTS_DB);
			out = new FileOutputStream(dbFilePath);
			
			byte[] buffer = new byte[1024];
			int lenght;
			
			// read returns -1 at end of stream, which ends the loop; each chunk of up to 1024
			// bytes is written as it is read.
			while((lenght = in.read(buffer)) > 0){
				out.write(buffer, 0, lenght);
			}
			
			out.flush();
			out.close();
			in.close();
			
		}catch(IOException e){
			Log.i("DB ERROR", "Problem copying database");
		}
	}
	
	private boolean dbExists(){
		SQLiteDatabase checkDtb = null;
		
		try{
			String myPath = DB_PATH + ELEMENTS_DB;
			checkDtb = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
			checkDtb.setLocale(Locale.getDefault());
			// Stores VERSION in the file so its recorded version matches the one the helper is
			// built with.
			checkDtb.setVersion(VERSION);
			checkDtb.close();
			
		}catch(SQLiteException e){
			Log.e("SQLDB", "Cant file Database");
			checkDtb = null;
		}
		
		return checkDtb != null ? true : false;
	}

	/**
	 * Each call asks the helper for its readable database, which opens on first use; the caller
	 * must close the returned Cursor.
	 */
	public Cursor query(String tabel, String[] columns, String selection,
			String[] selectionArgs, String groupeBy, String having,
			String orderBy) {

		return getReadableDatabase().query(tabel, columns, selection, selectionArgs,
				groupeBy, having, orderBy);
	}



}

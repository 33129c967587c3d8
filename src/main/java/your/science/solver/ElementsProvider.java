package your.science.solver;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * Serves the elements table of the bundled database, read through DbHelper.
 */
public class ElementsProvider extends ContentProvider {

	public static final Uri ELEMENTS_URI = Uri
			.parse("content://your.science.solver.ElementsProvider/" + DbHelper.ELEMENTS_TABLE);

	DbHelper dbHelper;

	@Override
	public boolean onCreate() {
		dbHelper = new DbHelper(getContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		// The asset is copied on the first query, wherever that comes from.
		dbHelper.createDatebase();
		return dbHelper.query(DbHelper.ELEMENTS_TABLE, projection, selection,
				selectionArgs, null, null, sortOrder);
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		return 0;
	}
}

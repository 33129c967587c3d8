package your.science.solver;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.Arrays;

/**
 * This class will assemble the periodic table elements and display them by
 * adding them to the top view, the details of an element will be pulled from
 * the DB and displayed in a pop up window.
 */
public class PeriodicTable extends BaseActivity {

	Context context;
	int width, height;
	LayoutInflater inflater;
	/**
	 * Created once in onCreate. PeriodicTableUIBuilder adds its rows to this same instance and
	 * then attaches it to scroll.
	 */
	TableLayout periodicTable;
	LinearLayout linearLayout;
	ScrollView scroll;

	@Override
	public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		DbHelper dbHelper = new DbHelper(this);

		context = this;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Runs before setContentView and before onResume starts PeriodicTableUIBuilder, which
		// queries ElementsProvider.
		dbHelper.createDatebase();

		setContentView(R.layout.periodic_table);

		periodicTable = new TableLayout(context);
		TableLayout.LayoutParams tableLayout = new TableLayout.LayoutParams(
				TableLayout.LayoutParams.MATCH_PARENT,
				TableLayout.LayoutParams.MATCH_PARENT);
		periodicTable.setLayoutParams(tableLayout);

		linearLayout = (LinearLayout) findViewById(R.id.linearPeriodic);
		scroll = (ScrollView) findViewById(R.id.periodicScroll);
	}

	@Override
	public void onResume() {
		super.onResume();
		PeriodicTableUIBuilder uiBuild = new PeriodicTableUIBuilder();
		uiBuild.execute();
	}

	/**
	 * Reads every ElementsProvider row in cursor order and lays the rows out as 9 table rows of up
	 * to 18 cells. This one instance is the click listener for every element cell.
	 */
	public class PeriodicTableUIBuilder extends
			AsyncTask<Void, Void, View> implements View.OnClickListener {

		@Override
		protected void onPreExecute() {
			Log.i("Periodic", "Building Table");
		}

		@Override
		protected View doInBackground(Void... params) {
			int id = 0;
			Cursor cursor;

			cursor = getContentResolver().query(ElementsProvider.ELEMENTS_URI,
					null, null, null, null);

			// loops first for number of rows
			// A table built on an earlier resume already has its rows, so none are added again.
			for (id = periodicTable.getChildCount(); id < 9; id++) {
				// add row
				TableRow currentRow = new TableRow(context);
				TableRow.LayoutParams tlparams = new TableRow.LayoutParams(
						TableRow.LayoutParams.MATCH_PARENT,
						TableRow.LayoutParams.WRAP_CONTENT);
				currentRow.setLayoutParams(tlparams);
				int cellNumber = 1;
				// All 9 rows share one cursor, so each row resumes where the previous row stopped
				// and the database row order decides grid position. At most 9 × 18 = 162 rows are
				// placed. Rows after the cursor runs out stay empty.
				while (cursor.moveToNext()) {
					View element = inflater.inflate(R.layout.period_cell, null);
					TextView atomicNo = (TextView) element
							.findViewById(R.id.atomic_no);
					TextView symbol = (TextView) element
							.findViewById(R.id.symbol);

					// retrieve the atomic number and symbol from the db
					String atomicNoText = cursor.getString(cursor
							.getColumnIndex("AtomicNo"));
					String symbolText = cursor.getString(cursor
							.getColumnIndex("Symbol"));

					// AtomicNo "fill" marks a blank spacer cell that keeps columns aligned.
					// Spacers get no background and no listener, so only real elements open a
					// popup. Any other AtomicNo value must parse as an integer, or parseInt
					// throws.
					if (!atomicNoText.equalsIgnoreCase("fill")) {

						int no = Integer.parseInt(atomicNoText);
						Drawable background = getElementBackground(no);

						element.setBackgroundDrawable(background);

						atomicNo.setText(atomicNoText);
						symbol.setText(symbolText);
						// set the on click listener
						element.setOnClickListener(this);

					} else {
						atomicNo.setText("");
						symbol.setText("");
					}
					// add to the row
					currentRow.addView(element);
					// The check runs after the cell is added and before the next moveToNext, so no
					// database row is skipped. For example, cellNumber 18 gives 18 % 18 == 0 and
					// ends the row.
					if (cellNumber % 18 == 0)
						break;
					cellNumber++;
				}
				// add table rows
				periodicTable.addView(currentRow);
			}
			cursor.close();
			// onPostExecute ignores this value and adds the periodicTable field, which is the same
			// object.
			return periodicTable;
		}

		@Override
		protected void onPostExecute(View table) {
			Log.i("Periodic", "Finished Building Table");
			// add view to the top view
			// It is already there when an earlier resume built the table.
			if (periodicTable.getParent() == null)
				scroll.addView(periodicTable);

		}

		/**
		 * v is a cell inflated from period_cell, so its atomic_no text is the number that cell
		 * shows.
		 */
		@Override
		public void onClick(View v) {
			// get the number text
			TextView atomicNo = (TextView) v.findViewById(R.id.atomic_no);
			String atomicText = atomicNo.getText().toString();
			Log.i("TAG", "Element No " + atomicText);
			// show the element details
			createPopUpWindow(atomicText);

		}

		// create pop up window that displays the data stated
		private void createPopUpWindow(String atomicText) {

			final PopupWindow elementInfoPopUp = new PopupWindow(context);

			// inflate the layout
			View popup = inflater.inflate(R.layout.period_popup, null);
			// find all the views
			TextView atomicNo = (TextView) popup
					.findViewById(R.id.AtomicNumber);
			TextView name = (TextView) popup.findViewById(R.id.Name);
			TextView symbol = (TextView) popup.findViewById(R.id.symbol);
			TextView mass = (TextView) popup.findViewById(R.id.mass);
			TextView melt = (TextView) popup.findViewById(R.id.meltingpoint);
			TextView boil = (TextView) popup.findViewById(R.id.boilingpoint);
			TextView denisty = (TextView) popup.findViewById(R.id.denisty);
			TextView ion = (TextView) popup.findViewById(R.id.ionenegry);
			TextView neg = (TextView) popup.findViewById(R.id.negitivity);
			TextView state = (TextView) popup.findViewById(R.id.groundstate);

			String[] columns = new String[] { "_id", "AtomicNo", "Name",
					"Symbol", "Mass", "MeltingPoint", "BoilingPoint",
					"Density", "IonizationEnergy", "ElectroNegativity",
					"GroundState" };
			// select the right element to display information on only one
			// element will be selected
			String selection = "AtomicNo = '" + atomicText + "'";

			// The selection compares AtomicNo as text, so atomicText must equal the stored value
			// exactly. The first matching row is the one displayed.
			Cursor cursor = context.getContentResolver().query(
					ElementsProvider.ELEMENTS_URI, columns, selection, null,
					null);
			// cursor will have one element passed, so move to the first
			// position
			cursor.moveToFirst();

			// add text
			name.setText(cursor.getString(cursor.getColumnIndex("Name")));
			atomicNo.setText(cursor.getString(cursor
					.getColumnIndex("AtomicNo")));
			symbol.setText(cursor.getString(cursor.getColumnIndex("Symbol")));
			mass.setText(cursor.getString(cursor.getColumnIndex("Mass")));
			melt.setText("Melting Point\n"
					+ cursor.getString(cursor.getColumnIndex("MeltingPoint"))
					+ " C");
			boil.setText("Boiling Point\n"
					+ cursor.getString(cursor.getColumnIndex("BoilingPoint"))
					+ " C");
			ion.setText("Ionization Energy\n"
					+ cursor.getString(cursor
							.getColumnIndex("IonizationEnergy")) + " eV");
			neg.setText("Electro-Negativity\n"
					+ cursor.getString(cursor
							.getColumnIndex("ElectroNegativity")));
			denisty.setText("Density\n"
					+ cursor.getString(cursor.getColumnIndex("Density"))
					+ " g\\cm");
			state.setText("Ground State\n"
					+ cursor.getString(cursor.getColumnIndex("GroundState")));
			cursor.close();
			// cancel button
			Button cancel = (Button) popup.findViewById(R.id.cancel);
			cancel.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					elementInfoPopUp.dismiss();
				}
			});
			// Set the content view to the inflated view
			elementInfoPopUp.setContentView(popup);
			// Set the location of the window on the screen
			elementInfoPopUp.showAtLocation(linearLayout, Gravity.CENTER, 0,
					50); // Gravity is for alignment (start, end, top, bottom,
							// etc.)

			// Set dimension of the window for its content
			elementInfoPopUp.update(0, 0, 300, linearLayout.getHeight());
		}

		// returns the back corresponding to the number given
		private Drawable getElementBackground(int no) {
			Drawable background;

			// The checks run in order and the first match wins. 35, 53 and 85 are listed in both
			// halegon and nonMetal, but they always get the halegon background. A number outside
			// every list and range, such as 26, falls through to tans_background.
			Integer noble[] = { 2, 10, 18, 36, 54, 86 };
			Integer halegon[] = { 9, 17, 35, 53, 85 };
			Integer semiEarth[] = { 13, 32, 31, 49, 50, 51, 81, 82, 83, 84 };
			Integer nonMetal[] = { 5, 6, 7, 8, 14, 15, 16, 33, 34, 35, 52, 53,
					85 };
			Integer alkali[] = { 3, 11, 19, 37, 55, 87 };
			Integer alkaliEarth[] = { 4, 12, 20, 38, 56, 88 };

			if (no == 1)
				background = context.getResources().getDrawable(
						R.drawable.hydrogen_background);
			else if (Arrays.asList(noble).contains(no))
				background = context.getResources().getDrawable(
						R.drawable.noble_gases_background);
			else if (Arrays.asList(halegon).contains(no))
				background = context.getResources().getDrawable(
						R.drawable.halegon);
			else if (Arrays.asList(semiEarth).contains(no))
				background = context.getResources().getDrawable(
						R.drawable.semi_background);
			else if (Arrays.asList(nonMetal).contains(no))
				background = context.getResources().getDrawable(
						R.drawable.non_metal);
			else if (Arrays.asList(alkali).contains(no))
				background = context.getResources().getDrawable(
						R.drawable.alkali_background);
			else if (Arrays.asList(alkaliEarth).contains(no))
				background = context.getResources().getDrawable(
						R.drawable.alkali_earth_background);
			else if (no >= 57 && no <= 71)
				background = context.getResources().getDrawable(
						R.drawable.lanth_background);
			else if (no >= 89 && no <= 103)
				background = context.getResources().getDrawable(
						R.drawable.act_background);
			else
				background = context.getResources().getDrawable(
						R.drawable.tans_background);

			return background;
		}
	}
}

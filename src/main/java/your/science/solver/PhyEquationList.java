package your.science.solver;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

/**
 * This Fragments will create a list view containing all the
 * list of equations for the physics section
 */
public class PhyEquationList extends Fragment {

	View view;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		
		view = inflater.inflate(R.layout.subject_list_frag, container, false);
		
		// Each entry becomes one list row. An entry containing "[H]" is drawn as a header and has
		// the marker removed.
		String[] phyEquations = getResources().getStringArray(
				R.array.physics_equation_list);

		//create a list by adding the View and passing a row and string array
		SubjectListAdapter adapter = new SubjectListAdapter(getActivity(),
				R.layout.list_view_row_button, phyEquations);
		
		//passing the adapter to the View
		ListView listView = (ListView) view.findViewById(R.id.subject_list);
		listView.setAdapter(adapter);

		return view;
	}


	/**
	 * This class is our own adapter that will create a list view item using two
	 * different layouts, It returns a list containing two types of entries,
	 * headers and buttons
	 */
	public class SubjectListAdapter extends ArrayAdapter<String> {
		private final Context context;
		private final String[] values, frag_names; // holds all the text
		private final int LayoutID;

		public SubjectListAdapter(Context context, int LayoutID,
				String[] values) {
			super(context, LayoutID, values);
			this.context = context;
			this.values = values;
			this.LayoutID = LayoutID;
			// Indexed by the same position as values. It therefore needs an entry at every
			// position of physics_equation_list, headers included, so the button positions line up
			// with their fragment names.
			frag_names = getResources().getStringArray(
					R.array.physics_equation_list_frags);
		}

		/**
		 * Inflates a new row on every call instead of reusing convertView. Header rows replace it
		 * with list_header_row.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// load the layout inflater
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// inflate the default button row
			View rowView = inflater.inflate(LayoutID, parent, false);
			// check if the current row is a header or a button if "[H]" is in the
			// string show it as a header else button
			String rowText = values[position];
			if (rowText.contains("[H]")) {
				rowText = rowText.replace("[H]", "");
				rowView = inflater.inflate(R.layout.list_header_row, parent,
						false);
				TextView text = (TextView) rowView
						.findViewById(R.id.header_text);
				text.setText(rowText);

			} else {
				Button button = (Button) rowView
						.findViewById(R.id.list_view_button);
				button.setText(values[position]);
				//after the first six rows makes the color red to show they are locked
				if (position > 5) {
					// Positions count header rows too, so the six always-open positions 0–5
					// include any headers among them.
					if (!ScienceApplication.KEY_INSTALLED) {
						button.setTextColor(Color.RED);
						button.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								ScienceApplication app = new ScienceApplication();
								app.createLockedToolDialog(getActivity());
							}
						});
					} else {
						button.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {

								MainActivity main = (MainActivity) getActivity();
								if (MainActivity.PHONE) {
									Log.i("Click",
											"Fragname "
													+ SubjectListFragment.class
															.getName());
									// The fragment name is qualified with the package prefix. If
									// neither PHONE nor TABLET is set, the click does nothing.
									main.swapFragment("your.science.solver."
											+ frag_names[position], MainActivity.SOLVER_FRAME);
								} else if (MainActivity.TABLET) {
									main.swapFragmantTablet("your.science.solver."
											+ frag_names[position], MainActivity.SOLVER_FRAME);
								}
							}
						});
					}
				} else {
					button.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							MainActivity main = (MainActivity) getActivity();
							if (MainActivity.PHONE) {
								Log.i("Click",
										"Fragname "
												+ SubjectListFragment.class
														.getName());
								main.swapFragment("your.science.solver."
										+ frag_names[position], MainActivity.SOLVER_FRAME);
							} else if (MainActivity.TABLET) {
								main.swapFragmantTablet("your.science.solver."
										+ frag_names[position], MainActivity.SOLVER_FRAME);
							}
						}
					});
				}
			}
			return rowView;

		}

	}

}

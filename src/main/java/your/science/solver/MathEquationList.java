/*
 * Lists the maths equations from a string array resource as buttons, with header rows mixed in,
 * and opens the chosen equation's solver fragment. A second array holds, at the same index, the
 * class name of each entry's fragment. A click prefixes that name with the package and passes it
 * to MainActivity's phone or tablet swap method for the solver slot, choosing by the static mode
 * flags. Rows past position 1 stay locked until ScienceApplication.KEY_INSTALLED is true.
 */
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

public class MathEquationList extends Fragment {
	View view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.subject_list_frag, container, false);
		String[] phyEquations = getResources().getStringArray(
				R.array.maths_equation_list);
		SubjectListAdapter adapter = new SubjectListAdapter(getActivity(),
				R.layout.list_view_row_button, phyEquations);
		ListView subjectlist = (ListView) view.findViewById(R.id.subject_list);
		subjectlist.setAdapter(adapter);
		return view;
	}

	public class SubjectListAdapter extends ArrayAdapter<String> {
		private final Context context;
		private final String[] values;
		/**
		 * Row layout for button rows; header rows use their own layout.
		 */
		private final int LayoutID;
		/**
		 * Parallel to values, so frag_names[i] names the fragment for values[i].
		 */
		private final String[] frag_names;

		public SubjectListAdapter(Context context, int layout_id,
				String[] values) {
			super(context, layout_id, values);
			this.context = context;
			this.values = values;
			this.LayoutID = layout_id;
			this.frag_names = getResources().getStringArray(
					R.array.maths_equation_list_frags);
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A new row is inflated on every call and convertView is not reused; a header row
			// swaps it for the header layout below.
			View rowView = inflater.inflate(LayoutID, parent, false);
			String strValue = values[position];
			// Entries marked with [H] are section headers
			if (strValue.contains("[H]")) {
				strValue = strValue.replace("[H]", "");
				rowView = inflater.inflate(R.layout.list_header_row, parent,
						false);
				TextView txtView = (TextView) rowView
						.findViewById(R.id.header_text);
				txtView.setText(strValue);
			} else {
				Button rowbutton = (Button) rowView
						.findViewById(R.id.list_view_button);
				rowbutton.setText(values[position]);
				// Position is the raw index into values, so header rows are counted too; positions
				// 0 and 1 are always clickable.
				if (position > 1) {
					// While locked the button turns red and a click only shows the locked-tool
					// dialog.
					if (ScienceApplication.KEY_INSTALLED == false) {
						rowbutton.setTextColor(Color.RED);
						rowbutton.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								ScienceApplication sc=new ScienceApplication();
								sc.createLockedToolDialog(getActivity());
							}
						});
					} else {
						rowbutton.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								MainActivity mainActivity = (MainActivity) getActivity();
								if (MainActivity.PHONE) {
									Log.i("Click",
											"Fragname " + SubjectListFragment.class.getName());
									// For position p the class loaded is "your.science.solver." +
									// frag_names[p], placed in the solver page.
									mainActivity.swapFragment(
											"your.science.solver."
													+ frag_names[position],
											MainActivity.SOLVER_FRAME);
								} else if (MainActivity.TABLET) {
									mainActivity.swapFragmantTablet(
											"your.science.solver."
													+ frag_names[position],
											MainActivity.SOLVER_FRAME);
								}

							}
						});
					}
				} else {
					rowbutton.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							MainActivity mainActivity = (MainActivity) getActivity();
							if (MainActivity.PHONE) {
								Log.i("Click", "Fragname " + SubjectListFragment.class.getName());
								mainActivity.swapFragment("your.science.solver."
										+ frag_names[position],MainActivity.SOLVER_FRAME);
							} else if (MainActivity.TABLET) {
								mainActivity.swapFragmantTablet("your.science.solver."
										+ frag_names[position],MainActivity.SOLVER_FRAME);
							}

						}
					});
				}
			}
			return rowView;
		}
	}
}

package your.science.solver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

public class SubjectListFragment extends Fragment {

	View view;

	/*
	 * The onCreateView contains the code to instantiate the list view and
	 * create the adaptor for the list view.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.subject_list_frag, container, false);

		// Labels come from subject_array, and targets come from subject_array_click_string by the
		// same index. Both arrays must match in length and order.
		String[] subjects = getResources().getStringArray(R.array.subject_array);

		SubjectListAdapter adapter = new SubjectListAdapter(getActivity(),
				R.layout.list_view_row_button, subjects);

		ListView listView = (ListView) view.findViewById(R.id.subject_list);
		listView.setAdapter(adapter);

		return view;
	}

	/*
	 * This class is the adaptor for the ListView in this program. The adaptor
	 * is in charge of setting up the list view and linking it with the actual
	 * values in the array.
	 */
	public class SubjectListAdapter extends ArrayAdapter<String> {

		private final Context context;
		private final String[] values;
		private final int LayoutID;
		private final String[] frag_names;
		
		public SubjectListAdapter(Context context, int LayoutID, String[] values){
			super(context, LayoutID, values);
			this.context = context;
			this.values = values;
			this.LayoutID = LayoutID;
			this.frag_names = getResources().getStringArray(R.array.subject_array_click_string);
		}
		
		/*
		 * Builds the row for the given list position: a button labelled with the
		 * subject that opens the matching fragment or activity when clicked.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent){
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// convertView is not reused, so a new row is inflated for every call.
			View rowView = inflater.inflate(LayoutID, parent, false);
			
			Button button = (Button) rowView.findViewById(R.id.list_view_button);
			button.setText(values[position]);
			button.setOnClickListener(new View.OnClickListener() {
			    @Override
			    public void onClick(View v) {
		            // The cast runs before any branch, so every click, even Periodic Table,
		            // expects the host activity to be a MainActivity.
		            MainActivity main = (MainActivity) getActivity();
		            // This name, matched without regard to case, opens a separate activity. Any
		            // other name is used as a class name inside this package.
		            if (frag_names[position].equalsIgnoreCase("PeriodicTable")){
		            	Log.i("Click","Button clicked on Periodic Table");
		            	Intent intent = new Intent(getActivity(), PeriodicTable.class);
			            startActivity(intent);
		            } else {
				            // If neither PHONE nor TABLET is set, the click only leaves the log
				            // untouched and does nothing.
				            if (MainActivity.PHONE){
				            	Log.i("Click","Fragname " + frag_names[position]);
				            	main.swapFragment("your.science.solver."+frag_names[position],MainActivity.EQUATION_FRAME);
				            } else if (MainActivity.TABLET){
				            	main.swapFragmantTablet("your.science.solver."+frag_names[position],MainActivity.EQUATION_FRAME);
				            }  
		            }
			    }
			});			

			return rowView;
		}
	}

}

/*
 * Fragment that lists chemistry equations from a string array, one row per entry, where tapping a
 * row opens the solver fragment named at the same index of a second array. Entries marked "[H]"
 * become plain header rows. Rows past index 2 are locked unless ScienceApplication.KEY_INSTALLED
 * is true: they show in red, and a tap opens a locked-tool dialog instead. Opening goes through
 * MainActivity, which uses a phone or a tablet swap method chosen by its static flags.
 */
package your.science.solver;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

public class ChemEquationList extends Fragment
{
	View view;
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		view = inflater.inflate(R.layout.subject_list_frag, container, false);
		String[] phyEquations = getResources().getStringArray(R.array.chemistry_equation_list);
		SubjectListAdapter adapter = new SubjectListAdapter(getActivity(), R.layout.list_view_row_button, phyEquations);
		ListView listView = (ListView) view.findViewById(R.id.subject_list);
		listView.setAdapter(adapter);
		return view;
	}
	
	public class SubjectListAdapter extends ArrayAdapter<String>
	{
		private final Context context;
		private final String[] values;
		private final int LayoutID;
		/**
		 * Class names indexed like values. There must be an entry at each clickable position, or
		 * the tap throws ArrayIndexOutOfBoundsException.
		 */
		private final String[] frag_names;
		public SubjectListAdapter (Context context, int LayoutID, String[] values)
		{
			super(context, LayoutID, values);
			this.context = context;
			this.values = values;
			this.LayoutID = LayoutID;
			frag_names = getResources().getStringArray(R.array.chemistry_equation_list_frags);
		}	
		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Each call inflates a fresh row, and convertView is not reused.
			View rowView = inflater.inflate(LayoutID, parent, false);
			String rowText = values[position];
			
			// The marker may appear anywhere, and replace strips every occurrence, so "[H]Gases"
			// shows as "Gases". Header rows get no click listener.
			if (rowText.contains("[H]"))
			{
				rowText = rowText.replace("[H]", "");
				rowView = inflater.inflate(R.layout.list_header_row, parent, false);
				TextView text = (TextView) rowView.findViewById(R.id.header_text);
				text.setText(rowText);
			}
			else
			{
				Button button = (Button) rowView.findViewById(R.id.list_view_button);
				button.setText(values[position]);
				// Position counts every row, headers included, so only the first three entries are
				// always open.
				if (position > 2)
				{
					if (ScienceApplication.KEY_INSTALLED == false)
					{
						button.setTextColor(Color.RED);
						button.setOnClickListener(new OnClickListener()
						{
							public void onClick(View v)
							{
								ScienceApplication app = new ScienceApplication();
								app.createLockedToolDialog(getActivity());
							}
						});
					}
					else
					{
						button.setOnClickListener(new OnClickListener()
						{
							public void onClick(View v)
							{
								MainActivity main = (MainActivity)getActivity();
								if (MainActivity.PHONE)
								{
									Log.i("Click", "Fragname " + SubjectListFragment.class.getName());
									// The entry is prefixed with the package to form a class name,
									// so "X" becomes "your.science.solver.X". If neither PHONE nor
									// TABLET is set, the tap does nothing.
									main.swapFragment("your.science.solver." + frag_names[position], MainActivity.SOLVER_FRAME);
								}
								else if (MainActivity.TABLET)
								{
									main.swapFragmantTablet("your.science.solver." + frag_names[position], MainActivity.SOLVER_FRAME);
								}
							}
						});
					}
				}
				else
				{
					// Open rows get the same navigation as unlocked ones, with no key check.
					button.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v)
						{
							MainActivity main = (MainActivity)getActivity();
							if (MainActivity.PHONE)
							{
								Log.i("Click", "Fragname " + SubjectListFragment.class.getName());
								main.swapFragment("your.science.solver." + frag_names[position], MainActivity.SOLVER_FRAME);
							}
							else if (MainActivity.TABLET)
							{
								main.swapFragmantTablet("your.science.solver." + frag_names[position], MainActivity.SOLVER_FRAME);
							}
						}
					});
				}
			}
			return rowView;
		}
	}
}

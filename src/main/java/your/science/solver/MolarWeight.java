/*
 * Computes the molar mass of a typed chemical formula with Tools.molarMass and shows it in grams
 * per mole. A spinner of common groups lets the user append a group's formula to the input. A
 * clear button empties both the input and the answer.
 */
package your.science.solver;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public class MolarWeight extends Fragment {
	EditText in;
	TextView answer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		final View view = inflater.inflate(
				R.layout.chem_fragment_molar_weight, container, false);
		in = (EditText) view.findViewById(R.id.forumla);
		Button weight = (Button) view.findViewById(R.id.findweight);
		answer = (TextView) view.findViewById(R.id.answer);
		weight.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String formula = in.getText().toString();
				Tools tool = new Tools(getActivity());
				String result = tool.molarMass(formula);
				// molarMass reports a bad formula by returning the string "error" in place of a
				// value.
				if (result.compareTo("error") == 0) {
					answer.setText("Invalid Forumla!");
				} else {
					answer.setText(result + " g/mole");
				}
			}

		});
		final Spinner spinner = (Spinner) view.findViewById(R.id.common);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter
				.createFromResource(getActivity(), R.array.commongroups,
						android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		Button addto = (Button) view.findViewById(R.id.add);
		addto.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Append the group's formula, the part after the '-'
				String item = spinner.getSelectedItem().toString();
				// For an item "A-B" this yields "B"; with no '-', indexOf gives -1, so the whole
				// item is appended.
				String items = item.substring(item.indexOf('-') + 1);
				in.setText(in.getText() + items);

			}
		});
		Button clear = (Button) view.findViewById(R.id.clear);
		clear.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The answer is cleared too, so it never shows a result for a formula that is no
				// longer in the box.
				in.setText("");
				answer.setText("");
			}

		});

		return view;
	}
}

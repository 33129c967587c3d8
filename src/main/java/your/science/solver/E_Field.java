/*
 * Solves the relation field = force / charge for whichever quantity is chosen by radio button. The
 * click handler calls one solver. It parses two inputs into the shared fields e, f and c, computes
 * the third value and shows it with a label. Results outside 0.00001 to 1000 are shown in
 * scientific notation. A blank or non-numeric input shows "Invalid Values".
 */
package your.science.solver;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * A simple {@link Fragment} subclass.
 */
public class E_Field extends Fragment {
	EditText efield,force,charge;
	TextView answer;
	double e,f,c;
	View v;
	/**
	 * Zero and every negative result fall below 0.00001 and so take this scientific form.
	 */
	DecimalFormat df = new DecimalFormat ("0.0000E0");
	DecimalFormat places = new DecimalFormat("0.0000");


	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		v = inflater.inflate(R.layout.phy_fragment_eletric_field, container, false);

		force = (EditText) v.findViewById(R.id.force);
		charge = (EditText) v.findViewById(R.id.charge);
		efield = (EditText) v.findViewById(R.id.fieldstr);
		answer = (TextView) v.findViewById(R.id.answer);
		final RadioButton solveforce = (RadioButton) v.findViewById(R.id.solveforce);
		final RadioButton solvecharge = (RadioButton) v.findViewById(R.id.solvecharge);
		final RadioButton solvefield = (RadioButton) v.findViewById(R.id.solvefield);
		Button solve = (Button) v.findViewById(R.id.solve);

		// Only the first checked option runs, in force, charge, field order; with none checked a
		// click changes nothing.
		solve.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (solveforce.isChecked()) {
					solveforce();
				} else if (solvecharge.isChecked()) {
					solvecharge();
				} else if (solvefield.isChecked()) {
					solvefield();
				}
			}

		});
		return v;
	}

	protected void solvefield() {
		try {
			f = Double.parseDouble(force.getText().toString());
			c = Double.parseDouble(charge.getText().toString());
			// With f = 10 and c = 2, e is 5.0000. A charge of 0 gives Infinity, shown in
			// scientific form. If f is also 0 the result is NaN, which fails both tests and takes
			// the four-place form.
			e = f / c;
			if ((e > 1000) || (e < .00001)) {
				answer.setText("Field is " + df.format(e));
			} else {
				answer.setText("Field is " + places.format(e));
			}
		} catch (NumberFormatException ex) {
			answer.setText("Invalid Values");
		}
	}

	protected void solvecharge() {
		try {
			f = Double.parseDouble(force.getText().toString());
			e = Double.parseDouble(efield.getText().toString());
			// With f = 10 and e = 4000, c is 0.0025, which is inside the four-place range.
			c = f / e;
			if ((c > 1000) || (c < .00001)) {
				answer.setText("Charge is " + df.format(c));
			} else {
				answer.setText("Charge is " + places.format(c));
			}
		} catch (NumberFormatException ex) {
			answer.setText("Invalid Values");
		}
	}

	protected void solveforce() {
		try {
			e = Double.parseDouble(efield.getText().toString());
			c = Double.parseDouble(charge.getText().toString());
			// With c = 2 and e = 600, f is 1200, above 1000, so it shows as 1.2000E3.
			f = c*e;
			if ((f > 1000) || (f < .00001)) {
				answer.setText("Force is " + df.format(f));
			} else {
				answer.setText("Force is " + places.format(f));
			}
		} catch (NumberFormatException ex) {
			answer.setText("Invalid Values");
		}
	}
}

/*
 * Solves the capacitor energy relation e = c·v1²/2 for energy, capacitance or voltage, chosen by
 * radio button. The click handler calls one solver. That solver parses two fields into the shared
 * fields v1, e and c and computes the third value. It then passes the value, with a label and
 * unit, to Tools.answerFormatter. A blank or non-numeric input shows "Invalid Values" instead.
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

/**
 * A simple {@link Fragment} subclass.
 */
public class Enegry_Capacitor extends Fragment {
	/**
	 * Holds the inflated layout; the voltage value itself is kept in v1.
	 */
	View v;
	EditText volt,cap,enegry;
	TextView answer;
	double v1,e,c;

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {



		v = inflater.inflate(R.layout.phy_fragment_cap_engery, container, false);
		volt = (EditText) v.findViewById(R.id.volt);
		cap = (EditText) v.findViewById(R.id.capac);
		enegry = (EditText) v.findViewById(R.id.enegry);
		answer = (TextView) v.findViewById(R.id.answer);
		final RadioButton solvee = (RadioButton) v.findViewById(R.id.solvee);
		final RadioButton solvec = (RadioButton) v.findViewById(R.id.solvec);
		final RadioButton solvev = (RadioButton) v.findViewById(R.id.solvev);
		Button solve = (Button)v.findViewById(R.id.solve);

		// Options are checked in energy, voltage, capacitance order and only the first checked one
		// is solved; with none checked a click does nothing.
		solve.setOnClickListener(new View.OnClickListener()

								 {
									 @Override
									 public void onClick(View view) {
										 if (solvee.isChecked()){
											 solvee();
										 }else if (solvev.isChecked()) {
											 solvev();
										 } else if (solvec.isChecked()){
											 solvec();
										 }
									 } });


		// Inflate the layout for this fragment
		return v;
	}

	protected void solvev() {
		try {
			c = Double.parseDouble(cap.getText().toString());
			e = Double.parseDouble(enegry.getText().toString());
			// With e = 4 and c = 2, v1 is 2. A capacitance of 0 gives Infinity or NaN rather than
			// an exception.
			v1 = Math.sqrt((2*e)/c);
			// If energy and capacitance have opposite signs, the square root's argument is
			// negative and v1 reaches the formatter as NaN.
			answer.setText(Tools.answerFormatter(v1,"Voltage is","Volts"));
		} catch (NumberFormatException ex) {
			answer.setText("Invalid Values");
		}
	}

	protected void solvec() {
		try {
			v1 = Double.parseDouble(volt.getText().toString());
			e = Double.parseDouble(enegry.getText().toString());
			// With e = 4 and v1 = 2, c is 2. A voltage of 0 gives Infinity or NaN.
			c = (2*e)/(v1*v1);
			answer.setText(Tools.answerFormatter(c,"Capacitance is","F"));
		} catch (NumberFormatException ex) {
			answer.setText("Invalid Values");
		}	}

	protected void solvee() {
		try {
			v1 = Double.parseDouble(volt.getText().toString());
			c = Double.parseDouble(cap.getText().toString());
			// With v1 = 10 and c = 2, e is 100.
			e = (v1*v1*c)/2;
			answer.setText(Tools.answerFormatter(e,"Energy is", "J"));
		} catch (NumberFormatException ex) {
			answer.setText("Invalid Values");
		}
	}


}

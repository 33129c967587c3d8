/*
 * Solves emf = turns × flux change for whichever of the three is chosen by radio button. One
 * solver runs per click. It parses two fields into the shared fields n, f and e and computes the
 * third value. The result is shown through Tools.answerFormatter with a label and unit, or
 * "Invalid Values" if a field is blank or not a number.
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
public class Faradys_Law extends Fragment {
	EditText flux,turns,emf;
	TextView answer;
	View v;
	double n,f,e;


	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		v = inflater.inflate(R.layout.phy_fragment_fradays_law, container, false);
		// The flux change is read from the field with id dodt; solveflux reads turns and emf
		// instead of this field.
		flux = (EditText) v.findViewById(R.id.dodt);
		turns = (EditText) v.findViewById(R.id.turns);
		emf = (EditText) v.findViewById(R.id.emf);
		answer = (TextView) v.findViewById(R.id.answer);
		final RadioButton solveemf = (RadioButton) v.findViewById(R.id.solveemf);
		final RadioButton solveturns= (RadioButton) v.findViewById(R.id.solveturns);
		final RadioButton solveflux = (RadioButton) v.findViewById(R.id.solvedodt);
		Button solve = (Button)v.findViewById(R.id.solve);

		// Options are checked in emf, turns, flux order, and only the first checked one runs.
		solve.setOnClickListener(new View.OnClickListener()

								 {
									 @Override
									 public void onClick(View view) {
										 if (solveemf.isChecked()){
											 solveemf();
										 }else if (solveturns.isChecked()) {
											 solveturns();
										 } else if (solveflux.isChecked()){
											 solveflux();
										 }
									 } });

		return v;
	}

	protected void solveflux() {
		try {
			n = Double.parseDouble(turns.getText().toString());
			e = Double.parseDouble(emf.getText().toString());
			// With e = 50 and n = 100, f is 0.5. Zero turns gives Infinity, or NaN when e is also
			// 0, rather than an exception.
			f = e / n;
			answer.setText(Tools.answerFormatter(f,"Flux Change is","Tesla"));
		} catch (NumberFormatException ex) {
			answer.setText("Invalid Values");
		}

	}

	protected void solveturns() {
		try {
			f = Double.parseDouble(flux.getText().toString());
			e = Double.parseDouble(emf.getText().toString());
			// The turn count is not rounded, so e = 5 and f = 2 give 2.5 turns.
			n = e/f;
			answer.setText(Tools.answerFormatter(n,"Turns is",""));
		} catch (NumberFormatException ex) {
			answer.setText("Invalid Values");
		}
	}

	protected void solveemf() {
		try {
			f = Double.parseDouble(flux.getText().toString());
			n = Double.parseDouble(turns.getText().toString());
			// With f = 0.5 and n = 100, e is 50.
			e = n*f;
			answer.setText(Tools.answerFormatter(e,"Emf is","Volts"));
		} catch (NumberFormatException ex) {
			answer.setText("Invalid Values");
		}

	}
}

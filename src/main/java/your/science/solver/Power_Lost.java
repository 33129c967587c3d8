/*
 * Solves the heat-loss relation P = I²R for whichever of power, current or resistance the checked
 * radio button picks, using the other two fields. The solve button's listener dispatches to one of
 * three private solvers. Each one parses its two inputs, stores the values in the shared double
 * fields and writes the formatted result to the answer view. Text that does not parse as a number
 * shows "Invalid Values" instead.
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
 * This Fragment will accept values for Resistance/Current/Power allowing the
 * user to output the required answer
 */
public class Power_Lost extends Fragment {

	TextView answer;
	EditText resis, currentText, powerText;
	View view;
	// 3 doubles for power, curent and resistance
	double power, current, resistance;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.phy_fragment_power_lost, container,
				false);
		// button
		Button solve = (Button) view.findViewById(R.id.solve);
		// edit texts for power, current and resistance
		powerText = (EditText) view.findViewById(R.id.power);
		currentText = (EditText) view.findViewById(R.id.current);
		resis = (EditText) view.findViewById(R.id.resis);
		// answer
		answer = (TextView) view.findViewById(R.id.answer);
		// radio buttons for values to solve
		final RadioButton solvep = (RadioButton) view.findViewById(R.id.solvep);
		final RadioButton solvec = (RadioButton) view.findViewById(R.id.solvec);
		final RadioButton solver = (RadioButton) view.findViewById(R.id.solver);

		// button to run solve
		solve.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The three checks are independent, so each checked button runs its solver, and
				// the answer view keeps the text from the last one run.
				if (solvep.isChecked())
					Power_Lost.this.solvep();
				if (solvec.isChecked())
					Power_Lost.this.solvec();
				if (solver.isChecked())
					Power_Lost.this.solver();
			}
		});

		return view;
	}

	/* Solve for current */
	private void solvec() {
		try {

			// If the second parse fails, power has already been overwritten, but only the error
			// message is shown.
			power = Double.parseDouble(powerText.getText().toString());
			resistance = Double.parseDouble(resis.getText().toString());
			// Rearranged as I = sqrt(P / R); for example, P = 100 and R = 4 give sqrt(25) = 5
			// Amps.
			current = Math.sqrt(power / resistance);
			answer.setText(Tools.answerFormatter(current, "Current is", "Amps"));
		} catch (NumberFormatException e) {
			answer.setText("Invalid Values");
		}
	}

	/* Solve for resistance */
	private void solver() {
		try {

			current = Double.parseDouble(currentText.getText().toString());
			power = Double.parseDouble(powerText.getText().toString());
			// Rearranged as R = P / I²; for example, I = 2 and P = 100 give 100 / 4 = 25 Ohms.
			resistance = power / (current * current);
			answer.setText(Tools.answerFormatter(resistance, "Resistance is",
					"Ohms"));
		} catch (NumberFormatException e) {
			answer.setText("Invalid Values");
		}
	}

	/* Solve for Power */
	private void solvep() {
		try {

			resistance = Double.parseDouble(resis.getText().toString());
			current = Double.parseDouble(currentText.getText().toString());
			// For example, I = 3 and R = 2 give 9 * 2 = 18 Watts.
			power = (current * current) * resistance;
			answer.setText(Tools.answerFormatter(power, "Power is", "Watts"));
		} catch (NumberFormatException e) {
			answer.setText("Invalid Values");
		}
	}
}

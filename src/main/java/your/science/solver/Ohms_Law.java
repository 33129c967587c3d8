/*
 * Solves Ohm's law, V = I × R, for whichever quantity's radio button is checked. It reads the
 * other two quantities from text fields and writes the formatted result to the answer view. Parsed
 * and computed values are kept in fields and overwritten on each solve.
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

public class Ohms_Law extends Fragment{
	View view;
	EditText volt;
	EditText current;
	EditText resis;
	TextView answer;
	double voltageValue, currentValue, resistanceValue;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.phy_fragment_ohms_law, container, false);
		volt = (EditText) view.findViewById(R.id.volt);
		current = (EditText) view.findViewById(R.id.current);
		resis =(EditText) view.findViewById(R.id.resis);
		Button solve = (Button) view.findViewById(R.id.solve);
		answer = (TextView) view.findViewById(R.id.answer);
		final RadioButton solvevolt = (RadioButton) view.findViewById(R.id.solvevolt);
		final RadioButton solvecurrent = (RadioButton) view.findViewById(R.id.solvecurrent);
		final RadioButton solveresis = (RadioButton) view.findViewById(R.id.solveresis);
		solve.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// The three checks are separate, and with none checked nothing is written.
				if(solvevolt.isChecked()){
					solvevolt();
				}
				if(solvecurrent.isChecked()){
					solvecurrent();
				}
				if(solveresis.isChecked()){
					solveresis();
				}
			}
			
		});
		return view;
	}
	protected void solveresis() {
		try {
			currentValue = Double.parseDouble(current.getText().toString());
			voltageValue = Double.parseDouble(volt.getText().toString());
			// For 12 V and 2 A this gives 6 Ohms. Double division never throws: a current of 0
			// gives Infinity, or NaN when the voltage is also 0, and that value goes to the
			// formatter.
			resistanceValue = voltageValue / currentValue;
			answer.setText(Tools.answerFormatter(resistanceValue, "Resistance is", "Ohms"));
		} catch (NumberFormatException e) {
			answer.setText("Invalid Values");
		}
	}
	protected void solvecurrent() {
		try {
			resistanceValue = Double.parseDouble(resis.getText().toString());
			voltageValue = Double.parseDouble(volt.getText().toString());
			// A resistance of 0 behaves like a zero current in solveresis: the current comes out
			// infinite or NaN, and no exception is thrown.
			currentValue = voltageValue / resistanceValue;
			answer.setText(Tools.answerFormatter(currentValue, "Current is", "Amps"));
		} catch (NumberFormatException e) {
			answer.setText("Invalid Values");
		}
	}
	protected void solvevolt() {
		try {
			currentValue = Double.parseDouble(current.getText().toString());
			resistanceValue = Double.parseDouble(resis.getText().toString());
			// For 2 A through 6 Ohms this gives 12 Volts.
			voltageValue = currentValue * resistanceValue;
			answer.setText(Tools.answerFormatter(voltageValue, "Voltage is", "Volts"));
		} catch (NumberFormatException e) {
			answer.setText("Invalid Values");
		}
	}
}

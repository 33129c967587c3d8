/*
 * Solves the resistance relation R = ρL/A for whichever of its four quantities the user picks with
 * a radio button, reading the other three from text fields. onCreateView binds the widgets once.
 * Each click on the solve button runs one solve method, which parses its three inputs into the
 * shared double fields, computes the fourth and writes the formatted result or an error message
 * into the answer view.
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

public class Resistivity extends Fragment {
	
	EditText resis, roe, area, length;
	/**
	 * Scratch values for the latest calculation; each solve method overwrites the ones it reads
	 * and the one it computes, so nothing carries over between clicks.
	 */
	double resistanceVal, resistivityVal, areaVal, lengthVal;
	
	TextView answer;
	View view;
	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container,
			Bundle savedInstanceState) {
		
		view = inflater.inflate(R.layout.phy_fragment_resistivity, container, false);
		Button solve = (Button) view.findViewById(R.id.solve);
		resis = (EditText) view.findViewById(R.id.resis);
		roe = (EditText) view.findViewById(R.id.roe);
		area = (EditText) view.findViewById(R.id.area);
		answer = (TextView) view.findViewById(R.id.answer);
		length = (EditText) view.findViewById(R.id.length);
		
		final RadioButton solveroe = (RadioButton) view.findViewById(R.id.solveroe);
		final RadioButton solver = (RadioButton) view.findViewById(R.id.solveresis);
		final RadioButton solvel = (RadioButton) view.findViewById(R.id.solvel);
		final RadioButton solvea = (RadioButton) view.findViewById(R.id.solvearea);
		
		solve.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				// The radio buttons are tested in this fixed order and only the first checked one
				// runs; with none checked the click does nothing.
				if (solveroe.isChecked()){
					solveroe();
				} else if (solver.isChecked()){
					solver();
				} else if (solvel.isChecked()){
					solvel();
				} else if (solvea.isChecked()){
					solvea();
				}
			}
			
		});
		
		return view;
	}
	
	protected void solvea() {
		try{
			resistanceVal = Double.parseDouble(resis.getText().toString());
			lengthVal = Double.parseDouble(length.getText().toString());
			resistivityVal = Double.parseDouble(roe.getText().toString());
			
			// Example: ρ = 2, L = 3, R = 4 gives A = 6 / 4 = 1.5. Double division does not throw,
			// so R = 0 yields an infinite or NaN result instead of the error message.
			areaVal = (resistivityVal * lengthVal) / resistanceVal;
			
			answer.setText(Tools.answerFormatter(areaVal, "Area is", ""));
			
		} catch (NumberFormatException e){
			answer.setText("Invalid Values");
		}
	}

	protected void solvel() {
		try{
			resistanceVal = Double.parseDouble(resis.getText().toString());
			areaVal = Double.parseDouble(area.getText().toString());
			resistivityVal = Double.parseDouble(roe.getText().toString());
			
			// Rearranged as L = RA/ρ; R = 4, A = 1.5, ρ = 2 gives 3.
			lengthVal = (resistanceVal * areaVal) / resistivityVal;
			
			answer.setText(Tools.answerFormatter(lengthVal, "Length is", "M"));
			
		} catch (NumberFormatException e){
			answer.setText("Invalid Values");
		}
	}

	protected void solver() {
		try{
			lengthVal = Double.parseDouble(length.getText().toString());
			areaVal = Double.parseDouble(area.getText().toString());
			resistivityVal = Double.parseDouble(roe.getText().toString());
			
			resistanceVal = (resistivityVal * lengthVal) / areaVal;
			
			answer.setText(Tools.answerFormatter(resistanceVal, "Resistance is", "Ohms"));
			
		} catch (NumberFormatException e){
			answer.setText("Invalid Values");
		}
	}
	
	protected void solveroe(){
		try{
			lengthVal = Double.parseDouble(length.getText().toString());
			areaVal = Double.parseDouble(area.getText().toString());
			resistanceVal = Double.parseDouble(resis.getText().toString());
			
			// R = 4, A = 1.5, L = 3 gives ρ = 2, the inverse of the solvea example.
			resistivityVal = (resistanceVal * areaVal) / lengthVal;
			
			answer.setText(Tools.answerFormatter(resistivityVal, "Resistivity is", "Ohms M"));
			
		} catch (NumberFormatException e){
			answer.setText("Invalid Values");
		}	
	}

}

/*
 * Solves Snell's law, n1 sin θ1 = n2 sin θ2, for the quantity chosen by radio button, taking the
 * other three from text fields with angles in degrees. Each solve method parses its inputs into
 * the shared double fields, computes the unknown and picks one of two number formats for display.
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

public class Snells_Law extends Fragment {

	EditText theta1, theta2, index1, index2;
	double t1, t2, n1, n2;
	TextView answer;
	
	View view;
	
	/**
	 * pl gives two fixed decimals and df gives two-decimal scientific notation such as 1.23E4;
	 * each solve method uses df for results above 1000 or below 0.00001.
	 */
	DecimalFormat pl = new DecimalFormat("0.00"), 
				  df = new DecimalFormat("0.00E0");

	
	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container,
			Bundle savedInstanceState) {
		
		view = inflater.inflate(R.layout.phy_fragment_snells_law, container, false);
		theta1 = (EditText) view.findViewById(R.id.theta1);
		theta2 = (EditText) view.findViewById(R.id.theta2);
		index1 = (EditText) view.findViewById(R.id.index1);
		index2 = (EditText) view.findViewById(R.id.index2);
		answer = (TextView) view.findViewById(R.id.answer);
		Button solve = (Button) view.findViewById(R.id.solve);
		final RadioButton solvet1 = (RadioButton) view.findViewById(R.id.solvet1);
		final RadioButton solvet2 = (RadioButton) view.findViewById(R.id.solvet2);
		final RadioButton solven1 = (RadioButton) view.findViewById(R.id.solven1);
		final RadioButton solven2 = (RadioButton) view.findViewById(R.id.solven2);
		
		solve.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				// Only the first checked button in this order runs; with none checked there is no
				// output.
				if (solvet1.isChecked()){
					solvet1();
				} else if (solvet2.isChecked()){
					solvet2();
				} else if (solven1.isChecked()){
					solven1();
				} else if (solven2.isChecked()){
					solven2();
				}
			}
		});
		
		
		return view;
	}
	
	protected void solven1() {
		try{
			t1 = Double.parseDouble(theta1.getText().toString());
			n2 = Double.parseDouble(index2.getText().toString());
			t2 = Double.parseDouble(theta2.getText().toString());
			
			// Example: n2 = 1.5, θ2 = 19.47° and θ1 = 30° give 1.5 × 0.3333 / 0.5 ≈ 1.00. θ1 = 0
			// makes the divisor zero, so the result is infinite rather than an exception.
			n1 = (n2 * Math.sin(Math.toRadians(t2))) / Math.sin(Math.toRadians(t1));
			// Negative and zero results also fall below 0.00001 and so get the scientific form.
			if ( n1 > 1000 || n1 < 0.00001 ) {
				answer.setText("Index is " + df.format(n1));
			} else {
				answer.setText("Index is " + pl.format(n1));
			}
		} catch (NumberFormatException e){
			answer.setText("Invalid Values");
		}
	}

	protected void solven2() {
		try{
			n1 = Double.parseDouble(index1.getText().toString());
			t1 = Double.parseDouble(theta1.getText().toString());
			t2 = Double.parseDouble(theta2.getText().toString());
			
			n2 = (n1 * Math.sin(Math.toRadians(t1))) / Math.sin(Math.toRadians(t2));
			if ( n2 > 1000 || n2 < 0.00001 ) {
				answer.setText("Index is " + df.format(n2));
			} else {
				answer.setText("Index is " + pl.format(n2));
			}
		} catch (NumberFormatException e){
			answer.setText("Invalid Values");
		}
	}

	protected void solvet1() {
		try{
			n1 = Double.parseDouble(index1.getText().toString());
			n2 = Double.parseDouble(index2.getText().toString());
			t2 = Double.parseDouble(theta2.getText().toString());
			double angle = Math.toRadians(t2);
			
			// This is sin θ1 = n2 sin θ2 / n1. asin returns NaN when this ratio exceeds 1, and NaN
			// fails both range tests below, so it takes the two-decimal format.
			t1 = (n2 / n1) * Math.sin(angle);
			t1 = Math.asin(t1);
			t1 = Math.toDegrees(t1);
			
			if ( t1 > 1000 || t1 < 0.00001 ) {
				answer.setText("Angle is " + df.format(t1));
			} else {
				answer.setText("Angle is " + pl.format(t1));
			}
			
		} catch (NumberFormatException e){
			answer.setText("Invalid Values");
		}
	}

	protected void solvet2() {
		try{
			n1 = Double.parseDouble(index1.getText().toString());
			n2 = Double.parseDouble(index2.getText().toString());
			t1 = Double.parseDouble(theta1.getText().toString());
			
			double angle = Math.toRadians(t1);
			
			// Example: n1 = 1, n2 = 1.5 and θ1 = 30° give 0.5 / 1.5 ≈ 0.333; asin, converted back
			// to degrees, gives about 19.47°.
			t2 = (n1 * Math.sin(angle)) / n2;
			t2 = Math.asin(t2);
			t2 = Math.toDegrees(t2);
			
			if ( t2 > 1000 || t2 < 0.00001 ) {
				answer.setText("Angle is " + df.format(t2));
			} else {
				answer.setText("Angle is " + pl.format(t2));
			}
		} catch (NumberFormatException e){
			answer.setText("Invalid Values");
		}
	}
	
}

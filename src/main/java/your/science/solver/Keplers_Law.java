/*
 * Solves Kepler's third law in the form T² = 4π²·r³/(G·M) for the period, the central mass or the
 * orbital radius, picked by radio button. Each solve method parses the two other inputs,
 * rearranges the law and writes a labelled result to the answer TextView. It uses scientific
 * notation outside the 0.00001 to 1000 range and four decimals inside it. Parse failures show
 * "Invalid Values".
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

public class Keplers_Law extends Fragment {
	//Gravitational Constant
	double g = 6.674e-11;
	/**
	 * This is pi to eight decimal places; it enters every formula squared, as 4·pi².
	 */
	double pi = 3.14159265;
	/**
	 * These are shared by all three solve methods and overwritten on each press.
	 */
	double t;
	double m;
	double r;
	EditText timein;
	EditText massin;
	EditText radiusin;
	TextView answer;
	//Scientific Notation formatter
	DecimalFormat df = new DecimalFormat("0.0000E0");
	//Regular notation formatter
	DecimalFormat places = new DecimalFormat("0.0000");
	
	public Keplers_Law(){
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.phy_fragment_keplers, container, false);
		timein = (EditText) view.findViewById(R.id.timein);
		massin = (EditText) view.findViewById(R.id.massin);
		radiusin = (EditText) view.findViewById(R.id.radiusin);
		answer = (TextView) view.findViewById(R.id.answer);
		
		Button solve = (Button) view.findViewById(R.id.solve);
		final RadioButton time = (RadioButton) view.findViewById(R.id.timebutton);
		final RadioButton mass = (RadioButton) view.findViewById(R.id.massbutton);
		final RadioButton radius = (RadioButton) view.findViewById(R.id.radiusbutton);
		
		solve.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
				if(time.isChecked()){
					//Solves for Time
					solvetime();
				}
				else if(mass.isChecked()){
					//Solves for Mass
					solvemass();
				}
				else if(radius.isChecked()){
					//Solves for Radius
					solveradius();
				}
			}
		});
		
		
		return view;
	}
	
	protected void solveradius(){
		//Solves for Radius
		
		try{
			t = Double.parseDouble(timein.getText().toString());
			m = Double.parseDouble(massin.getText().toString());
			
			// The cube root is taken as pow(x, 1.0/3). A negative product such as a negative mass
			// gives NaN, because pow with a fractional exponent rejects negative bases.
			r = Math.pow((t*t*g*m/(4*pi*pi)), 1.0/3);
			
			if(r > 1000 || r < .00001) {
				answer.setText("Radius is " + df.format(r));
				
			}
			else{
				answer.setText("Radius is " + places.format(r));
				
			}
		}
		catch(NumberFormatException e){
			answer.setText("Invalid Values");
			
		}

	}
	
	protected void solvemass(){
		//Solves for Mass
		
		try{
			t = Double.parseDouble(timein.getText().toString());
			r = Double.parseDouble(radiusin.getText().toString());
			
			// A zero time makes the denominator zero, giving Infinity or NaN, which is printed
			// rather than caught.
			m = (4*pi*pi*r*r*r)/(g*t*t);
			
			if(m > 1000 || m < .00001) {
				answer.setText("Mass is " + df.format(m));
				
			}
			else{
				answer.setText("Mass is " + places.format(m));
				
			}
		}
		catch(NumberFormatException e){
			answer.setText("Invalid Values");
			
		}

	}
	
	protected void solvetime(){
		//Solves for Time
		
		try{
			r = Double.parseDouble(radiusin.getText().toString());
			m = Double.parseDouble(massin.getText().toString());
			
			// Example: r = 1 and m = 1 give sqrt(39.478/6.674e-11) ≈ 7.691e5. That is above 1000,
			// so it prints in the df form, about "Time is 7.6911E5".
			t = Math.sqrt((4*pi*pi*r*r*r)/(g*m));
			
			if(t > 1000 || t < .00001) {
				answer.setText("Time is " + df.format(t));
				
			}
			else{
				answer.setText("Time is " + places.format(t));
				
			}
		}
		catch(NumberFormatException e){
			answer.setText("Invalid Values");
			
		}

	}
}

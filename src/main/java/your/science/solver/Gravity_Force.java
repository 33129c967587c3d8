/*
 * Solves Newton's law of gravitation, F = G·m1·m2/r², for the force, either mass or the
 * separation, depending on which radio button is checked when solve is pressed. Each solve method
 * parses the three other inputs, rearranges the formula and prints a labelled result in the answer
 * TextView. Results above 1000 or below 0.00001 are printed in scientific notation, and all others
 * with four decimals. Unparseable input shows "Invalid Values".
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

public class Gravity_Force extends Fragment {
	double m1;
	double m2;
	double f;
	double r;
	/**
	 * This is the gravitational constant in SI units (N·m²/kg²), and all four rearrangements use
	 * it.
	 */
	double g = 6.674e-11;
	View view;
	EditText massone;
	EditText masstwo;
	EditText force;
	EditText rad;
	TextView answer;
	//Scientific Notation formatter
	DecimalFormat df = new DecimalFormat("0.0000E0");
	//Regular notation formatter
	DecimalFormat places = new DecimalFormat("0.0000");
	
	public Gravity_Force(){
		
	}
	
	/**
	 * This override and onSaveInstanceState only delegate to the superclass; the computed fields
	 * are never written to the bundle.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.phy_fragment_gravity, container, false);
		force = (EditText) view.findViewById(R.id.forcein);
		massone = (EditText) view.findViewById(R.id.massone);
		masstwo = (EditText) view.findViewById(R.id.masstwo);
		rad = (EditText) view.findViewById(R.id.rad);
		
		Button solve = (Button) view.findViewById(R.id.solve);
		final RadioButton force1 = (RadioButton) view.findViewById(R.id.force);
		final RadioButton mass1 = (RadioButton) view.findViewById(R.id.mass1);
		final RadioButton mass2 = (RadioButton) view.findViewById(R.id.mass2);
		final RadioButton radius = (RadioButton) view.findViewById(R.id.radius);
		answer = (TextView) view.findViewById(R.id.answer);
		
		solve.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view){
				// Only the first checked option in this order is solved; with none checked, the
				// click does nothing.
				if(force1.isChecked()){
					solveforce();
				}
				else if(mass1.isChecked()){
					solvemass1();
				}
				else if(mass2.isChecked()){
					solvemass2();
				}
				else if(radius.isChecked()){
					solveradius();
				}
			}
		});
		
		return view;		
	}
	
	protected void solveradius(){
		//Solves for Radius
		try{
			f = Double.parseDouble(force.getText().toString());
			m1 = Double.parseDouble(massone.getText().toString());
			m2 = Double.parseDouble(masstwo.getText().toString());
			
			// If force and masses have opposite signs, the square root gives NaN, and a zero force
			// gives Infinity; neither throws.
			r = Math.sqrt(g*m1*m2/f);
	
			
			// Zero and every negative value are below 0.00001, so they also go through the
			// scientific formatter.
			if(r > 1000 || r < .00001){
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
	
	protected void solvemass2(){
		//Solves for mass two
		try{
			r = Double.parseDouble(rad.getText().toString());
			m1 = Double.parseDouble(massone.getText().toString());
			f = Double.parseDouble(force.getText().toString());
			
			// This is F·r² divided by G·m1; a zero mass one yields Infinity or NaN, which is
			// formatted rather than caught.
			m2 = f*r*r/(g*m1);
			
			if(m2 > 1000 || m2 < .00001){
				answer.setText("Mass 2 is " + df.format(m2));
			}
			else{
				answer.setText("Mass 2 is " + places.format(m2));
			}
		}
		catch(NumberFormatException e){
			answer.setText("Invalid Values");
		}
	}
	
	protected void solvemass1(){
		//Solves for mass one
		try{
			r = Double.parseDouble(rad.getText().toString());
			m2 = Double.parseDouble(masstwo.getText().toString());
			f = Double.parseDouble(force.getText().toString());
			
			m1 = f*r*r/(g*m2);
			
			if(m1 > 1000 || m1 < .00001){
				answer.setText("Mass 1 is " + df.format(m1));
			}
			else{
				answer.setText("Mass 1 is " + places.format(m1));
			}
		}
		catch(NumberFormatException e){
			answer.setText("Invalid Values");
		}
	}
	
	private void solveforce(){
		//Solves for force
		try{
			
			r = Double.parseDouble(rad.getText().toString());
			m1 = Double.parseDouble(massone.getText().toString());
			m2 = Double.parseDouble(masstwo.getText().toString());
	
			// Example: m1 = m2 = 1000 and r = 1 give 6.674e-11·1e6 = 6.674e-5, which lies inside
			// the plain range and prints as "Force is 0.0001".
			f = (g*m1*m2)/(r*r);
			
			if(f > 1000 || f < .00001){
				answer.setText("Force is " + df.format(f));
			}
			else{
				answer.setText("Force is " + places.format(f));
			}
		}
		catch(NumberFormatException e){
			answer.setText("Invalid Values");
		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
	}
}

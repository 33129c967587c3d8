/*
 * Solves the relation F = q·v·B·sin(θ), the force on a charge moving through a magnetic field, for
 * whichever one of the five quantities the user picks with a radio button. Pressing solve runs one
 * solve method. That method reads the other four EditTexts, computes the chosen value and writes a
 * labelled result, or "Invalid Values", to the answer TextView. The shared fields hold the parsed
 * and computed numbers between calls.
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

public class Force_Charge extends Fragment {
	View view;
	/**
	 * These five fields are shared by every solve method and are overwritten on each press, so
	 * between presses they hold a mix of inputs and results from the last solve, not a consistent
	 * set.
	 */
	double q;
	double b;
	double f;
	double v;
	double t;
	EditText force;
	EditText charge;
	EditText field;
	EditText velocity;
	EditText theta;
	TextView answer;

	public Force_Charge(){
		
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		view = inflater.inflate(R.layout.phy_fragment_force_charge, container, false);
		
		force = (EditText) view.findViewById(R.id.force);
		charge = (EditText) view.findViewById(R.id.charge);
		field = (EditText) view.findViewById(R.id.field);
		answer = (TextView) view.findViewById(R.id.answer);
		velocity = (EditText) view.findViewById(R.id.velocity);
		theta = (EditText) view.findViewById(R.id.theta);
		
		final RadioButton solveforce = (RadioButton) view.findViewById(R.id.solveforce);
		final RadioButton solvecharge = (RadioButton) view.findViewById(R.id.solvecharge);
		final RadioButton solvefield = (RadioButton) view.findViewById(R.id.solvefield);
		final RadioButton solvevelocity = (RadioButton) view.findViewById(R.id.solvevelocity);
		final RadioButton solvetheta = (RadioButton) view.findViewById(R.id.solvetheta);
		Button solve = (Button) view.findViewById(R.id.solve);
		
		solve.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// The first checked button in this order decides what is solved; if none is
				// checked, a press does nothing.
				if(solveforce.isChecked())
				{
					solveforce();
				}
				else if(solvecharge.isChecked())
				{
					solvecharge();
				}
				else if(solvefield.isChecked())
				{
					solvefield();
				}
				else if(solvevelocity.isChecked())
				{
					solvevelocity();
				}
				else if(solvetheta.isChecked())
				{
					solvetheta();
				}
			}
			
		});
		
		return view;
	}
	
	
	protected void solvetheta()
	{
		try{
			f = Double.parseDouble(force.getText().toString());
			q = Double.parseDouble(charge.getText().toString());
			b = Double.parseDouble(field.getText().toString());
			v = Double.parseDouble(velocity.getText().toString());
			
			// asin only accepts arguments in [-1, 1], so inputs with |f/(q·v·b)| > 1 give NaN
			// rather than an exception. It also returns only -90 to 90 degrees, so an obtuse angle
			// and its supplement, which give the same force, are both reported as the acute one.
			t = Math.asin(f/(q*v*b));
			
			
			// The other solvers read theta as degrees, so the result is converted back to degrees
			// to match that input.
			t = Math.toDegrees(t);
			answer.setText(Tools.answerFormatter(t, "Angle is", "degress"));
		}
		catch(NumberFormatException e){
			answer.setText("Invalid Values");
		}
	}
	
	protected void solvevelocity()
	{
		try{
			f = Double.parseDouble(force.getText().toString());
			q = Double.parseDouble(charge.getText().toString());
			b = Double.parseDouble(field.getText().toString());
			t = Double.parseDouble(theta.getText().toString());
			
			// Double division does not throw on zero, so a zero charge or field, or an angle of 0
			// or 180, yields Infinity or NaN in the answer instead of "Invalid Values".
			v = f/(q*b*Math.sin(Math.toRadians(t)));
			
			answer.setText(Tools.answerFormatter(v, "Velocity is", "m/s"));
		}
		catch(NumberFormatException e){
			answer.setText("Invalid Values");
		}
	}
	
	protected void solvefield()
	{
		try{
			f = Double.parseDouble(force.getText().toString());
			q = Double.parseDouble(charge.getText().toString());
			v = Double.parseDouble(velocity.getText().toString());
			t = Double.parseDouble(theta.getText().toString());

			b = f/(q*v*Math.sin(Math.toRadians(t)));
			
			answer.setText(Tools.answerFormatter(b, "Magnetic Field is", "T"));	
		}
		catch(NumberFormatException e){
			answer.setText("Invalid Values");
		}
	}
	
	protected void solvecharge()
	{
		try{
			f = Double.parseDouble(force.getText().toString());
			b = Double.parseDouble(field.getText().toString());
			v = Double.parseDouble(velocity.getText().toString());
			t = Double.parseDouble(theta.getText().toString());
			
			q = f/(b*v*Math.sin(Math.toRadians(t)));
			
			answer.setText(Tools.answerFormatter(q, "Charge is", "C"));
		}
		catch(NumberFormatException e){
			answer.setText("Invalid Values");
		}
	}
	
	
	protected void solveforce()
	{
		try{
			q = Double.parseDouble(charge.getText().toString());
			b = Double.parseDouble(field.getText().toString());
			v = Double.parseDouble(velocity.getText().toString());
			t = Double.parseDouble(theta.getText().toString());
			
			// Example: q=2, v=3, b=4, t=30 gives 2·3·4·0.5 = 12, shown with unit N.
			f = (q*v*b*Math.sin(Math.toRadians(t)));
			
			answer.setText(Tools.answerFormatter(f, "Force is", "N"));
		}
		catch(NumberFormatException e){
			answer.setText("Invalid Values");
		}
	}
}

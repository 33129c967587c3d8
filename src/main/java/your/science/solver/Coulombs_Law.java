/*
 * Fragment that solves Coulomb's law, F = c1·c2 / (4π·e·d²), for force, either charge, distance or
 * permittivity, with e read from a field rather than a constant. The solve handler picks one of
 * five solver methods by the checked radio button. Each method parses the other four fields into
 * shared doubles, rearranges the formula and writes a labelled result. Results above 1000 or below
 * 0.00001 are shown in scientific notation and all others with four fixed decimals, while any
 * unparsable field shows "Invalid Values".
 */
package your.science.solver;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import java.text.DecimalFormat;

public class Coulombs_Law extends Fragment 
{
	/**
	 * Shared scratch values written by every solve. A solve reads only the values it has just
	 * parsed.
	 */
	double f, c1, c2, d, e;
	View view;
	EditText force, chargeone, chargetwo, distance, per;
	TextView answer;
	/**
	 * Scientific pattern: 12345 prints as "1.2345E4" and 0.000002 prints as "2.0000E-6".
	 */
	DecimalFormat df = new DecimalFormat("0.0000E0");
	/**
	 * Fixed pattern: 0.5 prints as "0.5000".
	 */
	DecimalFormat places = new DecimalFormat("0.0000"); 
@Override
public void onCreate(Bundle savedInstanceState) 
{
	super.onCreate(savedInstanceState);
}

public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
{
	view = inflater.inflate(R.layout.phy_fragment_coulomb, container, false);
	
	force = (EditText)view.findViewById(R.id.force);
	chargeone = (EditText)view.findViewById(R.id.charge1);
	chargetwo = (EditText)view.findViewById(R.id.charge2);
	distance = (EditText)view.findViewById(R.id.distance);
	per = (EditText)view.findViewById(R.id.e0);
	Button solve = (Button)view.findViewById(R.id.solve);
	
	final RadioButton solvef = (RadioButton)view.findViewById(R.id.solvef);
	final RadioButton solvec1 = (RadioButton)view.findViewById(R.id.solvec1);
	final RadioButton solvec2 = (RadioButton)view.findViewById(R.id.solvec2);
	final RadioButton solved = (RadioButton)view.findViewById(R.id.solver);
	final RadioButton solvee0 = (RadioButton)view.findViewById(R.id.solvee);
	
	answer = (TextView)view.findViewById(R.id.answer);
	
	solve.setOnClickListener(new OnClickListener() 
	{
		
		@Override
		public void onClick(View view) 
		{
			// Buttons are tried in the order force, charge 1, charge 2, permittivity, distance,
			// and only the first one checked runs.
			if(solvef.isChecked())
			{
				solveforce();
			}else if(solvec1.isChecked())
			{
				solvecharge1();
			}else if(solvec2.isChecked())
			{
				solvecharge2();
			}else if(solvee0.isChecked())
			{
				solvee0();
			}else if(solved.isChecked())
			{
				solvedistance();
			}
		}
	});
return view;
}

protected void solvedistance() 
{
	try
	{
		f = Double.parseDouble(force.getText().toString());
		c1 = Double.parseDouble(chargeone.getText().toString());
		c2 = Double.parseDouble(chargetwo.getText().toString());
		e = Double.parseDouble(per.getText().toString());
		
		// Computes d = sqrt(c1·c2 / (4π·e·f)). If the charge product and the force differ in sign,
		// the root is NaN, which fails both range tests and takes the fixed branch.
		d = Math.sqrt((1/(4 * Math.PI * e))*((c1 * c2)/(f)));
		
		if(d > 1000 || d < 0.00001)
		{
			answer.setText("Distance is " + df.format(d));
		}
		else {
			answer.setText("Distance is " + places.format(d));
		}
	}
	catch(NumberFormatException e)
	{
		answer.setText("Invalid Values");
	}
	
}

protected void solvee0() 
{
	try
	{
		f = Double.parseDouble(force.getText().toString());
		c1 = Double.parseDouble(chargeone.getText().toString());
		c2 = Double.parseDouble(chargetwo.getText().toString());
		d = Double.parseDouble(distance.getText().toString());
		
		// Rearranged as e = c1·c2 / (4π·f·d²). With f = 0 the double division gives Infinity,
		// which then prints in scientific form.
		e = (c1*c2)/(f*(4*Math.PI*(d*d)));
		if(e > 1000 || e < 0.00001)
		{
			answer.setText("Permittivity is " + df.format(e));
		}
		else {
			answer.setText("Permittivity is " + places.format(e));
		}
	}
	catch(NumberFormatException e)
	{
		answer.setText("Invalid Values");
	}
	
}

protected void solvecharge2() 
{
	try
	{
		f = Double.parseDouble(force.getText().toString());
		c1 = Double.parseDouble(chargeone.getText().toString());
		e = Double.parseDouble(per.getText().toString());
		d = Double.parseDouble(distance.getText().toString());
		
		// Computes c2 = 4π·e·d²·f / c1. A zero c1 makes this Infinity, which passes the > 1000
		// test.
		c2 = ((4 * Math.PI * e)*(d*d)*f)/c1;
		
		if(c2 > 1000 || c2 < 0.00001)
		{
			answer.setText("Charge 2 is " + df.format(c2));
		}
		else {
			answer.setText("Charge 2 is " + places.format(c2));
		}
		
	}
	catch(NumberFormatException e)
	{
		answer.setText("Invalid Values");
	}
	
}

protected void solvecharge1() 
{
	try
	{
		f = Double.parseDouble(force.getText().toString());
		c2 = Double.parseDouble(chargetwo.getText().toString());
		e = Double.parseDouble(per.getText().toString());
		d = Double.parseDouble(distance.getText().toString());
		
		// Mirror of the charge 2 case, with c1 = 4π·e·d²·f / c2.
		c1 = ((4*Math.PI*e)*(d*d)*f)/c2;
		
		if(c1 > 1000 || c1 < 0.00001)
		{
			answer.setText("Charge 1 is " + df.format(c1));
		}
		else {
			answer.setText("Charge 1 is " + places.format(c1));
		}
		
		
	}
	catch(NumberFormatException e)
	{
		answer.setText("Invalid Values");
	}
	
}
private void solveforce()
{
	try 
	{
		d = Double.parseDouble(distance.getText().toString());
		c1 = Double.parseDouble(chargeone.getText().toString());
		c2 = Double.parseDouble(chargetwo.getText().toString());
		e = Double.parseDouble(per.getText().toString());
		// For example, e = 1/(4π) makes the first factor 1, so c1 = 2, c2 = 3 and d = 1 give f =
		// 6, shown as "6.0000".
		f = ((1 / (4 * Math.PI * e)) * ((c1 * c2) / (d * d)));
		
		// A negative result is always below 0.00001, so it always takes the scientific branch.
		if(f > 1000 || f < 0.00001)
		{
			answer.setText("Force is " + df.format(f));
		}
		else {
			answer.setText("Force is " + places.format(f));
		}
		
	}
	catch(NumberFormatException e)
	{
		// Inside this catch, e names the exception, which hides the permittivity field.
		answer.setText("Invalid Values");
	}
	
}


/**
 * Defers to the superclass only, so the shared doubles are not put in the bundle and are
 * recomputed from the fields on the next solve.
 */
@Override
public void onSaveInstanceState(Bundle savedInstanceState)
{
	super.onSaveInstanceState(savedInstanceState);
}

}

/*
 * Fragment that solves Q = C·V for whichever of charge, voltage or capacitance the checked radio
 * button names, using the other two fields. Each solver parses its two inputs into shared fields,
 * computes the third, and hands the result to Tools.answerFormatter with a label and unit. Any
 * unparsable input shows "Invalid Values" instead.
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

public class Capacitance extends Fragment 
{
	
	EditText volt, charge, cap;
	TextView answer;
	/**
	 * Scratch values overwritten by each solve. Only the two inputs parsed by the current solve
	 * are fresh.
	 */
	double v, q, c;
	View view;


public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
view = inflater.inflate(R.layout.phy_fragment_capacitance, container, false);

volt = (EditText)view.findViewById(R.id.volt);

charge = (EditText)view.findViewById(R.id.charge);

cap = (EditText)view.findViewById(R.id.capacitance);

Button solve = (Button)view.findViewById(R.id.solve);

final RadioButton solvecap = (RadioButton)view.findViewById(R.id.solvecap);
final RadioButton solvevolt = (RadioButton)view.findViewById(R.id.solvevolt);
final RadioButton solvecharge = (RadioButton)view.findViewById(R.id.solvecharge);

answer = (TextView)view.findViewById(R.id.answer);

solve.setOnClickListener(new OnClickListener() 
{
	
	@Override
	public void onClick(View view) {
		// Buttons are checked in the order charge, voltage, capacitance, and only the first one
		// checked runs. If none is checked, the answer stays unchanged.
		if(solvecharge.isChecked())
		{
			solvecharge();
		}else if(solvevolt.isChecked())
		{
			solvevolt();
		}else if(solvecap.isChecked())
		{
			solvecap();	
		}
	}

	
});

return view;
}


protected void solvecap() 
{
	try
	{
		v = Double.parseDouble(volt.getText().toString());
		q = Double.parseDouble(charge.getText().toString());
		
		// For example, q = 6 and v = 3 give 2 F. Because the division is on doubles, v = 0 gives
		// Infinity or NaN rather than an exception.
		c = q / v;
		
		answer.setText(Tools.answerFormatter(c, "Capacitance is", "F"));
	}
	catch(NumberFormatException e)
	{
		answer.setText("Invalid Values");
	}
}


protected void solvevolt() 
{
	try
	{
		c = Double.parseDouble(cap.getText().toString());
		q = Double.parseDouble(charge.getText().toString());
		
		// For example, q = 6 and c = 2 give 3 Volts.
		v = q / c;
		answer.setText(Tools.answerFormatter(v, "Voltage is", "Volts"));
	}
	catch(NumberFormatException e)
	{
		answer.setText("Invalid Values");
	}
	
}


protected void solvecharge()
{
	try
	{
	v = Double.parseDouble(volt.getText().toString());
	c = Double.parseDouble(cap.getText().toString());
	// For example, c = 2 and v = 3 give 6 C.
	q = c * v;
	
	
		answer.setText(Tools.answerFormatter(q, "Charge is", "C"));
	}
	catch(NumberFormatException e)
	{
		answer.setText("Invalid Values");
	}

}

}

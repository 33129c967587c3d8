/*
 * Fragment that totals resistors in series or in parallel from one fixed field plus fields added
 * at run time. Added fields get ids 100, 101 and so on from a counter that never goes back.
 * Solving and clearing both locate fields by scanning that id range and ignoring ids with no view.
 * The solve handler runs the method for each checked radio button and shows the result through
 * Tools.answerFormatter, or "Invalid Values!" when any field fails to parse.
 */
package your.science.solver;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

public class Add_Resistance extends Fragment 
{
	LinearLayout linearLayout;
	EditText field, resistance, temp;
	View view;
	/**
	 * Id for the next added field. It is incremented after each add and never reset, so the scan
	 * range covers every field ever created.
	 */
	private int		id	= 100;
	double ans=0;
	TextView answer;
	public final String TAG = getClass().getSimpleName();

public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) 
	{
	view = inflater.inflate(R.layout.phy_fragment_add_resistance, container, false);
	
	final RadioButton parrell = (RadioButton)view.findViewById(R.id.parr);
	final RadioButton series = (RadioButton)view.findViewById(R.id.ser);
	
	answer = (TextView)view.findViewById(R.id.answer);
	Button solve = (Button)view.findViewById(R.id.solve);
	
	resistance = (EditText)view.findViewById(R.id.res1);
	
	Button addfield = (Button)view.findViewById(R.id.addfield);
	Button clear = (Button)view.findViewById(R.id.clear);
	linearLayout = (LinearLayout) view.findViewById(R.id.layout);
	
	
	addfield.setOnClickListener(new OnClickListener()
	{

		@Override
		public void onClick(View arg0) 
		{
			field = new EditText(getActivity());
			field.setHint("Resistance");
			
			LinearLayout.LayoutParams fieldparams = new LinearLayout.LayoutParams(200, LinearLayout.LayoutParams.WRAP_CONTENT);
			
			field.setLayoutParams(fieldparams);
			field.setId(id);
			field.setGravity(Gravity.CENTER);
			field.setKeyListener(DigitsKeyListener.getInstance("0123456789.e-"));
			field.setTextColor(Color.WHITE);
			field.setHintTextColor(Color.WHITE);
			field.setTypeface(Typeface.MONOSPACE);
			
			linearLayout.addView(field);
			
			id++;
		}
	});
	
	
	solve.setOnClickListener(new OnClickListener()
	{

		@Override
		public void onClick(View arg0) 
		{
			ans = 0;
			// Parallel runs before series if both are checked. With neither checked, nothing is
			// recomputed.
			if(parrell.isChecked())
			{
				parell();
			}
			if(series.isChecked())
			{
				series();
			}
		}
		
	});
	
	clear.setOnClickListener(new OnClickListener() 
	{
		@Override
		public void onClick(View arg0) 
		{
			// Removes only fields whose text is exactly empty. A field holding spaces is kept, and
			// a later solve then fails to parse it.
			for(int o = id-1; o >= 100; o--)
			{
				EditText remove = (EditText)view.findViewById(o);
				if(view.findViewById(o) !=null)
				{
					if(remove.getText().toString().compareTo("")==0)
					{
						linearLayout.removeView(remove);
					}
				}
			}
		}
	});
return view;
}

protected void parell() 
{
	try
	{
		// Parallel rule: 6 and 3 ohms give 1/6 + 1/3 = 0.5, and 1/0.5 = 2 Ohms. Since the division
		// is on doubles, a zero value yields Infinity rather than an exception.
		ans = (1/Double.parseDouble(resistance.getText().toString()));
		Log.i(TAG, ""+ id);
		for(int o = 100; o < id; o++)
		{
			temp = (EditText)view.findViewById(o);
			if(temp !=null)
			{
				// Null lookups are ids whose field was cleared, so they are skipped without
				// breaking the sum.
				ans = ans + (1/Double.parseDouble(temp.getText().toString()));
			}
		}
		
		answer.setText(Tools.answerFormatter(1 / ans, "Total Resistance is", "Ohms"));
	}
	catch(NumberFormatException e)
	{
		answer.setText("Invalid Values!");
	}
	
}

protected void series() 
{
	try
	{
		// Series rule: values add, so 6 and 3 give 9 Ohms.
		ans = Double.parseDouble(resistance.getText().toString());
		Log.i(TAG, ""+ id);
		for(int o = 100; o < id; o++)
		{
			temp = (EditText)view.findViewById(o);
			if(temp !=null)
			{
				ans = ans + Double.parseDouble(temp.getText().toString());
			}
		}
		
		answer.setText(Tools.answerFormatter(ans, "Total Resistance is", "Ohms"));
	}
	catch(NumberFormatException e)
	{
		answer.setText("Invalid Values!");
	}
}



}

/*
 * Fragment that totals capacitors in parallel or in series from one fixed input plus any number of
 * fields the user adds at run time. Each added field gets the next integer view id counting up
 * from 100, and that counter is the only record of the fields. The solve and clear handlers
 * therefore find fields by scanning ids 100 to id minus one and skipping ids whose view is gone.
 * Solve resets the shared total and runs the calculation for whichever radio button is checked,
 * and clear drops only blank added fields.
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

public class Add_Capacitors extends Fragment 
{
	LinearLayout linearLayout;
	EditText field, cap, temp;
	View view;
	/**
	 * Next id to give an added field. It only grows, so ids of cleared fields are never reused and
	 * leave gaps for which lookups return null.
	 */
	private int		id	= 100;
	double ans=0;
	TextView answer;
	public final String TAG = getClass().getSimpleName();

public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) 
	{
	view = inflater.inflate(R.layout.phy_fragment_add_capactors, container, false);
	
	final RadioButton parrell = (RadioButton)view.findViewById(R.id.parr);
	final RadioButton series = (RadioButton)view.findViewById(R.id.ser);
	
	answer = (TextView)view.findViewById(R.id.answer);
	Button solve = (Button)view.findViewById(R.id.solve);
	
	cap = (EditText)view.findViewById(R.id.cap1);
	
	Button addfield = (Button)view.findViewById(R.id.addfield);
	Button clear = (Button)view.findViewById(R.id.clear);
	linearLayout = (LinearLayout) view.findViewById(R.id.layout);
	
	
	addfield.setOnClickListener(new OnClickListener()
	{

		@Override
		public void onClick(View arg0) 
		{
			field = new EditText(getActivity());
			field.setHint("Capacitance");
			
			LinearLayout.LayoutParams fieldparams = new LinearLayout.LayoutParams(200, LinearLayout.LayoutParams.WRAP_CONTENT);
			
			field.setLayoutParams(fieldparams);
			field.setId(id);
			field.setGravity(Gravity.CENTER);
			// Accepts digits, point, e and minus so values such as 4.7e-6 can be typed, though
			// parseDouble still rejects malformed text like "1e".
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
			if(parrell.isChecked())
			{
				parell();
			}
			// Each checked button runs its method, parallel first. If neither is checked, the
			// previous answer text stays.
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
			// Walks from the newest id down. A field whose text is empty after trimming is
			// removed, so one holding only spaces goes too, while filled fields stay.
			for(int o = id-1; o >= 100; o--)
			{
				EditText remove = (EditText)view.findViewById(o);
				if(view.findViewById(o) !=null)
				{
					if(remove.getText().toString().trim().compareTo("")==0)
					{
						linearLayout.removeView(remove);
					}
				}
			}
		}
	});
return view;
}

protected void series() 
{
	try
	{
		// Series rule is the reciprocal of the sum of reciprocals: 2 and 3 give 1/2 + 1/3 =
		// 0.8333, then 1/0.8333 = 1.2 F. A zero entry makes its term Infinity and the result 0,
		// not an error.
		ans = (1/Double.parseDouble(cap.getText().toString()));
		Log.i(TAG, ""+ id);
		for(int o = 100; o < id; o++)
		{
			temp = (EditText)view.findViewById(o);
			if(temp !=null)
			{
				// An empty or malformed added field throws NumberFormatException here, which
				// abandons the whole sum for the "Invalid Values!" message.
				ans = ans + (1/Double.parseDouble(temp.getText().toString()));
			}
		}
		
		answer.setText(Tools.answerFormatter(1 / ans, "Total Capacitance is", "F"));
	}
	catch(NumberFormatException e)
	{
		answer.setText("Invalid Values!");
	}
	
}

protected void parell() 
{
	try
	{
		// Parallel rule: the values simply add, so 2 and 3 give 5 F.
		ans = Double.parseDouble(cap.getText().toString());
		Log.i(TAG, ""+ id);
		for(int o = 100; o < id; o++)
		{
			temp = (EditText)view.findViewById(o);
			if(temp !=null)
			{
				ans = ans + Double.parseDouble(temp.getText().toString());
			}
		}
		
		answer.setText(Tools.answerFormatter(ans, "Total Capacitance is", "F"));
	}
	catch(NumberFormatException e)
	{
		answer.setText("Invalid Values!");
	}
}



}

package your.science.solver;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import net.sourceforge.jeval.EvaluationException;
import net.sourceforge.jeval.Evaluator;

/**
 * Estimates a definite integral of an expression in x using Simpson's rule. The work runs in an
 * AsyncTask behind a progress dialog.
 */
public class Intergration extends Fragment{
	View view;
	EditText equation;
	EditText lower;
	EditText upper;
	Button solve;
	TextView answer;
	double n;
	double low;
	double up;
	double ans;
	boolean failed;
	public static final String TAG = "Intergration Logging";
	
	
	public Intergration(){
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.math_fragment_intergration, container, false);
		
		equation = (EditText) view.findViewById(R.id.equation);
		lower = (EditText) view.findViewById(R.id.lower);
		upper = (EditText) view.findViewById(R.id.upper);
		answer = (TextView) view.findViewById(R.id.answer);
		solve = (Button) view.findViewById(R.id.solve);
		
		solve.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intergrater intergrater = new Intergrater();
				intergrater.execute();
				
			}
		});
		
		return view;
	}
	
	protected String intergrate(){
		
		try{
			low = Double.parseDouble(lower.getText().toString());
			up = Double.parseDouble(upper.getText().toString());
		}
		catch(NumberFormatException e){
			// If either bound fails to parse, both bounds fall back to -10 and 10.
			low = -10;
			up = 10;
		}
		// About 100 intervals per unit of span, made positive and rounded. Example: low=0, up=2
		// gives 300, and so does low=2, up=0. Simpson's rule needs the count even.
		n = (up-low)*100;
		if(n < 0){
			n *= -1;
		}
		n = 2*Math.round(n/2) + 100;
		
		String in = equation.getText().toString();
		if(in.trim().equalsIgnoreCase("")){
			return "Invalid Equation";
		}
		else{
			Tools tools = new Tools(getActivity());
			in = tools.processEquation(in);
			
			failed = false;
			ans = integrateSimpson(n, low, up, in);
			
			// A point that fails to evaluate makes the result "Error".
			if(failed){
				return "Error";
			}
			return Tools.answerFormatter(ans, "Intergral is ", "");
		}
		
	}
	
	public double integrateSimpson(double n, double a, double b, String in){
		
		// Reversed bounds make h negative, which negates the estimate. Points at odd steps c weigh
		// 4 and at even steps weigh 2, with f(a) and f(b) each added once. The sum times h/3 is
		// the result.
		double h = ((b-a)/n);
		double ftotal = fx(a, in);
		double x;
		
		for(int c=1; c<n; c+=2){
			x = a+c*h;
			ftotal += 4*fx(x, in);
		}
		
		for(int c=2; c<n; c+=2){
			x = a+c*h;
			ftotal += 2*fx(x, in);
		}
		
		ftotal += fx(b, in);
		
		return h/3*ftotal;
	}
	
	private double fx(double x, String in)
	{
		// A fresh evaluator is used for each point, with x bound as text. Any parse or evaluation
		// failure is logged and that point counts as 0.
		// It also sets failed, so intergrate reports an error.
		Evaluator evaluator = new Evaluator();
		double ans = 0;

		evaluator.putVariable("x", Double.toString(x));
		
		try {
			String s = evaluator.evaluate(in);
			
			ans = Double.parseDouble(s);
		} catch (NumberFormatException e) {
			Log.i(TAG, "NumberFormatException");
			failed = true;
			
		} catch (EvaluationException e) {
			Log.i(TAG, "EvaluationException");
			failed = true;
			
		}

		return ans;
	}
	
	private class Intergrater extends AsyncTask<Void, Void, String>{
	
		ProgressDialog dialog;
		
		@Override
		protected void onPreExecute() {
			// Shown as an indeterminate spinner. onPostExecute dismisses it after the answer is
			// set.
			dialog = ProgressDialog.show(getActivity(), "", "Number Crunching....", true);
		}
		
		@Override
		protected String doInBackground(Void... params) {
			return intergrate();
		}
		
		@Override
		protected void onPostExecute(String ans) {
			answer.setText(ans);
			dialog.dismiss();
		}
		
	}
}

package your.science.solver;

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
 * A simple {@link Fragment} subclass.
 */
public class Differantion_Point extends Fragment {
	View view;
	EditText equation, point;
	TextView answer;
	Button solve;
	String in;
	/**
	 * n is the step h passed to Deriv. It is fixed at 0.001.
	 */
	double p, ans, n = 0.001;
	public static final String TAG = "Diff";

	public Differantion_Point() {
		// Required empty public constructor
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		view = inflater.inflate(R.layout.math_fragment_derivative, container, false);

		equation = (EditText) view.findViewById(R.id.equation);
		point = (EditText) view.findViewById(R.id.point);
		// Restores the text saved in onSaveInstanceState after recreation.
		if (savedInstanceState != null) {
			equation.setText(savedInstanceState.getString("equation"));
			point.setText(savedInstanceState.getString("point"));
		}

		solve = (Button) view.findViewById(R.id.solve);
		answer = (TextView) view.findViewById(R.id.answer);

		solve.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				in = equation.getText().toString();
				// An empty equation is rejected before processEquation and the evaluator see it.
				if (!in.equalsIgnoreCase("")) {
					Tools t = new Tools(getActivity());
					in = t.processEquation(in);
					differ();
				} else {
					answer.setText("Invalid Equation");
				}
			}
		});
		return view;
	}

	protected void differ() {

		try {
			p = Double.parseDouble(point.getText().toString());
			ans = Deriv(n, p);
			answer.setText(Tools.answerFormatter(ans,"Derivative",""));
		} catch (NumberFormatException e) {
			answer.setText("Invalid point");
		} catch (IllegalArgumentException e) {
			// thrown by f for an equation the evaluator can not read
			answer.setText("Invalid Equation");
		}
	}

	/**
	 * Five-point central difference: [f(x-2h) - 8f(x-h) + 8f(x+h) - f(x+2h)] / (12h). It is exact
	 * for polynomials up to degree 4. For x^2 at x = 3 with h = 10: (289 - 392 + 1352 - 529) / 120
	 * = 6.
	 */
	double Deriv(double h, double x) {

		return (1. / (12. * h)) * (f(x - 2 * h) - 8 * f(x - h) + 8 * f(x + h) - f(2 * h + x));
	}

	/**
	 * Evaluates the processed equation with x bound to the given value. A new Evaluator is used
	 * for each of the four calls. On an evaluation or parse failure it throws
	 * IllegalArgumentException.
	 */
	private double f(double x) {

		double ans = 0;
		Evaluator evaluator = new Evaluator();
		evaluator.putVariable("x", Double.toString(x));

		try {
			Log.i(TAG, in);
			String r = evaluator.evaluate(in);
			ans = Double.parseDouble(r);

		} catch (EvaluationException | NumberFormatException e) {
			throw new IllegalArgumentException(e);
		}
		return ans;
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		savedInstanceState.putString("equation", equation.getText().toString());
		savedInstanceState.putString("point", point.getText().toString());
	}
}

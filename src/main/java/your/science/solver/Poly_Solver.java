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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.DecimalFormat;

import net.sourceforge.jeval.EvaluationException;
import net.sourceforge.jeval.Evaluator;

/**
 * This Fragment will attempt to solve an equation within the parameter, this
 * will be carried out in a background thread so that the UI will not be frozen
 * by the while loops
 */
public class Poly_Solver extends Fragment {

	EditText equation, lower, upper;
	TextView answer, answer2;
	// double to hold the lower and upper bounds of the calculator
	double low, up, root;
	// instance of evaluator to perform equation sums
	Evaluator evaluator = new Evaluator();
	String equationText = null;
	// progress bar
	ProgressBar bar;
	// loading layout and bool for progress bar
	LinearLayout layout;
	boolean bool;
	// set when the equation can not be evaluated
	boolean invalid;
	// all strings
	String[] ansText = new String[4];

	public final String TAG = getClass().getSimpleName();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.math_fragment_roots, container,
				false);

		// buttons
		Button solve = (Button) view.findViewById(R.id.solve);
		// text views
		equation = (EditText) view.findViewById(R.id.expression);
		lower = (EditText) view.findViewById(R.id.lower);
		upper = (EditText) view.findViewById(R.id.upper);
		answer = (TextView) view.findViewById(R.id.answer);
		answer2 = (TextView) view.findViewById(R.id.answer2);
		layout = (LinearLayout) view.findViewById(R.id.layout);

		solve.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				PolySolver solver = new PolySolver();
				solver.execute();
			}
		});

		return view;
	}

	/**
	 * Evaluates the stored equation with the given value for x, returns 0 if
	 * the equation can not be evaluated
	 */
	protected double evaluateEquation(double x) {
		double ans = 0.0;
		// A new Evaluator on every call, with only x defined. A failed evaluation returns 0.0,
		// which makes the product in rootsearch 0, so it stops there as at a root. It also sets
		// invalid, so no root is reported.
		Evaluator evaluator = new Evaluator();
		// put the passed number into place for the x value
		evaluator.putVariable("x", Double.toString(x));
		try {
			ans = Double.parseDouble(evaluator.evaluate(equationText));
		} catch (NumberFormatException e) {
			Log.i(TAG, "NumberFormatException");
			invalid = true;
		} catch (EvaluationException e) {
			Log.i(TAG, "EvaluationException");
			invalid = true;
		}

		return ans;
	}

	/**
	 * Steps x from a towards b while the equation keeps its sign between x and
	 * x + increment, halving the step each pass until it is smaller than precision
	 */
	public double rootsearch(double a, double b) {
		// a- start
		// b- end
		double increment, precision = 0.00001, x;
		// The step starts at 0.3 and halves each pass until it drops to precision or below. That is at
		// most 15 passes, since 0.3 / 2^15 ≈ 9.2e-6. The result stays at a if the sign changes
		// at once, and it lands past b when no root is there.
		x = a;
		increment = 0.3;
		// Check the range for a root.
		while (x < b && increment > precision) {
			// while running incrament x but if it is greater then the upper
			// bounds break
			while ((evaluateEquation(x) * evaluateEquation(x + increment)) > 0) {
				x = x + increment;
				// stop once past the upper bound
				if (x > b) {
					// x can end up to one step beyond b. Callers read any result above up as no
					// root.
					break;
				}
			}
			increment = increment / 2;
		}
		return x;
	}

	private class PolySolver extends AsyncTask<Void, Void, String[]> {
		ProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			dialog = ProgressDialog.show(getActivity(), "",
					"Number Crunching....", true);
		}

		@Override
		protected String[] doInBackground(Void... params) {
			equationText = equation.getText().toString();
			if (equationText.trim().equalsIgnoreCase(""))
				ansText[0] = "Invalid Equation";
			else {
				Tools tools = new Tools(getActivity());
				equationText = tools.processEquation(equationText);
				try {
					// use the default limits when a field is empty, else parse it
					if (lower.getText().toString().trim().equals("")) {
						// The defaults are also written into ansText, so onPostExecute shows the
						// limits that were actually used.
						low = -10;
						ansText[1] = "-10";

					} else {
						ansText[1] = lower.getText().toString().trim();
						low = Double.parseDouble(ansText[1]);
					}
					if (upper.getText().toString().trim().equals("")) {
						up = 10;
						ansText[2] = "10";
					} else {
						ansText[2] = upper.getText().toString().trim();
						up = Double.parseDouble(ansText[2]);
					}
				} catch (NumberFormatException e) {
					ansText[0] = "Invalid Values!";
					// No search runs, so the fields keep what was typed and no roots are shown.
					ansText[2] = upper.getText().toString().trim();
					ansText[3] = "";
					return ansText;
				}

				Log.i(TAG, "Root limits" + low + "," + up);

				invalid = false;
				// DecimalFormat "0.00" rounds to two places; for example, 1.999 shows as "2.00".
				root = rootsearch(low, up);
				// prepares the double so only two decimal points come out
				DecimalFormat df = new DecimalFormat("0.00");

				// If the root is outside of the range just specify a problem
				if (invalid) {
					ansText[0] = "Invalid Equation";
					ansText[3] = "";
				} else if (root > up) {
					ansText[0] = "No roots in that range!";
					ansText[3] = "";
				} else if (root <= up) {
					Log.i(TAG, "Root Rounded = " + root);
					ansText[0] = "First Root is at " + df.format(root);
					ansText[3] = "";
					// Search for other roots.
					while (low < up) {
						// check to see if there is another root to find
						low = root + 0.01;
						// The search restarts 0.01 past the last root so that root is not found
						// again. A result equal to or above up ends the loop.
						root = rootsearch(low, up);
						// record any further root found within the range
						if (root < up) {
							ansText[3] = ansText[3] + "Other Roots at " + df.format(root) + "\n";
						} else {
							break;
						}
					}
				}
			}
			// Slots hold the main result, the lower limit shown, the upper limit shown and the
			// further roots. The array is reused across runs, so a slot not set in this run keeps
			// the previous run's text.
			return ansText;
		}

		@Override
		protected void onPostExecute(String[] ans) {
			answer.setText(ans[0]);
			lower.setText(ans[1]);
			upper.setText(ans[2]);
			answer2.setText(ans[3]);
			dialog.dismiss();
		}
	}
}

package your.science.solver;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * This Fragment will solve quadratic equations
 */
public class Quadratic_Solver extends Fragment {

	EditText squared, single, constant;
	TextView answer;
	String Ssingle, Ssquared, Sconstant;
	double coefficientA, coefficientB, coefficientC, root1, root2;
	boolean hasComplexRoots = false; // has complex roots? false when not
	DecimalFormat df = new DecimalFormat("0.0000");
	DecimalFormat twoplaces = new DecimalFormat("0.00");

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.math_fragment_quadratic,
				container, false);
		// edit texts for coeffiecents
		squared = (EditText) view.findViewById(R.id.squared);
		single = (EditText) view.findViewById(R.id.single);
		constant = (EditText) view.findViewById(R.id.constant);

		// answer
		answer = (TextView) view.findViewById(R.id.answer);

		// button
		Button solve = (Button) view.findViewById(R.id.solve);

		solve.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Ssquared = squared.getText().toString();
				Ssingle = single.getText().toString();
				Sconstant = constant.getText().toString();
				// Empty fields are rejected here, and text that root() can not parse as a number
				// below.
				if (Ssquared.matches("") || Ssingle.matches("")
						|| Sconstant.matches("")) {
					answer.setText("Please Enter Valid Values");
				} else
					// call method to calculate roots
					try {
						root();
					} catch (NumberFormatException e) {
						answer.setText("Please Enter Valid Values");
					}
			}
		});

		return view;
	}

	// ax^2+bx+c=0
	public void root() {
		// take our coefficents and convert them to double
		coefficientA = Double.parseDouble(Ssquared);
		coefficientB = Double.parseDouble(Ssingle);
		coefficientC = Double.parseDouble(Sconstant);

		// if b^2-4ac is < 0 then it has a complex root
		if ((coefficientB * coefficientB)
				- ((coefficientA * 4) * coefficientC) < 0) {
			// The real part is -b / 2a and the imaginary part is sqrt(-(b² - 4ac)) / 2a. For a=1,
			// b=2, c=5: the discriminant is -16, the real part is -1 and the imaginary part is 2,
			// giving -1 ± 2i.
			hasComplexRoots = true;
			// now know current has complex roots set bool to true

			double real = (-coefficientB) / (2 * coefficientA);
			// real number

			root1 = (coefficientB * coefficientB)
					- ((coefficientA * 4) * coefficientC);
			//gets the imaginary part from the negated discriminant
			root1 = -root1;
			root1 = Math.sqrt(root1);
			//complete the math
			root1 = (root1) / (2 * coefficientA);
			//ensure positive root
			if (root1 < 0) {
				// A negative a makes the quotient negative, so the magnitude is taken to keep
				// root1 the positive imaginary part. root2 is then negative, and its format
				// supplies the minus sign, as in "-1.00-2.0000i".
				root1 = -root1;
			}
			//root 2 is -1(root 1)
			root2 = -root1;
			
			//display the results
			answer.setText("Root 1 is " + twoplaces.format(real) + "+"
					+ df.format(root1) + "i\n\nRoot 2 is "
					+ twoplaces.format(real) + df.format(root2) + "i");

		} else {
			// computes the 2 real roots
			// root2 = (-b - sqrt(b^2-4ac)) / 2a
			root2 = (-coefficientB - Math.sqrt((coefficientB * coefficientB)
					- ((coefficientA * 4) * coefficientC)))
					/ (2 * coefficientA);
			// root1 = (-b + sqrt(b^2-4ac)) / 2a
			root1 = (-coefficientB + Math.sqrt((coefficientB * coefficientB)
					- ((coefficientA * 4) * coefficientC)))
					/ (2 * coefficientA);

			// For a=1, b=-3, c=2 the discriminant is 1, so root1 is 2.0000 and root2 is 1.0000.
			// With a of 0 both divisions give Infinity or NaN.
			answer.setText("Root 1 is " + df.format(root1) + "\n\nRoot 2 is "
					+ df.format(root2));
		}
	}

}

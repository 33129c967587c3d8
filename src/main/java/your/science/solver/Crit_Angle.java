/*
 * Solves for one of two refractive indices or an angle in degrees, chosen by radio button. The
 * click handler calls one of three solvers. Each solver parses its two inputs into the shared
 * fields n1, n2 and theta, computes the third value and shows it with a label. A blank or
 * non-numeric input shows "Invalid Values".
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

/**
 * A simple {@link Fragment} subclass.
 */
public class Crit_Angle extends Fragment {
	View v;
	EditText index1,index2,critangle;
	TextView answer;
	double n1,n2,theta;






	/**
	 * Used for results above 1000 or below 0.00001, which includes zero and every negative value;
	 * places formats the rest.
	 */
	DecimalFormat df = new DecimalFormat ("0.0000E0");
	DecimalFormat places = new DecimalFormat("0.0000");

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		v = inflater.inflate(R.layout.phy_fragment_crit_angle, container, false);

		index1 = (EditText) v.findViewById(R.id.index1);
		index2 = (EditText) v.findViewById(R.id.index2);
		critangle = (EditText) v.findViewById(R.id.theta);
		Button solve = (Button) v.findViewById(R.id.solve);
		final RadioButton solve0 = (RadioButton) v.findViewById(R.id.solve0);
		final RadioButton solven1 = (RadioButton) v.findViewById(R.id.solven1);
		final RadioButton solven2 = (RadioButton) v.findViewById(R.id.solven2);
		answer = (TextView) v.findViewById(R.id.answer);




		// The checks run in order and only the first checked option is solved; with none checked a
		// click does nothing.
		solve.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (solve0.isChecked()) {
					 solve0();
				}else if (solven1.isChecked()) {
					 solven1();
				}else if (solven2.isChecked()) {
					 solven2();
				}
			}
		});
		return v;
	}

	protected void solven2() {
		try {
			theta = Double.parseDouble(critangle.getText().toString());
			n1 = Double.parseDouble(index1.getText().toString());
			// With n1 = 1 and theta = 30, sin is 0.5 and n2 is 2.0000. An angle of 0 divides by
			// zero and gives Infinity, shown in scientific form.
			n2 = n1/Math.sin(Math.toRadians(theta));
			if ((n2 > 1000) || (n2 < .00001)) {
				answer.setText("Index is " + df.format(n2));
			} else {
				answer.setText("Index is " + places.format(n2));
			}
			} catch (NumberFormatException e) {
			answer.setText("Invalid Values");
		}

	}

	protected void solven1() {
		try {
			theta = Double.parseDouble(critangle.getText().toString());
			n2 = Double.parseDouble(index2.getText().toString());
			// With n2 = 2 and theta = 30, n1 is 1.0000.
			n1 = n2 * Math.sin(Math.toRadians(theta));
			if ((n1 > 1000) || (n1 < .00001)) {
				answer.setText("Index is " + df.format(n1));
			} else {
				answer.setText("Index is " + places.format(n1));
			}
		} catch (NumberFormatException e) {
			answer.setText("Invalid Values");
		}

	}
	protected void solve0() {
		try {
			n1 = Double.parseDouble(index1.getText().toString());
			n2 = Double.parseDouble(index2.getText().toString());
			// A ratio above 1 makes asin return NaN, which fails both comparisons below and takes
			// the four-place format.
			theta = Math.asin(n1 / n2);
			// asin works in radians, so the angle is converted before the range test; n1 = 1 and
			// n2 = 2 give 30.0000.
			theta = Math.toDegrees(theta);
			if ((theta > 1000) || (theta < .00001)) {
				answer.setText("Angle is " + df.format(theta));
			} else {
				answer.setText("Angle is " + places.format(theta));
			}
		} catch (NumberFormatException e) {
			answer.setText("Invalid Values");
		}







	}

}

/*
 * Combines up to four focal lengths by summing their reciprocals and showing the reciprocal of
 * that sum in metres. Each field is parsed on its own, so a blank or non-numeric field is left out
 * instead of failing the whole result.
 */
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
 * A simple {@link Fragment} subclass.
 */
public class Focal_Length extends Fragment {
	View v;
	EditText focal1,focal2,focal3,focal4;
	TextView answer;
	DecimalFormat df = new DecimalFormat ("0.0000E0");
	DecimalFormat places = new DecimalFormat("0.0000");
	/**
	 * f1 to f4 keep their last parsed values between clicks; the per-call flags, not these fields,
	 * decide which values are used.
	 */
	double ft,f1,f2,f3,f4;



	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		v = inflater.inflate(R.layout.phy_fragment_focal, container, false);
		// Inflate the layout for this fragment
		focal1 = (EditText) v.findViewById(R.id.focal1);
		focal2 = (EditText) v.findViewById(R.id.focal2);
		focal3 = (EditText) v.findViewById(R.id.focal3);
		focal4 = (EditText) v.findViewById(R.id.focal4);
		Button solve = (Button) v.findViewById(R.id.solve);
		answer = (TextView) v.findViewById(R.id.answer);

		solve.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				addfocallengths();
			}
		});
		return v;
	}

		protected void addfocallengths () {
			// Each flag starts true and is cleared only when its field fails to parse.
			boolean f1t = true;
			boolean f2t = true;
			boolean f3t = true;
			boolean f4t = true;
			try {
				f1 = Double.parseDouble(focal1.getText().toString());
			} catch (NumberFormatException e) {
				f1t = false;
			}
			try {
				f2 = Double.parseDouble (focal2.getText().toString());
			} catch (NumberFormatException e) {
				f2t = false;
			}
			try {
				f3 = Double.parseDouble (focal3.getText().toString());
			} catch (NumberFormatException e) {
				f3t = false;
			}
			try {
				f4 = Double.parseDouble (focal4.getText().toString());
			} catch (NumberFormatException e) {
				f4t = false;
			}
			// Reset on every click so an earlier sum does not carry over.
			ft = 0;
			if (f1t)
				ft += 1 / f1;
			if (f2t)
				ft += 1 / f2;
			if (f3t)
				ft += 1 / f3;
			if (f4t)
				ft+= 1 / f4;
				// Two fields of 2 give ft = 1 and a result of 1. Every field blank shows "Invalid
				// Values". A field of 0 makes ft infinite and the result 0.
				if (!f1t && !f2t && !f3t && !f4t) {
					answer.setText("Invalid Values");
					return;
				}
				// Negative entries lower the sum; a sum of exactly 0, as with entries of 2 and -2,
				// makes 1/ft infinite.
				answer.setText(Tools.answerFormatter(1/ft,"Focal Length is","m"));


		}
	}

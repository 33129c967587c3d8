package your.science.solver;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Reduced mass of two formulas, from their molar masses.
 */
public class Reduced_Mass extends Fragment {
	
	EditText forumla;
	EditText forumla2;
	TextView answer;
	double w1,w2,ans;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		//get the fragment layout		
		View v = inflater.inflate(R.layout.chem_fragment_reduced_mass, container, false);
		//get the formula inputs, solve button and answer view
		forumla = (EditText)v.findViewById(R.id.forumla);
		forumla2 = (EditText)v.findViewById(R.id.forumla2);
		Button solve = (Button)v.findViewById(R.id.solve);
		answer = (TextView)v.findViewById(R.id.answer); 
		solve.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				Tools tools = new Tools(getActivity());
				String weight1 = tools.molarMass(forumla.getText().toString());
				String weight2 = tools.molarMass(forumla2.getText().toString());
				// molarMass signals a bad formula with "error", so it is checked before
				// parseDouble, which would throw on that text.
				if(weight1.equals("error")||weight2.equals("error")){
					answer.setText("Invalid Forumla!");
				}else{
					w1 = Double.parseDouble(weight1);
					w2 = Double.parseDouble(weight2);
					//reduced mass = m1*m2/(m1+m2)
					ans = (w1*w2)/(w1+w2);
					// 0/0 gives NaN, e.g. when both weights are zero. Weights 1 and 2 give 2/3,
					// about 0.667.
					if(Double.isNaN(ans)){
						answer.setText("Invalid Forumla!");
					}else{
						answer.setText(Tools.answerFormatter(ans,"Reduced Mass is","Amu"));
					}
				}
			}
		});
		
		return v;
		
	}
}

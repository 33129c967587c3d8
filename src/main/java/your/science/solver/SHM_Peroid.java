/*
 * Converts between frequency, angular frequency and period of simple harmonic motion using T = 1/f
 * and ω = 2πf. The solve listener reads only the first non-empty field among frequency, angular
 * frequency and period, in that order. It derives the other two and shows them on two lines of the
 * answer view. The shared double fields just hold the values of the latest click.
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

public class SHM_Peroid extends Fragment {
        
        EditText freq, angfreq, time;
        double frequencyVal, angularFreqVal, periodVal;
        
        View view;
        TextView answer;
        @Override
        public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                        Bundle savedInstanceState) {
                
                view = inflater.inflate(R.layout.phy_fragment_peroid, container, false);
                final Button solve = (Button) view.findViewById(R.id.solve);
                freq = (EditText) view.findViewById(R.id.freq);
                angfreq = (EditText) view.findViewById(R.id.angfreq);
                time = (EditText) view.findViewById(R.id.time);
                
                answer = (TextView) view.findViewById(R.id.answer);
                
                solve.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View arg0) {
                                // Emptiness picks the branch before any parsing, so a filled
                                // frequency field wins even if the other fields also hold numbers;
                                // if all three are empty the click leaves the answer unchanged.
                                if (freq.getText().toString().length() > 0) {
                                        try{
                                                frequencyVal = Double.parseDouble(freq.getText().toString());
                                                // Example: f = 2 gives T = 0.5 s and ω = 4π ≈ 12.57
                                                // rad/s. f = 0 does not throw; it gives an infinite
                                                // period.
                                                periodVal = 1/frequencyVal;
                                                angularFreqVal = frequencyVal * (Math.PI * 2);
                                                answer.setText(Tools.answerFormatter(periodVal, "Period is","s") + "\n" + Tools.answerFormatter(angularFreqVal,"Angular Frequency is","rads/s"));
                                        } catch (NumberFormatException e){
                                                answer.setText("Invalid Values!");
                                        }
                                } else if (angfreq.getText().toString().length() > 0) {
                                        try{
                                                angularFreqVal = Double.parseDouble(angfreq.getText().toString());
                                                // Dividing by 2π undoes ω = 2πf; ω = 12.57 gives f ≈
                                                // 2 Hz and then T ≈ 0.5 s.
                                                frequencyVal = angularFreqVal / (Math.PI * 2);
                                                periodVal = 1/frequencyVal;
                                                answer.setText(Tools.answerFormatter(periodVal, "Period is","s") + "\n" + Tools.answerFormatter(frequencyVal,"Frequency is","Hz"));
                                        } catch (NumberFormatException e){
                                                answer.setText("Invalid Values!");
                                        }
                                } else if (time.getText().toString().length() > 0) {
                                        try{
                                                periodVal = Double.parseDouble(time.getText().toString());
                                                // The period is inverted first and the angular
                                                // frequency is built from that frequency: T = 0.5
                                                // gives f = 2 Hz and ω ≈ 12.57 rad/s.
                                                frequencyVal = 1 / periodVal;
                                                angularFreqVal = frequencyVal * (Math.PI * 2);
                                                answer.setText(Tools.answerFormatter(angularFreqVal,"Angular Frequency is","rads/s") + "\n" + Tools.answerFormatter(frequencyVal, "Frequency is","Hz"));
                                        } catch (NumberFormatException e){
                                                answer.setText("Invalid Values!");
                                        }
                                } 
                        }
                });
                return view;
        }
}

/*
 * Chains dilution steps in rows that the user adds at runtime, each row computing a new molarity
 * from the one before it. Rows are inflated from one layout, and their widgets get numeric ids
 * from a counter that grows by 100 per row. The click handlers find a row's fields, and those of
 * the row above, by arithmetic on the clicked button's id rather than by holding references. The
 * first row starts from the starting molarity field; each later row starts from the answer text of
 * the row above.
 */
package your.science.solver;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Serial_Dilutions extends Fragment {

	View view;
	LinearLayout layout;
	/**
	 * Base id of the next row to add; row k (counting from 1) uses 100k + 1 to 100k + 5, so the
	 * first row gets 101 to 105 and the second 201 to 205.
	 */
	int rowBaseId = 100;
	EditText startingMolarity;
	LayoutInflater inflater;
	

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container,
			Bundle savedInstanceState) {
		
		view = inflater.inflate(R.layout.chem_fragment_serial_dilutions, container, false);
		this.inflater = inflater;
		
		startingMolarity = (EditText) view.findViewById(R.id.startMolar);
		
		layout = (LinearLayout) view.findViewById(R.id.serielLinear);
		
		addRowToLayout();
		
		Button addRow = (Button) view.findViewById(R.id.addRow);
		addRow.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				addRowToLayout();
			}
		});
		
		return view;
	}
	
	/*
	 * Each row gets ids based on rowBaseId: +1 taken, +2 dilute to,
	 * +3 copy button, +4 dilute button, +5 answer.
	 */
	protected void addRowToLayout() {
		View row = inflater.inflate(R.layout.serial_row, null);
		
		View taken = row.findViewById(R.id.taken);
				taken.setId(rowBaseId+1);
		View dilute = row.findViewById(R.id.dilute);
				dilute.setId(rowBaseId+2);
		View ans = row.findViewById(R.id.answer);
				ans.setId(rowBaseId+5);		
		Button dilute_button = (Button) row.findViewById(R.id.diluteButton);
				dilute_button.setId(rowBaseId+4);
				dilute_button.setOnClickListener(new DiluteClick());
		Button copy_button = (Button) row.findViewById(R.id.copyButton);
				// Only the first row has no row above to copy from, so its copy button is removed
				// and gets no id or listener.
				if (rowBaseId == 100){
					LinearLayout linear = (LinearLayout) row.findViewById(R.id.rowLinearLayout);
					linear.removeView(copy_button);
				} else {
					copy_button.setId(rowBaseId+3);
					copy_button.setOnClickListener(new CopyPreviousClick());
				}
		
		int layoutViews = layout.getChildCount();
		// Adding at index getChildCount appends the row below the existing ones, which keeps
		// screen order matching id order.
		layout.addView(row,layoutViews);
		// The counter is bumped only after the row is built, so the next call starts a fresh block
		// of ids.
		rowBaseId = rowBaseId + 100;
	}
	
	private class CopyPreviousClick implements View.OnClickListener {
        @Override
        public void onClick(View copyButton){
                // Recovers the row base from the button id: 203 gives base 200 and previous base
                // 100, whose inputs 101 and 102 are copied into 201 and 202.
                int currentId = copyButton.getId() - 3;
                int previousId = currentId - 100;
                
                EditText previoustaken = (EditText) view.findViewById(previousId + 1);
                EditText previousdiluteTo = (EditText) view.findViewById(previousId + 2);
                
                EditText currentTaken = (EditText) view.findViewById(currentId + 1);
                EditText currentDiluteTo = (EditText) view.findViewById(currentId + 2);
                if (currentTaken != null && currentDiluteTo != null){
                	currentTaken.setText(previoustaken.getText().toString());
                	currentDiluteTo.setText(previousdiluteTo.getText().toString());
                }
                
        }
	 
	}
	
    private class DiluteClick implements View.OnClickListener {
            @Override
            public void onClick(View diluteButton){
                    int currentId = diluteButton.getId() - 4;
                    
                    EditText taken = (EditText) view.findViewById(currentId + 1);
                    EditText diluteTo = (EditText) view.findViewById(currentId + 2);
                    TextView answer = (TextView) view.findViewById(currentId + 5);
                    TextView previousAns = (TextView) view.findViewById(currentId + 5 - 100);
                    
                    try{
                            double startM;
                            if(currentId == 100){
                                    startM = Double.parseDouble(startingMolarity.getText().toString());
                            } else {
                                    // Reads the molarity the row above last displayed, dropping
                                    // the "M/L" unit. If that row has not been solved or shows an
                                    // error, parsing fails and this row shows the error too.
                                    startM = Double.parseDouble(previousAns.getText().toString().trim().replaceAll("M/L", ""));
                            }
                            double takenNum = Double.parseDouble(taken.getText().toString());
                            double diluteToNum = Double.parseDouble(diluteTo.getText().toString());
                            
                            // Dividing by 1000 here and multiplying by 1000 later cancel, so the
                            // result is startM × taken / diluteTo: 2 M, 10 taken and 100 total
                            // give 0.2 M/L.
                            double ans = (startM/1000)*takenNum;
                            ans = (ans/diluteToNum)*1000;
                            
                            answer.setText(Tools.answerFormatter(ans, "", "M/L"));
                    } catch (NumberFormatException e){
                            answer.setText("Invalid Values!");
                    }
                    
            }
    }
	
}

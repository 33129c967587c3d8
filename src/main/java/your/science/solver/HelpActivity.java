/*
 * Fills the help screen with four help text resources, arranged in one or two columns depending on
 * the layout that was inflated.
 */
package your.science.solver;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class HelpActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_screen);
		String phyHelp = getResources().getString(R.string.phy_help);
		String genHelp = getResources().getString(R.string.gen_help);
		String chemHelp = getResources().getString(R.string.chem_help);
		String mathHelp = getResources().getString(R.string.math_help);
		TextView helpRight = (TextView) findViewById(R.id.helpTextViewRight);
		TextView help = (TextView) findViewById(R.id.helpTextView);
		
		// findViewById returns null when the layout lacks the right-hand view. When that view is
		// present and visible, the four sections are split two per column; otherwise all four are
		// stacked in one TextView.
		if(helpRight != null && helpRight.getVisibility() == View.VISIBLE){
			helpRight.setText(chemHelp+"\n\n"+mathHelp);
			help.setText(genHelp+"\n\n"+phyHelp);
		}
		else{
			help.setText(genHelp+"\n\n"+phyHelp+"\n\n"+chemHelp+"\n\n"+mathHelp);
		}
		
	}
	

}

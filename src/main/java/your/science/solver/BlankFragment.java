/*
 * Fragment with no behaviour of its own: it only inflates and returns the blank_fragment layout,
 * with no views wired.
 */
package your.science.solver;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BlankFragment extends Fragment
{
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.blank_fragment, container, false);
	}
}

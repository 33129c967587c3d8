/*
 * Starts MainActivity from the intent the package manager gives for launching the app, then reads
 * the subject list's rows back as button labels. On the default screen size it checks that the
 * activity chose phone mode and shows the four subjects in order.
 */
package your.science.solver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Before
	public void resetMode() {
		// Both flags are cleared so that the PHONE assertion below reflects the mode this launch
		// picked.
		MainActivity.PHONE = false;
		MainActivity.TABLET = false;
	}

	/** Starts the app as Android's launcher would and prints the subject list it shows. */
	@Test
	public void launcherStartShowsSubjectList() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("your.science.solver");
		MainActivity main = (MainActivity) Robolectric
				.buildActivity(MainActivity.class, launch).setup().get();
		ListView list = (ListView) main.findViewById(R.id.subject_list);
		List<String> shown = new ArrayList<String>();
		// getChildCount counts only the rows the ListView has laid out, so this reads what is on
		// screen rather than the adapter's data.
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			shown.add(((Button) row.findViewById(R.id.list_view_button)).getText().toString());
		}
		System.out.println("Solver started; subject list: " + shown);
		assertEquals(true, MainActivity.PHONE);
		assertEquals("[Physics, Chemistry, Maths, Periodic Table]", shown.toString());
	}
}

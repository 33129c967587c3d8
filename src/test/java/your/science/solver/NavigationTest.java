/*
 * Drives MainActivity's navigation. On a phone it checks paging and Back, and on a large screen it
 * checks the three frames, with recreation in both modes. It also checks the lock on rows past the
 * free ones, its lifting once the key package is installed, and the help menu. Tests that recreate
 * the activity keep the ActivityController and reassign main after each recreate, because the
 * AppTest helpers read that field.
 */
package your.science.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

public class NavigationTest extends AppTest {

	@Test
	public void phonePagesGoForwardBackAndSurviveRecreation() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		main = controller.get();
		openTool("Physics", "Kepler's Law");
		// Page 2 is the calculator page, and its fragment is the class behind the tapped row.
		assertEquals(2, main.pager.getCurrentItem());
		assertTrue(main.fragments.get(2) instanceof Keplers_Law);

		main.onBackPressed();
		settle();
		assertEquals(1, main.pager.getCurrentItem());

		// Rotation: the pages come back, and the restored list still opens calculators.
		controller.recreate();
		main = controller.get();
		settle();
		// The pager stays on the equation list after recreation. The timein field found in it
		// belongs to the Kepler's Law calculator, which is restored as page 2.
		assertEquals(1, main.pager.getCurrentItem());
		assertTrue(main.pager.findViewById(R.id.timein) != null);
		// A tap on the restored list must still replace page 2, here with Linear Motion, whose vi
		// field is then checked.
		tap(main.pager, "Linear Motion");
		assertTrue(page(2).findViewById(R.id.vi) != null);

		main.pager.setCurrentItem(1);
		settle();
		main.onBackPressed();
		settle();
		// Back moves one page toward the subject list, and it finishes the activity only from page
		// 0.
		assertEquals(0, main.pager.getCurrentItem());
		assertFalse(main.isFinishing());
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	@Config(qualifiers = "large")
	public void tabletFillsItsFramesAndRestoresThem() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		main = controller.get();
		settle();
		// The large qualifier puts MainActivity in tablet mode, with subject, equation and solver
		// frames all on screen at once.
		assertTrue(MainActivity.TABLET);
		tap(main.findViewById(R.id.subject_frame), "Physics");
		tap(main.findViewById(R.id.equation_frame), "Kepler's Law");
		assertTrue(main.findViewById(R.id.solver_frame).findViewById(R.id.timein) != null);

		controller.recreate();
		main = controller.get();
		settle();
		// Each frame keeps its content after recreation: the subject list, the Physics equations
		// and the Kepler's Law calculator.
		assertTrue(find(main.findViewById(R.id.subject_frame), "Chemistry") != null);
		assertTrue(find(main.findViewById(R.id.equation_frame), "Linear Motion") != null);
		assertTrue(main.findViewById(R.id.solver_frame).findViewById(R.id.timein) != null);
		// Back undoes the last tap: the calculator leaves its frame.
		main.onBackPressed();
		settle();
		assertTrue(main.findViewById(R.id.solver_frame).findViewById(R.id.timein) == null);
	}

	@Test
	public void lockedRowsOpenOnlyWithTheKeyInstalled() {
		launch();
		tap(page(0), "Physics");
		Button ohm = (Button) find(page(1), "Ohm's Law");
		// Without the key, rows past the free ones are drawn in red. Tapping one shows the locked
		// dialog, and the pager stays on page 1.
		assertEquals(Color.RED, ohm.getCurrentTextColor());
		tap(page(1), "Ohm's Law");
		AlertDialog locked = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(locked.isShowing());
		assertEquals(1, main.pager.getCurrentItem());
		locked.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		settle();
		assertFalse(locked.isShowing());

		// Installing the key package does not change KEY_INSTALLED, which the application set in
		// its onCreate. The test therefore recomputes it before launching again.
		PackageInfo key = new PackageInfo();
		key.packageName = "your.science.solver.key";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(key);
		ScienceApplication app = (ScienceApplication) RuntimeEnvironment.getApplication();
		ScienceApplication.KEY_INSTALLED = app.appUnlocked(app);
		assertTrue(ScienceApplication.KEY_INSTALLED);
		launch();
		// With the key installed, the ad banner view is disabled.
		assertFalse(main.adview.isEnabled());
		openTool("Physics", "Ohm's Law");
		assertTrue(main.fragments.get(2) instanceof Ohms_Law);
	}

	@Test
	public void helpMenuShowsTheHelpTexts() {
		launch();
		Menu menu = new RoboMenu(main);
		main.onCreateOptionsMenu(menu);
		// Choosing help returns true and leaves a HelpActivity intent pending, which is then built
		// into a running activity.
		assertTrue(main.onOptionsItemSelected(menu.findItem(R.id.menu_help)));
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		String shown = ((TextView) help.findViewById(R.id.helpTextView)).getText().toString();
		for (int id : new int[] { R.string.gen_help, R.string.phy_help, R.string.chem_help, R.string.math_help }) {
			assertTrue(shown.contains(help.getString(id)));
		}
	}
}

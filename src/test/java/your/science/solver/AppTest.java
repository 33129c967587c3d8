package your.science.solver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Drives the app as a user would: starts MainActivity, taps rows and buttons, fills fields. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	MainActivity main;

	@Before
	public void resetApp() {
		// The mode flags are statics that the app sets once per process.
		MainActivity.PHONE = false;
		MainActivity.TABLET = false;
		// Background work runs at once, so its result is there when the main looper idles.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	static void settle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	MainActivity launch() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		settle();
		return main;
	}

	/** The view of the pager's page (phone). */
	View page(int index) {
		settle();
		return main.fragments.get(index).getView();
	}

	/** Opens a calculator from the subject list and the subject's equation list. */
	View openTool(String subject, String tool) {
		tap(page(0), subject);
		tap(page(1), tool);
		return page(2);
	}

	/** Starts the app and opens a tool past the free rows the way its list does: by class name. */
	View openLocked(String subject, String className) {
		launch();
		tap(page(0), subject);
		main.swapFragment("your.science.solver." + className, MainActivity.SOLVER_FRAME);
		return page(2);
	}

	/** Fills the fields in id, text pairs. */
	static void fill(View root, Object... idsAndTexts) {
		for (int i = 0; i < idsAndTexts.length; i += 2) {
			type(root, (Integer) idsAndTexts[i], (String) idsAndTexts[i + 1]);
		}
	}

	/** Picks a radio button, then presses Solve. */
	static void solve(View root, int radio) {
		root.findViewById(radio).performClick();
		tap(root, "Solve");
	}

	/** Taps the view showing the label, scrolling a list to it where needed. */
	static void tap(View root, String label) {
		View found = find(root, label);
		if (found == null) {
			throw new AssertionError("No view shows " + label);
		}
		found.performClick();
		settle();
	}

	static View find(View root, String label) {
		if (root instanceof TextView && label.equals(((TextView) root).getText().toString())) {
			return root;
		}
		if (root instanceof ListView) {
			ListView list = (ListView) root;
			for (int i = 0; i < list.getCount(); i++) {
				if (label.equals(list.getItemAtPosition(i))) {
					list.setSelection(i);
					settle();
					return find(list.getChildAt(i - list.getFirstVisiblePosition()), label);
				}
			}
		}
		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = find(group.getChildAt(i), label);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static void type(View root, int id, String text) {
		((EditText) root.findViewById(id)).setText(text);
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}
}

package your.science.solver;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The application. The tools past the free rows of each equation list stay locked until the
 * separate unlock-key app is installed.
 */
public class ScienceApplication extends Application {

	/** Package of the separate unlock-key app. */
	public static final String KEY_PACKAGE = "your.science.solver.key";

	/** Set in onCreate and read by the equation lists. */
	public static boolean KEY_INSTALLED = false;

	@Override
	public void onCreate() {
		super.onCreate();
		KEY_INSTALLED = appUnlocked(this);
	}

	/** Answers whether the unlock-key app is installed, asking the context's PackageManager. */
	public boolean appUnlocked(Context context) {
		try {
			context.getPackageManager().getPackageInfo(KEY_PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public void createLockedToolDialog(Activity activity) {
		new AlertDialog.Builder(activity).setTitle("Tool locked")
				.setMessage("This tool is locked. Install the unlock key to open it.")
				.setPositiveButton("OK", null).show();
	}
}

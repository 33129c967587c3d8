/*
 * Picks a phone or tablet layout at startup and tracks which fragment class fills each of three
 * slots: subject list, equation list and solver. On a phone the slots are pages of a ViewPager
 * backed by the fragments list. On a tablet they are three frames, and each fragment in them is
 * tagged with its class name. List fragments call swapFragment or swapFragmantTablet to load a new
 * class into a slot. Both record the class name in storedFrags, which is saved under "frags" and
 * read back when the activity is recreated, so the slots can be rebuilt.
 */
package your.science.solver;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class MainActivity extends BaseActivity implements
		ViewPager.OnPageChangeListener {
	/**
	 * Phone-only page list whose index equals the frame constants, so SUBJECT_FRAME is page 0 and
	 * SOLVER_FRAME is page 2.
	 */
	List<Fragment> fragments;
	private PagerAdapterMain mPagerAdapter;
	/**
	 * Last page the user selected, kept by onPageSelected and read by onBackPressed.
	 */
	int currentPage;
	/**
	 * Fully qualified class name held in each slot, indexed by the frame constants; null means
	 * nothing has been stored for that slot.
	 */
	String[] storedFrags = new String[3];
	ViewPager pager;
	AdView adview;
	public final static int SUBJECT_FRAME = 0;
	public final static int EQUATION_FRAME = 1;
	public final static int SOLVER_FRAME = 2;
	/**
	 * Static so list fragments can read the layout mode through MainActivity; set in onCreate.
	 */
	public static boolean PHONE = false;
	public static boolean TABLET = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		pager = (ViewPager) findViewById(R.id.frag_pager);
		adview = (AdView) findViewById(R.id.adView);
		if (adview != null) {
			if (adview.getVisibility() == AdView.VISIBLE) {
				ScienceApplication sa = new ScienceApplication();
				boolean unlocked = sa.appUnlocked(MainActivity.this);
				if (unlocked) {
					adview.setEnabled(false);
				}
			}
		}
		// The layout decides the mode: a visible pager means phone, anything else means tablet
		// frames. addFragmentToPager must build the adapter before setAdapter is called.
		if (pager != null && pager.getVisibility() == AdView.VISIBLE) {
			PHONE = true;
			addFragmentToPager(savedInstanceState);
			pager.setAdapter(mPagerAdapter);
			pager.setOnPageChangeListener(this);
		} else {
			TABLET = true;
			loadFragsTablet(savedInstanceState);
		}

	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		savedInstanceState.putStringArray("frags", storedFrags);
	}

	@Override
	public void onBackPressed() {
		// On a phone, back steps one page toward page 0, e.g. from page 2 to page 1; only on page
		// 0 or on a tablet does the default handling run.
		if (currentPage > 0 && PHONE) {
			pager.setCurrentItem(currentPage - 1);
		} else {
			super.onBackPressed();
		}
	}

	private void loadFragsTablet(Bundle state) {
		// On a fresh start the frames stay as the layout defines them; only a recreated activity
		// restores the equation and solver slots.
		if (state != null) {
			storedFrags = state.getStringArray("frags");
			FragmentTransaction ft = getSupportFragmentManager()
					.beginTransaction();
			// Each restored fragment is tagged with its class name, so swapFragmantTablet can find
			// it by tag.
			// super.onCreate has already brought back the fragments that were there, so only a
			// slot that it left empty is filled here.
			if (storedFrags[EQUATION_FRAME] != null
					&& getSupportFragmentManager().findFragmentByTag(storedFrags[EQUATION_FRAME]) == null) {
				Fragment frag = Fragment.instantiate(MainActivity.this,
						storedFrags[EQUATION_FRAME]);
				ft.replace(R.id.equation_frame, frag, storedFrags[EQUATION_FRAME]);
				ft.addToBackStack(null);
			}
			if (storedFrags[SOLVER_FRAME] != null
					&& getSupportFragmentManager().findFragmentByTag(storedFrags[SOLVER_FRAME]) == null) {
				Fragment frag = Fragment.instantiate(MainActivity.this,
						storedFrags[SOLVER_FRAME]);
				ft.replace(R.id.solver_frame, frag, storedFrags[SOLVER_FRAME]);
				ft.addToBackStack(null);
			}
			ft.commit();
		}
	}

	private void addFragmentToPager(Bundle state) {
		fragments = new Vector<Fragment>();
		fragments.add(Fragment.instantiate(this,
				SubjectListFragment.class.getName()));
		if (state != null) {
			storedFrags = state.getStringArray("frags");
			// Runs for i = 1 and 2, putting a BlankFragment wherever no class was stored.
			for(int i=EQUATION_FRAME; i<SOLVER_FRAME+1; i++){
				if(storedFrags[i]==null){
					fragments.add(Fragment.instantiate(this, BlankFragment.class.getName()));
				}else{
					fragments.add(Fragment.instantiate(this, storedFrags[i]));
				}
			}
			mPagerAdapter = new PagerAdapterMain(super.getSupportFragmentManager(),
					fragments);
		} else {
			fragments.add(Fragment.instantiate(this, BlankFragment.class.getName()));
			fragments.add(Fragment.instantiate(this, BlankFragment.class.getName()));
			mPagerAdapter = new PagerAdapterMain(super.getSupportFragmentManager(),
					fragments);
		}
	}

	public void swapFragment(String fragname, int id) {
		Log.i("Click", "Button clicked on row " + fragname + " at position "
				+ id);
		// Removing and then inserting at the same index keeps the other pages in place, e.g. id 2
		// turns [subject, equation, blank] into [subject, equation, new].
		fragments.remove(id);
		fragments.add(id, Fragment.instantiate(MainActivity.this, fragname));
		storedFrags[id]=fragname;
		// Because getItemPosition returns POSITION_NONE, this makes the pager drop and re-request
		// every page, which picks up the new fragment.
		mPagerAdapter.notifyDataSetChanged();
		pager.setCurrentItem(id);
	}

	public void swapFragmantTablet(String fragname, int frame) {
		switch (frame) {
		case SUBJECT_FRAME:
			Log.i("Main Activity", "Table Frag Swap");
			FragmentTransaction ft0 = getSupportFragmentManager()
					.beginTransaction();
			Fragment newFrag0 = Fragment.instantiate(MainActivity.this, fragname);
			Fragment existingFrag0 = getSupportFragmentManager()
					.findFragmentByTag(fragname);
			// The replace is skipped when a fragment tagged with this class name is already
			// visible, so choosing the same item twice adds no duplicate; the back stack entry
			// lets back undo the swap.
			if (existingFrag0 == null || !existingFrag0.isVisible()) {
				ft0.replace(R.id.subject_frame, newFrag0, fragname);
				ft0.addToBackStack(null);
				ft0.commit();
				storedFrags[SUBJECT_FRAME]=fragname;
			}
			break;
		case EQUATION_FRAME:
			Log.i("Main Activity", fragname);
			FragmentTransaction ft = getSupportFragmentManager()
					.beginTransaction();
			Fragment newFrag = Fragment.instantiate(MainActivity.this, fragname);
			Fragment existingFrag = getSupportFragmentManager()
					.findFragmentByTag(fragname);
			if (existingFrag == null || !existingFrag.isVisible()) {

				ft.replace(R.id.equation_frame, newFrag, fragname);
				ft.addToBackStack(null);
				ft.commit();
				storedFrags[EQUATION_FRAME]=fragname;
			}
			break;
		case SOLVER_FRAME:
			Log.i("Main Activity", "Table Frag Swap");
			FragmentTransaction ft1 = getSupportFragmentManager()
					.beginTransaction();
			Fragment newFrag1 = Fragment.instantiate(MainActivity.this, fragname);
			Fragment existingFrag1 = getSupportFragmentManager()
					.findFragmentByTag(fragname);
			if (existingFrag1 == null || !existingFrag1.isVisible()) {
				ft1.replace(R.id.solver_frame, newFrag1, fragname);
				ft1.addToBackStack(null);
				ft1.commit();
				storedFrags[SOLVER_FRAME]=fragname;
			}
			break;
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		currentPage = arg0;
	}

	/**
	 * Serves pages from the same list object the activity edits, since only the reference is
	 * stored.
	 */
	private class PagerAdapterMain extends FragmentStatePagerAdapter {
		private List<Fragment> fragments;
		ArrayList<String> titles = new ArrayList<String>();

		public PagerAdapterMain(FragmentManager fm, List<Fragment> fragments) {
			super(fm);

			this.fragments = fragments;
		}

		@Override
		public Fragment getItem(int position) {

			return this.fragments.get(position);
		}

		@Override
		public int getCount() {
			return this.fragments.size();
		}

		@Override
		public String getPageTitle(int position) {
			return titles.get(position);
		}

		@Override
		public int getItemPosition(Object object) {
			// Reporting every item as gone forces a full reload after notifyDataSetChanged, which
			// swapFragment relies on.
			return POSITION_NONE;
		}
	}
}

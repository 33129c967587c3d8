/*
 * Opens the periodic table from the subject list and builds the activity from the intent
 * MainActivity started. It then reads the grid back cell by cell: the symbols in each row, the
 * atomic numbers, the colours of two groups and one element's details popup. Finally it checks the
 * grid again after a pause and resume.
 */
package your.science.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class PeriodicTableTest extends AppTest {

	@Test
	public void gridPlacesEveryElementAndTheirDetailsPopUp() {
		launch();
		tap(page(0), "Periodic Table");
		ActivityController<PeriodicTable> controller = Robolectric.buildActivity(PeriodicTable.class,
				shadowOf(main).getNextStartedActivity()).setup();
		PeriodicTable table = controller.get();
		settle();
		// The scroll view's first child is the table layout. Each of its rows is a TableRow whose
		// cells carry symbol and atomic_no text fields.
		TableLayout grid = (TableLayout) ((ScrollView) table.findViewById(R.id.periodicScroll))
				.getChildAt(0);
		List<String> rows = new ArrayList<String>();
		List<String> numbers = new ArrayList<String>();
		for (int r = 0; r < grid.getChildCount(); r++) {
			TableRow row = (TableRow) grid.getChildAt(r);
			StringBuilder symbols = new StringBuilder();
			for (int c = 0; c < row.getChildCount(); c++) {
				// Gaps in the grid are cells with empty text, so each row string has one comma per
				// cell, filled or empty.
				symbols.append(text(row.getChildAt(c), R.id.symbol)).append(',');
				String number = text(row.getChildAt(c), R.id.atomic_no);
				if (!number.isEmpty()) {
					numbers.add(number);
				}
			}
			rows.add(symbols.toString());
		}
		assertEquals(9, rows.size());
		assertEquals("H,,,,,,,,,,,,,,,,,He,", rows.get(0));
		assertEquals("Li,Be,,,,,,,,,,,B,C,N,O,F,Ne,", rows.get(1));
		assertEquals("Cs,Ba,La,Hf,Ta,W,Re,Os,Ir,Pt,Au,Hg,Tl,Pb,Bi,Po,At,Rn,", rows.get(5));
		assertEquals(",,,Th,Pa,U,Np,Pu,Am,Cm,Bk,Cf,Es,Fm,Md,No,Lr,,", rows.get(8));
		assertEquals(118, numbers.size());
		// 118 non-empty numbers, all of them different, means each element appears in exactly one
		// cell.
		assertEquals(118, numbers.stream().distinct().count());

		// Each group has its colour: Na an alkali metal, Fe a transition metal.
		View sodium = ((TableRow) grid.getChildAt(2)).getChildAt(0);
		View iron = ((TableRow) grid.getChildAt(3)).getChildAt(7);
		// Sodium is grid row 2, column 0 (period 3, group 1), and iron is row 3, column 7 (period
		// 4, group 8).
		assertEquals(R.drawable.alkali_background,
				shadowOf(sodium.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.tans_background,
				shadowOf(iron.getBackground()).getCreatedFromResId());

		iron.performClick();
		settle();
		// Clicking a cell shows a PopupWindow, which Robolectric records as the application's
		// latest popup.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		View details = popup.getContentView();
		assertEquals("Iron", text(details, R.id.Name));
		assertEquals("26", text(details, R.id.AtomicNumber));
		assertEquals("55.845", text(details, R.id.mass));
		assertEquals("Melting Point\n1538 C", text(details, R.id.meltingpoint));
		assertEquals("Ground State\n[Ar] 3d6 4s2", text(details, R.id.groundstate));
		tap(details, "Cancel");
		assertFalse(popup.isShowing());

		// Leaving the table and coming back keeps the one table of nine rows.
		controller.pause().resume();
		settle();
		// grid is the layout read before pausing, so nine children means that resuming did not add
		// a second set of rows.
		assertEquals(9, grid.getChildCount());
	}
}

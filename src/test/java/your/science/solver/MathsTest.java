package your.science.solver;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

public class MathsTest extends AppTest {

	@Test
	public void rootsInARange() {
		launch();
		View tool = openLocked("Maths", "Poly_Solver");
		// Blank limits default to -10 and 10.
		type(tool, R.id.expression, "x^2-4");
		tap(tool, "Solve");
		assertEquals("First Root is at -2.00", text(tool, R.id.answer));
		assertEquals("Other Roots at 2.00\n", text(tool, R.id.answer2));
		assertEquals("-10", text(tool, R.id.lower));

		fill(tool, R.id.expression, "x^3-x", R.id.lower, "-2", R.id.upper, "2");
		tap(tool, "Solve");
		assertEquals("First Root is at -1.00", text(tool, R.id.answer));
		assertEquals("Other Roots at -0.00\nOther Roots at 1.00\n", text(tool, R.id.answer2));

		type(tool, R.id.expression, "x^2+1");
		tap(tool, "Solve");
		assertEquals("No roots in that range!", text(tool, R.id.answer));
	}

	@Test
	public void simpsonIntegral() {
		launch();
		View tool = openLocked("Maths", "Intergration");
		fill(tool, R.id.equation, "x^2", R.id.lower, "0", R.id.upper, "3");
		tap(tool, "Solve");
		assertEquals("Intergral is  9.0000 ", text(tool, R.id.answer));
	}
}

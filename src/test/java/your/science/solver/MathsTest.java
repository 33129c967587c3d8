/*
 * Checks the maths tools and compares the exact answer strings, formatting included, for inputs
 * with known results and for unreadable input. The root finder, Simpson integrator and derivative
 * tools are locked and are opened by class name. The quadratic solver is opened from its list row.
 */
package your.science.solver;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

public class MathsTest extends AppTest {

	@Test
	public void rootsInARange() {
		View tool = openLocked("Maths", "Poly_Solver");
		// Blank limits default to -10 and 10.
		type(tool, R.id.expression, "x^2-4");
		tap(tool, "Solve");
		// x^2 - 4 has roots -2 and 2. The first root goes in answer, each further root gets its
		// own line in answer2, and the blank lower limit is written back into its field as -10.
		assertEquals("First Root is at -2.00", text(tool, R.id.answer));
		assertEquals("Other Roots at 2.00\n", text(tool, R.id.answer2));
		assertEquals("-10", text(tool, R.id.lower));

		fill(tool, R.id.expression, "x^3-x", R.id.lower, "-2", R.id.upper, "2");
		tap(tool, "Solve");
		assertEquals("First Root is at -1.00", text(tool, R.id.answer));
		// x^3 - x = x(x - 1)(x + 1) has roots -1, 0 and 1 on [-2, 2]. The zero root is shown as
		// -0.00.
		assertEquals("Other Roots at -0.00\nOther Roots at 1.00\n", text(tool, R.id.answer2));

		type(tool, R.id.expression, "x^2+1");
		tap(tool, "Solve");
		// x^2 + 1 is never zero for real x.
		assertEquals("No roots in that range!", text(tool, R.id.answer));

		// An unreadable limit or equation is reported, and no root is searched for.
		fill(tool, R.id.expression, "x^2-4", R.id.lower, "-");
		tap(tool, "Solve");
		assertEquals("Invalid Values!", text(tool, R.id.answer));
		assertEquals("", text(tool, R.id.answer2));
		fill(tool, R.id.expression, "foo(x)", R.id.lower, "-2");
		tap(tool, "Solve");
		assertEquals("Invalid Equation", text(tool, R.id.answer));
	}

	@Test
	public void simpsonIntegral() {
		View tool = openLocked("Maths", "Intergration");
		fill(tool, R.id.equation, "x^2", R.id.lower, "0", R.id.upper, "3");
		tap(tool, "Solve");
		// The integral of x^2 from 0 to 3 is 3^3/3 = 9.
		assertEquals("Intergral is  9.0000 ", text(tool, R.id.answer));
		// Reversed bounds one apart, and a span that gave an odd count of steps.
		fill(tool, R.id.lower, "1", R.id.upper, "0");
		tap(tool, "Solve");
		// From 1 down to 0 the integral is -1/3, which is expected in exponent form.
		assertEquals("Intergral is  -3.3333E-1 ", text(tool, R.id.answer));
		fill(tool, R.id.lower, "0", R.id.upper, "0.75");
		tap(tool, "Solve");
		// 0.75^3/3 = 0.140625, shown to four places.
		assertEquals("Intergral is  0.1406 ", text(tool, R.id.answer));
	}

	@Test
	public void quadraticRealAndComplexRoots() {
		launch();
		View tool = openTool("Maths", "Quadratic Solver");
		// x^2 - 5x + 6 = (x - 3)(x - 2)
		fill(tool, R.id.squared, "1", R.id.single, "-5", R.id.constant, "6");
		tap(tool, "Solve");
		// The discriminant is 25 - 24 = 1, so the roots are (5 ± 1)/2 = 3 and 2.
		assertEquals("Root 1 is 3.0000\n\nRoot 2 is 2.0000", text(tool, R.id.answer));
		// x^2 + 2x + 5 = 0 gives -1 +/- 2i
		fill(tool, R.id.single, "2", R.id.constant, "5");
		tap(tool, "Solve");
		// The discriminant is 4 - 20 = -16, so the real part is -2/2 = -1 and the imaginary part
		// is sqrt(16)/2 = 2.
		assertEquals("Root 1 is -1.00+2.0000i\n\nRoot 2 is -1.00-2.0000i", text(tool, R.id.answer));
		type(tool, R.id.single, "-");
		tap(tool, "Solve");
		assertEquals("Please Enter Valid Values", text(tool, R.id.answer));
	}

	@Test
	public void derivativeAtAPoint() {
		View tool = openLocked("Maths", "Differantion_Point");
		// d/dx x^5 = 5x^4, which is 5 at x = 1.
		fill(tool, R.id.equation, "x^5", R.id.point, "1");
		tap(tool, "Solve");
		assertEquals("Derivative 5.0000 ", text(tool, R.id.answer));
		type(tool, R.id.equation, "foo(x)");
		tap(tool, "Solve");
		assertEquals("Invalid Equation", text(tool, R.id.answer));
	}
}

package your.science.solver;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

public class PhysicsTest extends AppTest {

	@Test
	public void linearMotionSolvesTwoUnknowns() {
		launch();
		View tool = openTool("Physics", "Linear Motion");
		// u = 4, a = 2, t = 3, s = 21: v and u left blank.
		fill(tool, R.id.a, "2", R.id.t, "3", R.id.s, "21");
		tap(tool, "Solve");
		assertEquals("Final Velocity is 10.00", text(tool, R.id.answer));
		assertEquals("Inital Velocity is 4.00", text(tool, R.id.answer2));

		// The same motion with v and t left blank: v^2 = u^2 + 2as.
		fill(tool, R.id.vi, "4", R.id.v, "", R.id.t, "");
		tap(tool, "Solve");
		assertEquals("Final Velocity is 10.00", text(tool, R.id.answer));
		assertEquals("Time is 3.00", text(tool, R.id.answer2));
	}

	@Test
	public void snellsLawSolvesEachQuantity() {
		launch();
		View tool = openLocked("Physics", "Snells_Law");
		fill(tool, R.id.index1, "1", R.id.index2, "1.5", R.id.theta1, "30", R.id.theta2, "19.47");
		solve(tool, R.id.solvet2);
		assertEquals("Angle is 19.47", text(tool, R.id.answer));
		solve(tool, R.id.solvet1);
		assertEquals("Angle is 30.00", text(tool, R.id.answer));
		solve(tool, R.id.solven1);
		assertEquals("Index is 1.00", text(tool, R.id.answer));
		solve(tool, R.id.solven2);
		assertEquals("Index is 1.50", text(tool, R.id.answer));
	}

	@Test
	public void energyInACapacitorIsHalfCVSquared() {
		launch();
		View tool = openLocked("Physics", "Enegry_Capacitor");
		fill(tool, R.id.capac, "2", R.id.volt, "10", R.id.enegry, "100");
		solve(tool, R.id.solvee);
		assertEquals("Energy is 100.0000 J", text(tool, R.id.answer));
		solve(tool, R.id.solvev);
		assertEquals("Voltage is 10.0000 Volts", text(tool, R.id.answer));
		solve(tool, R.id.solvec);
		assertEquals("Capacitance is 2.0000 F", text(tool, R.id.answer));
	}

	@Test
	public void criticalAngleIsAnAngle() {
		launch();
		View tool = openLocked("Physics", "Crit_Angle");
		fill(tool, R.id.index1, "1", R.id.index2, "2");
		solve(tool, R.id.solve0);
		assertEquals("Angle is 30.0000", text(tool, R.id.answer));
	}
}

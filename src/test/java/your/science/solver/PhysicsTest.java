/*
 * Checks the physics calculators by typing values with known answers, picking the quantity to
 * solve for with the radio buttons, and comparing the answer text exactly. Free tools are opened
 * from their list rows after launch(), and locked ones through openLocked, which starts a new
 * activity for each tool.
 */
package your.science.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
		// From s = ut + at^2/2, 21 = 3u + 9 gives u = 4, and v = u + at = 4 + 6 = 10.
		assertEquals("Final Velocity is 10.00", text(tool, R.id.answer));
		assertEquals("Inital Velocity is 4.00", text(tool, R.id.answer2));

		// The same motion with v and t left blank: v^2 = u^2 + 2as.
		fill(tool, R.id.vi, "4", R.id.v, "", R.id.t, "");
		tap(tool, "Solve");
		// v^2 = 16 + 2·2·21 = 100 gives v = 10, and t = (v - u)/a = 3.
		assertEquals("Final Velocity is 10.00", text(tool, R.id.answer));
		assertEquals("Time is 3.00", text(tool, R.id.answer2));

		type(tool, R.id.a, "-");
		tap(tool, "Solve");
		assertEquals("Invalid value's", text(tool, R.id.answer));
	}

	@Test
	public void snellsLawSolvesEachQuantity() {
		View tool = openLocked("Physics", "Snells_Law");
		fill(tool, R.id.index1, "1", R.id.index2, "1.5", R.id.theta1, "30", R.id.theta2, "19.47");
		solve(tool, R.id.solvet2);
		// 1·sin 30 = 0.5 = 1.5·sin θ2, so θ2 = asin(1/3) ≈ 19.47. The other radios solve the same
		// relation back for 30, 1 and 1.5.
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
		View tool = openLocked("Physics", "Enegry_Capacitor");
		fill(tool, R.id.capac, "2", R.id.volt, "10", R.id.enegry, "100");
		solve(tool, R.id.solvee);
		// E = CV^2/2 = 2·100/2 = 100, which is then solved back for V and C.
		assertEquals("Energy is 100.0000 J", text(tool, R.id.answer));
		solve(tool, R.id.solvev);
		assertEquals("Voltage is 10.0000 Volts", text(tool, R.id.answer));
		solve(tool, R.id.solvec);
		assertEquals("Capacitance is 2.0000 F", text(tool, R.id.answer));
	}

	@Test
	public void criticalAngleIsAnAngle() {
		View tool = openLocked("Physics", "Crit_Angle");
		fill(tool, R.id.index1, "1", R.id.index2, "2");
		solve(tool, R.id.solve0);
		// sin θc = n1/n2 = 1/2 gives 30 degrees.
		assertEquals("Angle is 30.0000", text(tool, R.id.answer));
	}

	@Test
	public void electricityCalculators() {
		View tool = openLocked("Physics", "Ohms_Law");
		// The one check of a blank field: 2 A with no resistance.
		fill(tool, R.id.current, "2");
		solve(tool, R.id.solvevolt);
		assertEquals("Invalid Values", text(tool, R.id.answer));
		type(tool, R.id.resis, "6");
		// The solvevolt choice stays selected, so Solve alone gives V = IR = 2·6.
		tap(tool, "Solve");
		assertEquals("Voltage is 12.0000 Volts", text(tool, R.id.answer));

		// Copper wire: 1.7e-8 Ohm m, 10 m long, 1 mm^2 across.
		tool = openLocked("Physics", "Resistivity");
		fill(tool, R.id.roe, "1.7e-8", R.id.length, "10", R.id.area, "1e-6");
		solve(tool, R.id.solveresis);
		// R = ρL/A = 1.7e-8·10/1e-6 = 0.17.
		assertEquals("Resistance is 0.1700 Ohms", text(tool, R.id.answer));

		tool = openLocked("Physics", "Power_Lost");
		fill(tool, R.id.current, "5", R.id.resis, "2");
		solve(tool, R.id.solvep);
		// P = I^2·R = 25·2.
		assertEquals("Power is 50.0000 Watts", text(tool, R.id.answer));

		// Q = CV: 2 uF at 12 V.
		tool = openLocked("Physics", "Capacitance");
		fill(tool, R.id.capacitance, "2e-6", R.id.volt, "12");
		solve(tool, R.id.solvecharge);
		// Q = 2e-6·12 = 2.4e-5.
		assertEquals("Charge is 2.400E-5 C", text(tool, R.id.answer));
	}

	@Test
	public void resistorsAndCapacitorsAdd() {
		View tool = openLocked("Physics", "Add_Resistance");
		type(tool, R.id.res1, "6");
		tap(tool, "Add Field");
		// The first added field gets id 100.
		type(tool, 100, "3");
		solve(tool, R.id.parr);
		// In parallel, 1/(1/6 + 1/3) = 2, and in series, 6 + 3 = 9.
		assertEquals("Total Resistance is 2.0000 Ohms", text(tool, R.id.answer));
		solve(tool, R.id.ser);
		assertEquals("Total Resistance is 9.0000 Ohms", text(tool, R.id.answer));
		// Clear drops the empty added field and keeps the filled one.
		tap(tool, "Add Field");
		tap(tool, "Clear");
		// The second added field was left empty and would have id 101.
		assertNull(tool.findViewById(101));
		tap(tool, "Solve");
		assertEquals("Total Resistance is 9.0000 Ohms", text(tool, R.id.answer));

		tool = openLocked("Physics", "Add_Capacitors");
		type(tool, R.id.cap1, "3");
		tap(tool, "Add Field");
		type(tool, 100, "6");
		solve(tool, R.id.ser);
		// Capacitors in series add as reciprocals: 1/(1/3 + 1/6) = 2.
		assertEquals("Total Capacitance is 2.0000 F", text(tool, R.id.answer));
	}

	@Test
	public void fieldsAndCharges() {
		// Two 10 uC charges 0.1 m apart in vacuum.
		View tool = openLocked("Physics", "Coulombs_Law");
		fill(tool, R.id.charge1, "1e-5", R.id.charge2, "1e-5", R.id.distance, "0.1", R.id.e0, "8.854e-12");
		solve(tool, R.id.solvef);
		// F = q1·q2/(4π·ε0·r^2) = 1e-10/(4π·8.854e-12·0.01) ≈ 89.88.
		assertEquals("Force is 89.8774", text(tool, R.id.answer));

		// 3.2e-15 N on an electron's charge.
		tool = openLocked("Physics", "E_Field");
		fill(tool, R.id.force, "3.2e-15", R.id.charge, "1.6e-19");
		solve(tool, R.id.solvefield);
		// E = F/q = 3.2e-15/1.6e-19 = 2e4.
		assertEquals("Field is 2.0000E4", text(tool, R.id.answer));

		tool = openLocked("Physics", "Force_Charge");
		fill(tool, R.id.charge, "1.6e-19", R.id.velocity, "3e6", R.id.field, "0.5", R.id.theta, "90");
		solve(tool, R.id.solveforce);
		// F = qvB·sin θ = 1.6e-19·3e6·0.5·1.
		assertEquals("Force is 2.4000E-13 N", text(tool, R.id.answer));

		tool = openLocked("Physics", "Faradys_Law");
		fill(tool, R.id.dodt, "0.05", R.id.turns, "200");
		solve(tool, R.id.solveemf);
		// emf = N·dΦ/dt = 200·0.05.
		assertEquals("Emf is 10.0000 Volts", text(tool, R.id.answer));
	}

	@Test
	public void gravityOrbitsAndOscillation() {
		launch();
		// Earth and Moon.
		View tool = openTool("Physics", "Gravity Force");
		fill(tool, R.id.massone, "5.97e24", R.id.masstwo, "7.35e22", R.id.rad, "3.84e8");
		solve(tool, R.id.force);
		// F = G·m1·m2/r^2, about 1.986e20 N for these masses.
		assertEquals("Force is 1.9860E20", text(tool, R.id.answer));

		// The Earth's year about the Sun.
		launch();
		// T = 2π·sqrt(r^3/GM), about 3.156e7 s for these values.
		tool = openTool("Physics", "Kepler's Law");
		fill(tool, R.id.massin, "1.989e30", R.id.radiusin, "1.496e11");
		solve(tool, R.id.timebutton);
		assertEquals("Time is 3.1555E7", text(tool, R.id.answer));

		// A new launch puts the pager back on page 0, where openTool begins.
		launch();
		tool = openTool("Physics", "SHM Period");
		type(tool, R.id.freq, "50");
		tap(tool, "Solve");
		// T = 1/f = 0.02 s, and ω = 2πf ≈ 314.2 rad/s.
		assertEquals("Period is 0.0200 s\nAngular Frequency is 3.142E2 rads/s", text(tool, R.id.answer));
	}

	@Test
	public void lensesInContact() {
		View tool = openLocked("Physics", "Focal_Length");
		fill(tool, R.id.focal1, "0.2", R.id.focal2, "0.3");
		tap(tool, "Solve");
		// 1/f = 1/0.2 + 1/0.3 = 5 + 3.33, so f = 0.12 m.
		assertEquals("Focal Length is 0.1200 m", text(tool, R.id.answer));
	}
}

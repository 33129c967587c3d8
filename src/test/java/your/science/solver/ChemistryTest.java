package your.science.solver;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class ChemistryTest extends AppTest {

	@Test
	public void molarWeightOfFormulasAndGroups() {
		launch();
		View tool = openTool("Chemistry", "Molar Weight");
		type(tool, R.id.forumla, "H2O");
		tap(tool, "Find Weight");
		assertEquals("18.0153 g/mole", text(tool, R.id.answer));
		type(tool, R.id.forumla, "C6H12O6");
		tap(tool, "Find Weight");
		assertEquals("180.1559 g/mole", text(tool, R.id.answer));

		// Ca, then the hydroxide group from the list, then its count: Ca(OH)2.
		type(tool, R.id.forumla, "Ca");
		((Spinner) tool.findViewById(R.id.common)).setSelection(0);
		tap(tool, "Add");
		assertEquals("Ca(OH)", text(tool, R.id.forumla));
		type(tool, R.id.forumla, text(tool, R.id.forumla) + "2");
		tap(tool, "Find Weight");
		assertEquals("74.0927 g/mole", text(tool, R.id.answer));

		type(tool, R.id.forumla, "Xy");
		tap(tool, "Find Weight");
		assertEquals("Invalid Forumla!", text(tool, R.id.answer));
		type(tool, R.id.forumla, "Xy(OH)");
		tap(tool, "Find Weight");
		assertEquals("Invalid Forumla!", text(tool, R.id.answer));

		tap(tool, "Clear");
		assertEquals("", text(tool, R.id.forumla));
		assertEquals("", text(tool, R.id.answer));
	}

	@Test
	public void theoreticalYieldNamesTheLimitingReagent() {
		launch();
		View tool = openTool("Chemistry", "Theoretical Yield");
		// 2 H2 + O2 -> 2 H2O with 4 g of H2 and 32 g of O2.
		type(tool, R.id.react1, "H2");
		type(tool, R.id.massr1, "4");
		type(tool, R.id.ratior1, "2");
		type(tool, R.id.react2, "O2");
		type(tool, R.id.massr2, "32");
		type(tool, R.id.ratior2, "1");
		type(tool, R.id.product, "H2O");
		type(tool, R.id.ratiop, "2");
		tap(tool, "Find Yield");
		assertEquals("Limiting agent is H2", text(tool, R.id.limitinganswer));
		assertEquals("Theoretical Yield is 35.7464 g", text(tool, R.id.yieldanswer));
		// An unreadable coefficient leaves its reactant out, as an unreadable mass does.
		type(tool, R.id.ratior1, ".");
		tap(tool, "Find Yield");
		assertEquals("Limiting agent is O2", text(tool, R.id.limitinganswer));
	}

	@Test
	@Config(qualifiers = "de")
	public void reducedMassOfTwoFormulas() {
		// A comma as decimal mark, where the masses must still be read back.
		View tool = openLocked("Chemistry", "Reduced_Mass");
		type(tool, R.id.forumla, "H2");
		type(tool, R.id.forumla2, "O2");
		tap(tool, "Solve");
		assertEquals("Reduced Mass is 1,8964 Amu", text(tool, R.id.answer));

		type(tool, R.id.forumla2, "Xy");
		tap(tool, "Solve");
		assertEquals("Invalid Forumla!", text(tool, R.id.answer));
	}

	@Test
	public void serialDilutionsChainRows() {
		View tool = openLocked("Chemistry", "Serial_Dilutions");
		// 10 ml of 2 M made up to 100 ml gives 0.2 M; the same step again gives 0.02 M.
		fill(tool, R.id.startMolar, "2", 101, "10", 102, "100");
		tap(tool, "Dilute");
		assertEquals(" 0.2000 M/L", text(tool, 105));
		tap(tool, "Add Row");
		tap(tool, "Copy Above");
		assertEquals("10", text(tool, 201));
		assertEquals("100", text(tool, 202));
		tool.findViewById(204).performClick();
		assertEquals(" 0.0200 M/L", text(tool, 205));
	}
}

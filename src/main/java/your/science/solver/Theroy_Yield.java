/*
 * Fragment that finds which of up to three reactants limits a reaction and the theoretical yield
 * of product in grams. On a button press, each reactant and product formula becomes a molar mass
 * through Tools, each mole ratio is parsed, and findProductMass turns each reactant's mass into
 * the grams of product it could give. A result that is NaN or zero drops that reactant out, and
 * the smallest remaining result names the limiting reactant, whose yield answer writes out. The
 * two result TextViews are set in onCreateView and must exist before the helper methods write
 * error text into them.
 */
package your.science.solver;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class Theroy_Yield extends Fragment {

    View view;
    TextView limitanswer, yieldanswer;
    /**
     * Parsed inputs are kept in fields and overwritten on every button press, so they hold only
     * the values from the last solve.
     */
    double weightr1, weightr2, weightr3;
    float ratior1, ratior2, ratior3, ratioproduct;
    double massr1, massr2, massr3, productmass1, productmass2, productmass3;
    double productweight;
    double ratio;
    public final String TAG = this.getClass().getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.chem_fragment_limiting_regent, container, false);
        final EditText react1 = (EditText) view.findViewById(R.id.react1);
        final EditText react2 = (EditText) view.findViewById(R.id.react2);
        final EditText react3 = (EditText) view.findViewById(R.id.react3);
        final EditText mass1 = (EditText) view.findViewById(R.id.massr1);
        final EditText mass2 = (EditText) view.findViewById(R.id.massr2);
        final EditText mass3 = (EditText) view.findViewById(R.id.massr3);
        final EditText ratio3 = (EditText) view.findViewById(R.id.ratior3);
        final EditText ratio2 = (EditText) view.findViewById(R.id.ratior2);
        final EditText ratio1 = (EditText) view.findViewById(R.id.ratior1);
        final EditText product = (EditText) view.findViewById(R.id.product);
        final EditText ratiop = (EditText) view.findViewById(R.id.ratiop);
        limitanswer = (TextView) view.findViewById(R.id.limitinganswer);
        yieldanswer = (TextView) view.findViewById(R.id.yieldanswer);
        Button solve = (Button) view.findViewById(R.id.findyeild);
        solve.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String m1 = mass1.getText().toString();
                String m2 = mass2.getText().toString();
                String m3 = mass3.getText().toString();

                weightr1 = findMass(react1.getText().toString());
                weightr2 = findMass(react2.getText().toString());
                weightr3 = findMass(react3.getText().toString());

                productweight = findMass(product.getText().toString());

                // An empty ratio box counts as 1; text that is not a number gives NaN.
                ratior1 = ratiotoNumber(ratio1.getText().toString());
                ratior2 = ratiotoNumber(ratio2.getText().toString());
                ratior3 = ratiotoNumber(ratio3.getText().toString());

                ratioproduct = ratiotoNumber(ratiop.getText().toString());

                // Example: 10 g of a reactant with molar mass 2.016, ratio 2 and product ratio 2,
                // product mass 18.015, gives (10 / 2.016) * (2 / 2) * 18.015 ≈ 89.36 g.
                double ansone = findProductMass(m1, weightr1, ratior1, ratioproduct, productweight);
                double anstwo = findProductMass(m2, weightr2, ratior2, ratioproduct, productweight);
                double ansthree = findProductMass(m3, weightr3, ratior3, ratioproduct, productweight);

                Log.i(TAG, "Answer 1 " + (ansone == 0) + " " + ansone);
                Log.i(TAG, "Answer 2 " + (anstwo == 0) + " " + anstwo);
                Log.i(TAG, "Answer 3 " + (ansthree == 0) + " " + ansthree);


                // NaN comes from 0/0 (blank mass and zero molar mass) or a NaN ratio; turning it
                // into 0 makes the branches below treat that reactant as absent.
                if (Double.isNaN(ansone)) {
                    ansone = 0;
                }
                if (Double.isNaN(anstwo)) {
                    anstwo = 0;
                }
                if (Double.isNaN(ansthree)) {
                    ansthree = 0;
                }

                // Branches go from all three results non-zero down to a single one; zero means a
                // reactant is left out, not that it yields nothing.
                if (anstwo != 0 && ansone != 0 && ansthree != 0) {
                    Log.i(TAG, "Ans2 && Ans1 && Ans3");
                    // On ties the earlier reactant wins, because the later checks use strict "<"
                    // against it.
                    if (ansone <= anstwo && ansone <= ansthree) {
                        answer(react1, ansone);
                    }
                    if (anstwo < ansone && anstwo <= ansthree) {
                        answer(react2, anstwo);
                    }
                    if (ansthree < anstwo && ansone > ansthree) {
                        answer(react3, ansthree);
                    }

                } else if (anstwo != 0 && ansone != 0) {
                    // Reaching here means the third result is zero and only the first two compete.
                    Log.i(TAG, "anstwo==0 && ansone==0");
                    if (ansone <= anstwo) {
                        answer(react1, ansone);
                    }
                    if (ansone > anstwo) {
                        Log.i(TAG, "Ans2<Ans1");
                        answer(react2, anstwo);
                        limitanswer.setText("Limiting agent is " + react2.getText().toString());
                    }
                } else {
                    // At least one of the first two results is zero here, so each remaining pair
                    // is checked, then a lone non-zero result.
                    if (anstwo != 0 && ansthree != 0) {
                        if (ansthree <= anstwo) {
                            answer(react3, ansthree);
                        }
                        if (ansthree > anstwo) {
                            answer(react2, anstwo);
                        }
                    } else if (ansone != 0 && ansthree != 0) {
                        if (ansthree >= ansone) {
                            answer(react1, ansone);
                        }
                        if (ansthree < ansone) {
                            answer(react3, ansthree);
                        }
                    } else if (ansone != 0) {
                        // With one reactant left, it is limiting by default and its result is the
                        // yield.
                        answer(react1, ansone);
                    } else if (anstwo != 0) {
                        answer(react2, anstwo);
                    } else if (ansthree != 0) {
                        answer(react3, ansthree);
                    }
                }

            }
        });
        return view;
    }

    /**
     * Returns the formula's molar mass from Tools.molarMass, or 0 with an error message when the
     * lookup reports "error".
     */
    public double findMass(String forumla) {
        double ans = 0;
        // The activity serves as the Context that Tools needs for its element database queries.
        Tools tools = new Tools(getActivity());
        String s = tools.molarMass(forumla);
        if (s.compareTo("") == 0) {
            limitanswer.setText("Invalid Forumla!");
        }
        if (s.compareTo("error") != 0) {
            ans = Double.parseDouble(s);
        } else {
            limitanswer.setText("Invalid Forumla!");
        }
        return ans;
    }

    /**
     * Converts a mole coefficient, treating a blank field as 1, so unbalanced entries can be left
     * empty.
     */
    public float ratiotoNumber(String ratio) {
        float ans;
        if (ratio.equals("")) {
            ans = 1;
        } else {
            try {
                ans = Float.parseFloat(ratio);
            } catch (NumberFormatException e) {
                // NaN leaves the reactant out, as an unreadable mass does.
                ans = Float.NaN;
                yieldanswer.setText("Invalid Ratio!");
            }
        }
        return ans;
    }

    /**
     * Grams of product = (reactant mass / reactant molar mass) * (product ratio / reactant ratio)
     * * product molar mass. An unreadable mass becomes 0, so the result is 0, or NaN if the molar
     * mass is also 0.
     */
    public double findProductMass(String mass, double reactweight, float ratioreact, float ratioproduct, double productweight) {
        double reactmass = 0;
        try {
            reactmass = Double.parseDouble(mass);
        } catch (NumberFormatException e) {
            yieldanswer.setText("Invalid Mass!");
        }
        return (((reactmass / reactweight) * (ratioproduct / ratioreact)) * productweight);
    }

    /**
     * Writes the limiting reactant's formula text and the yield, formatted by
     * Tools.answerFormatter in grams.
     */
    public void answer(EditText react, double ans) {
        limitanswer.setText("Limiting agent is " + react.getText().toString());
        yieldanswer.setText(Tools.answerFormatter(ans, "Theoretical Yield is", "g"));

    }

}

/*
 * Solves the constant-acceleration equations for one or two unknowns among initial velocity, final
 * velocity, acceleration, displacement and time, entered in five text fields of a fragment.
 * onCreateView inflates the layout, looks up the fields and two result labels, and attaches a
 * click listener to the solve button. On each click the listener parses all five fields into
 * shared double fields, decides from the count of zero values whether to call calc1 or calc2, and
 * those methods overwrite the unknowns with solved values and write formatted results into the
 * labels. Zero stands for unknown throughout, so a quantity whose real value is zero cannot be
 * entered as known.
 */
package your.science.solver;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;

public class Linear_Motion extends Fragment{

    /**
     * Root of the inflated layout, kept in a field and returned at the end of onCreateView.
     */
    View view;
    TextView answer, answer2;
    EditText initalv;
    EditText finalv;
    EditText displacment;
    EditText acceleration;
    EditText time;

    /**
     * Working values shared by onClick, calc1 and calc2. onClick sets all five from the text
     * fields on every click, and the calc methods then replace the zero (unknown) ones with solved
     * values, so a solved value never carries over into the next click.
     */
    double initialVelocityValue, finalVelocityValue, displacementValue, accelerationValue, timeValue;

    /**
     * Fixed two-decimal pattern used for results from 0.01 up to 1000, e.g. 3.14159 is shown as
     * 3.14.
     */
    DecimalFormat pl = new DecimalFormat("0.00");
    /**
     * Scientific pattern with two fraction digits used for results outside that range, e.g. 12345
     * is shown as 1.23E4 and 0.005 as 5.00E-3.
     */
    DecimalFormat df = new DecimalFormat("0.00E0");
    double extraValue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.phy_fragment_linear_motion,container,false);

        Button solve = (Button) view.findViewById(R.id.solve);

        // Each cast assumes the layout gives these ids these widget types; a mismatch throws
        // ClassCastException here.
        initalv = (EditText) view.findViewById(R.id.vi);
        finalv = (EditText) view.findViewById(R.id.v);
        acceleration = (EditText) view.findViewById(R.id.a);
        displacment = (EditText) view.findViewById(R.id.s);
        time = (EditText) view.findViewById(R.id.t);
        // answer receives the first result and answer2 the second; single-unknown solves blank
        // answer2.
        answer = (TextView) view.findViewById(R.id.answer);
        answer2 = (TextView) view.findViewById(R.id.answer2);

        // Each press reparses every field and recomputes from scratch.
        solve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A blank field counts as 0, so a typed 0 and an empty field are treated alike.
                // Any other text must be something Double.parseDouble accepts, or it throws
                // NumberFormatException.
                // Such text shows "Invalid value's".
                try {
                    // matches("") is a regex match against the empty pattern, so only a truly
                    // empty field takes this path; a field holding only spaces goes to
                    // parseDouble, which throws, and the invalid message is shown.
                    if (initalv.getText().toString().matches("")) {
                        initialVelocityValue = 0;
                    } else {
                        initialVelocityValue = Double.parseDouble(initalv.getText().toString());
                    }

                    if (finalv.getText().toString().matches("")) {
                        finalVelocityValue = 0;
                    } else {
                        finalVelocityValue = Double.parseDouble(finalv.getText().toString());
                    }

                    if (acceleration.getText().toString().matches("")) {
                        accelerationValue = 0;
                    } else {
                        accelerationValue = Double.parseDouble(acceleration.getText().toString());
                    }

                    if (displacment.getText().toString().matches("")) {
                        displacementValue = 0;
                    } else {
                        displacementValue = Double.parseDouble(displacment.getText().toString());
                    }

                    if (time.getText().toString().matches("")) {
                        timeValue = 0;
                    } else {
                        timeValue = Double.parseDouble(time.getText().toString());
                    }
                } catch (NumberFormatException e) {
                    answer.setText("Invalid value's");
                    answer2.setText(" ");
                    return;
                }

                boolean oneUnknown = false;
                // Chaining ^ across the five tests is true when an odd number of fields are zero.
                // One blank, e.g. only time, goes to calc1; two blanks, e.g. time and
                // displacement, give an even count and go to calc2. Three or five blanks also
                // count as odd and reach calc1, while four or none reach calc2.
                if (displacementValue == 0 ^ timeValue == 0 ^ accelerationValue == 0 ^ finalVelocityValue == 0 ^ initialVelocityValue == 0){

                    oneUnknown = true;

                }

                if (oneUnknown) {

                    calc1();

                }
                else {

                    calc2();

                }
            }

            // Solves for two unknowns by testing the ten possible pairs of zero fields in a fixed
            // order and taking the first match. Each branch first solves one unknown from an
            // equation that needs only known values, then feeds it into a second equation for the
            // other, and writes one result to each label. With four zero fields, the first
            // matching pair is solved and the remaining zeros are used as if they were known.
            public void calc2() {

                if (finalVelocityValue == 0 & initialVelocityValue == 0) {

                    //Velocity

                    //Uses Displacment Equation, to solve for final velocity.
                    // s = ut + 1/2att
                    // s = displacment, a = acceleration
                    // t = time, u = initial velocity
                    finalVelocityValue = accelerationValue * timeValue * timeValue / 2;
                    // finalVelocityValue first holds a*t*t/2 and is then replaced by (s plus that)/t.
                    // For example, a=2, t=3, s=21 gives 9, then 10. The next step gives u = 10 -
                    // 2*3 = 4.
                    finalVelocityValue = (displacementValue + finalVelocityValue) / timeValue;

                   // Simple equation rearrangment, to solve for inital velocity
                    // already solved for final velocity
                    // using formula v = u + at
                    // v = final velocity
                    // u = initial velocity
                    // a = acceleration
                    // t = time
                    initialVelocityValue = finalVelocityValue - accelerationValue * timeValue;

                    // Values above 1000 or below 0.01 use the scientific pattern, and any negative
                    // number is below 0.01, so a result of -4 is shown as -4.00E0 rather than
                    // -4.00. The same test is repeated before every result below.
                    if (finalVelocityValue > 1000 || finalVelocityValue < .01) {

                        answer.setText("Final Velocity is " + df.format(finalVelocityValue));

                    } else {

                        answer.setText("Final Velocity is " + pl.format(finalVelocityValue));

                    }

                    if (initialVelocityValue > 1000 || initialVelocityValue < .01) {

                        answer2.setText("Inital Velocity is " + df.format(initialVelocityValue));

                    } else {

                        answer2.setText("Inital Velocity is " + pl.format(initialVelocityValue));

                    }


                } else if (finalVelocityValue == 0 & accelerationValue == 0) {


                    //Acceleration

                    //solves for final velocity
                    // v = 2s/t - u
                    //s = displacment, t = time, u = initial velocity
                    //v = final velocity
                    finalVelocityValue = 2 * displacementValue / timeValue - initialVelocityValue;

                    //solves for acceleration
                    // a = (v-u)/t
                    accelerationValue = (finalVelocityValue - initialVelocityValue) / timeValue;

                    // Here u, s and t are known: with u=2, s=12 and t=3 the code above gives v = 8
                    // - 2 = 6 and a = (6 - 2)/3, shown as 6.00 and 1.33.
                    if (finalVelocityValue > 1000 || finalVelocityValue < .01) {

                        answer.setText("Final Velocity is " + df.format(finalVelocityValue));

                    } else {

                        answer.setText("Final Velocity is " + pl.format(finalVelocityValue));

                    }

                    if (accelerationValue > 1000 || accelerationValue < .01) {

                        answer2.setText("Acceleration is " + df.format(accelerationValue));

                    } else {

                        answer2.setText("Acceleration is " + pl.format(accelerationValue));

                    }


                } else if (finalVelocityValue == 0 & timeValue == 0) {

                    //time

                    finalVelocityValue = Math.sqrt(initialVelocityValue * initialVelocityValue + 2 * accelerationValue * displacementValue);

                    // accelerationValue is never zero here, because a zero acceleration with a
                    // zero final velocity is caught by the earlier pair. finalVelocityValue comes
                    // from Math.sqrt, so it is NaN when u*u + 2*a*s < 0, and the time is then NaN too.
                    timeValue = (finalVelocityValue - initialVelocityValue) / accelerationValue;

                    // Math.sqrt returns the non-negative root, so the final velocity here is never
                    // negative. With u=2, a=2 and s=12 it is sqrt(4 + 48), about 7.21, and the
                    // time is (7.21 - 2)/2, shown as 2.61.
                    if (finalVelocityValue > 1000 || finalVelocityValue < .01) {

                        answer.setText("Final Velocity is " + df.format(finalVelocityValue));

                    } else {

                        answer.setText("Final Velocity is " + pl.format(finalVelocityValue));

                    }

                    if (timeValue > 1000 || timeValue < .01) {

                        answer2.setText("Time is " + df.format(timeValue));

                    } else {

                        answer2.setText("Time is " + pl.format(timeValue));

                    }

                } else if (finalVelocityValue == 0 & displacementValue == 0) {

                    //Solve for both displacment and Final velocity,

                    //Uses Displacment Equation, to solve for displacment.
                    // s = ut + 1/2att
                    displacementValue = (2 * initialVelocityValue + accelerationValue * timeValue) / 2 * timeValue;

                    //Solves for final velocity
                    // v = (s + 1/2att)/t
                    finalVelocityValue = accelerationValue * timeValue * timeValue / 2;
                    // As in the first branch, the value is computed in two steps. It first holds
                    // a*t*t/2, then (s plus that)/t.
                    finalVelocityValue = (displacementValue + finalVelocityValue) / timeValue;

                    // The displacement expression is evaluated left to right as ((2u + at)/2)*t,
                    // which equals ut + at*t/2. With u=1, a=2 and t=3 it gives (2 + 6)/2*3 = 12,
                    // and the final velocity is (12 + 9)/3 = 7.
                    if (displacementValue > 1000 || displacementValue < .01) {

                        answer.setText("Displacment is " + df.format(displacementValue));

                    } else {

                        answer.setText("Displacment is " + pl.format(displacementValue));

                    }

                    if (finalVelocityValue > 1000 || finalVelocityValue < .01) {

                        answer2.setText("Final Velocity is " + df.format(finalVelocityValue));

                    } else {

                        answer2.setText("Final Velocity is " + pl.format(finalVelocityValue));

                    }

                } else if (initialVelocityValue == 0 & timeValue == 0) {
                    //time

                    initialVelocityValue = Math.sqrt(finalVelocityValue * finalVelocityValue - 2 * accelerationValue * displacementValue);

                    // Math.sqrt gives the non-negative root, so the initial velocity here is never
                    // negative and is NaN when v*v < 2*a*s. With v=10, a=2 and s=21 it is sqrt(100
                    // - 84) = 4, and the time is (10 - 4)/2 = 3.
                    timeValue = (finalVelocityValue - initialVelocityValue) / accelerationValue;

                    if (initialVelocityValue > 1000 || initialVelocityValue < .01) {

                        answer.setText("Inital Velocity is " + df.format(initialVelocityValue));

                    } else {

                        answer.setText("Inital Velocity is " + pl.format(initialVelocityValue));

                    }

                    if (timeValue > 1000 || timeValue < .01) {

                        answer2.setText("Time is " + df.format(timeValue));

                    } else {

                        answer2.setText("Time is " + pl.format(timeValue));

                    }

                } else if (initialVelocityValue == 0 & accelerationValue == 0) {
                    // acceleration
                    //solves for initial velocity
                    // u = 2s/t - v
                    //s = displacment, t = time, v = final velocity, u = initial velocity
                    initialVelocityValue = 2 * displacementValue / timeValue - finalVelocityValue;

                    //solves for acceleration
                    // a = (v-u)/t
                    accelerationValue = (finalVelocityValue - initialVelocityValue) / timeValue;


                    // With v=6, s=12 and t=3 the code above gives u = 8 - 6 = 2 and a = (6 - 2)/3,
                    // shown as 2.00 and 1.33.
                    if (initialVelocityValue > 1000 || initialVelocityValue < .01) {

                        answer.setText("Inital Velocity is " + df.format(initialVelocityValue));

                    } else {

                        answer.setText("Inital Velocity is " + pl.format(initialVelocityValue));

                    }

                    if (accelerationValue > 1000 || accelerationValue < .01) {

                        answer2.setText("Acceleration is " + df.format(accelerationValue));

                    } else {

                        answer2.setText("Acceleration is " + pl.format(accelerationValue));

                    }

                } else if (initialVelocityValue == 0 & displacementValue == 0) {

                    //displacment
                    //Simple Rearrangment, uses formula v = u + at

                    initialVelocityValue = finalVelocityValue - accelerationValue * timeValue;

                    // s = ut + 1/2att
                    displacementValue = (2 * initialVelocityValue + accelerationValue * timeValue) / 2 * timeValue;


                    // The displacement is built from the initial velocity found one step earlier.
                    // With v=10, a=2 and t=3 that velocity is 10 - 6 = 4, and the displacement is
                    // (8 + 6)/2*3 = 21.
                    if (displacementValue > 1000 || displacementValue < .01) {

                        answer.setText("Displacment is " + df.format(displacementValue));

                    } else {

                        answer.setText("Displacment is " + pl.format(displacementValue));

                    }

                    if (initialVelocityValue > 1000 || initialVelocityValue < .01) {

                        answer2.setText("Inital Velocity is " + df.format(initialVelocityValue));

                    } else {

                        answer2.setText("Inital Velocity is " + pl.format(initialVelocityValue));

                    }


                } else if (accelerationValue == 0 & timeValue == 0) {

                    // acceleration
                    // solves for time
                    // t = 2s/u+v
                    timeValue = 2 * displacementValue / (initialVelocityValue + finalVelocityValue);

                    // solves for acceleration
                    // a = (v-u)/t
                    accelerationValue = (finalVelocityValue - initialVelocityValue) / timeValue;


                    // With u=2, v=6 and s=12 the time is 24/8 = 3 and the acceleration (6 - 2)/3,
                    // shown as 1.33. When u + v is zero the double division gives an infinite or
                    // NaN time and no exception is raised.
                    if (accelerationValue > 1000 || accelerationValue < .01) {

                        answer.setText("Acceleration is " + df.format(accelerationValue));

                    } else {

                        answer.setText("Acceleration is " + pl.format(accelerationValue));

                    }

                    if (timeValue > 1000 || timeValue < .01) {

                        answer2.setText("Time is " + df.format(timeValue));

                    } else {

                        answer2.setText("Time is " + pl.format(timeValue));

                    }
                } else if (accelerationValue == 0 & displacementValue == 0) {

                    //displacment and acceleration

                    accelerationValue = (finalVelocityValue - initialVelocityValue) / timeValue;

                    //s = ut + 1/2att
                    displacementValue = (2 * initialVelocityValue + accelerationValue * timeValue) / 2 * timeValue;

                    // The acceleration is found first so the displacement formula can use it. With
                    // u=2, v=8 and t=3 that gives a = 2 and s = (4 + 6)/2*3 = 15.
                    if (displacementValue > 1000 || displacementValue < .01) {

                        answer.setText("Displacment is " + df.format(displacementValue));

                    } else {

                        answer.setText("Displacment is " + pl.format(displacementValue));

                    }

                    if (accelerationValue > 1000 || accelerationValue < .01) {

                        answer2.setText("Acceleration is " + df.format(accelerationValue));

                    } else {

                        answer2.setText("Acceleration is " + pl.format(accelerationValue));

                    }

                } else if (timeValue == 0 & displacementValue == 0) {

                    // The time comes from v = u + at. With u=2, v=8 and a=2 it is 3, and the next
                    // line gives s = (4 + 6)/2*3 = 15.
                    timeValue = (finalVelocityValue - initialVelocityValue) / accelerationValue;

                    displacementValue = (2 * initialVelocityValue + accelerationValue * timeValue) / 2 * timeValue;

                    if (displacementValue > 1000 || displacementValue < .01) {

                        answer.setText("Displacment is " + df.format(displacementValue));

                    } else {

                        answer.setText("Displacment is " + pl.format(displacementValue));

                    }

                    if (timeValue > 1000 || timeValue < .01) {

                        answer2.setText("Time is " + df.format(timeValue));

                    } else {

                        answer2.setText("Time is " + pl.format(timeValue));

                    }

                } else {

                    // Reached only when no field was zero, since the ten pairs above cover every
                    // way two of the five can be zero.
                    answer.setText("Invalid value's");
                    answer2.setText(" ");

                }
            }

            // Solves for a single unknown. The first zero field, in the order final velocity,
            // initial velocity, time, acceleration, displacement, is computed from the others.
            // answer2 is blanked so that no second result from an earlier two-unknown solve stays
            // on screen. Each formula leaves out the one quantity it doesn't need; for example,
            // final velocity is found from s, t and u without acceleration.
            private void calc1() {
                // When three or five fields are zero this method still runs, and the other zeros
                // enter the formula as known values.
                if (finalVelocityValue == 0) {

                    //Final Velocity

                    answer2.setText(" ");

                    // s = ((u+v)/2)t
                    // s = displacment, t = time, v = final Velocity, u = initial velocity
                    finalVelocityValue = 2 * displacementValue / timeValue - initialVelocityValue;

                    // With s=12, t=3 and u=2 the final velocity is 2*12/3 - 2 = 6, shown as 6.00.
                    if (finalVelocityValue > 1000 || finalVelocityValue < .01) {

                        answer.setText("Final Velocity is " + df.format(finalVelocityValue));

                    } else {

                        answer.setText("Final Velocity is " + pl.format(finalVelocityValue));

                    }

                } else if (initialVelocityValue == 0) {

                    //initial velocity

                    answer2.setText(" ");

                    // v = u + at
                    // v = final velocity, u = initial velocity , a = acceleration , t = time
                    initialVelocityValue = finalVelocityValue - accelerationValue * timeValue;

                    // With v=10, a=2 and t=3 the initial velocity is 10 - 6 = 4, shown as 4.00.
                    if (initialVelocityValue > 1000 || initialVelocityValue < .01) {

                        answer.setText("Inital Velocity is " + df.format(initialVelocityValue));

                    } else {

                        answer.setText("Inital Velocity is " + pl.format(initialVelocityValue));

                    }

                } else if (timeValue == 0) {

                    //Time

                    answer2.setText(" ");

                    // t = 2s/u+v
                    // t = time, s = displacment, u = initial velocity, v = final velocity
                    timeValue = 2 * displacementValue / (initialVelocityValue + finalVelocityValue);

                    // With s=12, u=2 and v=6 the time is 24/8 = 3. A zero u + v is a double
                    // division by zero, which yields an infinite or NaN time without an exception.
                    if (timeValue > 1000 || timeValue < .01) {

                        answer.setText("Time is " + df.format(timeValue));

                    } else {

                        answer.setText("Time is " + pl.format(timeValue));

                    }
                } else if (accelerationValue == 0) {

                    //Acceleration

                    answer2.setText(" ");

                    // Uses a = (v - u)/t. With u=2, v=8 and t=3 this is 2, shown as 2.00.
                    accelerationValue = (finalVelocityValue - initialVelocityValue) / timeValue;


                    if (accelerationValue > 1000 || accelerationValue < .01) {

                        answer.setText("Acceleration is " + df.format(accelerationValue));

                    } else {

                        answer.setText("Acceleration is " + pl.format(accelerationValue));

                    }
                } else if (displacementValue == 0) {

                    //Displacment

                    answer2.setText(" ");

                    // s = ut + 1/2att
                    // s = displacment, t = time, a = acceleration, u = initial velocity
                    displacementValue = (2 * initialVelocityValue + accelerationValue * timeValue) / 2 * timeValue;

                    // With u=1, a=2 and t=3 the displacement is ((2 + 6)/2)*3 = 12, shown as
                    // 12.00.
                    if (displacementValue > 1000 || displacementValue < .01) {

                        answer.setText("Displacment is " + df.format(displacementValue));

                    } else {

                        answer.setText("Displacment is " + pl.format(displacementValue));

                    }
                } else {

                    answer.setText("Invalid value's");

                }

            }
        });
        // The returned view already has the solve listener attached, and that listener reads the
        // field references set above on every click.
        return view;
    }
}

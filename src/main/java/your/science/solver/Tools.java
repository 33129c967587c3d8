/*
 * Chemistry and maths helpers: formatting numeric answers, reading element data from a content
 * provider, computing molar masses from formula text, rewriting powers of x into explicit
 * products, and picking a view background from an atomic number off the main thread. molarMass
 * cuts a formula into tokens, molarweight splits each token at capital letters and asks
 * elementInfo for each symbol's mass, and -999 marks a failed lookup all the way up, where it
 * becomes the text "error". Instance methods rely on the Context passed to the constructor for
 * content and resource access; answerFormatter is static.
 */
package your.science.solver;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Tools {
    Context context;

    public Tools(Context context) {
        this.context = context;
    }

    /**
     * Picks a format by size, for example 12345.6 gives "1.2346E4", 250 gives "2.500E2" and 89.36
     * gives "89.3600", each wrapped as text, number, units.
     */
    public static String answerFormatter(double ans, String text, String units) {
        DecimalFormat df = new DecimalFormat("0.0000E0"); // formats answer to standard form w/ 4 decimals
        DecimalFormat hun = new DecimalFormat("0.000E0");
        DecimalFormat places = new DecimalFormat("0.0000");
        String answer;

        // Zero skips formatting and prints through Double's string form, giving "0.0".
        if (ans == 0) {
            answer = text + " " + ans + " " + units;
        } else if (ans > 1000 || ans < 1e-5) {
            // Also catches every negative value, since each is below 1e-5.
            answer = text + " " + df.format(ans) + " " + units;
        } else if (ans > 100 || ans < 0.0001) {
            // Covers 100 < ans ≤ 1000 and 1e-5 ≤ ans < 1e-4 with one fewer mantissa digit.
            answer = text + " " + hun.format(ans) + " " + units;

        } else {
            answer = text + " " + places.format(ans) + " " + units;
        }

        return answer;
    }

    /**
     * Looks up one row by exact element symbol; the code '1' to '4' chooses atomic number, name,
     * symbol or mass, and any other code or a missing row leaves "notfound".
     */
    public String elementInfo(String input, char in) throws IOException {
        String info = "notfound";

        final String[] columns = {"_id", "AtomicNo", "Name", "Symbol", "Mass", "MeltingPoint", "BoilingPoint", "Density", "IonizationEnergy", "ElectroNegativity", "GroundState"};

        String selection = "Symbol = ?";
        String[] selectionArgs = {input};

        // The symbol goes in as a selection argument, so it is matched literally rather than
        // spliced into the query text.
        Cursor cursor = context.getContentResolver().query(ElementsProvider.ELEMENTS_URI, columns, selection, selectionArgs, null);
        cursor.moveToFirst();
        if (cursor.getCount() == 0) {
            info = "notfound";
        } else if (in == '1') {
            info = cursor.getString(cursor.getColumnIndex("AtomicNo"));
        } else if (in == '2') {
            info = cursor.getString(cursor.getColumnIndex("Name"));
        } else if (in == '3') {
            info = cursor.getString(cursor.getColumnIndex("Symbol"));// if your changing the column names in the database you have to change it here
        } else if (in == '4') {
            info = cursor.getString(cursor.getColumnIndex("Mass"));
        }
        cursor.close();
        return info;
    }

    /**
     * Example: "Ca(OH)2" yields the tokens "Ca" and "(OH)2", which are weighed separately and
     * summed into text with four decimals, or "error".
     */
    public String molarMass(String formula) {
        String result = "";
        // A token is a run of word characters, or a bracketed group followed by an optional count;
        // "H2O" stays one token because digits are word characters.
        Matcher m = Pattern.compile("(\\w+|\\(.*?\\))\\d*").matcher(formula);
        while (m.find()) {
            result = result + m.group() + "-";
        }
        // The "-" joiner assumes formulas contain no '-' themselves, otherwise tokens would be
        // split further.
        String[] tokens = result.split("-");
        double weight = 0;
        for (int i = 0; i < tokens.length; i++) {
            double tokenWeight = molarweight(tokens[i]);
            // Once a token gives -999, the total stays -999.
            weight = (weight == -999 || tokenWeight == -999) ? -999 : weight + tokenWeight;

        }
        // The -999 sentinel becomes the literal "error" that Theroy_Yield.findMass checks for.
        if (weight == -999) {
            result = "error";
        } else {
            // Callers parse this text back with Double.parseDouble, so the point is always '.'.
            DecimalFormat format = new DecimalFormat("0.0000", DecimalFormatSymbols.getInstance(Locale.US));
            result = format.format(weight);
        }
        return result;
    }

    /**
     * Sums element masses in one token, applying a bracket multiplier, and returns -999 if any
     * symbol is unknown. Example: "(OH)2" becomes "OH" with multiplier 2, so the result is 2 *
     * (mass of O + mass of H).
     */
    public double molarweight(String forumla) {
        double weight = 0;
        float bracket = 0;
        boolean brac = false;
        boolean error = false;
        // Copies from ')' to the end and drops the ')' itself, so "(OH)2" gives "2" as the
        // multiplier, and "(OH)" with nothing after gives 1.
        if (forumla.startsWith("(")) {
            String temp = "";
            for (int i = forumla.indexOf(")"); i < forumla.length(); i++) {
                temp = temp + forumla.charAt(i);
            }
            if (temp.substring(1).compareTo("") == 0) {
                bracket = 1;
            } else {
                bracket = Float.parseFloat(temp.substring(1));
            }
            forumla = forumla.substring(forumla.indexOf("(") + 1, forumla.indexOf(")"));
            brac = true;
        }

        // Splits before each capital letter, so "CH3Cl" gives "C", "H3" and "Cl".
        String[] elements = forumla.split("(?=\\p{Upper})");
        for (int i = 0; i < elements.length; i++) {
            if (elements[i].matches(".*[0-9].*")) {
                // Limit 2 cuts only at the first digit, so "C12" gives symbol "C" and count "12".
                String[] temp = elements[i].split("(?=\\d)", 2);
                double weightraw = 0;
                try {
                    String weights = elementInfo(temp[0], '4');
                    if (weights.compareTo("notfound") != 0) {
                        weightraw = Double.parseDouble(weights);
                    } else {
                        error = true;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                weight = weight + (Double.parseDouble(temp[1]) * weightraw);
            } else {
                try {
                    String weights = elementInfo(elements[i], '4');
                    if (weights.compareTo("notfound") != 0) {
                        weight = weight + Double.parseDouble(weights);
                    } else {
                        error = true;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
        if (brac) {
            weight = weight * bracket;
        }
        // One unknown symbol discards the whole sum, even when other elements were found.
        if (error) {
            weight = -999;
        }
        return weight;
    }

    /**
     * Example: "2x^2+x" becomes "2x2+x", then "2x*x+x", then "2*(#{x})*(#{x})+(#{x})"; a leading x
     * gets "1*" in front.
     */
    public String processEquation(String equation) {
        String s = equation.replace("^", "");

        // Only the single digit right after an x is read as its power.
        Pattern r = Pattern.compile("(?<=x)\\d");
        Matcher m = r.matcher(s);
        StringBuffer buffer = new StringBuffer(s);
        while (m.find()) {
            char digit = s.charAt(m.start());
            double pow = Character.getNumericValue(digit);
            String xpow = "";
            // A power of n adds n-1 "*x" factors after the existing x, so x3 becomes x*x*x and x1
            // or x0 become just x.
            for (int i = 1; i < pow; i++) {
                xpow = xpow + "*x";
            }
            buffer.replace(m.start(), m.end(), xpow);
            s = buffer.toString();
            // The matcher restarts on the edited text because each replacement shifts the
            // positions after it.
            m.reset(s);

        }
        // A digit directly before x gets an explicit "*", then every x becomes the "(#{x})"
        // placeholder.
        String s1 = s.replaceAll("(?<=\\d)x", "*x").replaceAll("x", "(#{x})");
        if (s1.startsWith("(#")) {
            return 1 + "*" + s1;
        }

        return s1;
    }

    /**
     * Inner, non-static task, so it is created through a Tools instance; doInBackground resolves
     * the drawable off the main thread and onPostExecute applies it on the UI thread.
     */
    public class DataBaseImageLoader extends AsyncTask<Integer, Void, Drawable> {
        Context context;
        View cell;

        public DataBaseImageLoader(View cell, Context context) {
            this.cell = cell;
            this.context = context;
        }

        protected Drawable doInBackground(Integer... params) {
            // The single parameter is the atomic number that chooses the group colour.
            int no = params[0];
            Integer[] noble = {2, 10, 18, 36, 54, 86};
            Integer[] halegon = {9, 17, 35, 53, 85};
            Integer[] semiEarth = {13, 32, 31, 49, 50, 51, 81, 82, 83, 84};
            Integer[] nonMetal = {5, 6, 7, 8, 14, 15, 16, 33, 34, 35, 52, 53, 85};
            Integer[] alkali = {3, 11, 19, 37, 55, 87};
            Integer[] alkaliEarth = {4, 12, 20, 38, 56, 88};
            Drawable background;
            // Checks run in order and the first match wins: 35, 53 and 85 are in both the halogen
            // and non-metal lists, so they get the halogen background.
            if (no == 1) {
                background = context.getResources().getDrawable(R.drawable.hydrogen_background);
            } else if (Arrays.asList(noble).contains(no)) {
                background = context.getResources().getDrawable(R.drawable.noble_gases_background);
            } else if (Arrays.asList(halegon).contains(no)) {
                background = context.getResources().getDrawable(R.drawable.halegon);
            } else if (Arrays.asList(semiEarth).contains(no)) {
                background = context.getResources().getDrawable(R.drawable.semi_background);
            } else if (Arrays.asList(nonMetal).contains(no)) {
                background = context.getResources().getDrawable(R.drawable.non_metal);
            } else if (Arrays.asList(alkali).contains(no)) {
                background = context.getResources().getDrawable(R.drawable.alkali_background);
            } else if (Arrays.asList(alkaliEarth).contains(no)) {
                background = context.getResources().getDrawable(R.drawable.alkali_earth_background);
            } else if (no >= 57 && no <= 71) {
                background = context.getResources().getDrawable(R.drawable.lanth_background);
            } else if (no >= 89 && no <= 103) {
                background = context.getResources().getDrawable(R.drawable.act_background);
            } else {
                background = context.getResources().getDrawable(R.drawable.tans_background);
            }
            return background;
        }

        @SuppressWarnings("deprecation")
        protected void onPostExecute(Drawable image) {
            // Runs on the UI thread, so changing the view here is allowed.
            cell.setBackgroundDrawable(image);
        }
    }


}

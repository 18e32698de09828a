/*
 * Builds random four-choice arithmetic questions: createQuestion3 picks one of four operators,
 * draws two operands, computes the true result as a float and derives three wrong options near it,
 * then packs everything as strings into a Problem. The operator text comes from Android string
 * resources, so the resources field has to be assigned before the first call. For addition and
 * subtraction the wrong options shift the leading digits of the whole-number answer and glue the
 * rest back on; multiplication does the same on the product's whole part, and division adds small
 * random offsets. The operatorSign field is overwritten on every call and read back when the
 * Problem is built.
 */
package app.arithmetic;
import android.content.res.Resources;

import com.branovex.practico.R;
import java.util.Random;

public class ProblemGenerator {

    /**
     * Holds the sign chosen by the most recent createQuestion3 call; it keeps that value between
     * calls and stays empty until the first one.
     */
    public String operatorSign = "";
    public Random random = new Random();
    /**
     * Used only to look up the operator strings; a null value makes getString throw a
     * NullPointerException, which the IllegalArgumentException handler does not catch.
     */
    public android.content.res.Resources resources;

    /**
     * Every field is text, so a float answer such as 1234 arrives as "1234.0".
     */
    public class Problem {
        public String answer;
        public String option1;
        public String option2;
        public String option3;
        public String operand1;
        public String operand2;
        public String operator;

        public <T> Problem(T answer, T option1, T option2, T option3, T operand1, T operand2, T operator) {
            this.answer = String.valueOf(answer);
            this.option1 = String.valueOf(option1);
            this.option2 = String.valueOf(option2);
            this.option3 = String.valueOf(option3);
            this.operand1 = String.valueOf(operand1);
            this.operand2 = String.valueOf(operand2);
            // The operator argument is cast rather than converted, so it must be a String; any
            // other type throws ClassCastException here.
            this.operator = (String) operator;
        }
    }

    /**
     * Returns a new Problem on every call, always passing the true answer as the first argument
     * and the three wrong options after it.
     */
    public Problem createQuestion3() {
        float realAnswer = 0;
        float tempAnswer1 = 0, tempAnswer2 = 0, tempAnswer3 = 0, operand1 = 0, operand2 = 0;

        try
        {
            // nextInt(4) yields 0 to 3, one value per operator.
            int signSelector = random.nextInt(4);

            // plus sign construction
            if (signSelector == 0) {
                operatorSign = resources.getString(R.string.sign_plus);

                // Each operand lies in 500..9999, so the sum lies in 1000..19998 and its
                // whole-number part has four or five digits.
                operand1 = random.nextInt(9500) + 500;
                operand2 = random.nextInt(9500) + 500;
                realAnswer = operand1 + operand2;

                String temp = String.valueOf(realAnswer);
                // String.valueOf on a float in this range gives a form like "12345.0"; cutting at
                // the dot leaves just the integer digits.
                temp = String.valueOf(temp.substring(0, temp.indexOf(".")));
                if (temp.length() == 5) {
                    // Splits after two digits and moves the leading pair by -1, +1 and +2: 12345
                    // gives first 12 and second 345, hence 11345, 13345 and 14345. The tail goes
                    // through Integer.parseInt, so leading zeros in it are dropped.
                    int first = Integer.parseInt(temp.substring(0, 2));
                    int second = Integer.parseInt(temp.substring(2));
                    tempAnswer1 = Float.parseFloat(String.valueOf(first - 1) + String.valueOf(second));
                    tempAnswer2 = Float.parseFloat(String.valueOf(first + 1) + String.valueOf(second));
                    tempAnswer3 = Float.parseFloat(String.valueOf(first + 2) + String.valueOf(second));
                } else if (temp.length() == 4) {
                    // A four-digit value splits the same way: 1234 gives 12 and 34, hence 1134,
                    // 1334 and 1434.
                    int first = Integer.parseInt(temp.substring(0, 2));
                    int second = Integer.parseInt(temp.substring(2));
                    tempAnswer1 = Float.parseFloat(String.valueOf(first - 1) + String.valueOf(second));
                    tempAnswer2 = Float.parseFloat(String.valueOf(first + 1) + String.valueOf(second));
                    tempAnswer3 = Float.parseFloat(String.valueOf(first + 2) + String.valueOf(second));
                } else if (temp.length() == 3) {
                    int first = Integer.parseInt(temp.substring(0, 1));
                    int second = Integer.parseInt(temp.substring(1));
                    tempAnswer1 = Float.parseFloat(String.valueOf(first - 1) + String.valueOf(second));
                    tempAnswer2 = Float.parseFloat(String.valueOf(first + 1) + String.valueOf(second));
                    tempAnswer3 = Float.parseFloat(String.valueOf(first + 2) + String.valueOf(second));
                } else if (temp.length() <= 2) {
                    tempAnswer1 = realAnswer - 1;
                    tempAnswer3 = realAnswer + 2;
                    tempAnswer2 = realAnswer + 1;
                }

            } else if (signSelector == 1) {
                operatorSign = resources.getString(R.string.sign_minus);

                // Same operand range as addition, so the difference lies in -9499..9499 and can be
                // negative or zero.
                operand1 = random.nextInt(9500) + 500;
                operand2 = random.nextInt(9500) + 500;
                realAnswer = operand1 - operand2;

                String temp = String.valueOf(realAnswer);

                // A negative result is handled on its magnitude: the substring starts at 1 to skip
                // the minus sign, the options are built from the digits, and the sign is put back
                // afterwards.
                if (temp.contains("-")) {
                    temp = String.valueOf(temp.substring(1, temp.indexOf(".")));
                    if (temp.length() == 5) {
                        int first = Integer.parseInt(temp.substring(0, 2));
                        int second = Integer.parseInt(temp.substring(2));
                        tempAnswer1 = Float.parseFloat(String.valueOf(first - 1) + String.valueOf(second));
                        tempAnswer2 = Float.parseFloat(String.valueOf(first + 1) + String.valueOf(second));
                        tempAnswer3 = Float.parseFloat(String.valueOf(first + 2) + String.valueOf(second));
                    } else if (temp.length() == 4) {
                        int first = Integer.parseInt(temp.substring(0, 2));
                        int second = Integer.parseInt(temp.substring(2));
                        tempAnswer1 = Float.parseFloat(String.valueOf(first - 1) + String.valueOf(second));
                        tempAnswer2 = Float.parseFloat(String.valueOf(first + 1) + String.valueOf(second));
                        tempAnswer3 = Float.parseFloat(String.valueOf(first + 2) + String.valueOf(second));
                    } else if (temp.length() == 3) {
                        // Three-digit values shift only the leading digit: 456 gives first 4 and
                        // second 56, hence 356, 556 and 656.
                        int first = Integer.parseInt(temp.substring(0, 1));
                        int second = Integer.parseInt(temp.substring(1));
                        tempAnswer1 = Float.parseFloat(String.valueOf(first - 1) + String.valueOf(second));
                        tempAnswer2 = Float.parseFloat(String.valueOf(first + 1) + String.valueOf(second));
                        tempAnswer3 = Float.parseFloat(String.valueOf(first + 2) + String.valueOf(second));
                    } else if (temp.length() <= 2) {
                        tempAnswer1 = realAnswer - 1;
                        tempAnswer3 = realAnswer + 2;
                        tempAnswer2 = realAnswer + 1;
                    }
                    // Prefixing "-" to the float text, e.g. "1134.0", and parsing it restores the
                    // sign, giving -1134.
                    tempAnswer1 = Float.parseFloat("-" + tempAnswer1);
                    tempAnswer2 = Float.parseFloat("-" + tempAnswer2);
                    tempAnswer3 = Float.parseFloat("-" + tempAnswer3);

                } else {

                    temp = String.valueOf(temp.substring(0, temp.indexOf(".")));
                    if (temp.length() == 5) {
                        int first = Integer.parseInt(temp.substring(0, 2));
                        int second = Integer.parseInt(temp.substring(2));
                        tempAnswer1 = Float.parseFloat(String.valueOf(first - 1) + String.valueOf(second));
                        tempAnswer2 = Float.parseFloat(String.valueOf(first + 1) + String.valueOf(second));
                        tempAnswer3 = Float.parseFloat(String.valueOf(first + 2) + String.valueOf(second));
                    } else if (temp.length() == 4) {
                        int first = Integer.parseInt(temp.substring(0, 2));
                        int second = Integer.parseInt(temp.substring(2));
                        tempAnswer1 = Float.parseFloat(String.valueOf(first - 1) + String.valueOf(second));
                        tempAnswer2 = Float.parseFloat(String.valueOf(first + 1) + String.valueOf(second));
                        tempAnswer3 = Float.parseFloat(String.valueOf(first + 2) + String.valueOf(second));
                    } else if (temp.length() == 3) {
                        int first = Integer.parseInt(temp.substring(0, 1));
                        int second = Integer.parseInt(temp.substring(1));
                        tempAnswer1 = Float.parseFloat(String.valueOf(first - 1) + String.valueOf(second));
                        tempAnswer2 = Float.parseFloat(String.valueOf(first + 1) + String.valueOf(second));
                        tempAnswer3 = Float.parseFloat(String.valueOf(first + 2) + String.valueOf(second));
                    } else if (temp.length() <= 2) {
                        // One- and two-digit values step the answer itself by -1, +1 and +2; a
                        // zero difference gives -1, 1 and 2.
                        tempAnswer1 = realAnswer - 1;
                        tempAnswer3 = realAnswer + 2;
                        tempAnswer2 = realAnswer + 1;
                    }
                }

            } else if (signSelector == 2) {
                operatorSign = resources.getString(R.string.sign_multiplication);
                // Operands lie in [1, 51), so the product lies in [1, 2601) and keeps its
                // fractional part in realAnswer.
                operand1 = random.nextFloat() * 50f + 1;
                operand2 = random.nextFloat() * 50f + 1;
                float temp = operand1 * operand2;
                realAnswer = temp;
                String realAnString = String.valueOf(realAnswer);
                realAnString = String.valueOf(realAnString.substring(0, realAnString.indexOf(".")));

                // Only the whole-number part of the product feeds the options, so they are
                // integers while the answer is not. Products below 10 match neither branch and
                // leave all three options at 0.
                if (realAnString.length() >= 3) {
                    int first = Integer.parseInt(realAnString.substring(0, 2));
                    int second = Integer.parseInt(realAnString.substring(2));
                    // random.nextInt(1) always returns 0, so the first two options both use
                    // first+1 and the third uses first+2 or first+3: 1234.5 gives 1334, 1334 and
                    // 1434 or 1534.
                    tempAnswer1 = Float.parseFloat(String.valueOf(first - random.nextInt(1) + 1) + String.valueOf(second));
                    tempAnswer2 = Float.parseFloat(String.valueOf(first + random.nextInt(1) + 1) + String.valueOf(second));
                    tempAnswer3 = Float.parseFloat(String.valueOf(first + random.nextInt(2) + 2) + String.valueOf(second));
                } else if (realAnString.length() == 2) {
                    // A two-digit product splits after its first digit: 47 gives 4 and 7, hence
                    // 57, 57 and 67 or 77.
                    int first = Integer.parseInt(realAnString.substring(0, 1));
                    int second = Integer.parseInt(realAnString.substring(1));
                    tempAnswer1 = Float.parseFloat(String.valueOf(first - random.nextInt(1) + 1) + String.valueOf(second));
                    tempAnswer2 = Float.parseFloat(String.valueOf(first + random.nextInt(1) + 1) + String.valueOf(second));
                    tempAnswer3 = Float.parseFloat(String.valueOf(first + random.nextInt(2) + 2) + String.valueOf(second));
                }

            } else if (signSelector == 3) {
                operatorSign = resources.getString(R.string.sign_division);
                // Both operands lie in [1, 9501), so the quotient ranges from about 0.0001 to
                // about 9500 before roundFloat is applied with 2 places.
                operand1 = random.nextFloat() * 9500f + 1;
                operand2 = random.nextFloat() * 9500f + 1;
                realAnswer = operand1 / operand2;
                realAnswer = roundFloat(realAnswer, 2);
                String tempString = String.valueOf(realAnswer);
                // The text is split at the dot into the integer part and the "."-prefixed
                // fraction, e.g. 3.25 into 3 and 0.25, which are summed back into temp5.
                float temp4 = Integer.parseInt(String.valueOf(tempString.substring(0, tempString.indexOf("."))));
                float temp3 = Float.parseFloat(String.valueOf(tempString.substring(tempString.indexOf("."))));
                float temp5 = temp4 + temp3;
                // nextFloat is in [0, 1), so the options fall in (temp5-0.9, temp5+0.1],
                // [temp5+0.2, temp5+1.2) and [temp5+0.3, temp5+1.3); the sums are done in double
                // and cast back.
                tempAnswer1 = (float) (temp5 - random.nextFloat() + 0.1);
                tempAnswer2 = (float) (temp5 + random.nextFloat() + 0.2);
                tempAnswer3 = (float) (temp5 + random.nextFloat() + 0.3);

            } else {
                tempAnswer1 = 0;
                tempAnswer2 = 0;
                tempAnswer3 = 0;
                realAnswer = 0;
            }
        } catch (IllegalArgumentException e) {
            // values computed so far are kept
            e.printStackTrace();
        }

        // A failed Integer or Float parse throws NumberFormatException, a subclass of
        // IllegalArgumentException, so the handler above lets the method still reach this point,
        // with any option not yet set left at 0.
        return new Problem(realAnswer, tempAnswer1, tempAnswer2, tempAnswer3,
                operand1, operand2, operatorSign);
    }

}

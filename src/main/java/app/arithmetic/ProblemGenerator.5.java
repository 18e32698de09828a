/*
 * Builds random arithmetic practice problems: integer addition or subtraction, two-decimal
 * addition or subtraction, and whole-number multiplication or division. Each has one correct
 * answer and three wrong options made by shifting the answer's leading digits or integer part.
 * Each build method picks an operator from random, stores its sign text from resources in
 * operatorSign, computes the answer, derives the options with string slicing and parsing, and
 * wraps everything in a Problem. The shared operatorSign is overwritten on every call, and
 * resources must be set before the first call.
 */
package app.arithmetic;
import android.content.res.Resources;

import com.branovex.practico.R;
import java.util.Random;

public class ProblemGenerator {
    /**
     * One generator is shared by all build calls, so successive problems come from one random
     * sequence.
     */
    public Random random = new Random();
    /**
     * Holds the sign of the most recent problem. buildMultiplyDivideProblem reads it back to
     * choose how it builds its options.
     */
    public String operatorSign = "";
    /**
     * Must be assigned before any build call. getString on a null field throws
     * NullPointerException, which the catch blocks do not handle.
     */
    public Resources resources;

    /**
     * This is a non-static inner class, so a Problem can only be created through a
     * ProblemGenerator instance.
     */
    public class Problem {
        public String answer, option1, option2, option3, operand1, operand2, operator;

        /**
         * The generic parameter lets callers pass int or float values together with the sign
         * String. Each numeric value is turned into text with String.valueOf, while operator is
         * cast, so a non-String operator throws ClassCastException.
         */
        public <T> Problem(T answer, T option1, T option2, T option3,
                           T operand1, T operand2, T operator) {
            // An int answer of -58 becomes "-58", and a float 1200 becomes "1200.0".
            this.answer = String.valueOf(answer);
            this.option1 = String.valueOf(option1);
            this.option2 = String.valueOf(option2);
            this.option3 = String.valueOf(option3);
            this.operand1 = String.valueOf(operand1);
            this.operand2 = String.valueOf(operand2);
            this.operator = (String) operator;
        }
    }

    public Problem buildIntegerProblem() {
        // Every value starts at 0, so a Problem is still returned with zeros when parsing fails
        // partway through.
        int operator = 0, answer = 0,
                operand1 = 0, operand2 = 0,
                option1 = 0, option2 = 0,
                option3 = 0;

        try {
            operator = random.nextInt(2);

            // The magnitude is 25 to 99 and the sign is random, so each operand lies in -99..-25
            // or 25..99.
            operand1 = (random.nextInt(75) + 25)
                    * (random.nextBoolean() ? -1 : 1);
            operand2 = (random.nextInt(75) + 25)
                    * (random.nextBoolean() ? -1 : 1);

            if (operator == 0) {
                // Sums and differences range from -198 to 198 and can be 0, for example 25 plus
                // -25.
                answer = operand1 + operand2;
                operatorSign = resources.getString(R.string.sign_plus);
            } else if (operator == 1) {
                answer = operand1 - operand2;
                operatorSign = resources.getString(R.string.sign_minus);
            }

            // Trace: 137 splits into 13 and 7, giving 127, 147 and 157. -58 drops its sign, splits
            // into 5 and 8, gives 48, 68 and 78, then becomes -48, -68 and -78.
            String answerStr = String.valueOf(answer);

            // Wrong options change the leading digits of the answer and keep its last digit
            if (answerStr.contains("-")) {
                // Removing the minus sign lets the digit positions below count from the first
                // digit. The sign is restored after the options are built.
                answerStr = answerStr.substring(1);

                // Only two- and three-digit magnitudes are handled. A magnitude below 10 leaves
                // all three options at 0, and negating 0 keeps it 0.
                if (answerStr.length() == 3) {
                    int leftOperand = Integer.parseInt(answerStr.substring(0, 2)),
                            rightOperand = Integer.parseInt(answerStr.substring(2));
                    option1 = Integer.parseInt(String.valueOf(leftOperand - 1) + String.valueOf(rightOperand));
                    option2 = Integer.parseInt(String.valueOf(leftOperand + 1) + String.valueOf(rightOperand));
                    option3 = Integer.parseInt(String.valueOf(leftOperand + 2) + String.valueOf(rightOperand));
                } else if (answerStr.length() == 2) {
                    int leftOperand = Integer.parseInt(answerStr.substring(0, 1)),
                            rightOperand = Integer.parseInt(answerStr.substring(1));
                    // A leading digit of 2 or more can drop by one without becoming zero. A
                    // leading digit of 1 shifts only upward, so 14 gives 24, 34 and 44. With a
                    // leading 8 or 9, adding 2 adds a digit, so 87 gives 77, 97 and 107.
                    if (leftOperand >= 2) {
                        option1 = Integer.parseInt(String.valueOf(leftOperand - 1) + String.valueOf(rightOperand));
                        option2 = Integer.parseInt(String.valueOf(leftOperand + 1) + String.valueOf(rightOperand));
                        option3 = Integer.parseInt(String.valueOf(leftOperand + 2) + String.valueOf(rightOperand));
                    } else if (leftOperand < 2) {
                        option1 = Integer.parseInt(String.valueOf(leftOperand + 1) + String.valueOf(rightOperand));
                        option2 = Integer.parseInt(String.valueOf(leftOperand + 2) + String.valueOf(rightOperand));
                        option3 = Integer.parseInt(String.valueOf(leftOperand + 3) + String.valueOf(rightOperand));
                    }
                }

                // Putting "-" in front and parsing gives each option the same sign as the answer.
                option1 = Integer.parseInt("-" + String.valueOf(option1));
                option2 = Integer.parseInt("-" + String.valueOf(option2));
                option3 = Integer.parseInt("-" + String.valueOf(option3));
            } else {
                if (answerStr.length() == 3) {
                    int leftOperand = Integer.parseInt(answerStr.substring(0, 2)),
                            rightOperand = Integer.parseInt(answerStr.substring((2)));
                    option1 = Integer.parseInt(String.valueOf(leftOperand - 1) + String.valueOf(rightOperand));
                    option2 = Integer.parseInt(String.valueOf(leftOperand + 1) + String.valueOf(rightOperand));
                    option3 = Integer.parseInt(String.valueOf(leftOperand + 2) + String.valueOf(rightOperand));
                } else if (answerStr.length() == 2) {
                    int leftOperand = Integer.parseInt(answerStr.substring(0, 1)),
                            rightOperand = Integer.parseInt(answerStr.substring(1));
                    if (leftOperand >= 2) {
                        option1 = Integer.parseInt(String.valueOf(leftOperand - 1) + String.valueOf(rightOperand));
                        option2 = Integer.parseInt(String.valueOf(leftOperand + 1) + String.valueOf(rightOperand));
                        option3 = Integer.parseInt(String.valueOf(leftOperand + 2) + String.valueOf(rightOperand));
                    } else if (leftOperand < 2) {
                        option1 = Integer.parseInt(String.valueOf(leftOperand + 1) + String.valueOf(rightOperand));
                        option2 = Integer.parseInt(String.valueOf(leftOperand + 2) + String.valueOf(rightOperand));
                        option3 = Integer.parseInt(String.valueOf(leftOperand + 3) + String.valueOf(rightOperand));
                    }
                }
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }

        // The options are passed in a fixed order next to the answer. Nothing here shuffles them.
        return new Problem(answer, option1, option2, option3, operand1, operand2, operatorSign);
    }

    public Problem buildDecimalProblem() {
        int operator;

        float answer = 0, option1 = 0, option2 = 0, option3 = 0,
                operand1 = 0, operand2 = 0;

        try {
            operator = random.nextInt(2);

            // Before roundFloat, each operand lies in 1 to just under 76.
            operand1 = roundFloat(1 + (random.nextFloat() * 75), 2);
            operand2 = roundFloat(1 + (random.nextFloat() * 75), 2);

            if (operator == 0) {
                answer = operand1 + operand2;
                operatorSign = resources.getString(R.string.sign_plus);
            } else if (operator == 1) {
                answer = operand1 - operand2;
                operatorSign = resources.getString(R.string.sign_minus);
            }

            // The answer is rounded again after the add or subtract, before it is split at its
            // decimal point.
            answer = roundFloat(answer, 3);

            String answerStr = String.valueOf(answer);

            // Wrong options shift the integer part and keep the fractional part
            if (answerStr.contains("-")) {
                answerStr = answerStr.substring(1);
                int decimalIndex = answerStr.indexOf(".");
                int leftOperand = Integer.parseInt(answerStr.substring(0, decimalIndex));
                // The substring keeps the leading dot, so ".75" parses to 0.75.
                float rightOperand = Float.parseFloat(answerStr.substring(decimalIndex));
                // Trace: 40.75 splits into 40 and 0.75, giving 39.75, 41.75 and 42.75. An integer
                // part of 0 or 1 shifts only upward, so 1.3 gives 2.3, 3.3 and 4.3.
                if (leftOperand >= 2) {
                    option1 = leftOperand - 1 + rightOperand;
                    option2 = leftOperand + 1 + rightOperand;
                    option3 = leftOperand + 2 + rightOperand;
                } else {
                    option1 = leftOperand + 1 + rightOperand;
                    option2 = leftOperand + 2 + rightOperand;
                    option3 = leftOperand + 3 + rightOperand;
                }

                // The sign is put back by prefixing text, the same way as in the integer method.
                option1 = Float.parseFloat("-" + String.valueOf(option1));
                option2 = Float.parseFloat("-" + String.valueOf(option2));
                option3 = Float.parseFloat("-" + String.valueOf(option3));
            } else {
                int decimalIndex = answerStr.indexOf(".");
                int leftOperand = Integer.parseInt(answerStr.substring(0, decimalIndex));
                float rightOperand = Float.parseFloat(answerStr.substring(decimalIndex));
                if (leftOperand >= 2) {
                    option1 = leftOperand - 1 + rightOperand;
                    option2 = leftOperand + 1 + rightOperand;
                    option3 = leftOperand + 2 + rightOperand;
                } else {
                    option1 = leftOperand + 1 + rightOperand;
                    option2 = leftOperand + 2 + rightOperand;
                    option3 = leftOperand + 3 + rightOperand;
                }
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }

        return new Problem(answer, option1, option2, option3, operand1, operand2, operatorSign);
    }

    public Problem buildMultiplyDivideProblem() {
        int operator;

        float answer = 0, operand1 = 0, operand2 = 0;

        float temp1 = 0, temp2 = 0, temp3 = 0;

        try {
            operator = random.nextInt(2);
            // Both operands are whole numbers from 25 to 49. The loop redraws operand2 until it
            // differs from operand1.
            operand1 = random.nextInt(25) + 25;
            do {
                operand2 = random.nextInt(25) + 25;
            } while (operand1 == operand2);

            if (operator == 0) {
                // Products range from 25 × 26 = 650 to 49 × 48 = 2352, so the integer part has
                // three or four digits.
                answer = operand1 * operand2;
                operatorSign = resources.getString(R.string.sign_multiplication);
            } else if (operator == 1) {
                // The operands are replaced by the swapFloats result only when operand1 is the
                // smaller one.
                if (operand1 < operand2) {
                    float temp[] = swapFloats(operand1, operand2);
                    operand1 = temp[0];
                    operand2 = temp[1];
                }
                answer = operand1 / operand2;
                operatorSign = resources.getString(R.string.sign_division);
                answer = roundFloat(answer, 2);
            }

            String answerStr = String.valueOf(answer);

            // The option style is chosen by comparing the sign text set in this same call, not by
            // the operator variable.
            if (operatorSign.equals(resources.getString(R.string.sign_division))) {
                int decimalIndex = answerStr.indexOf(".");
                int leftOperand = Integer.parseInt(answerStr.substring(0, decimalIndex));
                float rightOperand = Float.parseFloat(answerStr.substring(decimalIndex));

                // Rebuilds the rounded quotient and offsets it by -0.1, +0.1 and +0.2, so 1.47
                // gives 1.37, 1.57 and 1.67.
                double sum = leftOperand + rightOperand;
                temp1 = (float) (sum - 0.1);
                temp2 = (float) (sum + 0.1);
                temp3 = (float) (sum + 0.2);

                // round off to 3 decimal places
                temp1 = roundFloat(temp1, 3);
                temp2 = roundFloat(temp2, 3);
                temp3 = roundFloat(temp3, 3);
            } else {
                // A float product prints as text like "1200.0", so the part from the dot onward is
                // removed before slicing digits.
                answerStr = answerStr.substring(0, answerStr.indexOf("."));
                // For four digits, the first two digits are shifted and the last two are kept.
                // 1207 splits into 12 and 7, and the zero is put back, giving 1107, 1307 and 1407.
                if (answerStr.length() == 4) {
                    int leftOperand = Integer.parseInt(answerStr.substring(0, 2)),
                            rightOperand = Integer.parseInt(answerStr.substring(2));
                    if (rightOperand < 10) {
                        temp1 = Integer.parseInt(String.valueOf(leftOperand - 1) + "0" + String.valueOf(rightOperand));
                        temp2 = Integer.parseInt(String.valueOf(leftOperand + 1) + "0" + String.valueOf(rightOperand));
                        temp3 = Integer.parseInt(String.valueOf(leftOperand + 2) + "0" + String.valueOf(rightOperand));
                    } else {
                        temp1 = Integer.parseInt(String.valueOf(leftOperand - 1) + String.valueOf(rightOperand));
                        temp2 = Integer.parseInt(String.valueOf(leftOperand + 1) + String.valueOf(rightOperand));
                        temp3 = Integer.parseInt(String.valueOf(leftOperand + 2) + String.valueOf(rightOperand));

                    }
                } else if (answerStr.length() == 3) {
                    // For three digits, the hundreds digit is shifted. 672 gives 572, 772 and 872,
                    // and 605 keeps "05" to give 505, 705 and 805.
                    int leftOperand = Integer.parseInt(answerStr.substring(0, 1)),
                            rightOperand = Integer.parseInt(answerStr.substring(1));
                    // keep the two trailing digits, including a leading zero
                    String rightDigits = rightOperand < 10 ? "0" + rightOperand : String.valueOf(rightOperand);
                    temp1 = Integer.parseInt(String.valueOf(leftOperand - 1) + rightDigits);
                    temp2 = Integer.parseInt(String.valueOf(leftOperand + 1) + rightDigits);
                    temp3 = Integer.parseInt(String.valueOf(leftOperand + 2) + rightDigits);
                }
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }

        // The options are floats here, so a Problem from multiplication holds text like "1107.0".
        return new Problem(answer, temp1, temp2, temp3, operand1, operand2, operatorSign);
    }
}

/*
 * Builds one random multiple-choice arithmetic problem: two distinct signed operands, their
 * product or quotient rounded to two places, and three wrong options made by nudging the answer.
 * createQuestion calls getString on the resources field for every problem, so that field must be
 * set before the first call. The chosen sign is also left in operatorSign, which each later call
 * overwrites. All values end up as text in a Problem.
 */
package app.arithmetic;
import android.content.res.Resources;

import com.branovex.practico.R;
import java.util.Random;

public class ProblemGenerator {

    /**
     * Starts empty and afterwards always holds the sign chosen by the latest createQuestion call;
     * the division checks below compare against it.
     */
    public String operatorSign = "";
    public Random random = new Random();
    /**
     * Must be assigned before createQuestion runs, or the first getString call throws.
     */
    public Resources resources;

    /**
     * Stores every value as text so a caller can show the answer, options and operands directly.
     */
    public class Problem {
        public String answer, option1, option2, option3, operand1, operand2, operator;

        /**
         * The generic parameter lets createQuestion pass floats. String.valueOf turns 375f into
         * "375.0". The operator is cast rather than converted, so a non-String value throws
         * ClassCastException.
         */
        public <T> Problem(T answer, T option1, T option2, T option3, T operand1, T operand2, T operator) {
            this.answer = String.valueOf(answer);
            this.option1 = String.valueOf(option1);
            this.option2 = String.valueOf(option2);
            this.option3 = String.valueOf(option3);
            this.operand1 = String.valueOf(operand1);
            this.operand2 = String.valueOf(operand2);
            this.operator = (String) operator;
        }
    }

    public Problem createQuestion() {
        float leftOperand;
        float rightOperand;
        // 0 selects multiplication and 1 selects division; nextInt(2) yields nothing else, so the
        // if/else-if below always picks one.
        int operator = random.nextInt(2);
        float answer = 0;
        float option1 = 0, option2 = 0, option3 = 0;
        // Magnitudes run from 15 to 25 inclusive with a random sign, so an operand is never zero
        // and the division cannot divide by zero.
        leftOperand = random.nextInt(11) + 15;
        leftOperand *= random.nextBoolean() ? 1 : -1;
        rightOperand = random.nextInt(11) + 15;
        rightOperand *= random.nextBoolean() ? 1 : -1;
        // Only the right operand is redrawn, and only until it differs from the left one, so a
        // quotient of exactly 1 cannot occur; 20 and -20 count as different.
        while (leftOperand == rightOperand) {
            rightOperand = random.nextInt(11) + 15;
            rightOperand *= random.nextBoolean() ? 1 : -1;
        }
        try {
            if (operator == 0) {
                answer = leftOperand * rightOperand;
                operatorSign = resources.getString(R.string.sign_multiplication);
            } else if (operator == 1) {
                // Float division, for example 20 / -16 = -1.25.
                answer = leftOperand / rightOperand;
                operatorSign = resources.getString(R.string.sign_division);
            }
            answer = roundFloat(answer, 2);
            String temp = String.valueOf(answer);
            float integralPart = 0, decimalPart = 0;
            if (operatorSign.equals(resources.getString(R.string.sign_division))) {
                // Splits the rounded text at the point: "1.25" gives integral part 1 and decimal
                // part ".25" parsed as 0.25, and their sum rebuilds the answer.
                integralPart = Integer.parseInt(temp.substring(0, temp.indexOf(".")));
                decimalPart = Float.parseFloat(temp.substring(temp.indexOf(".")));
            }
            if (operatorSign.equals(resources.getString(R.string.sign_division))) {
                // Options for a quotient lie a tenth below and above it
                double sum = integralPart + decimalPart;
                // The sum is a double; going through String.valueOf and parseFloat narrows it to
                // float. For 1.25 the options come out near 1.15, 1.35 and 1.45, so the answer
                // falls between the first two.
                option1 = Float.parseFloat(String.valueOf(sum - 0.1));
                option2 = Float.parseFloat(String.valueOf(0.1 + sum));
                option3 = Float.parseFloat(String.valueOf(sum + 0.2));
            } else {
                // Options for a product vary the leading digits of its integral part
                temp = temp.substring(0, temp.indexOf("."));
                // For a negative product the minus sign is dropped, the options are built from the
                // digits alone, and the sign is put back afterwards.
                if (temp.contains("-")) {
                    temp = temp.substring(1);
                    if (temp.length() == 4) {
                        int firstTwo = Integer.parseInt(temp.substring(0, 2));
                        int lastTwo = Integer.parseInt(temp.substring(2, temp.length() - 1));
                        option1 = Integer.parseInt(String.valueOf(firstTwo - 1) + String.valueOf(lastTwo));
                        option2 = Integer.parseInt(String.valueOf(firstTwo + 1) + String.valueOf(lastTwo));
                        option3 = Integer.parseInt(String.valueOf(firstTwo + 2) + String.valueOf(lastTwo));
                    } else if (temp.length() == 3) {
                        int firstOne = Integer.parseInt(temp.substring(0, 1));
                        int middleOne = Integer.parseInt(temp.substring(1, 2));
                        int lastOne = Integer.parseInt(temp.substring(temp.length() - 1));
                        if (middleOne >= 9) {
                            option1 = Integer.parseInt(String.valueOf(firstOne) + String.valueOf(middleOne - 1) + String.valueOf(lastOne));
                            option2 = Integer.parseInt(String.valueOf(firstOne) + String.valueOf(middleOne - 2) + String.valueOf(lastOne));
                            option3 = Integer.parseInt(String.valueOf(firstOne) + String.valueOf(middleOne - 3) + String.valueOf(lastOne));
                        } else {
                            option1 = Integer.parseInt(String.valueOf(firstOne) + String.valueOf(middleOne - 1) + String.valueOf(lastOne));
                            option2 = Integer.parseInt(String.valueOf(firstOne) + String.valueOf(middleOne + 1) + String.valueOf(lastOne));
                            option3 = Integer.parseInt(String.valueOf(firstOne) + String.valueOf(middleOne + 2) + String.valueOf(lastOne));
                        }
                    } else if (temp.length() == 2) {
                        int firstDigit = Integer.parseInt(temp.substring(0, 1));
                        int secondDigit = Integer.parseInt(temp.substring(temp.length() - 1));
                        option1 = Integer.parseInt(String.valueOf(firstDigit - 1) + String.valueOf(secondDigit));
                        option2 = Integer.parseInt(String.valueOf(firstDigit + 1) + String.valueOf(secondDigit));
                        option3 = Integer.parseInt(String.valueOf(firstDigit + 2) + String.valueOf(secondDigit));
                    } else if (temp.length() == 1) {
                        int digit = Integer.parseInt(temp.substring(0, 1));
                        option1 = digit - 1;
                        option2 = digit + 1;
                        option3 = digit + 2;
                    }
                    // Prepends a minus to the float's text, e.g. "-" + 365.0 gives "-365.0", which
                    // parses back as -365.
                    option1 = Float.parseFloat("-" + option1);
                    option2 = Float.parseFloat("-" + option2);
                    option3 = Float.parseFloat("-" + option3);
                } else if (temp.length() == 4) {
                    int firstTwo = Integer.parseInt(temp.substring(0, 2));
                    int lastTwo = Integer.parseInt(temp.substring(2, temp.length() - 1));
                    option1 = Integer.parseInt(String.valueOf(firstTwo - 1) + String.valueOf(lastTwo));
                    option2 = Integer.parseInt(String.valueOf(firstTwo + 1) + String.valueOf(lastTwo));
                    option3 = Integer.parseInt(String.valueOf(firstTwo + 2) + String.valueOf(lastTwo));
                } else if (temp.length() == 3) {
                    int firstOne = Integer.parseInt(temp.substring(0, 1));
                    int middleOne = Integer.parseInt(temp.substring(1, 2));
                    int lastOne = Integer.parseInt(temp.substring(temp.length() - 1));
                    if (middleOne >= 9) {
                        option1 = Integer.parseInt(String.valueOf(firstOne) + String.valueOf(middleOne - 1) + String.valueOf(lastOne));
                        option2 = Integer.parseInt(String.valueOf(firstOne) + String.valueOf(middleOne - 2) + String.valueOf(lastOne));
                        option3 = Integer.parseInt(String.valueOf(firstOne) + String.valueOf(middleOne - 3) + String.valueOf(lastOne));
                    } else {
                        option1 = Integer.parseInt(String.valueOf(firstOne) + String.valueOf(middleOne - 1) + String.valueOf(lastOne));
                        option2 = Integer.parseInt(String.valueOf(firstOne) + String.valueOf(middleOne + 1) + String.valueOf(lastOne));
                        option3 = Integer.parseInt(String.valueOf(firstOne) + String.valueOf(middleOne + 2) + String.valueOf(lastOne));
                    }
                } else if (temp.length() == 2) {
                    int firstDigit = Integer.parseInt(temp.substring(0, 1));
                    int secondDigit = Integer.parseInt(temp.substring(temp.length() - 1));
                    option1 = Integer.parseInt(String.valueOf(firstDigit - 1) + String.valueOf(secondDigit));
                    option2 = Integer.parseInt(String.valueOf(firstDigit + 1) + String.valueOf(secondDigit));
                    option3 = Integer.parseInt(String.valueOf(firstDigit + 2) + String.valueOf(secondDigit));
                } else if (temp.length() == 1) {
                    int digit = Integer.parseInt(temp.substring(0, 1));
                    option1 = digit - 1;
                    option2 = digit + 1;
                    option3 = digit + 2;
                }
            }
            // The options are rounded the same way as the answer, so all four show at most two
            // decimal places.
            option1 = roundFloat(option1, 2);                 //rounding off to 2 decimal places
            option2 = roundFloat(option2, 2);
            option3 = roundFloat(option3, 2);
        } catch (IllegalArgumentException exc) {
            exc.printStackTrace();
        }
        // The operands go in as floats, so they show as text like "-20.0".
        return new Problem(answer, option1, option2, option3, leftOperand, rightOperand, operatorSign);

    }

}

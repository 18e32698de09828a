/*
 * Generates random two-operand practice problems at five levels: decimal multiply/divide,
 * two-digit add/subtract, signed multiply/divide, small ratio multiply/divide and small-integer
 * add/subtract. Each create method draws operands from the shared Random, picks one of two
 * operators, computes the answer, then derives three distractors from it. The distractors come
 * either from shifting the answer's digits or from random offsets retried until they differ. Every
 * call overwrites the shared operatorSign field from string resources and reads it back later in
 * the same call to choose the distractor rule. Results are packed into the inner Problem class,
 * which holds every value as a string.
 */
package app.arithmetic;

import android.content.Context;
import android.content.res.Resources;

import com.branovex.practico.R;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Random;

/*
 * Builds arithmetic practice problems, each made of an answer, three
 * distractor options, two operands and an operator sign.
 */
public class ProblemGenerator {
    /**
     * Overwritten by every create method; the Problem returned carries whichever sign is current
     * at that moment.
     */
    public String operatorSign = "";
    public Random random = new Random();
    public Resources resources;

    /**
     * Resources are fetched once here; every later getString call for an operator sign goes
     * through this field.
     */
    public ProblemGenerator(Context context) {
        resources = context.getResources();
    }

    public Problem createDecimalProblem() {
        float operand1 = 0;
        float operand2 = 0;
        float answer = 0;
        float option1 = 0;
        float option2 = 0;
        float option3 = 0;

        try {
            int operator = random.nextInt(2);

            // Both operands end up in [1, 6): operand2 is drawn unscaled and only scaled at the
            // next step, so the loop compares its scaled form to reject an exact match with
            // operand1.
            operand1 = ((random.nextFloat() * 5) + 1);
            operand2 = random.nextFloat();
            while (operand1 == (operand2 * 5) + 1) {
                operand2 = random.nextFloat();
            }

            operand2 = (operand2 * 5) + 1;
            // One fractional digit, e.g. 3.4721 becomes 3.5.
            operand1 = roundFloat(operand1, 1);
            operand2 = roundFloat(operand2, 1);

            // multiplication
            if (operator == 0) {
                answer = operand1 * operand2;
                operatorSign = resources.getString(R.string.sign_multiplication);
            }
            // division
            else if (operator == 1) {
                // Reorders through swapFloats when operand1 is the smaller, so the dividend is the
                // larger value and the quotient is at least 1.
                if (operand1 < operand2) {
                    float[] operandArray = swapFloats(operand1, operand2);
                    operand1 = operandArray[0];
                    operand2 = operandArray[1];
                }
                answer = operand1 / operand2;
                operatorSign = resources.getString(R.string.sign_division);
            }

            // Two fractional digits, e.g. 2.3 * 4.1 = 9.43, or 4.7 / 2.1 = 2.238... which becomes
            // 2.24.
            answer = roundFloat(answer, 2);

            // convert the answer to a string
            String answerStr = String.valueOf(answer);
            // check if the operator is the division type
            if (!operatorSign.equals(resources.getString(R.string.sign_division))) {
                // Multiplication distractors use only the whole part before the dot: 9.43 gives 8,
                // 10 and 11.
                int intToCast = (int) Integer.parseInt(answerStr.substring(0, answerStr.indexOf(".")));
                option1 = intToCast - 1;
                option2 = intToCast + 1;
                option3 = intToCast + 2;
            } else {
                // Division keeps the fraction: 2.24 splits into .24 and 2, giving 2.14, 2.34 and
                // 2.44; for 4.0 the part ".0" parses to 0, giving 3.9, 4.1 and 4.2.
                double decimalPart = (double) Float.parseFloat(answerStr.substring(answerStr.indexOf(".")));
                double intPart = (double) Float.parseFloat(answerStr.substring(0, answerStr.indexOf(".")));

                option1 = (float) (decimalPart - 0.1 + intPart);
                option2 = (float) (decimalPart + 0.1 + intPart);
                option3 = (float) (decimalPart + 0.2 + intPart);
            }

            // Rounded again because float sums such as 2.24 - 0.1 can land on values like
            // 2.1399999.
            option1 = roundFloat(option1, 2);
            option2 = roundFloat(option2, 2);
            option3 = roundFloat(option3, 2);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return new Problem(answer, option1, option2, option3, operand1, operand2, operatorSign);
    }

    public Problem createLargeProblem() {
        int operand1 = 0;
        int operand2 = 0;
        int answer = 0;
        int option1 = 0;
        int option2 = 0;
        int option3 = 0;

        try {
            int operator = random.nextInt(2);
            // operand1 lies in 15..25; operand2 is drawn in 0..10 and shifted later, so the loop
            // rejects equal operands before the shift and answers stay in 30..50 for addition or
            // 1..10 for subtraction.
            operand1 = random.nextInt(11) + 15;
            operand2 = random.nextInt(11);
            while (operand1 == operand2 + 15) {
                operand2 = random.nextInt(11);
            }

            operand2 += 15;
            // addition
            if (operator == 0) {
                answer = operand1 + operand2;
                operatorSign = resources.getString(R.string.sign_plus);
            }
            // subtraction
            else if (operator == 1) {
                // With operand1 kept as the larger value and the operands distinct, the difference
                // is at least 1.
                if (operand1 < operand2) {
                    int[] operandArray = swapInts(operand1, operand2);
                    operand1 = operandArray[0];
                    operand2 = operandArray[1];
                }
                answer = operand1 - operand2;
                operatorSign = resources.getString(R.string.sign_minus);
            }

            String answerStr = String.valueOf(answer);
            // A two-digit answer keeps its last digit and shifts its tens digit: 37 gives 27, 47
            // and 57, while 10 gives "00" parsed as 0, then 20 and 30.
            if (answerStr.length() == 2) {
                int intToCast = Integer.parseInt(answerStr.substring(0, 1));
                int endIntToCast = Integer.parseInt(answerStr.substring(answerStr.length() - 1));
                option1 = Integer.parseInt(String.valueOf(intToCast - 1) + String.valueOf(endIntToCast));
                option2 = Integer.parseInt(String.valueOf(intToCast + 1) + String.valueOf(endIntToCast));
                option3 = Integer.parseInt(String.valueOf(intToCast + 2) + String.valueOf(endIntToCast));
            } else if (answerStr.length() == 1) {
                // A one-digit answer is shifted directly: 5 gives 4, 6 and 7, and 1 gives 0, 2 and
                // 3.
                int intToCast = Integer.parseInt(answerStr.substring(0, 1));
                option1 = intToCast - 1;
                option2 = intToCast + 1;
                option3 = intToCast + 2;
            }

            // If any option is negative, all three are replaced by their absolute values.
            if (option1 < 0 || option2 < 0 || option3 < 0) {
                option1 = Math.abs(option1);
                option2 = Math.abs(option2);
                option3 = Math.abs(option3);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return new Problem(answer, option1, option2, option3, operand1, operand2, operatorSign);
    }

    public Problem createSignedProblem() {
        float operand1 = 0;
        float operand2 = 0;
        float answer = 0;
        float option1 = 0;
        float option2 = 0;
        float option3 = 0;

        try {
            int operator = random.nextInt(2);
            // Operands are nonzero integers in -5..5; the loop only rejects identical values, so 3
            // and -3 may pair.
            operand1 = (random.nextInt(5) + 1) * (random.nextBoolean() ? 1 : -1);
            operand2 = (random.nextInt(5) + 1) * (random.nextBoolean() ? 1 : -1);
            while (operand1 == operand2) {
                operand2 = (random.nextInt(5) + 1) * (random.nextBoolean() ? 1 : -1);
            }

            // multiplication
            if (operator == 0) {
                answer = operand1 * operand2;
                operatorSign = resources.getString(R.string.sign_multiplication);
            }
            // division
            else if (operator == 1) {
                // Float division keeps the fraction, e.g. 3 / -4 = -0.75; quotients here always
                // lie within -5..5.
                answer = operand1 / operand2;
                operatorSign = resources.getString(R.string.sign_division);
            }

            answer = roundFloat(answer, 2);

            // convert the answer to a string
            String answerStr = String.valueOf(answer);
            // check if the operator is the division type
            if (!operatorSign.equals(resources.getString(R.string.sign_division))) {
                // The whole part keeps its sign: -3 * 4 = -12.0 gives -13, -11 and -10.
                int intToCast = (int) Integer.parseInt(answerStr.substring(0, answerStr.indexOf(".")));
                option1 = intToCast - 1;
                option2 = intToCast + 1;
                option3 = intToCast + 2;
            } else {
                // The fraction text starts at the dot, so ".5" parses as 0.5; since every quotient
                // lies within -5..5, one digit is enough for the whole part. Example: 5 / 2 = 2.5
                // gives 2.4, 2.6 and 2.7.
                double decimalPart = (double) Float.parseFloat(answerStr.substring(answerStr.indexOf(".")));
                // leading digit, together with its minus sign when negative
                double intPart = answerStr.contains("-") ? Integer.parseInt(answerStr.substring(0, 2))
                        : Integer.parseInt(answerStr.substring(0, 1));

                option1 = (float) (decimalPart - 0.1 + intPart);
                option2 = (float) (decimalPart + 0.1 + intPart);
                option3 = (float) (decimalPart + 0.2 + intPart);
            }

            option1 = roundFloat(option1, 2);
            option2 = roundFloat(option2, 2);
            option3 = roundFloat(option3, 2);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return new Problem(answer, option1, option2, option3, operand1, operand2, operatorSign);
    }

    public Problem createRatioProblem() {
        int operand1 = 0;
        int operand2 = 0;
        float answer = 0;
        float option1 = 0;
        float option2 = 0;
        float option3 = 0;
        String answerStr;

        try {
            int operator = random.nextInt(2);
            // Both operands lie in 1..5 and are distinct, with operand2 shifted by one after the
            // loop.
            operand1 = random.nextInt(5) + 1;
            operand2 = random.nextInt(5);
            while (operand1 == operand2 + 1) {
                operand2 = random.nextInt(5);
            }

            operand2 += 1;
            // multiplication
            if (operator == 0) {
                answer = operand1 * operand2;
                operatorSign = resources.getString(R.string.sign_multiplication);
            }
            // division
            else if (operator == 1) {
                // The cast happens before dividing so the fraction survives: 2 / 3 gives 0.6666667
                // rather than 0.
                answer = (float) operand1 / operand2;
                operatorSign = resources.getString(R.string.sign_division);
            }

            // Taken before any rounding; the final check reads it to decide between whole-number
            // and two-decimal output.
            answerStr = String.valueOf(answer);

            // Resetting i to 0 makes i++ yield 1, so the loop always runs at least twice and ends
            // only after a pass from the second onward yields three distinct options that all
            // differ from the answer.
            for (int i = 0; i < 2; i++) {
                try {
                    int randomOption = random.nextInt(8);
                    switch (randomOption) {
                        case 7:
                            // Subtracting the answer first can go negative: with answer 6 and
                            // offsets 2, 1, 3, the options are -4, -3 and 0, and the
                            // absolute-value step turns them into 4, 3 and 0.
                            option1 = (random.nextInt(3) + 1) - answer;
                            option2 = (random.nextInt(3) + 1) + option1;
                            option3 = (random.nextInt(3) + 1) + option2;
                            break;

                        case 6:
                            option1 = (random.nextInt(3) + 1) + answer;
                            option2 = (random.nextInt(3) + 1) - option1;
                            option3 = (random.nextInt(3) + 1) - option2;
                            break;

                        case 5:
                            option1 = (random.nextInt(3) + 1) - answer;
                            option2 = (random.nextInt(3) + 1) + option1;
                            option3 = (random.nextInt(3) + 1) - option2;
                            break;

                        case 4:
                            option1 = (random.nextInt(3) + 1) + answer;
                            option2 = (random.nextInt(3) + 1) - option1;
                            option3 = (random.nextInt(3) + 1) + option2;
                            break;

                        case 3:
                            option1 = (random.nextInt(3) + 1) - answer;
                            option2 = (random.nextInt(3) + 1) - option1;
                            option3 = (random.nextInt(3) + 1) + option2;
                            break;

                        case 2:
                            option1 = (random.nextInt(3) + 1) + answer;
                            option2 = (random.nextInt(3) + 1) + option1;
                            option3 = (random.nextInt(3) + 1) - option2;
                            break;

                        case 1:
                            option1 = (random.nextInt(3) + 1) - answer;
                            option2 = (random.nextInt(3) + 1) - option1;
                            option3 = (random.nextInt(3) + 1) - option2;
                            break;

                        case 0:
                            // All offsets are added: with answer 6 and offsets 2, 1, 3, the
                            // options are 8, 9 and 12.
                            option1 = (random.nextInt(3) + 1) + answer;
                            option2 = (random.nextInt(3) + 1) + option1;
                            option3 = (random.nextInt(3) + 1) + option2;
                            break;
                    }

                    // Any negative option makes all three absolute, so the later distinctness
                    // checks compare the values that will be shown.
                    if (option1 < 0 || option2 < 0 || option3 < 0) {
                        option1 = Math.abs(option1);
                        option2 = Math.abs(option2);
                        option3 = Math.abs(option3);
                    }

                    // A collision with the answer or between options forces another pass.
                    if (option1 == answer || option2 == answer || option3 == answer)
                        i = 0;
                    if (option1 == option2 || option1 == option3 || option2 == option3)
                        i = 0;

                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    break;
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // operands are only reported once the setup has succeeded
            operand1 = 0;
            operand2 = 0;
            answerStr = "0";
        }

        // "6.0" leaves "0" after the dot and takes the whole-number path; after the catch, "0" has
        // no dot, indexOf returns -1, substring(0) is "0" and the same path is taken.
        if (answerStr.substring(answerStr.indexOf(".") + 1).equals("0")) {
            // Casting truncates toward zero, so every value is shown without a ".0" suffix.
            int newAnswer = (int) answer;
            int newOption1 = (int) option1;
            int newOption2 = (int) option2;
            int newOption3 = (int) option3;

            return new Problem(newAnswer, newOption1, newOption2, newOption3, operand1, operand2, operatorSign);
        } else {
            // Fractional ratios show two digits, e.g. 0.6666667 becomes 0.67.
            option1 = roundFloat(option1, 2);
            option2 = roundFloat(option2, 2);
            option3 = roundFloat(option3, 2);

            answer = roundFloat(answer, 2);
        }

        return new Problem(answer, option1, option2, option3, operand1, operand2, operatorSign);
    }

    // rounds to at most the given number of fraction digits
    public final float roundFloat(float value, int precision) {
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
        nf.setMaximumFractionDigits(precision);

        return Float.parseFloat(nf.format(value));
    }

    /**
     * Operands lie in 1..5 and are distinct, so answers lie in 3..9 for addition and 1..4 for
     * subtraction, with the larger operand first.
     */
    public Problem createIntegerProblem() {
        int operand1 = 0;
        int operand2 = 0;
        int answer = 0;
        int option1 = 0;
        int option2 = 0;
        int option3 = 0;

        try {
            int operator = random.nextInt(2);
            operand1 = random.nextInt(5) + 1;
            operand2 = random.nextInt(5);
            while (operand1 == operand2 + 1) {
                operand2 = random.nextInt(5);
            }

            operand2 += 1;
            // addition
            if (operator == 0) {
                answer = operand1 + operand2;
                operatorSign = resources.getString(R.string.sign_plus);
            }
            // subtraction
            else if (operator == 1) {
                if (operand1 < operand2) {
                    int[] operandArray = swapInts(operand1, operand2);
                    operand1 = operandArray[0];
                    operand2 = operandArray[1];
                }
                answer = operand1 - operand2;
                operatorSign = resources.getString(R.string.sign_minus);
            }
        } catch (IllegalArgumentException e) {
            // Returns right away, so the options are still 0.
            e.printStackTrace();
            // no options are generated when the setup fails
            return new Problem(answer, option1, option2, option3, operand1, operand2, operatorSign);
        }

        // Uses the same retry rule as the ratio problem; break outer abandons the retries and
        // returns the options as they stand.
        outer:
        for (int i = 0; i < 2; i++) {
            try {
                int randomOption = random.nextInt(8);
                switch (randomOption) {
                    case 7:
                        option1 = (random.nextInt(3) + 1) - answer;
                        option2 = (random.nextInt(3) + 1) + option1;
                        option3 = (random.nextInt(3) + 1) + option2;
                        break;

                    case 6:
                        option1 = (random.nextInt(3) + 1) + answer;
                        option2 = (random.nextInt(3) + 1) - option1;
                        option3 = (random.nextInt(3) + 1) - option2;
                        break;

                    case 5:
                        option1 = (random.nextInt(3) + 1) - answer;
                        option2 = (random.nextInt(3) + 1) + option1;
                        option3 = (random.nextInt(3) + 1) - option2;
                        break;

                    case 4:
                        option1 = (random.nextInt(3) + 1) + answer;
                        option2 = (random.nextInt(3) + 1) - option1;
                        option3 = (random.nextInt(3) + 1) + option2;
                        break;

                    case 3:
                        option1 = (random.nextInt(3) + 1) - answer;
                        option2 = (random.nextInt(3) + 1) - option1;
                        option3 = (random.nextInt(3) + 1) + option2;
                        break;

                    case 2:
                        option1 = (random.nextInt(3) + 1) + answer;
                        option2 = (random.nextInt(3) + 1) + option1;
                        option3 = (random.nextInt(3) + 1) - option2;
                        break;

                    case 1:
                        option1 = (random.nextInt(3) + 1) - answer;
                        option2 = (random.nextInt(3) + 1) - option1;
                        option3 = (random.nextInt(3) + 1) - option2;
                        break;

                    case 0:
                        option1 = (random.nextInt(3) + 1) + answer;
                        option2 = (random.nextInt(3) + 1) + option1;
                        option3 = (random.nextInt(3) + 1) + option2;
                        break;
                }

                // Absolute values are taken before the checks, so an option like -6 against answer
                // 6 counts as a collision.
                if (option1 < 0 || option2 < 0 || option3 < 0) {
                    option1 = Math.abs(option1);
                    option2 = Math.abs(option2);
                    option3 = Math.abs(option3);
                }

                if (option1 == answer || option2 == answer || option3 == answer)
                    i = 0;
                if (option1 == option2 || option1 == option3 || option2 == option3)
                    i = 0;

            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                break outer;
            }
        }

        return new Problem(answer, option1, option2, option3, operand1, operand2, operatorSign);
    }

    /**
     * Inner class, so a Problem can only be created through a ProblemGenerator instance; each
     * value is stored as String.valueOf text, so int 6 becomes "6" and float 6.0 becomes "6.0".
     */
    public class Problem {
        public String answer;
        public String option1;
        public String option2;
        public String option3;
        public String operand1;
        public String operand2;
        public String operator;

        /**
         * The type parameter lets int and float values share one constructor; whatever types are
         * passed, every argument ends up as text.
         */
        public <T> Problem(
                T answer,
                T option1,
                T option2,
                T option3,
                T operand1,
                T operand2,
                T operator
        ) {
            this.answer = String.valueOf(answer);
            this.option1 = String.valueOf(option1);
            this.option2 = String.valueOf(option2);
            this.option3 = String.valueOf(option3);
            this.operand1 = String.valueOf(operand1);
            this.operand2 = String.valueOf(operand2);
            // The operator is cast rather than converted, so it must already be a String, or a
            // ClassCastException is thrown.
            this.operator = (String) operator;
        }
    }
}

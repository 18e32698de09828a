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
                // Multiplication distractors shift the whole part before the dot and keep the
                // fraction: 9.43 gives 8.43, 10.43 and 11.43.
                int wholePart = Integer.parseInt(answerStr.substring(0, answerStr.indexOf(".")));
                float fraction = Float.parseFloat(answerStr.substring(answerStr.indexOf(".")));
                option1 = wholePart - 1 + fraction;
                option2 = wholePart + 1 + fraction;
                option3 = wholePart + 2 + fraction;
            } else {
                // Division keeps the fraction: 2.24 splits into .24 and 2, giving 2.14, 2.34 and
                // 2.44; for 4.0 the part ".0" parses to 0, giving 3.9, 4.1 and 4.2.
                double decimalPart = Float.parseFloat(answerStr.substring(answerStr.indexOf(".")));
                double intPart = Float.parseFloat(answerStr.substring(0, answerStr.indexOf(".")));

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
                int firstDigit = Integer.parseInt(answerStr.substring(0, 1));
                int lastDigit = Integer.parseInt(answerStr.substring(answerStr.length() - 1));
                option1 = Integer.parseInt(String.valueOf(firstDigit - 1) + String.valueOf(lastDigit));
                option2 = Integer.parseInt(String.valueOf(firstDigit + 1) + String.valueOf(lastDigit));
                option3 = Integer.parseInt(String.valueOf(firstDigit + 2) + String.valueOf(lastDigit));
            } else if (answerStr.length() == 1) {
                // A one-digit answer is shifted directly: 5 gives 4, 6 and 7, and 1 gives 0, 2 and
                // 3.
                int digit = Integer.parseInt(answerStr.substring(0, 1));
                option1 = digit - 1;
                option2 = digit + 1;
                option3 = digit + 2;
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
                int wholePart = Integer.parseInt(answerStr.substring(0, answerStr.indexOf(".")));
                option1 = wholePart - 1;
                option2 = wholePart + 1;
                option3 = wholePart + 2;
            } else {
                // The fraction text starts at the dot, so ".5" parses as 0.5, and it takes the
                // answer's sign; since every quotient lies within -5..5, one digit is enough for
                // the whole part. Example: 5 / 2 = 2.5 gives 2.4, 2.6 and 2.7.
                double decimalPart = Math.copySign(Float.parseFloat(answerStr.substring(answerStr.indexOf("."))), answer);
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
            answer = roundFloat(answer, 2);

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
                    option1 = roundFloat(option1, 2);
                    option2 = roundFloat(option2, 2);
                    option3 = roundFloat(option3, 2);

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
        nf.setGroupingUsed(false);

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

    /*
     * Builds random multiple-choice arithmetic questions. Each create method picks two operands and
     * one of two operators, computes the answer, and makes three wrong options by shifting digits of
     * the answer's decimal string. The operator's display sign is read through the shared resources
     * field and stored in the shared operatorSign field before the Problem is built, so resources
     * must be assigned before any create call. Everything is packed into a Problem whose fields are
     * all strings. A NumberFormatException is an IllegalArgumentException and is caught; the method
     * then still returns a Problem holding the values assigned so far, with zero for the rest.
     */

    /**
     * The operands are distinct whole numbers from 15 to 25, so a sum lies between 31 and 49, and
     * a difference lies between -10 and 10 but is never 0.
     */
    public Problem createAdditionQuestion()
    {
        int a = 0;
        int b = 0;

        int answer = 0;
        int option1 = 0;
        int option2 = 0;
        int option3 = 0;

        try
        {
            int operator = random.nextInt(2);
            // nextInt(11) yields 0 to 10, giving operands from 15 to 25 inclusive.
            a = 15 + random.nextInt(11);
            b = 15 + random.nextInt(11);

            // b is redrawn until it differs from a, which keeps a difference from ever being zero.
            while (a == b)
            {
                b = 15 + random.nextInt(11);   // new 'b'
            }

            // nextInt(2) returns only 0 (addition) or 1 (subtraction), so one branch always runs
            // and operatorSign is always set.
            if (operator == 0)
            {
                answer = a + b;
                operatorSign = resources.getString(R.string.sign_plus);
            }
            else if (operator == 1)
            {
                answer = a - b;
                operatorSign = resources.getString(R.string.sign_minus);
            }

            // The options are made by editing the answer's decimal string, and a leading minus
            // sign changes how that string is split.
            String answerStr = String.valueOf(answer);
            boolean negativeResult = answerStr.contains("-");

            if (negativeResult)
            {
                if (answerStr.length() == 3)
                {
                    // A three-character negative answer is a minus sign plus two digits, and its
                    // first two characters parse as a signed tens value. Example: -10 gives
                    // firstDigits -1 and lastDigit 0, so the options are -20, 0 and 10.
                    int firstDigits = Integer.parseInt(answerStr.substring(0, 2));
                    int lastDigit = Integer.parseInt(answerStr.substring(answerStr.length() - 1));

                    String option1Str = String.valueOf(firstDigits - 1) + String.valueOf(lastDigit);
                    String option2Str = String.valueOf(firstDigits + 1) + String.valueOf(lastDigit);
                    String option3Str = String.valueOf(firstDigits + 2) + String.valueOf(lastDigit);

                    option1 = Integer.parseInt(option1Str);
                    option2 = Integer.parseInt(option2Str);
                    option3 = Integer.parseInt(option3Str);
                }
                else if (answerStr.length() == 2)
                {
                    // For a one-digit negative answer the whole string is parsed, sign included,
                    // so -7 yields options -8, -6 and -5.
                    int firstDigit = Integer.parseInt(answerStr.substring(0, 2));

                    option1 = firstDigit - 1;
                    option2 = firstDigit + 1;
                    option3 = firstDigit + 2;
                }
            }
            else
            {
                if (answerStr.length() == 2)
                {
                    // A positive two-digit answer keeps its units digit while the tens digit
                    // moves; 37 gives 27, 47 and 57.
                    int firstDigit = Integer.parseInt(answerStr.substring(0, 1));
                    int lastDigit = Integer.parseInt(answerStr.substring(answerStr.length() - 1));

                    String option1Str = String.valueOf(firstDigit - 1) + String.valueOf(lastDigit);
                    String option2Str = String.valueOf(firstDigit + 1) + String.valueOf(lastDigit);
                    String option3Str = String.valueOf(firstDigit + 2) + String.valueOf(lastDigit);

                    option1 = Integer.parseInt(option1Str);
                    option2 = Integer.parseInt(option2Str);
                    option3 = Integer.parseInt(option3Str);
                }
                else if (answerStr.length() == 1)
                {
                    // A single-digit answer shifts by -1, +1 and +2, so 4 gives 3, 5 and 6.
                    int firstDigit = Integer.parseInt(answerStr.substring(0,1));

                    option1 = firstDigit - 1;
                    option2 = firstDigit + 1;
                    option3 = firstDigit + 2;
                }
            }
        }
        catch (IllegalArgumentException e)
        {
            // After a parse failure, any option not yet assigned stays at its zero default in the
            // returned Problem.
            e.printStackTrace();
        }

        // a and b are returned in the order used to compute the answer, so the displayed question
        // matches it.
        return new Problem(answer, option1, option2, option3, a, b, operatorSign);
    }


    /**
     * Follows the same flow as createAdditionQuestion, but each operand gets its own random sign,
     * so results range from -50 to 50 and can be zero.
     */
    public Problem createSignedQuestion()
    {
        int answer = 0;
        int option1 = 0;
        int option2 = 0;
        int option3 = 0;

        int a = 0;
        int b = 0;

        try
        {
            int operator = random.nextInt(2);

            // The magnitude is 15 to 25 and nextBoolean picks the sign, so an operand lies in -25
            // to -15 or in 15 to 25.
            a = (15 + random.nextInt(11)) * (random.nextBoolean() ? 1 : -1);
            b = (15 + random.nextInt(11)) * (random.nextBoolean() ? 1 : -1);

            // Only exact equality is rejected, so 20 and -20 pass. Then 20 + (-20) gives 0, which
            // takes the single-digit branch with options -1, 1 and 2.
            while (a == b)
            {
                b = (15 + random.nextInt(11)) * (random.nextBoolean() ? 1 : -1);
            }

            if (operator == 0)
            {
                answer = a + b;
                operatorSign = resources.getString(R.string.sign_plus);
            }
            else if (operator == 1)
            {
                answer = a - b;
                operatorSign = resources.getString(R.string.sign_minus);
            }

            String answerStr = String.valueOf(answer);
            boolean negativeResult = answerStr.contains("-");

            if (negativeResult)
            {
                if (answerStr.length() == 3)
                {
                    // With signed operands, a three-character negative answer can have any tens
                    // digit. Example: -37 gives firstDigits -3 and lastDigit 7, so the options are
                    // -47, -27 and -17.
                    int firstDigits = Integer.parseInt(answerStr.substring(0, 2));
                    int lastDigit = Integer.parseInt(answerStr.substring(answerStr.length() - 1));

                    String option1Str = String.valueOf(firstDigits - 1) + String.valueOf(lastDigit);
                    String option2Str = String.valueOf(firstDigits + 1) + String.valueOf(lastDigit);
                    String option3Str = String.valueOf(firstDigits + 2) + String.valueOf(lastDigit);

                    option1 = Integer.parseInt(option1Str);
                    option2 = Integer.parseInt(option2Str);
                    option3 = Integer.parseInt(option3Str);
                }
                else if (answerStr.length() == 2)
                {
                    // Here -9 yields -10, -8 and -7.
                    int firstDigit = Integer.parseInt(answerStr.substring(0, 2));

                    option1 = firstDigit - 1;
                    option2 = firstDigit + 1;
                    option3 = firstDigit + 2;
                }
            }
            else
            {
                // Positive answers never exceed 50 (for example 25 - (-25)), so they are always
                // one or two digits; 45 gives 35, 55 and 65.
                if (answerStr.length() == 2)
                {
                    int firstDigit = Integer.parseInt(answerStr.substring(0, 1));
                    int lastDigit = Integer.parseInt(answerStr.substring(answerStr.length() - 1));

                    String option1Str = String.valueOf(firstDigit - 1) + String.valueOf(lastDigit);
                    String option2Str = String.valueOf(firstDigit + 1) + String.valueOf(lastDigit);
                    String option3Str = String.valueOf(firstDigit + 2) + String.valueOf(lastDigit);

                    option1 = Integer.parseInt(option1Str);
                    option2 = Integer.parseInt(option2Str);
                    option3 = Integer.parseInt(option3Str);
                }
                else if (answerStr.length() == 1)
                {
                    int firstDigit = Integer.parseInt(answerStr.substring(0,1));

                    option1 = firstDigit - 1;
                    option2 = firstDigit + 1;
                    option3 = firstDigit + 2;
                }
            }
        }
        catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        }

        return new Problem(answer, option1, option2, option3, a, b, operatorSign);
    }


    /**
     * The operands come from nextFloat()*26, which lies in [0, 26), and pass through roundFloat
     * with 1. The answer passes through roundFloat with 1 again after the addition or subtraction.
     */
    public Problem createDecimalQuestion()
    {
        float b = 0;

        float a = 0;

        float given_result = 0;

        float option1 = 0;
        float option2 = 0;
        float option3 = 0;

        try
        {
            int condition = random.nextInt(2);   //+, -

            a = roundFloat(random.nextFloat() * 26, 1);
            b = roundFloat(random.nextFloat() * 26, 1);

            // The check compares the operands after roundFloat, so b is redrawn whenever the two
            // rounded values are exactly equal.
            while ((a == b))
            {
                b = roundFloat(random.nextFloat() * 26, 1);
            }

            if (condition == 0)
            {
                given_result  = a + b;
                operatorSign = resources.getString(R.string.sign_plus);
            }
            else if (condition == 1)
            {
                given_result = a - b;
                operatorSign = resources.getString(R.string.sign_minus);
            }

            given_result = roundFloat(given_result, 1);

            // Float.toString always contains a decimal point for finite values, and the
            // indexOf(".") splits below depend on that.
            String answerStr = String.valueOf(given_result);

            // ********** Start Creating Options **********

            String firstDigitsStr = answerStr.substring(0, answerStr.indexOf("."));
            // The integer part keeps any minus sign; parseInt accepts "-4", and "-0" parses to 0.
            int firstDigits = Integer.parseInt(firstDigitsStr);

            // The fraction, dot included, is reattached unchanged to every option. Example: 12.3
            // gives 11.3, 13.3 and 14.3, and -4.5 gives -5.5, -3.5 and -2.5.
            String point = answerStr.substring(answerStr.indexOf("."));

            String option1Str = String.valueOf(firstDigits - 1) + point;
            String option2Str = String.valueOf(firstDigits + 1) + point;
            String option3Str = String.valueOf(firstDigits + 2) + point;

            option1 = Float.parseFloat(option1Str);
            option2 = Float.parseFloat(option2Str);
            option3 = Float.parseFloat(option3Str);
        }
        catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        }

        return new Problem(given_result, option1, option2, option3, a, b, operatorSign);
    }


    /**
     * Multiplies or divides two distinct whole numbers from 15 to 25, held as floats, so a product
     * lies between 240 and 600.
     */
    public Problem createMultiplicationQuestion()
    {
        float a = 0;
        float b = 0;

        float given_result = 0;
        float option1 = 0;
        float option2 = 0;
        float option3 = 0;

        try
        {
            // condition 0 multiplies and 1 divides.
            int condition = random.nextInt(2);   //*, /

            // The int result widens to float, so a and b are whole-valued floats.
            a = 15 + random.nextInt(11);
            b = 15 + random.nextInt(11);

            while ((a == b))
            {
                b = 15 + random.nextInt(11);
            }

            if (condition == 0)
            {
                given_result = a * b;
                operatorSign = resources.getString(R.string.sign_multiplication);
            }
            else if (condition == 1)
            {
                // In the division branch only, when a is smaller, both operands are replaced by
                // the first and second elements of the array from swapFloats before dividing.
                if (a < b)
                {
                    float[] array = swapFloats(a, b);
                    a = array[0];
                    b = array[1];
                }

                operatorSign = resources.getString(R.string.sign_division);

                given_result = a / b;
            }

            // The returned answer and every option come from this rounded value, so they stay
            // consistent with each other.
            given_result = roundFloat(given_result, 2);

            String answerStr = String.valueOf(given_result);

            // ********** Start Creating Options **********

            if (operatorSign.equals(resources.getString(R.string.sign_division)))
            {
                // The branch is chosen by comparing the stored sign with the division sign, so it
                // relies on operatorSign having been set by this call. The result is split into a
                // whole part and a fraction that keeps its dot; "1.25" gives 1 and 0.25.
                int wholePart = Integer.parseInt(answerStr.substring(0, answerStr.indexOf(".")));
                float decimalPart = Float.parseFloat(answerStr.substring(answerStr.indexOf(".")));

                // The 0.1 literal is a double, so the sum is computed in double, turned into a
                // string and parsed back to float. For 1.25 the options come out near 1.15, 1.35
                // and 1.45.
                option1 = roundFloat(Float.parseFloat(String.valueOf(wholePart + decimalPart - 0.1)), 2);
                option2 = roundFloat(Float.parseFloat(String.valueOf(wholePart + decimalPart + 0.1)), 2);
                option3 = roundFloat(Float.parseFloat(String.valueOf(wholePart + decimalPart + 0.2)), 2);
            }
            else
            {
                // Options for a product are built from the integer part only, so the answer's
                // fraction does not appear in them.
                String firstDigitStr = answerStr.substring(0, answerStr.indexOf("."));

                if (firstDigitStr.length() == 4)
                {
                    // firstDigits takes the first two characters, and the end index length - 1
                    // limits lastDigit to the single character at index 2.
                    int firstDigits = Integer.parseInt(firstDigitStr.substring(0, 2));
                    int lastDigit = Integer.parseInt(firstDigitStr.substring(2, firstDigitStr.length() - 1));

                    String option1Str = String.valueOf(firstDigits - 1) + String.valueOf(lastDigit);
                    String option2Str = String.valueOf(firstDigits + 1) + String.valueOf(lastDigit);
                    String option3Str = String.valueOf(firstDigits + 2) + String.valueOf(lastDigit);

                    option1 = Integer.parseInt(option1Str);
                    option2 = Integer.parseInt(option2Str);
                    option3 = Integer.parseInt(option3Str);
                }
                else if (firstDigitStr.length() == 3)
                {
                    // A three-digit value is split into hundreds, tens and units, and only the
                    // tens digit moves. Example: 352 gives 342, 362 and 372; a raised tens digit
                    // wraps past 9, so 288 gives 278, 298 and 208.
                    int firstDigits = Integer.parseInt(firstDigitStr.substring(0, 1));
                    int secondDigits = Integer.parseInt(firstDigitStr.substring(1, 2));
                    int lastDigit = Integer.parseInt(firstDigitStr.substring(2));

                    String option1Str;
                    String option2Str;
                    String option3Str;

                    if (secondDigits >= 2)
                    {
                        option1Str = String.valueOf(firstDigits) + String.valueOf(secondDigits - 1) + String.valueOf(lastDigit);
                        option2Str = String.valueOf(firstDigits) + String.valueOf((secondDigits + 1) % 10) + String.valueOf(lastDigit);
                        option3Str = String.valueOf(firstDigits) + String.valueOf((secondDigits + 2) % 10) + String.valueOf(lastDigit);
                    }
                    else
                    {
                        // When the tens digit is 0 or 1, the options step upward by one, two and
                        // three instead, so 310 gives 320, 330 and 340.
                        option1Str = String.valueOf(firstDigits) + String.valueOf(secondDigits + 1) + String.valueOf(lastDigit);
                        option2Str = String.valueOf(firstDigits) + String.valueOf(secondDigits + 2) + String.valueOf(lastDigit);
                        option3Str = String.valueOf(firstDigits) + String.valueOf(secondDigits + 3) + String.valueOf(lastDigit);
                    }

                    option1 = Integer.parseInt(option1Str);
                    option2 = Integer.parseInt(option2Str);
                    option3 = Integer.parseInt(option3Str);
                }
                else if (firstDigitStr.length() == 2)
                {
                    // As in the two-digit case of createAdditionQuestion, the tens digit moves and
                    // the units digit stays.
                    int firstDigits = Integer.parseInt(firstDigitStr.substring(0, 1));
                    int lastDigit = Integer.parseInt(firstDigitStr.substring(firstDigitStr.length() - 1));

                    String option1Str = String.valueOf(firstDigits - 1) + String.valueOf(lastDigit);
                    String option2Str = String.valueOf(firstDigits + 1) + String.valueOf(lastDigit);
                    String option3Str = String.valueOf(firstDigits + 2) + String.valueOf(lastDigit);

                    option1 = Integer.parseInt(option1Str);
                    option2 = Integer.parseInt(option2Str);
                    option3 = Integer.parseInt(option3Str);
                }
                else if (firstDigitStr.length() == 1)
                {
                    // A one-digit integer part shifts by -1, +1 and +2.
                    int firstDigits = Integer.parseInt(firstDigitStr.substring(0, 1));

                    option1 = firstDigits - 1;
                    option2 = firstDigits + 1;
                    option3 = firstDigits + 2;
                }
            }
        }
        catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        }

        // a and b are floats, so the operands reach the Problem as strings such as "15.0" rather
        // than "15".
        return new Problem(given_result, option1, option2, option3,  a, b, operatorSign);
    }

    /*
     * Builds one random multiple-choice arithmetic problem: two distinct signed operands, their
     * product or quotient rounded to two places, and three wrong options made by nudging the answer.
     * createIntegerQuestion calls getString on the resources field for every problem, so that field must be
     * set before the first call. The chosen sign is also left in operatorSign, which each later call
     * overwrites. All values end up as text in a Problem.
     */

    public Problem createIntegerQuestion() {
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
                decimalPart = Math.copySign(Float.parseFloat(temp.substring(temp.indexOf("."))), answer);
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
                            option1 = Integer.parseInt(String.valueOf(firstOne) + String.valueOf(Math.floorMod(middleOne - 1, 10)) + String.valueOf(lastOne));
                            option2 = Integer.parseInt(String.valueOf(firstOne) + String.valueOf(middleOne + 1) + String.valueOf(lastOne));
                            option3 = Integer.parseInt(String.valueOf(firstOne) + String.valueOf((middleOne + 2) % 10) + String.valueOf(lastOne));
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
                        option1 = Integer.parseInt(String.valueOf(firstOne) + String.valueOf(Math.floorMod(middleOne - 1, 10)) + String.valueOf(lastOne));
                        option2 = Integer.parseInt(String.valueOf(firstOne) + String.valueOf(middleOne + 1) + String.valueOf(lastOne));
                        option3 = Integer.parseInt(String.valueOf(firstOne) + String.valueOf((middleOne + 2) % 10) + String.valueOf(lastOne));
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

    /*
     * Generates multiple-choice arithmetic drills. Each create method draws two random operands and an
     * operator, computes the correct result, and makes three wrong options by editing the digits of
     * that result's decimal string, so each option differs from the answer only in a leading digit or
     * a tenth. The methods share the random source, the Resources used to look up operator signs, and
     * operatorSign, which each call overwrites before reading it. Every method catches
     * IllegalArgumentException around its work and returns a Problem whose fields hold all values as
     * strings.
     */

    /**
     * Builds a multiplication or division problem on two operands drawn from [15, 26). Products
     * then fall roughly between 225 and 676 and quotients between about 0.58 and 1.73. The
     * division path offsets the quotient by tenths, and the multiplication path offsets the
     * product by tens.
     */
    public Problem createDecimalProblem2() {
        float randomWrongAnswer1 = 0;
        float randomWrongAnswer2 = 0;
        float randomWrongAnswer3 = 0;

        float operand1 = 0;
        float operand2 = 0;
        float proposedAnswer = 0;
        int randomOperator = 0;

        try {
            // nextInt(2) yields only 0 (multiplication) or 1 (division), so exactly one operator
            // branch below runs.
            randomOperator = random.nextInt(2);
            // nextFloat is in [0, 1), so each operand lies in [15, 26) before it goes through
            // round with 1.
            operand1 = 15 + random.nextFloat() * 11;
            operand2 = 15 + random.nextFloat() * 11;

            operand1 = roundFloat(operand1, 1);
            operand2 = roundFloat(operand2, 1);

            if (randomOperator == 0) {
                proposedAnswer = operand1 * operand2;
                operatorSign = resources.getString(R.string.sign_multiplication);
            } else if(randomOperator == 1) {
                proposedAnswer = operand1 / operand2;
                operatorSign = resources.getString(R.string.sign_division);
            }

            proposedAnswer = roundFloat(proposedAnswer, 2);

            String stringProposedAnswer = String.valueOf(proposedAnswer);
            // Never changes from 0, so the slicing in the multiplication path always starts at the
            // first character.
            int decimalProposedAnswerIndex = 0;

            // The branch is chosen by comparing the sign just stored above, so that assignment
            // must come before this check.
            if (operatorSign.equals(resources.getString(R.string.sign_division))) {
                // Wrong answers lie a tenth or two away from the quotient
                int firstNumber = Integer.parseInt(stringProposedAnswer.substring(0, stringProposedAnswer.indexOf(".")));
                // The substring starts at the dot, so ".23" parses to 0.23 while firstNumber gets
                // the integer part. For a quotient of 1.23 this gives 1 and 0.23, and options near
                // 1.13, 1.33 and 1.43. The sums are done in double from a float fraction, so the
                // options go through round with 2 afterwards.
                float secondNumber = Float.parseFloat(stringProposedAnswer.substring(stringProposedAnswer.indexOf(".")));

                // Each offset restarts from firstNumber + secondNumber, so all three options share
                // the same base and the correct answer sits between the first and second option.
                double complementFirstNumber = firstNumber + secondNumber;
                complementFirstNumber = complementFirstNumber - 0.1;
                randomWrongAnswer1 = Float.parseFloat(String.valueOf(complementFirstNumber));

                complementFirstNumber = firstNumber + secondNumber;
                complementFirstNumber = complementFirstNumber + 0.1;
                randomWrongAnswer2 = Float.parseFloat(String.valueOf(complementFirstNumber));

                complementFirstNumber = firstNumber + secondNumber;
                complementFirstNumber = complementFirstNumber + 0.2;
                randomWrongAnswer3 = Float.parseFloat(String.valueOf(complementFirstNumber));

                randomWrongAnswer1 = roundFloat(randomWrongAnswer1, 2);
                randomWrongAnswer2 = roundFloat(randomWrongAnswer2, 2);
                randomWrongAnswer3 = roundFloat(randomWrongAnswer3, 2);
            } else {
                // Operands of at least 15 give a product of at least 225, so its string has a
                // three-digit integer part. The first two characters become an int and the rest,
                // from the units digit on, a float. Only the leading two digits change: 313.65
                // splits into 31 and 3.65, giving 303.65, 323.65 and 333.65, which is the answer
                // minus 10, plus 10 and plus 20.
                if (stringProposedAnswer.length() >= 4) {
                    int firstNumberOfDecimal = Integer.parseInt(stringProposedAnswer.substring(decimalProposedAnswerIndex, decimalProposedAnswerIndex + 2));
                    float secondNumberOfDecimal = Float.parseFloat(stringProposedAnswer.substring(decimalProposedAnswerIndex + 2));

                    randomWrongAnswer1 = Float.parseFloat((firstNumberOfDecimal - 1) + String.valueOf(secondNumberOfDecimal));

                    randomWrongAnswer2 = Float.parseFloat((firstNumberOfDecimal + 1) + String.valueOf(secondNumberOfDecimal));

                    randomWrongAnswer3 = Float.parseFloat((firstNumberOfDecimal + 2) + String.valueOf(secondNumberOfDecimal));

                } else if (stringProposedAnswer.length() == 3) {
                    int firstNumber = Integer.parseInt(stringProposedAnswer.substring(0, 1));
                    int secondNumber = Integer.parseInt(stringProposedAnswer.substring(1, 2));
                    float thirdNumber = Float.parseFloat(stringProposedAnswer.substring(stringProposedAnswer.length() - 1));

                    if (secondNumber >= 9) {
                        randomWrongAnswer1 = Float.parseFloat(firstNumber + "" + (secondNumber - 1) + "" + thirdNumber);

                        randomWrongAnswer2 = Float.parseFloat(firstNumber + "" + (secondNumber - 2) + "" + thirdNumber);

                        randomWrongAnswer3 = Float.parseFloat(firstNumber + "" + (secondNumber - 3) + "" + thirdNumber);
                    } else {
                        randomWrongAnswer1 = Float.parseFloat(firstNumber + "" + (secondNumber - 1) + "" + thirdNumber);

                        randomWrongAnswer2 = Float.parseFloat(firstNumber + "" + (secondNumber + 1) + "" + thirdNumber);

                        randomWrongAnswer3 = Float.parseFloat(firstNumber + "" + (secondNumber + 2) + "" + thirdNumber);
                    }

                } else if (stringProposedAnswer.length() == 2) {
                    int firstNumber = Integer.parseInt(stringProposedAnswer.substring(0, 1));

                    float secondNumber = Float.parseFloat(stringProposedAnswer.substring(stringProposedAnswer.length() - 1));

                    randomWrongAnswer1 = Float.parseFloat((firstNumber - 1) + "" + secondNumber);

                    randomWrongAnswer2 = Float.parseFloat((firstNumber + 1) + "" + secondNumber);

                    randomWrongAnswer3 = Float.parseFloat((firstNumber + 2) + "" + secondNumber);
                } else if (stringProposedAnswer.length() == 1) {
                    int firstNumber = Integer.parseInt(stringProposedAnswer.substring(0, 1));

                    // A single digit is offset directly: 5 gives 4, 6 and 7.
                    randomWrongAnswer1 = firstNumber - 1;
                    randomWrongAnswer2 = firstNumber + 1;
                    randomWrongAnswer3 = firstNumber + 2;
                }
            }
        } catch (IllegalArgumentException e) {
            // NumberFormatException from any parseInt or parseFloat above is an
            // IllegalArgumentException, so a failed parse lands here. The method still returns a
            // Problem, with any option not yet assigned left at 0.
            e.printStackTrace();
        }

        return new Problem(proposedAnswer, randomWrongAnswer1, randomWrongAnswer2, randomWrongAnswer3, operand1, operand2, operatorSign);
    }

    /**
     * Builds an addition or subtraction problem on operands in [25, 99]. Sums run from 50 to 198.
     * Subtraction orders the operands first, so differences run from 0 to 74 and the answer is
     * never negative.
     */
    public Problem createIntegerProblem2() {
        int randomWrongAnswer1 = 0;
        int randomWrongAnswer2 = 0;
        int randomWrongAnswer3 = 0;

        int operand1 = 0;
        int operand2 = 0;
        int proposedAnswer = 0;
        int randomOperator = 0;

        try {
            randomOperator = random.nextInt(2);

            // nextInt(75) yields 0 to 74, so each operand is 25 to 99.
            operand1 = random.nextInt(75) + 25;
            operand2 = random.nextInt(75) + 25;

            if (randomOperator == 0) {
                proposedAnswer = operand1 + operand2;
                operatorSign = resources.getString(R.string.sign_plus);
            } else if(randomOperator == 1) {
                // Keep the difference non-negative
                if (operand1 < operand2) {
                    // Both operands are reassigned from the returned array, so the operands handed
                    // to Problem are in the same order as the subtraction.
                    int[] swapped = swapInts(operand1, operand2);
                    operand1 = swapped[0];
                    operand2 = swapped[1];
                }
                proposedAnswer = operand1 - operand2;
                operatorSign = resources.getString(R.string.sign_minus);
            }

            // A one-digit answer, possible only as a difference, is padded to two digits ("07"),
            // so it takes the two-digit branch below.
            String stringProposedAnswer = String.format(Locale.US, "%02d", proposedAnswer);

            // For a three-digit sum (100 to 198), the first two digits are shifted by -1, +1 and
            // +2 and the last digit is reattached, which moves the answer by -10, +10 and +20. For
            // 153, the parts 15 and 3 give 143, 163 and 173.
            if (stringProposedAnswer.length() == 3) {
                int firstNumberOfThreeDigit = Integer.parseInt(stringProposedAnswer.substring(0, 2));
                int secondNumberOfThreeDigit = Integer.parseInt(stringProposedAnswer.substring(2));

                randomWrongAnswer1 = Integer.parseInt((firstNumberOfThreeDigit - 1) + String.valueOf(secondNumberOfThreeDigit));

                randomWrongAnswer2 = Integer.parseInt((firstNumberOfThreeDigit + 1) + String.valueOf(secondNumberOfThreeDigit));

                randomWrongAnswer3 = Integer.parseInt((firstNumberOfThreeDigit + 2) + String.valueOf(secondNumberOfThreeDigit));

            } else if (stringProposedAnswer.length() == 2) {
                int firstNumber = Integer.parseInt(stringProposedAnswer.substring(0, 1));
                int secondNumber = Integer.parseInt(stringProposedAnswer.substring(1));

                // A tens digit of 2 or more is shifted by -1, +1 and +2, so 47 gives 37, 57 and
                // 67. A tens digit of 1 is shifted by +1, +2 and +3 instead, so 15 gives 25, 35
                // and 45. This keeps every option two digits long and different from the answer.
                if (firstNumber >= 2) {
                    randomWrongAnswer1 = Integer.parseInt((firstNumber - 1) + "" + secondNumber);

                    randomWrongAnswer2 = Integer.parseInt((firstNumber + 1) + "" + secondNumber);

                    randomWrongAnswer3 = Integer.parseInt((firstNumber + 2) + "" + secondNumber);
                } else if (firstNumber < 2) {
                    randomWrongAnswer1 = Integer.parseInt((firstNumber + 1) + "" + secondNumber);

                    randomWrongAnswer2 = Integer.parseInt((firstNumber + 2) + "" + secondNumber);

                    randomWrongAnswer3 = Integer.parseInt((firstNumber + 3) + "" + secondNumber);
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // T is inferred from ints and a String together, so the numbers are boxed and the sign
        // passes through unchanged for the constructor's String cast.
        return new Problem(proposedAnswer, randomWrongAnswer1, randomWrongAnswer2, randomWrongAnswer3, operand1, operand2, operatorSign);

    }

    /**
     * Works like createIntegerProblem2, but the operands are not reordered before subtracting.
     * Differences therefore run from -74 to 74, while sums still run from 50 to 198.
     */
    public Problem createSignedProblem2() {
        int randomWrongAnswer1 = 0;
        int randomWrongAnswer2 = 0;
        int randomWrongAnswer3 = 0;

        int operand1 = 0;
        int operand2 = 0;
        int proposedAnswer = 0;
        int randomOperator = 0;

        try {
            randomOperator = random.nextInt(2);

            operand1 = random.nextInt(75) + 25;
            operand2 = random.nextInt(75) + 25;

            if (randomOperator == 0) {
                proposedAnswer = operand1 + operand2;
                operatorSign = resources.getString(R.string.sign_plus);
            } else if(randomOperator == 1) {
                proposedAnswer = operand1 - operand2;
                operatorSign = resources.getString(R.string.sign_minus);
            }

            String stringProposedAnswer = String.format(Locale.US, "%02d", proposedAnswer);

            // The text of a negative int starts with '-', which this test detects. Since
            // differences are no lower than -74, the unsigned part is at most two digits.
            if (stringProposedAnswer.contains("-")) {
                // Wrong answers are built from the digits without the sign and negated afterwards
                String unsignedProposedAnswer = String.format(Locale.US, "%02d", -proposedAnswer);

                if (unsignedProposedAnswer.length() == 3) {
                    int firstNumberOfThreeDigit = Integer.parseInt(unsignedProposedAnswer.substring(0, 2));
                    int secondNumberOfThreeDigit = Integer.parseInt(unsignedProposedAnswer.substring(2));

                    randomWrongAnswer1 = Integer.parseInt((firstNumberOfThreeDigit - 1) + String.valueOf(secondNumberOfThreeDigit));

                    randomWrongAnswer2 = Integer.parseInt((firstNumberOfThreeDigit + 1) + String.valueOf(secondNumberOfThreeDigit));

                    randomWrongAnswer3 = Integer.parseInt((firstNumberOfThreeDigit + 2) + String.valueOf(secondNumberOfThreeDigit));

                } else if (unsignedProposedAnswer.length() == 2) {
                    // Uses the same tens-digit rule as for positives: -47 gives 37, 57 and 67
                    // here, and -37, -57 and -67 once negated, while -15 ends as -25, -35 and -45.
                    int firstNumber = Integer.parseInt(unsignedProposedAnswer.substring(0, 1));
                    int secondNumber = Integer.parseInt(unsignedProposedAnswer.substring(1));

                    if (firstNumber >= 2) {
                        randomWrongAnswer1 = Integer.parseInt((firstNumber - 1) + "" + secondNumber);

                        randomWrongAnswer2 = Integer.parseInt((firstNumber + 1) + "" + secondNumber);

                        randomWrongAnswer3 = Integer.parseInt((firstNumber + 2) + "" + secondNumber);
                    } else if (firstNumber < 2) {
                        randomWrongAnswer1 = Integer.parseInt((firstNumber + 1) + "" + secondNumber);

                        randomWrongAnswer2 = Integer.parseInt((firstNumber + 2) + "" + secondNumber);

                        randomWrongAnswer3 = Integer.parseInt((firstNumber + 3) + "" + secondNumber);
                    }
                }

                // Prefixing "-" negates each positive option; -5 was read as "05" and gives -15, -25
                // and -35.
                randomWrongAnswer1 = Integer.parseInt("-" + randomWrongAnswer1);
                randomWrongAnswer2 = Integer.parseInt("-" + randomWrongAnswer2);
                randomWrongAnswer3 = Integer.parseInt("-" + randomWrongAnswer3);

            } else if (stringProposedAnswer.length() == 3) {
                // Non-negative answers follow the same digit rules as createIntegerProblem2, so
                // 153 gives 143, 163 and 173.
                int firstNumberOfThreeDigit = Integer.parseInt(stringProposedAnswer.substring(0, 2));
                int secondNumberOfThreeDigit = Integer.parseInt(stringProposedAnswer.substring(2));

                randomWrongAnswer1 = Integer.parseInt((firstNumberOfThreeDigit - 1) + String.valueOf(secondNumberOfThreeDigit));

                randomWrongAnswer2 = Integer.parseInt((firstNumberOfThreeDigit + 1) + String.valueOf(secondNumberOfThreeDigit));

                randomWrongAnswer3 = Integer.parseInt((firstNumberOfThreeDigit + 2) + String.valueOf(secondNumberOfThreeDigit));

            } else if (stringProposedAnswer.length() == 2) {
                int firstNumber = Integer.parseInt(stringProposedAnswer.substring(0, 1));
                int secondNumber = Integer.parseInt(stringProposedAnswer.substring(1));

                if (firstNumber >= 2) {
                    randomWrongAnswer1 = Integer.parseInt((firstNumber - 1) + "" + secondNumber);

                    randomWrongAnswer2 = Integer.parseInt((firstNumber + 1) + "" + secondNumber);

                    randomWrongAnswer3 = Integer.parseInt((firstNumber + 2) + "" + secondNumber);
                } else if (firstNumber < 2) {
                    randomWrongAnswer1 = Integer.parseInt((firstNumber + 1) + "" + secondNumber);

                    randomWrongAnswer2 = Integer.parseInt((firstNumber + 2) + "" + secondNumber);

                    randomWrongAnswer3 = Integer.parseInt((firstNumber + 3) + "" + secondNumber);
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return new Problem(proposedAnswer, randomWrongAnswer1, randomWrongAnswer2, randomWrongAnswer3, operand1, operand2, operatorSign);
    }

    /*
     * Builds random arithmetic practice problems: integer addition or subtraction, two-decimal
     * addition or subtraction, and whole-number multiplication or division. Each has one correct
     * answer and three wrong options made by shifting the answer's leading digits or integer part.
     * Each build method picks an operator from random, stores its sign text from resources in
     * operatorSign, computes the answer, derives the options with string slicing and parsing, and
     * wraps everything in a Problem. The shared operatorSign is overwritten on every call, and
     * resources must be set before the first call.
     */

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
            String answerStr = String.format(Locale.US, "%02d", answer);

            // Wrong options change the leading digits of the answer and keep its last digit
            if (answerStr.contains("-")) {
                // Removing the minus sign lets the digit positions below count from the first
                // digit. The sign is restored after the options are built.
                answerStr = String.format(Locale.US, "%02d", -answer);

                // Only two- and three-digit magnitudes are handled; a magnitude below 10 is padded
                // to two digits, so -4 gives -14, -24 and -34.
                if (answerStr.length() == 3) {
                    int leadingDigits = Integer.parseInt(answerStr.substring(0, 2)),
                            trailingDigits = Integer.parseInt(answerStr.substring(2));
                    option1 = Integer.parseInt(String.valueOf(leadingDigits - 1) + String.valueOf(trailingDigits));
                    option2 = Integer.parseInt(String.valueOf(leadingDigits + 1) + String.valueOf(trailingDigits));
                    option3 = Integer.parseInt(String.valueOf(leadingDigits + 2) + String.valueOf(trailingDigits));
                } else if (answerStr.length() == 2) {
                    int leadingDigits = Integer.parseInt(answerStr.substring(0, 1)),
                            trailingDigits = Integer.parseInt(answerStr.substring(1));
                    // A leading digit of 2 or more can drop by one without becoming zero. A
                    // leading digit of 1 shifts only upward, so 14 gives 24, 34 and 44. With a
                    // leading 8 or 9, adding 2 adds a digit, so 87 gives 77, 97 and 107.
                    if (leadingDigits >= 2) {
                        option1 = Integer.parseInt(String.valueOf(leadingDigits - 1) + String.valueOf(trailingDigits));
                        option2 = Integer.parseInt(String.valueOf(leadingDigits + 1) + String.valueOf(trailingDigits));
                        option3 = Integer.parseInt(String.valueOf(leadingDigits + 2) + String.valueOf(trailingDigits));
                    } else if (leadingDigits < 2) {
                        option1 = Integer.parseInt(String.valueOf(leadingDigits + 1) + String.valueOf(trailingDigits));
                        option2 = Integer.parseInt(String.valueOf(leadingDigits + 2) + String.valueOf(trailingDigits));
                        option3 = Integer.parseInt(String.valueOf(leadingDigits + 3) + String.valueOf(trailingDigits));
                    }
                }

                // Putting "-" in front and parsing gives each option the same sign as the answer.
                option1 = Integer.parseInt("-" + String.valueOf(option1));
                option2 = Integer.parseInt("-" + String.valueOf(option2));
                option3 = Integer.parseInt("-" + String.valueOf(option3));
            } else {
                if (answerStr.length() == 3) {
                    int leadingDigits = Integer.parseInt(answerStr.substring(0, 2)),
                            trailingDigits = Integer.parseInt(answerStr.substring((2)));
                    option1 = Integer.parseInt(String.valueOf(leadingDigits - 1) + String.valueOf(trailingDigits));
                    option2 = Integer.parseInt(String.valueOf(leadingDigits + 1) + String.valueOf(trailingDigits));
                    option3 = Integer.parseInt(String.valueOf(leadingDigits + 2) + String.valueOf(trailingDigits));
                } else if (answerStr.length() == 2) {
                    int leadingDigits = Integer.parseInt(answerStr.substring(0, 1)),
                            trailingDigits = Integer.parseInt(answerStr.substring(1));
                    if (leadingDigits >= 2) {
                        option1 = Integer.parseInt(String.valueOf(leadingDigits - 1) + String.valueOf(trailingDigits));
                        option2 = Integer.parseInt(String.valueOf(leadingDigits + 1) + String.valueOf(trailingDigits));
                        option3 = Integer.parseInt(String.valueOf(leadingDigits + 2) + String.valueOf(trailingDigits));
                    } else if (leadingDigits < 2) {
                        option1 = Integer.parseInt(String.valueOf(leadingDigits + 1) + String.valueOf(trailingDigits));
                        option2 = Integer.parseInt(String.valueOf(leadingDigits + 2) + String.valueOf(trailingDigits));
                        option3 = Integer.parseInt(String.valueOf(leadingDigits + 3) + String.valueOf(trailingDigits));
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
                int wholePart = Integer.parseInt(answerStr.substring(0, decimalIndex));
                // The substring keeps the leading dot, so ".75" parses to 0.75.
                float fraction = Float.parseFloat(answerStr.substring(decimalIndex));
                // Trace: 40.75 splits into 40 and 0.75, giving 39.75, 41.75 and 42.75. An integer
                // part of 0 or 1 shifts only upward, so 1.3 gives 2.3, 3.3 and 4.3.
                if (wholePart >= 2) {
                    option1 = wholePart - 1 + fraction;
                    option2 = wholePart + 1 + fraction;
                    option3 = wholePart + 2 + fraction;
                } else {
                    option1 = wholePart + 1 + fraction;
                    option2 = wholePart + 2 + fraction;
                    option3 = wholePart + 3 + fraction;
                }

                // The sign is put back by prefixing text, the same way as in the integer method.
                option1 = Float.parseFloat("-" + String.valueOf(option1));
                option2 = Float.parseFloat("-" + String.valueOf(option2));
                option3 = Float.parseFloat("-" + String.valueOf(option3));
            } else {
                int decimalIndex = answerStr.indexOf(".");
                int wholePart = Integer.parseInt(answerStr.substring(0, decimalIndex));
                float fraction = Float.parseFloat(answerStr.substring(decimalIndex));
                if (wholePart >= 2) {
                    option1 = wholePart - 1 + fraction;
                    option2 = wholePart + 1 + fraction;
                    option3 = wholePart + 2 + fraction;
                } else {
                    option1 = wholePart + 1 + fraction;
                    option2 = wholePart + 2 + fraction;
                    option3 = wholePart + 3 + fraction;
                }
            }
            option1 = roundFloat(option1, 3);
            option2 = roundFloat(option2, 3);
            option3 = roundFloat(option3, 3);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }

        return new Problem(answer, option1, option2, option3, operand1, operand2, operatorSign);
    }

    public Problem buildMultiplyDivideProblem() {
        int operator;

        float answer = 0, operand1 = 0, operand2 = 0;

        float option1 = 0, option2 = 0, option3 = 0;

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
                    float swapped[] = swapFloats(operand1, operand2);
                    operand1 = swapped[0];
                    operand2 = swapped[1];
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
                int wholePart = Integer.parseInt(answerStr.substring(0, decimalIndex));
                float fraction = Float.parseFloat(answerStr.substring(decimalIndex));

                // Rebuilds the rounded quotient and offsets it by -0.1, +0.1 and +0.2, so 1.47
                // gives 1.37, 1.57 and 1.67.
                double sum = wholePart + fraction;
                option1 = (float) (sum - 0.1);
                option2 = (float) (sum + 0.1);
                option3 = (float) (sum + 0.2);

                // round off to 3 decimal places
                option1 = roundFloat(option1, 3);
                option2 = roundFloat(option2, 3);
                option3 = roundFloat(option3, 3);
            } else {
                // A float product prints as text like "1200.0", so the part from the dot onward is
                // removed before slicing digits.
                answerStr = answerStr.substring(0, answerStr.indexOf("."));
                // For four digits, the first two digits are shifted and the last two are kept.
                // 1207 splits into 12 and 7, and the zero is put back, giving 1107, 1307 and 1407.
                if (answerStr.length() == 4) {
                    int leadingDigits = Integer.parseInt(answerStr.substring(0, 2)),
                            trailingDigits = Integer.parseInt(answerStr.substring(2));
                    if (trailingDigits < 10) {
                        option1 = Integer.parseInt(String.valueOf(leadingDigits - 1) + "0" + String.valueOf(trailingDigits));
                        option2 = Integer.parseInt(String.valueOf(leadingDigits + 1) + "0" + String.valueOf(trailingDigits));
                        option3 = Integer.parseInt(String.valueOf(leadingDigits + 2) + "0" + String.valueOf(trailingDigits));
                    } else {
                        option1 = Integer.parseInt(String.valueOf(leadingDigits - 1) + String.valueOf(trailingDigits));
                        option2 = Integer.parseInt(String.valueOf(leadingDigits + 1) + String.valueOf(trailingDigits));
                        option3 = Integer.parseInt(String.valueOf(leadingDigits + 2) + String.valueOf(trailingDigits));

                    }
                } else if (answerStr.length() == 3) {
                    // For three digits, the hundreds digit is shifted. 672 gives 572, 772 and 872,
                    // and 605 keeps "05" to give 505, 705 and 805.
                    int leadingDigits = Integer.parseInt(answerStr.substring(0, 1)),
                            trailingDigits = Integer.parseInt(answerStr.substring(1));
                    // keep the two trailing digits, including a leading zero
                    String rightDigits = trailingDigits < 10 ? "0" + trailingDigits : String.valueOf(trailingDigits);
                    option1 = Integer.parseInt(String.valueOf(leadingDigits - 1) + rightDigits);
                    option2 = Integer.parseInt(String.valueOf(leadingDigits + 1) + rightDigits);
                    option3 = Integer.parseInt(String.valueOf(leadingDigits + 2) + rightDigits);
                }
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }

        // The options are floats here, so a Problem from multiplication holds text like "1107.0".
        return new Problem(answer, option1, option2, option3, operand1, operand2, operatorSign);
    }

    /*
     * Builds multiple-choice arithmetic questions. Each generator picks multiplication or division at
     * random, draws two operands in [25, 50), computes the answer as a float, and derives three wrong
     * options by reading that answer back as text and shifting its digits. The operator text comes
     * through the shared resources field, which must be set before either generator runs. The result
     * is stored in the shared operatorSign field, which later steps of the same call compare against
     * the division string to choose how the options are built. Each result is returned as a Problem
     * whose fields are all strings.
     */

    // Generates a signed multiplication or division problem where both operands
    // have a magnitude in [25, 50) and a random sign.
    // The options are built from the digits of the answer's whole part.
    public Problem createSignedQuestion2() {
        // The zero defaults are what the returned Problem carries for any value not yet assigned
        // when a parse error is caught below.
        float operand1Sign = 0, operand2Sign = 0, correctAnswerSign = 0,
                option1 = 0, option2 = 0, option3 = 0;

        try {
            // 0 selects multiplication and 1 selects division.
            int operatorIdx = random.nextInt(2);
            // nextInt(25) + 25 gives an integer magnitude from 25 to 49, and a coin flip sets the
            // sign; for example, 37 with false gives -37.
            operand1Sign = (random.nextInt(25) + 25)
                    * (random.nextBoolean() ? 1 : -1);
            operand2Sign = (random.nextInt(25) + 25)
                    * (random.nextBoolean() ? 1 : -1);

            // avoid similar figures
            while (operand1Sign == operand2Sign) {
                operand2Sign = (random.nextInt(25) + 25)
                        * (random.nextBoolean() ? 1 : -1);
            }

            // sign operations
            if (operatorIdx == 0) {
                // Magnitudes run from 625 (25 times 25) to 2401 (49 times -49). These are whole
                // numbers held exactly in a float, so the text always ends in ".0" with three or
                // four digits before the dot.
                correctAnswerSign = operand1Sign * operand2Sign;
                operatorSign = resources.getString(R.string.sign_multiplication);
            } else if (operatorIdx == 1) {
                correctAnswerSign = operand1Sign / operand2Sign;
                operatorSign = resources.getString(R.string.sign_division);
                // The quotient's magnitude lies between about 0.51 (25/49) and 1.96 (49/25).
                correctAnswerSign = roundFloat(correctAnswerSign, 2);
            }

            String correctAnswerSignString = String.valueOf(correctAnswerSign);

            // Relies on operatorSign having just been set above in this same call.
            if (operatorSign.equals(resources.getString(R.string.sign_division))) {
                // Splits the text at the dot; for example, 1.36 gives whole part 1 and fraction
                // text ".36", which parses as 0.36.
                int signAnswerWholePart = Integer.parseInt(correctAnswerSignString.substring(
                        0,
                        correctAnswerSignString.indexOf(".")));
                float signAnswerFractionPart = Math.copySign(Float.parseFloat(correctAnswerSignString
                        .substring(correctAnswerSignString.indexOf("."))), correctAnswerSign);

                // Options sit at -0.1, +0.1 and +0.2 from the answer, so 1.36 gives 1.26, 1.46 and
                // 1.56 before each passes through roundFloat with 3.
                option1 = (float) (signAnswerWholePart + signAnswerFractionPart - 0.1);
                option2 = (float) (signAnswerWholePart + signAnswerFractionPart + 0.1);
                option3 = (float) (signAnswerWholePart + signAnswerFractionPart + 0.2);
                option1 = roundFloat(option1, 3);
                option2 = roundFloat(option2, 3);
                option3 = roundFloat(option3, 3);
            } else if (correctAnswerSignString.contains("-")) {
                // Drops the leading minus so the digit split below sees only digits; the sign is
                // added back after the options are built.
                correctAnswerSignString = correctAnswerSignString.substring(1);
                String signAnswerWholePartString = correctAnswerSignString
                        .substring(0, correctAnswerSignString.indexOf("."));
                // For a four-digit whole part (1000 to 2401), the first two digits are shifted by
                // -1, +1 and +2 and the last two are kept; for example, 1225 gives 1125, 1325 and
                // 1425.
                if (signAnswerWholePartString.length() == 4) {
                    int signAnswerWholePart = Integer.parseInt(signAnswerWholePartString.substring(
                            0,
                            2));
                    int signAnswerWholePart2 = Integer.parseInt(signAnswerWholePartString
                            .substring(2));
                    // keep the leading zero of the last two digits
                    if (signAnswerWholePart2 < 10) {
                        // For example, 1305 splits into 13 and 5, and the inserted "0" restores
                        // "05", giving 1205, 1405 and 1505.
                        option1 = Integer.parseInt(
                                String.valueOf(signAnswerWholePart - 1) + "0" + signAnswerWholePart2);
                        option2 = Integer.parseInt(
                                String.valueOf(signAnswerWholePart + 1) + "0" + signAnswerWholePart2);
                        option3 = Integer.parseInt(
                                String.valueOf(signAnswerWholePart + 2) + "0" + signAnswerWholePart2);
                    } else {
                        option1 = Integer.parseInt(
                                String.valueOf(signAnswerWholePart - 1) + String.valueOf(signAnswerWholePart2));
                        option2 = Integer.parseInt(
                                String.valueOf(signAnswerWholePart + 1) + String.valueOf(signAnswerWholePart2));
                        option3 = Integer.parseInt(
                                String.valueOf(signAnswerWholePart + 2) + String.valueOf(signAnswerWholePart2));
                    }
                } else if (signAnswerWholePartString.length() == 3) {
                    // For a three-digit whole part (625 to 999), only the first digit is shifted;
                    // for example, 875 gives 775, 975 and 1075.
                    int signAnswerWholePart = Integer.parseInt(signAnswerWholePartString.substring(0,
                            1));
                    int signAnswerWholePart2 = Integer.parseInt(signAnswerWholePartString.substring(1));
                    option1 = Integer.parseInt(String.valueOf(signAnswerWholePart - 1) + String
                            .valueOf(signAnswerWholePartString.substring(1)));
                    option2 = Integer.parseInt(String.valueOf(signAnswerWholePart + 1) + String
                            .valueOf(signAnswerWholePartString.substring(1)));
                    option3 = Integer.parseInt(String.valueOf(signAnswerWholePart + 2) + String
                            .valueOf(signAnswerWholePartString.substring(1)));
                }

                // Concatenating "-" with the float text gives, for example, "-775.0", which parses
                // back to -775.
                option1 = Float.parseFloat("-" + option1);
                option2 = Float.parseFloat("-" + option2);
                option3 = Float.parseFloat("-" + option3);
            } else {
                    // should be greater than 0
                    String signAnswerWholePartString = correctAnswerSignString
                            .substring(0, correctAnswerSignString.indexOf("."));
                    // Uses the same digit-shifting scheme as the negative branch, applied to a
                    // product with no sign to strip.
                    if (signAnswerWholePartString.length() == 4) {
                        int signAnswerWholePart = Integer.parseInt(signAnswerWholePartString.substring(
                                0,
                                2));
                        int signAnswerWholePart2 = Integer.parseInt(signAnswerWholePartString
                                .substring(2));
                        if (signAnswerWholePart2 < 10) {
                            option1 = Integer.parseInt(String.valueOf(signAnswerWholePart - 1) +
                                    "0" +
                                    signAnswerWholePart2);
                            option2 = Integer.parseInt(String.valueOf(signAnswerWholePart + 1) +
                                    "0" +
                                    signAnswerWholePart2);
                            option3 = Integer.parseInt(String.valueOf(signAnswerWholePart + 2) +
                                    "0" +
                                    signAnswerWholePart2);
                        } else {
                            option1 = Integer.parseInt(
                                    String.valueOf(signAnswerWholePart - 1) + String.valueOf(
                                            signAnswerWholePart2));
                            option2 = Integer.parseInt(
                                    String.valueOf(signAnswerWholePart + 1) + String.valueOf(
                                            signAnswerWholePart2));
                            option3 = Integer.parseInt(
                                    String.valueOf(signAnswerWholePart + 2) + String.valueOf(
                                            signAnswerWholePart2));
                        }
                    } else if (signAnswerWholePartString.length() == 3) {
                        int signAnswerWholePart = Integer.parseInt(signAnswerWholePartString
                                .substring(0, 1));
                        int signAnswerWholePart2 = Integer.parseInt(signAnswerWholePartString.substring(1));
                        option1 = Integer.parseInt(String.valueOf(signAnswerWholePart - 1) + String
                                .valueOf(signAnswerWholePartString.substring(1)));
                        option2 = Integer.parseInt(String.valueOf(signAnswerWholePart + 1) + String
                                .valueOf(signAnswerWholePartString.substring(1)));
                        option3 = Integer.parseInt(String.valueOf(signAnswerWholePart + 2) + String
                                .valueOf(signAnswerWholePartString.substring(1)));
                    }
                }
        } catch (IllegalArgumentException e) {
            // log the error
            e.printStackTrace();
        }

        // Also reached after a caught NumberFormatException, which is a subclass of
        // IllegalArgumentException. In that case, the Problem mixes any computed values with the
        // zero defaults.
        return new Problem(
                correctAnswerSign,
                option1, option2, option3,
                operand1Sign, operand2Sign, operatorSign
        );
    }

    // Generates a multiplication or division problem where both operands lie in
    // [25, 50) rounded to two decimals.
    // For division the larger operand becomes the dividend.
    public Problem createQuestion2() {
        // Zero defaults are the values returned when the try block stops early on a caught parse
        // error.
        float operand1 = 0, operand2 = 0,
                option1 = 0, option2 = 0, option3 = 0, correctAnswer = 0;
        try {
            int operatorIdx = random.nextInt(2);

            // nextFloat returns a value in [0, 1), so this lies in [25, 50) before roundFloat; for
            // example, 0.25 times 25 plus 25 is 31.25.
            operand1 = roundFloat(
                    random.nextFloat() * 25 + 25,
                    2);

            operand2 = roundFloat(
                    random.nextFloat() * 25 + 25,
                    2
            );

            if (operatorIdx == 0) {
                correctAnswer = operand1 * operand2;
                operatorSign = resources.getString(R.string.sign_multiplication);
            } else if (operatorIdx == 1) {
                // put the larger operand first so the quotient is at least 1
                if (operand1 < operand2) {
                    float[] array = swapFloats(operand1, operand2);
                    operand1 = array[0];
                    operand2 = array[1];
                }
                // The dividend is never smaller than the divisor, and both lie near [25, 50), so
                // the quotient falls between 1 and 2 and its whole part is normally 1.
                correctAnswer = operand1 / operand2;
                operatorSign = resources.getString(R.string.sign_division);
            }

            // Rounded to two places like the operands. Despite its name, the variable also holds
            // the product text.
            correctAnswer = roundFloat(correctAnswer, 2);
            String quotientResult = String.valueOf(correctAnswer);

            if (operatorSign.equals(resources.getString(R.string.sign_division))) {
                int quotientResultWholePart = Integer.parseInt(quotientResult.substring(
                        0,
                        quotientResult.indexOf(".")));
                float quotientResultFractionPart = Float.parseFloat(quotientResult
                        .substring(quotientResult.indexOf(".")));

                // For example, 1.5 gives 1.4, 1.6 and 1.7 once each is passed through roundFloat
                // with 3.
                option1 = (float) (quotientResultWholePart + quotientResultFractionPart -
                        0.1);
                option2 = (float) (quotientResultWholePart + quotientResultFractionPart +
                        0.1);
                option3 = (float) (quotientResultWholePart + quotientResultFractionPart +
                        0.2);
                option1 = roundFloat(option1, 3);
                option2 = roundFloat(option2, 3);
                option3 = roundFloat(option3, 3);
            } else {
                // The product of two-decimal operands splits the same way; for example, 31.25
                // times 40.5 is 1265.625, giving whole part 1265 and fraction 0.625.
                int productResultWholePart = Integer.parseInt(quotientResult.substring(
                        0,
                        quotientResult.indexOf(".")));
                float productResultFractionPart = Float.parseFloat(quotientResult.substring(
                        quotientResult.indexOf(".")));
                if (productResultWholePart > 2) {
                    // Shifts only the whole part and keeps the fraction, so 1265.625 gives options
                    // 1264.625, 1266.625 and 1267.625.
                    option3 = productResultFractionPart + (productResultWholePart + 2);
                    option1 = productResultWholePart - 1 + productResultFractionPart;
                    option2 = productResultWholePart + 1 + productResultFractionPart;
                } else {
                    option1 = productResultWholePart + 1 + productResultFractionPart;
                    option3 = productResultFractionPart + (productResultWholePart + 3);
                    option2 = productResultWholePart + 2 + productResultFractionPart;
                }
            }
        } catch (IllegalArgumentException e) {
            // log the error
            e.printStackTrace();
        }

        // For division, the operands returned here are the reordered ones, so the dividend comes
        // first.
        return new Problem(
                correctAnswer,
                option1, option2, option3,
                operand1, operand2, operatorSign
        );
    }

    /*
     * Builds multiple-choice arithmetic questions. Each generate method picks a random operator and
     * operands, computes the answer, then makes three wrong options by editing the answer's digits as
     * text and parsing the result back. The inner Problem turns every value into a string. The methods
     * share the public fields: random supplies operands, resources must be assigned before any call
     * because getString is invoked on it without a null check, and operatorSign is overwritten on
     * every call and then copied into the returned Problem. IllegalArgumentException from parsing is
     * caught and printed inside each method, so a Problem is still returned.
     */

    /**
     * This class is responsible for generation of quiz questions. Each generator returns a problem
     * together with its answer options.
     **/

    /**
     * Generates addition or subtraction problems with 3-digit int operands. Options are built
     * by changing the leading digits of the answer and keeping its last digit.
     * If answer is negative, it is treated as positive when building the options, and the
     * options are negated afterwards. Answers with a single digit are read as two ("07").
     * @return Problem instance with all random options accessible through fields
     * **/
    public Problem generateIntegerProblem(){

        // These zeros are the values returned when parsing fails or when no branch assigns the
        // options.
        int operand1 = 0;
        int operand2 = 0;

        int answer = 0;

        int option1 = 0;
        int option2 = 0;
        int option3 = 0;

        int whichOperator;

        try {
            // nextInt(2) returns only 0 or 1, selecting addition or subtraction.
            whichOperator =  random.nextInt(2);

            // Operands lie in 100..999, so sums run 200..1998 and differences run -899..899.
            operand1 = 100 + random.nextInt(900);
            operand2 = 100 + random.nextInt(900);

            if(whichOperator == 0){

                answer = operand1 + operand2;
                operatorSign = resources.getString(R.string.sign_plus);

            }else if(whichOperator == 1) {

                answer = operand1 - operand2;
                operatorSign = resources.getString(R.string.sign_minus);
            }

            // The sign and length of this text choose the branch: negative, three or more digits,
            // or two digits. A single-digit answer, including 0, is padded to two digits.
            String strAnswer = String.format(Locale.US, "%02d", answer);

            if(strAnswer.contains("-")) {

                // Dropping the minus lets the same digit edits as the positive case apply. The
                // sign is put back once the options are built.
                String unsignedAnswer = String.format(Locale.US, "%02d", -answer);

                if(unsignedAnswer.length() >= 3) {//3-digit number

                    //first two digits
                    int hundreds = Integer.parseInt(unsignedAnswer.substring(0, 2));

                    //remaining digits
                    String doubleDigit = unsignedAnswer.substring(2);

                    // Example: -347 splits into 34 and 7, giving 337, 357 and 367, which are
                    // negated later.
                    int hundredsModified = hundreds - 1;
                    option1 = Integer.parseInt(String.valueOf(hundredsModified) + doubleDigit);

                    hundreds += 1;
                    option2 = Integer.parseInt(String.valueOf(hundreds ) + doubleDigit);

                    hundreds += 1;
                    option3 = Integer.parseInt(String.valueOf(hundreds) + doubleDigit);

                }else if(unsignedAnswer.length() == 2) {

                    //tens decimal place
                    int tens = Integer.parseInt(unsignedAnswer.substring(0, 1));

                    //units decimal place
                    int units = Integer.parseInt(unsignedAnswer.substring(1));

                    // Example: -42 has tens 4 and units 2, giving 32, 52 and 62 before negation.
                    if(tens >= 2) {

                        int tensModified = tens - 1;
                        option1 = Integer.parseInt(String.valueOf(tensModified) + units);

                        tens += 1;
                        option2 = Integer.parseInt(String.valueOf(tens) + units);

                        tens += 1;
                        option3 = Integer.parseInt(String.valueOf(tens) + units);

                    } else if(tens < 2) {//decrementing would leave a single digit number

                        // When tens is 1, for example -15, the options become 25, 35 and 45, so
                        // none of them becomes a single digit.
                        int tensModified = tens + 1;
                        option1 = Integer.parseInt(String.valueOf(tensModified) + units);

                        tens += 2;
                        option2 = Integer.parseInt(String.valueOf(tens) + units);

                        tens += 1;
                        option3 = Integer.parseInt(String.valueOf(tens) + units);
                    }
                }
                // Prefixing "-" and parsing again negates each option.
                option1 = Integer.parseInt("-" + option1);
                option2 = Integer.parseInt("-" + option2);
                option3 = Integer.parseInt("-" + option3);

            } else if(strAnswer.length() >= 3) {//3-digit number

                //first two digits
                int hundreds = Integer.parseInt(String.valueOf(answer).substring(0, 2));

                //remaining digits
                String doubleDigit = strAnswer.substring(2);

                // Example: 1234 splits into 12 and 34, giving 1134, 1334 and 1434. A three-digit
                // answer such as 457 splits into 45 and 7, giving 447, 467 and 477.
                int hundredsModified = hundreds - 1;
                option1 = Integer.parseInt(String.valueOf(hundredsModified) + doubleDigit);

                hundreds += 1;
                option2 = Integer.parseInt(String.valueOf(hundreds ) + doubleDigit);

                hundreds += 1;
                option3 = Integer.parseInt(String.valueOf(hundreds) + doubleDigit);

            } else if(strAnswer.length() == 2) {

                //tens decimal place
                int tens = Integer.parseInt(strAnswer.substring(0, 1));

                //units decimal place
                int units = Integer.parseInt(strAnswer.substring(1));

                // Positive two-digit answers come only from subtraction. Example: 87 gives 77, 97
                // and 107.
                if(tens >= 2) {

                    int tensModified = tens - 1;
                    option1 = Integer.parseInt(String.valueOf(tensModified) + units);

                    tens += 1;
                    option2 = Integer.parseInt(String.valueOf(tens) + units);

                    tens += 1;
                    option3 = Integer.parseInt(String.valueOf(tens) + units);

                } else if(tens < 2) {//decrementing would leave a single digit number

                    // Example: 15 has tens 1, so the options are 25, 35 and 45 instead of using 0
                    // as a tens digit.
                    int tensModified = tens + 1;
                    option1 = Integer.parseInt(String.valueOf(tensModified) + units);

                    tens += 2;
                    option2 = Integer.parseInt(String.valueOf(tens) + units);

                    tens += 1;
                    option3 = Integer.parseInt(String.valueOf(tens) + units);
                }
            }
        }catch (IllegalArgumentException e) {

            // After a failure all three options are reset to 0, while the answer, operands and
            // operatorSign keep the values already computed.
            option1 = 0;
            option2 = 0;
            option3 = 0;
            e.printStackTrace();
        }

        return new Problem (answer, option1, option2, option3, operand1, operand2, operatorSign);
    }

    /**
     * Generates addition or subtraction problems with float operands rounded to two decimals.
     * Options are built from the whole part of the answer decremented by one, incremented by one
     * and incremented by two, followed by the fractional part of the answer.
     * If answer is negative, the options are negated.
     * @return Problem instance with all random options accessible through fields
     *  **/
    public Problem generateFloatProblem(){

        float operand1 = 0.0f;
        float operand2 = 0.0f;

        float answer = 0.0f;

        float option1 = 0.0f;
        float option2 = 0.0f;
        float option3 = 0.0f;

        int whichOperator;
        int roundDecimal = 2;

        try {

            whichOperator =  random.nextInt(2);

            // nextFloat is in [0, 1), so each operand is at least 1 and below 901 before
            // roundFloat is applied with two decimals.
            operand1 = roundFloat(1 + random.nextFloat() * 900,roundDecimal);
            operand2 = roundFloat(1 + random.nextFloat() * 900,roundDecimal);

            if(whichOperator == 0) {

                answer = operand1 + operand2;
                operatorSign = resources.getString(R.string.sign_plus);

            }else if(whichOperator == 1) {

                answer = operand1 - operand2;
                operatorSign = resources.getString(R.string.sign_minus);
            }
            answer = roundFloat(answer, roundDecimal);

            // The answer's text is split at its dot into an int whole part and a fraction parsed
            // from the dot onward, so ".25" becomes 0.25. Each option then joins a changed whole
            // part with String.valueOf(fraction) as text and parses the result.
            String strAnswer = String.valueOf(answer);

            if(strAnswer.contains("-")) {

                // Only the minus is removed here. The same split is applied to the unsigned text,
                // and the options are negated afterwards.
                strAnswer = strAnswer.substring(1);

                int wholeNumber = Integer.parseInt(strAnswer.substring(0, strAnswer.indexOf(".")));
                float fraction = Float.parseFloat(strAnswer.substring(strAnswer.indexOf(".")));

                // The whole part is lowered for the first option and then raised back. The second
                // and third options therefore use the original whole part plus one and plus two.
                wholeNumber = wholeNumber - 1;
                option1 = Float.parseFloat(String.valueOf(wholeNumber) + String.valueOf(fraction).substring(1));

                wholeNumber += 1;
                option2 = Float.parseFloat((String.valueOf(wholeNumber + 1) + String.valueOf(fraction).substring(1)));
                option3 = Float.parseFloat(String.valueOf(wholeNumber + 1 + 1) + String.valueOf(fraction).substring(1));

                // Negating gives the options the sign of the answer; above -1, the first option,
                // built from -1 and the fraction, turns positive.
                option1 = -option1;
                option2 = -option2;
                option3 = -option3;

            }else {

                int wholeNumber = Integer.parseInt(strAnswer.substring(0, strAnswer.indexOf(".")));
                float fraction = Float.parseFloat(strAnswer.substring(strAnswer.indexOf(".")));

                option1 = Float.parseFloat(String.valueOf(wholeNumber - 1) + String.valueOf(fraction).substring(1));

                option2 = Float.parseFloat((String.valueOf(wholeNumber + 1) + String.valueOf(fraction).substring(1)));
                option3 = Float.parseFloat(String.valueOf(wholeNumber + 1 + 1) + String.valueOf(fraction).substring(1));
            }

        }catch (IllegalArgumentException e) {
            // Unlike the integer method, the options are not reset here, so any option assigned
            // before the failure is kept.
            e.printStackTrace();
        }
        return new Problem (answer, option1, option2, option3, operand1, operand2, operatorSign);
    }

    /**
     * Generates multiplication and division problems with operands between 25 and 49.
     * Division answers are rounded to two decimals and their options differ by tenths;
     * multiplication options are built by changing the leading digits of the answer.
     *
     * @return Problem instance created as a problem with all random options accessible through fields
     **/
    public Problem generateProductProblem(){

        float operand1 = 0.0f;
        float operand2 = 0.0f;

        float answer = 0.0f;

        float option1 = 0.0f;
        float option2 = 0.0f;
        float option3 = 0.0f;

        int whichOperator;

        try {

            whichOperator = random.nextInt(2);

            // nextInt(25) yields 0..24, so operands lie in 25..49. They are stored as floats, so
            // the division below is floating point: 36 / 40 gives 0.9, not 0.
            operand1 = 25 + random.nextInt(25);
            operand2 = 25 + random.nextInt(25);

            if(whichOperator == 0) {

                answer = operand1 * operand2;
                operatorSign = resources.getString(R.string.sign_multiplication);

            }else if(whichOperator == 1) {

                // Quotients range from about 0.51 (25 / 49) up to 1.96 (49 / 25).
                answer = operand1 / operand2;
                operatorSign = resources.getString(R.string.sign_division);
                answer = roundFloat(answer, 2);
            }

            String strAnswer = String.valueOf(answer);

            // The branch is chosen by comparing the sign just set with the division resource
            // string. This relies on the sign strings being distinct.
            if(operatorSign.equals(resources.getString(R.string.sign_division))){

                int wholeNumber = Integer.parseInt(strAnswer.substring(0, strAnswer.indexOf(".")));
                float fraction = Float.parseFloat(strAnswer.substring(strAnswer.indexOf(".")));

                // This recombines the whole part and the fraction, so an answer of 0.9 gives 0 +
                // 0.9.
                double value = wholeNumber + fraction;

                // The options step by a tenth: 0.9 yields about 0.8, 1.0 and 1.1. Widening float
                // to double adds small errors, which the rounding to three places then trims.
                option1 = (float) (value - 0.1);
                option2 = (float) (value + 0.1);
                option3 = (float) (value + 0.2);

                option1 = roundFloat(option1, 3);
                option2 = roundFloat(option2, 3);
                option3 = roundFloat(option3, 3);

            }else {

                // Products are whole numbers from 625 to 2401, so the text before the dot always
                // has three or four digits.
                strAnswer = strAnswer.substring(0, strAnswer.indexOf("."));

                if(strAnswer.length() == 4){//like 3825

                    int firstDecimal = Integer.parseInt(strAnswer.substring(0,2));//38
                    int secondDecimal = Integer.parseInt(strAnswer.substring(2));//25

                    // Example: 1305 splits into 13 and 5. With the padded zero the options are
                    // 1205, 1405 and 1505, not 125, 145 and 155.
                    if(secondDecimal < 10){

                        //puts back the leading zero lost by parsing, like 05
                        String paddedDecimal = "0" + secondDecimal;

                        option1 = Integer.parseInt(String.valueOf(firstDecimal - 1) + paddedDecimal);
                        option2 = Integer.parseInt(String.valueOf(firstDecimal + 1) + paddedDecimal);
                        option3 = Integer.parseInt(String.valueOf(firstDecimal + 2) + paddedDecimal);

                    }else {

                        // Example: 3825 splits into 38 and 25, giving 3725, 3925 and 4025.
                        option1 = Integer.parseInt(String.valueOf(firstDecimal - 1) + String.valueOf(secondDecimal));

                        option2 = Integer.parseInt((String.valueOf(firstDecimal + 1) + String.valueOf(secondDecimal)));
                        option3 = Integer.parseInt(String.valueOf(firstDecimal + 2) + String.valueOf(secondDecimal));
                    }

                }else if(strAnswer.length() == 3){//like 607

                    int firstDecimal = Integer.parseInt(strAnswer.substring(0,2));//60
                    int secondDecimal = Integer.parseInt(strAnswer.substring(2));//7

                    // Example: 607 splits into 60 and 7, giving 597, 617 and 627.
                    option1 = Float.parseFloat(String.valueOf(firstDecimal - 1) + String.valueOf(secondDecimal));
                    option2 = Float.parseFloat((String.valueOf(firstDecimal + 1) + String.valueOf(secondDecimal)));
                    option3 = Float.parseFloat(String.valueOf(firstDecimal + 2) + String.valueOf(secondDecimal));

                }else if(strAnswer.length() > 2){

                    option1 = 0;
                    option2 = 0;
                    option3 = 0;
                }else {

                    int firstDecimal = Integer.parseInt(strAnswer.substring(0,1));
                    int secondDecimal = Integer.parseInt(strAnswer.substring(1));

                    option1 = Float.parseFloat(String.valueOf(firstDecimal - 1) + String.valueOf(secondDecimal));
                    option2 = Float.parseFloat((String.valueOf(firstDecimal + 1) + String.valueOf(secondDecimal)));
                    option3 = Float.parseFloat(String.valueOf(firstDecimal + 2) + String.valueOf(secondDecimal));
                }
            }

        }catch (IllegalArgumentException e) {

            // As in the float method, the options keep whatever was assigned before the failure,
            // and the answer and operands keep their values.
            e.printStackTrace();
        }
        // Every value here is a float, so even multiplication answers and options read like
        // "1225.0" once Problem converts them.
        return new Problem (answer, option1, option2, option3, operand1, operand2, operatorSign);
    }

    /*
     * Builds random four-choice arithmetic questions: createLevelThirtyProblem picks one of four operators,
     * draws two operands, computes the true result as a float and derives three wrong options near it,
     * then packs everything as strings into a Problem. The operator text comes from Android string
     * resources, so the resources field has to be assigned before the first call. For addition and
     * subtraction the wrong options shift the leading digits of the whole-number answer and glue the
     * rest back on; multiplication does the same on the product's whole part, and division adds small
     * random offsets. The operatorSign field is overwritten on every call and read back when the
     * Problem is built.
     */

    /**
     * Returns a new Problem on every call, always passing the true answer as the first argument
     * and the three wrong options after it.
     */
    public Problem createLevelThirtyProblem() {
        float realAnswer = 0;
        float option1 = 0, option2 = 0, option3 = 0, operand1 = 0, operand2 = 0;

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
                temp = temp.substring(0, temp.indexOf("."));
                if (temp.length() == 5) {
                    // Splits after two digits and moves the leading pair by -1, +1 and +2: 12345
                    // gives first 12 and second 345, hence 11345, 13345 and 14345. The tail stays
                    // text, so its leading zeros are kept.
                    int first = Integer.parseInt(temp.substring(0, 2));
                    String second = temp.substring(2);
                    option1 = Float.parseFloat(String.valueOf(first - 1) + second);
                    option2 = Float.parseFloat(String.valueOf(first + 1) + second);
                    option3 = Float.parseFloat(String.valueOf(first + 2) + second);
                } else if (temp.length() == 4) {
                    // A four-digit value splits the same way: 1234 gives 12 and 34, hence 1134,
                    // 1334 and 1434.
                    int first = Integer.parseInt(temp.substring(0, 2));
                    String second = temp.substring(2);
                    option1 = Float.parseFloat(String.valueOf(first - 1) + second);
                    option2 = Float.parseFloat(String.valueOf(first + 1) + second);
                    option3 = Float.parseFloat(String.valueOf(first + 2) + second);
                } else if (temp.length() == 3) {
                    int first = Integer.parseInt(temp.substring(0, 1));
                    String second = temp.substring(1);
                    option1 = Float.parseFloat(String.valueOf(first - 1) + second);
                    option2 = Float.parseFloat(String.valueOf(first + 1) + second);
                    option3 = Float.parseFloat(String.valueOf(first + 2) + second);
                } else if (temp.length() <= 2) {
                    option1 = realAnswer - 1;
                    option3 = realAnswer + 2;
                    option2 = realAnswer + 1;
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
                    temp = temp.substring(1, temp.indexOf("."));
                    if (temp.length() == 5) {
                        int first = Integer.parseInt(temp.substring(0, 2));
                        String second = temp.substring(2);
                        option1 = Float.parseFloat(String.valueOf(first - 1) + second);
                        option2 = Float.parseFloat(String.valueOf(first + 1) + second);
                        option3 = Float.parseFloat(String.valueOf(first + 2) + second);
                    } else if (temp.length() == 4) {
                        int first = Integer.parseInt(temp.substring(0, 2));
                        String second = temp.substring(2);
                        option1 = Float.parseFloat(String.valueOf(first - 1) + second);
                        option2 = Float.parseFloat(String.valueOf(first + 1) + second);
                        option3 = Float.parseFloat(String.valueOf(first + 2) + second);
                    } else if (temp.length() == 3) {
                        // Three-digit values shift only the leading digit: 456 gives first 4 and
                        // second 56, hence 356, 556 and 656.
                        int first = Integer.parseInt(temp.substring(0, 1));
                        String second = temp.substring(1);
                        option1 = Float.parseFloat(String.valueOf(first - 1) + second);
                        option2 = Float.parseFloat(String.valueOf(first + 1) + second);
                        option3 = Float.parseFloat(String.valueOf(first + 2) + second);
                    } else if (temp.length() <= 2) {
                        option1 = realAnswer - 1;
                        option3 = realAnswer + 2;
                        option2 = realAnswer + 1;
                    }
                    // Prefixing "-" to the float text, e.g. "1134.0", and parsing it restores the
                    // sign, giving -1134.
                    option1 = Float.parseFloat("-" + option1);
                    option2 = Float.parseFloat("-" + option2);
                    option3 = Float.parseFloat("-" + option3);

                } else {

                    temp = temp.substring(0, temp.indexOf("."));
                    if (temp.length() == 5) {
                        int first = Integer.parseInt(temp.substring(0, 2));
                        String second = temp.substring(2);
                        option1 = Float.parseFloat(String.valueOf(first - 1) + second);
                        option2 = Float.parseFloat(String.valueOf(first + 1) + second);
                        option3 = Float.parseFloat(String.valueOf(first + 2) + second);
                    } else if (temp.length() == 4) {
                        int first = Integer.parseInt(temp.substring(0, 2));
                        String second = temp.substring(2);
                        option1 = Float.parseFloat(String.valueOf(first - 1) + second);
                        option2 = Float.parseFloat(String.valueOf(first + 1) + second);
                        option3 = Float.parseFloat(String.valueOf(first + 2) + second);
                    } else if (temp.length() == 3) {
                        int first = Integer.parseInt(temp.substring(0, 1));
                        String second = temp.substring(1);
                        option1 = Float.parseFloat(String.valueOf(first - 1) + second);
                        option2 = Float.parseFloat(String.valueOf(first + 1) + second);
                        option3 = Float.parseFloat(String.valueOf(first + 2) + second);
                    } else if (temp.length() <= 2) {
                        // One- and two-digit values step the answer itself by -1, +1 and +2; a
                        // zero difference gives -1, 1 and 2.
                        option1 = realAnswer - 1;
                        option3 = realAnswer + 2;
                        option2 = realAnswer + 1;
                    }
                }

            } else if (signSelector == 2) {
                operatorSign = resources.getString(R.string.sign_multiplication);
                // Operands lie in [1, 51) with one decimal, so the product lies in [1, 2601) and
                // keeps its two-decimal fractional part in realAnswer.
                operand1 = roundFloat(random.nextFloat() * 50f + 1, 1);
                operand2 = roundFloat(random.nextFloat() * 50f + 1, 1);
                realAnswer = roundFloat(operand1 * operand2, 2);
                String realAnString = String.valueOf(realAnswer);
                realAnString = realAnString.substring(0, realAnString.indexOf("."));

                // The length of the whole-number part chooses the split; the tail keeps the
                // product's fraction, so the options carry it like the answer. A product below 10
                // takes the short branch with a tail of just the fraction.
                if (realAnString.length() >= 3) {
                    int first = Integer.parseInt(realAnString.substring(0, 2));
                    String second = String.valueOf(realAnswer).substring(2);
                    // The first option uses first-1, the second first+1 and the third first+2 or
                    // first+3: 1234.5 gives 1134.5, 1334.5 and 1434.5 or 1534.5.
                    option1 = Float.parseFloat(String.valueOf(first - random.nextInt(1) - 1) + second);
                    option2 = Float.parseFloat(String.valueOf(first + random.nextInt(1) + 1) + second);
                    option3 = Float.parseFloat(String.valueOf(first + random.nextInt(2) + 2) + second);
                } else if (realAnString.length() <= 2) {
                    // A two-digit product splits after its first digit: 47.5 gives 4 and 7.5,
                    // hence 37.5, 57.5 and 67.5 or 77.5.
                    int first = Integer.parseInt(realAnString.substring(0, 1));
                    String second = String.valueOf(realAnswer).substring(1);
                    option1 = Float.parseFloat(String.valueOf(first - random.nextInt(1) - 1) + second);
                    option2 = Float.parseFloat(String.valueOf(first + random.nextInt(1) + 1) + second);
                    option3 = Float.parseFloat(String.valueOf(first + random.nextInt(2) + 2) + second);
                }

            } else if (signSelector == 3) {
                operatorSign = resources.getString(R.string.sign_division);
                // Both operands lie in [1, 9501), so the quotient ranges from about 0.0001 to
                // about 9500 before roundFloat is applied with 2 places.
                operand1 = random.nextFloat() * 9500f + 1;
                operand2 = random.nextFloat() * 9500f + 1;
                realAnswer = operand1 / operand2;
                realAnswer = roundFloat(realAnswer, 2);
                String quotientStr = String.valueOf(realAnswer);
                // The text is split at the dot into the integer part and the "."-prefixed
                // fraction, e.g. 3.25 into 3 and 0.25, which are summed back into quotient.
                float wholePart = Integer.parseInt(quotientStr.substring(0, quotientStr.indexOf(".")));
                float fraction = Float.parseFloat(quotientStr.substring(quotientStr.indexOf(".")));
                float quotient = wholePart + fraction;
                // nextFloat is in [0, 1), so the options fall in (quotient-1.1, quotient-0.1],
                // [quotient+0.2, quotient+1.2) and [quotient+1.3, quotient+2.3); the sums are done in
                // double, cast back and rounded like the answer.
                option1 = roundFloat((float) (quotient - random.nextFloat() - 0.1), 2);
                option2 = roundFloat((float) (quotient + random.nextFloat() + 0.2), 2);
                option3 = roundFloat((float) (quotient + random.nextFloat() + 1.3), 2);

            } else {
                option1 = 0;
                option2 = 0;
                option3 = 0;
                realAnswer = 0;
            }
        } catch (IllegalArgumentException e) {
            // values computed so far are kept
            e.printStackTrace();
        }

        // A failed Integer or Float parse throws NumberFormatException, a subclass of
        // IllegalArgumentException, so the handler above lets the method still reach this point,
        // with any option not yet set left at 0.
        return new Problem(realAnswer, option1, option2, option3,
                operand1, operand2, operatorSign);
    }

    /*
     * Builds multiple-choice arithmetic exercises. Each generate method draws random operands and
     * picks one of two operations, then computes the answer. It then derives three wrong options,
     * either from the answer's digits or from small offsets, and wraps everything as text in a
     * Problem. The methods share the random source, the resources used to look up operator symbols,
     * and the operatorSign field, which each call overwrites before building its Problem. The
     * resources field must be assigned before any generate method runs, because every path calls
     * getString on it. A failed number parse inside a generator is caught, and the Problem is then
     * built from the values reached so far, with the rest left at zero.
     */

    /**
     * Returns a new two-element array with the arguments in reverse order, because Java cannot
     * swap a caller's locals; callers read index 0 and index 1 back into their own variables.
     */
    public final float[] swapFloats(float a, float b) {
        float[] swapped = new float[2];
        swapped[0] = b;
        swapped[1] = a;
        return swapped;
    }

    /**
     * Integer twin of swapFloats with the same reversed-order contract.
     */
    public final int[] swapInts(int a, int b) {
        int[] swapped = new int[2];
        swapped[0] = b;
        swapped[1] = a;
        return swapped;
    }

    /**
     * Both operands fall in 9..15 and differ, so plus gives an answer in 19..29 and minus one in
     * -6..6 without zero.
     */
    public Problem generateAdditionProblem() {
        int operand1 = 0;
        int operand2 = 0;
        int optionOne = 0;
        int optionTwo = 0;
        int optionThree = 0;
        int answer = 0;
        try {
            int operation = random.nextInt(2);
            operand1 = random.nextInt(7) + 9;
            operand2 = random.nextInt(7);

            // operand2 is still in 0..6 here, so it is compared as operand2 + 9 and redrawn while
            // that equals operand1; e.g. operand1 12 rejects a raw 3. The shift into 9..15 happens
            // only after the loop.
            while (operand1 == operand2 + 9) {
                operand2 = random.nextInt(7);
            }
            operand2 += 9;

            if (operation == 0) {
                answer = operand1 + operand2;
                operatorSign = resources.getString(R.string.sign_plus);
            } else if (operation == 1) {
                answer = operand1 - operand2;
                operatorSign = resources.getString(R.string.sign_minus);
            }
            // Wrong options: the answer with its leading digit shifted, or small offsets otherwise
            String answerString = String.valueOf(answer);
            int firstNumber, lastNumber;
            // A negative answer keeps its sign with its first digit, so -3 parses as -3, while a
            // positive 28 gives 2; lastNumber is always the final digit.
            if (answerString.contains("-")) {
                firstNumber = Integer.parseInt(answerString.substring(0, 2));
            } else {
                firstNumber = Integer.parseInt(answerString.substring(0, 1));
            }
            lastNumber = Integer.parseInt(answerString.substring(answerString.length() - 1));
            // For 28 the tens digit 2 becomes 1, 3 and 4, giving options 18, 38 and 48. Answers
            // starting with 1, single-digit positives and all negatives take the else branch, so 4
            // gives 5, 6, 7 and -3 gives -2, -1, 0.
            if (firstNumber > 1 && String.valueOf(answer).length() > 1) {
                optionOne = Integer.parseInt(String.valueOf(firstNumber - 1) + String.valueOf(lastNumber));
                optionTwo = Integer.parseInt(String.valueOf(firstNumber + 1) + String.valueOf(lastNumber));
                optionThree = Integer.parseInt(String.valueOf(firstNumber + 2) + String.valueOf(lastNumber));
            } else if (firstNumber > 2 && String.valueOf(answer).length() > 1) {
                optionOne = Integer.parseInt(String.valueOf(firstNumber - 1) + String.valueOf(lastNumber));
                optionTwo = Integer.parseInt(String.valueOf(firstNumber - 2) + String.valueOf(lastNumber));
                optionThree = Integer.parseInt(String.valueOf(firstNumber + 1) + String.valueOf(lastNumber));
            } else {
                optionOne = answer + 1;
                optionTwo = answer + 2;
                optionThree = answer + 3;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return new Problem(answer, optionOne, optionTwo, optionThree, operand1, operand2, operatorSign);
    }

    /**
     * Works like generateAdditionProblem, but each operand is 9..15 with a random sign, so answers
     * span -30..30 and can be zero or negative.
     */
    public Problem generateSignedProblem() {
        int operand1 = 0;
        int operand2 = 0;
        int optionOne = 0;
        int optionTwo = 0;
        int optionThree = 0;
        int answer = 0;
        try {
            int operation = random.nextInt(2);
            operand1 = (random.nextInt(7) + 9) * (random.nextBoolean() ? 1 : -1);
            operand2 = (random.nextInt(7) + 9) * (random.nextBoolean() ? 1 : -1);

            // Only identical signed values are rejected, so 9 and -9 can be drawn together; 9 + -9
            // yields 0, which takes the else branch and gets options 1, 2 and 3.
            while (operand1 == operand2) {
                operand2 = (random.nextInt(7) + 9) * (random.nextBoolean() ? 1 : -1);
            }
            if (operation == 0) {
                answer = operand1 + operand2;
                operatorSign = resources.getString(R.string.sign_plus);
            } else if (operation == 1) {
                answer = operand1 - operand2;
                operatorSign = resources.getString(R.string.sign_minus);
            }
            String answerString = String.valueOf(answer);
            int firstNumber, lastNumber;
            // For a negative two-digit answer such as -24 the sign stays attached, so firstNumber
            // is -2 and fails the > 1 test; the options become -23, -22 and -21 instead of shifted
            // tens digits. A positive 24 gives 14, 34 and 44.
            if (answerString.contains("-")) {
                firstNumber = Integer.parseInt(answerString.substring(0, 2));
            } else {
                firstNumber = Integer.parseInt(answerString.substring(0, 1));
            }
            lastNumber = Integer.parseInt(answerString.substring(answerString.length() - 1));
            if (firstNumber > 1 && String.valueOf(answer).length() > 1) {
                optionOne = Integer.parseInt(String.valueOf(firstNumber - 1) + String.valueOf(lastNumber));
                optionTwo = Integer.parseInt(String.valueOf(firstNumber + 1) + String.valueOf(lastNumber));
                optionThree = Integer.parseInt(String.valueOf(firstNumber + 2) + String.valueOf(lastNumber));
            } else if (firstNumber > 2 && String.valueOf(answer).length() > 1) {
                optionOne = Integer.parseInt(String.valueOf(firstNumber - 1) + String.valueOf(lastNumber));
                optionTwo = Integer.parseInt(String.valueOf(firstNumber - 2) + String.valueOf(lastNumber));
                optionThree = Integer.parseInt(String.valueOf(firstNumber + 1) + String.valueOf(lastNumber));
            } else {
                optionOne = answer + 1;
                optionTwo = answer + 2;
                optionThree = answer + 3;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return new Problem(answer, optionOne, optionTwo, optionThree, operand1, operand2, operatorSign);
    }

    /**
     * Operands are drawn from [9, 16), passed through roundFloat with 1, and redrawn while equal.
     * The options keep the answer's fractional text and change only its integer part.
     */
    public Problem generateDecimalProblem() {
        float operand1 = 0;
        float operand2 = 0;
        float optionOne = 0;
        float optionTwo = 0;
        float optionThree = 0;
        float answer = 0;
        try {
            int operation = random.nextInt(2);
            operand1 = roundFloat(random.nextFloat() * 7f + 9f, 1);
            operand2 = roundFloat(random.nextFloat() * 7f + 9f, 1);
            while (operand1 == operand2) {
                operand2 = roundFloat(random.nextFloat() * 7f + 9f, 1);
            }
            if (operation == 0) {
                answer = operand1 + operand2;
                answer = roundFloat(answer, 1);
                operatorSign = resources.getString(R.string.sign_plus);
            } else if (operation == 1) {
                // Putting the larger operand first keeps the difference positive, so the answer
                // string never starts with "-" and the split at "." below sees a plain integer
                // part.
                if (operand2 > operand1) {
                    float[] swapped = swapFloats(operand1, operand2);
                    operand1 = swapped[0];
                    operand2 = swapped[1];
                }
                answer = operand1 - operand2;
                answer = roundFloat(answer, 1);
                operatorSign = resources.getString(R.string.sign_minus);
            }
            // The fraction keeps its leading "." so it can be appended to the shifted integer part
            String answerString = String.valueOf(answer);
            int firstNumber, lastNumber;
            String fraction;
            // An integer part of two or more characters splits into its first digit and the
            // remaining digits. So 25.3 becomes 2, 5 and ".3", giving 15.3, 35.3 and 45.3 after
            // roundFloat. A leading 1, as in 18.4, takes the inner else branch and gives 19.4,
            // 20.4 and 17.4.
            if (answerString.substring(0, answerString.indexOf(".")).length() > 1) {
                firstNumber = Integer.parseInt(answerString.substring(0, 1));
                lastNumber = Integer.parseInt(answerString.substring(1, answerString.indexOf(".")));
                fraction = answerString.substring(answerString.indexOf("."));
                if (firstNumber > 1 && String.valueOf(answer).length() > 1) {
                    optionOne = roundFloat(Float.parseFloat(String.valueOf(firstNumber - 1) + String.valueOf(lastNumber) + fraction), 1);
                    optionTwo = roundFloat(Float.parseFloat(String.valueOf(firstNumber + 1) + String.valueOf(lastNumber) + fraction), 1);
                    optionThree = roundFloat(Float.parseFloat(String.valueOf(firstNumber + 2) + String.valueOf(lastNumber) + fraction), 1);
                } else if (firstNumber > 2 && String.valueOf(answer).length() > 1) {
                    optionOne = roundFloat(Float.parseFloat(String.valueOf(firstNumber - 1) + String.valueOf(lastNumber) + fraction), 1);
                    optionTwo = roundFloat(Float.parseFloat(String.valueOf(firstNumber - 2) + String.valueOf(lastNumber) + fraction), 1);
                    optionThree = roundFloat(Float.parseFloat(String.valueOf(firstNumber + 1) + String.valueOf(lastNumber) + fraction), 1);
                } else {
                    optionOne = roundFloat(answer + 1f, 1);
                    optionTwo = roundFloat(answer + 2f, 1);
                    optionThree = roundFloat(answer - 1f, 1);
                }
            } else {
                // A one-digit integer part is shifted by whole units, since the string "4.7" is
                // longer than one character: 4.7 gives 3.7, 5.7 and 6.7. An integer part of 0 or 1
                // falls to the last branch, so 0.5 gives 1.5, 2.5 and 3.5.
                firstNumber = Integer.parseInt(answerString.substring(0, answerString.indexOf(".")));
                fraction = answerString.substring(answerString.indexOf("."));
                if (firstNumber > 1 && String.valueOf(answer).length() > 1) {
                    optionOne = roundFloat(Float.parseFloat(String.valueOf(firstNumber) + fraction) - 1f, 1);
                    optionTwo = roundFloat(Float.parseFloat(String.valueOf(firstNumber) + fraction) + 1f, 1);
                    optionThree = roundFloat(Float.parseFloat(String.valueOf(firstNumber) + fraction) + 2f, 1);
                } else if (firstNumber > 2 && String.valueOf(answer).length() > 1) {
                    optionOne = roundFloat(Float.parseFloat(String.valueOf(firstNumber) + fraction) - 1f, 1);
                    optionTwo = roundFloat(Float.parseFloat(String.valueOf(firstNumber) + fraction) - 2f, 1);
                    optionThree = roundFloat(Float.parseFloat(String.valueOf(firstNumber) + fraction) + 1f, 1);
                } else {
                    optionOne = roundFloat(answer + 1f, 1);
                    optionTwo = roundFloat(answer + 2f, 1);
                    optionThree = roundFloat(answer + 3f, 1);
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return new Problem(answer, optionOne, optionTwo, optionThree, operand1, operand2, operatorSign);
    }

    /**
     * Multiplication uses two different factors in 1..5, while division rebuilds operand1 as a
     * multiple of operand2 so the quotient is whole. The options come from a retry loop rather
     * than from the answer's digits.
     */
    public Problem generateMultiplicationProblem() {
        int operand1 = 0;
        int operand2 = 0;
        int optionOne = 0;
        int optionTwo = 0;
        int optionThree = 0;
        int answer = 0;
        try {
            int operation = random.nextInt(2);
            operand1 = random.nextInt(5) + 1;
            operand2 = random.nextInt(5);

            // As in the addition generator, operand2 is compared before its +1 shift, so the final
            // factors lie in 1..5, never match, and give products from 2 to 20.
            while (operand1 == operand2 + 1) {
                operand2 = random.nextInt(5);
            }
            operand2 += 1;

            if (operation == 0) {
                answer = operand1 * operand2;
                operatorSign = resources.getString(R.string.sign_multiplication);
            } else if (operation == 1) {
                // operand1 becomes k * operand2 with k in 1..5, replacing the earlier draw; e.g.
                // operand2 4 with k 3 gives 12 ÷ 4 = 3. When k is 1 the two operands are equal and
                // the answer is 1.
                operand1 = (random.nextInt(5) + 1) * operand2;
                if (operand2 > operand1) {
                    int[] swapped = swapInts(operand1, operand2);
                    operand1 = swapped[0];
                    operand2 = swapped[1];
                }
                // The division is exact because operand1 is a multiple of operand2, so the answer
                // is k, in 1..5.
                answer = operand1 / operand2;
                operatorSign = resources.getString(R.string.sign_division);
            }

            // The loop ends only after a clean pass that began with the counter at 1. A clash sets
            // the counter to 0 and the increment lifts it back to 1, so the loop runs at least
            // twice and the returned options always come from a pass with no clash.
            int randomOptions;
            for (randomOptions = 0; randomOptions < 2; randomOptions++) {
                // Each of the eight cases decides, per option, between the previous value plus
                // 1..3 and 1..3 minus the previous value, starting from the answer. With answer 6
                // and draws 2, 1, 3, case 0 gives 8, 9, 12 and case 1 gives -4, 5, -2.
                int option = random.nextInt(8);
                switch (option) {
                    case 0:
                        optionOne = answer + (random.nextInt(3) + 1);
                        optionTwo = optionOne + (random.nextInt(3) + 1);
                        optionThree = optionTwo + (random.nextInt(3) + 1);
                        break;
                    case 1:
                        optionOne = (random.nextInt(3) + 1) - answer;
                        optionTwo = (random.nextInt(3) + 1) - optionOne;
                        optionThree = (random.nextInt(3) + 1) - optionTwo;
                        break;
                    case 2:
                        optionOne = answer + (random.nextInt(3) + 1);
                        optionTwo = optionOne + (random.nextInt(3) + 1);
                        optionThree = (random.nextInt(3) + 1) - optionTwo;
                        break;
                    case 3:
                        optionOne = (random.nextInt(3) + 1) - answer;
                        optionTwo = (random.nextInt(3) + 1) - optionOne;
                        optionThree = optionTwo + (random.nextInt(3) + 1);
                        break;
                    case 4:
                        optionOne = answer + (random.nextInt(3) + 1);
                        optionTwo = (random.nextInt(3) + 1) - optionOne;
                        optionThree = optionTwo + (random.nextInt(3) + 1);
                        break;
                    case 5:
                        optionOne = (random.nextInt(3) + 1) - answer;
                        optionTwo = optionOne + (random.nextInt(3) + 1);
                        optionThree = (random.nextInt(3) + 1) - optionTwo;
                        break;
                    case 6:
                        optionOne = answer + (random.nextInt(3) + 1);
                        optionTwo = (random.nextInt(3) + 1) - optionOne;
                        optionThree = (random.nextInt(3) + 1) - optionTwo;
                        break;
                    case 7:
                        optionOne = (random.nextInt(3) + 1) - answer;
                        optionTwo = optionOne + (random.nextInt(3) + 1);
                        optionThree = optionTwo + (random.nextInt(3) + 1);
                        break;
                }
                // If any option is negative, all three are made absolute together, so the case 1
                // example becomes 4, 5, 2. This can create duplicates or hit the answer, which the
                // checks below catch.
                if (optionOne < 0 || optionTwo < 0 || optionThree < 0) {
                    optionOne = Math.abs(optionOne);
                    optionTwo = Math.abs(optionTwo);
                    optionThree = Math.abs(optionThree);
                }
                // A clash with the answer or between options restarts the count
                if (optionOne == answer || optionTwo == answer || optionThree == answer) {
                    randomOptions = 0;
                }
                if (optionOne == optionTwo || optionOne == optionThree || optionTwo == optionThree) {
                    randomOptions = 0;
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return new Problem(answer, optionOne, optionTwo, optionThree, operand1, operand2, operatorSign);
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

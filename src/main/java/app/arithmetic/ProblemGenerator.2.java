/*
 * Builds random multiple-choice arithmetic questions. Each create method picks two operands and
 * one of two operators, computes the answer, and makes three wrong options by shifting digits of
 * the answer's decimal string. The operator's display sign is read through the shared resources
 * field and stored in the shared operatorSign field before the Question is built, so resources
 * must be assigned before any create call. Everything is packed into a Question whose fields are
 * all strings. A NumberFormatException is an IllegalArgumentException and is caught; the method
 * then still returns a Question holding the values assigned so far, with zero for the rest.
 */
package app.arithmetic;

import android.content.res.Resources;

import com.branovex.practico.R;
import java.util.Random;

/**
* To create Math Problems
*/
public class ProblemGenerator
{
    /**
     * The caller must set this before any create method runs. A null here throws
     * NullPointerException, which the IllegalArgumentException handlers do not catch.
     */
    public Resources resources;
    /**
     * Each create method overwrites this with the sign of the operator it chose. A Question keeps
     * its own reference, so a later call leaves earlier Questions unchanged, but this field holds
     * the sign from the most recent call.
     */
    public String operatorSign = "";


    /**
     * One generator is shared by all create methods, so operands and operator choices come from
     * the same sequence.
     */
    public Random random = new Random();


    /**
     * This is a non-static inner class, so it can only be created through a ProblemGenerator
     * instance; every field already holds a display string.
     */
    public class Question
    {
        public String answer;
        public String option1;
        public String option2;
        public String option3;
        public String operand1;
        public String operand2;
        public String operator;


        /**
         * Each value goes through String.valueOf, so an int appears as "37" while a float appears
         * with a fraction, such as "15.0". Primitive arguments are boxed to fit the single type
         * parameter.
         */
        public <T> Question(T answer, T option1, T option2, T option3, T operand1, T operand2, T operator)
        {
            this.answer = String.valueOf(answer);
            this.option1 = String.valueOf(option1);
            this.option2 = String.valueOf(option2);
            this.option3 = String.valueOf(option3);
            this.operand1 = String.valueOf(operand1);
            this.operand2 = String.valueOf(operand2);
            // The operator is cast rather than converted, so the last argument must really be a
            // String or a ClassCastException is thrown; every caller here passes operatorSign.
            this.operator = (String) operator;
        }
    }


    /**
     * The operands are distinct whole numbers from 15 to 25, so a sum lies between 31 and 49, and
     * a difference lies between -10 and 10 but is never 0.
     */
    public Question createAdditionQuestion()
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
            String ts = String.valueOf(answer);
            boolean negativeResult = ts.contains("-");

            if (negativeResult)
            {
                if (ts.length() == 3)
                {
                    // A three-character negative answer is a minus sign plus two digits, and its
                    // first two characters parse as a signed tens value. Example: -10 gives
                    // firstDigits -1 and lastDigit 0, so the options are -20, 0 and 10.
                    int firstDigits = Integer.parseInt(ts.substring(0, 2));
                    int lastDigit = Integer.parseInt(ts.substring(ts.length() - 1));

                    String option1Str = String.valueOf(firstDigits - 1) + String.valueOf(lastDigit);
                    String option2Str = String.valueOf(firstDigits + 1) + String.valueOf(lastDigit);
                    String option3Str = String.valueOf(firstDigits + 2) + String.valueOf(lastDigit);

                    option1 = Integer.parseInt(option1Str);
                    option2 = Integer.parseInt(option2Str);
                    option3 = Integer.parseInt(option3Str);
                }
                else if (ts.length() == 2)
                {
                    // For a one-digit negative answer the whole string is parsed, sign included,
                    // so -7 yields options -8, -6 and -5.
                    int firstDigit = Integer.parseInt(ts.substring(0, 2));

                    option1 = firstDigit - 1;
                    option2 = firstDigit + 1;
                    option3 = firstDigit + 2;
                }
            }
            else
            {
                if (ts.length() == 2)
                {
                    // A positive two-digit answer keeps its units digit while the tens digit
                    // moves; 37 gives 27, 47 and 57.
                    int firstDigit = Integer.parseInt(ts.substring(0, 1));
                    int lastDigit = Integer.parseInt(ts.substring(ts.length() - 1));

                    String option1Str = String.valueOf(firstDigit - 1) + String.valueOf(lastDigit);
                    String option2Str = String.valueOf(firstDigit + 1) + String.valueOf(lastDigit);
                    String option3Str = String.valueOf(firstDigit + 2) + String.valueOf(lastDigit);

                    option1 = Integer.parseInt(option1Str);
                    option2 = Integer.parseInt(option2Str);
                    option3 = Integer.parseInt(option3Str);
                }
                else if (ts.length() == 1)
                {
                    // A single-digit answer shifts by -1, +1 and +2, so 4 gives 3, 5 and 6.
                    int firstDigit = Integer.parseInt(ts.substring(0,1));

                    option1 = firstDigit - 1;
                    option2 = firstDigit + 1;
                    option3 = firstDigit + 2;
                }
            }
        }
        catch (IllegalArgumentException e)
        {
            // After a parse failure, any option not yet assigned stays at its zero default in the
            // returned Question.
            e.printStackTrace();
        }

        // a and b are returned in the order used to compute the answer, so the displayed question
        // matches it.
        return new Question(answer, option1, option2, option3, a, b, operatorSign);
    }


    /**
     * Follows the same flow as createAdditionQuestion, but each operand gets its own random sign,
     * so results range from -50 to 50 and can be zero.
     */
    public Question createSignedQuestion()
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

            String ts = String.valueOf(answer);
            boolean negativeResult = ts.contains("-");

            if (negativeResult)
            {
                if (ts.length() == 3)
                {
                    // With signed operands, a three-character negative answer can have any tens
                    // digit. Example: -37 gives firstDigits -3 and lastDigit 7, so the options are
                    // -47, -27 and -17.
                    int firstDigits = Integer.parseInt(ts.substring(0, 2));
                    int lastDigit = Integer.parseInt(ts.substring(ts.length() - 1));

                    String option1Str = String.valueOf(firstDigits - 1) + String.valueOf(lastDigit);
                    String option2Str = String.valueOf(firstDigits + 1) + String.valueOf(lastDigit);
                    String option3Str = String.valueOf(firstDigits + 2) + String.valueOf(lastDigit);

                    option1 = Integer.parseInt(option1Str);
                    option2 = Integer.parseInt(option2Str);
                    option3 = Integer.parseInt(option3Str);
                }
                else if (ts.length() == 2)
                {
                    // Here -9 yields -10, -8 and -7.
                    int firstDigit = Integer.parseInt(ts.substring(0, 2));

                    option1 = firstDigit - 1;
                    option2 = firstDigit + 1;
                    option3 = firstDigit + 2;
                }
            }
            else
            {
                // Positive answers never exceed 50 (for example 25 - (-25)), so they are always
                // one or two digits; 45 gives 35, 55 and 65.
                if (ts.length() == 2)
                {
                    int firstDigit = Integer.parseInt(ts.substring(0, 1));
                    int lastDigit = Integer.parseInt(ts.substring(ts.length() - 1));

                    String option1Str = String.valueOf(firstDigit - 1) + String.valueOf(lastDigit);
                    String option2Str = String.valueOf(firstDigit + 1) + String.valueOf(lastDigit);
                    String option3Str = String.valueOf(firstDigit + 2) + String.valueOf(lastDigit);

                    option1 = Integer.parseInt(option1Str);
                    option2 = Integer.parseInt(option2Str);
                    option3 = Integer.parseInt(option3Str);
                }
                else if (ts.length() == 1)
                {
                    int firstDigit = Integer.parseInt(ts.substring(0,1));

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

        return new Question(answer, option1, option2, option3, a, b, operatorSign);
    }


    /**
     * The operands come from nextFloat()*26, which lies in [0, 26), and pass through roundFloat
     * with 1. The answer passes through roundFloat with 1 again after the addition or subtraction.
     */
    public Question createDecimalQuestion()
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
            String ts = String.valueOf(given_result);

            // ********** Start Creating Options **********

            String firstDigitsStr = ts.substring(0, ts.indexOf("."));
            // The integer part keeps any minus sign; parseInt accepts "-4", and "-0" parses to 0.
            int firstDigits = Integer.parseInt(firstDigitsStr);

            // The fraction, dot included, is reattached unchanged to every option. Example: 12.3
            // gives 11.3, 13.3 and 14.3, and -4.5 gives -5.5, -3.5 and -2.5.
            String point = ts.substring(ts.indexOf("."));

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

        return new Question(given_result, option1, option2, option3, a, b, operatorSign);
    }


    /**
     * Multiplies or divides two distinct whole numbers from 15 to 25, held as floats, so a product
     * lies between 240 and 600.
     */
    public Question createMultiplicationQuestion()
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

            String ts = String.valueOf(given_result);

            // ********** Start Creating Options **********

            if (operatorSign.equals(resources.getString(R.string.sign_division)))
            {
                // The branch is chosen by comparing the stored sign with the division sign, so it
                // relies on operatorSign having been set by this call. The result is split into a
                // whole part and a fraction that keeps its dot; "1.25" gives 1 and 0.25.
                int wholePart = Integer.parseInt(ts.substring(0, ts.indexOf(".")));
                float decimalPart = Float.parseFloat(ts.substring(ts.indexOf(".")));

                // The 0.1 literal is a double, so the sum is computed in double, turned into a
                // string and parsed back to float. For 1.25 the options come out near 1.15, 1.35
                // and 1.45.
                option1 = Float.parseFloat(String.valueOf(wholePart + decimalPart - 0.1));
                option2 = Float.parseFloat(String.valueOf(wholePart + decimalPart + 0.1));
                option3 = Float.parseFloat(String.valueOf(wholePart + decimalPart + 0.2));
            }
            else
            {
                // Options for a product are built from the integer part only, so the answer's
                // fraction does not appear in them.
                String firstDigitStr = ts.substring(0, ts.indexOf("."));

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
                    // tens digit moves. Example: 352 gives 342, 362 and 372.
                    int firstDigits = Integer.parseInt(firstDigitStr.substring(0, 1));
                    int secondDigits = Integer.parseInt(firstDigitStr.substring(1, 2));
                    int lastDigit = Integer.parseInt(firstDigitStr.substring(2));

                    String option1Str;
                    String option2Str;
                    String option3Str;

                    if (secondDigits >= 2)
                    {
                        option1Str = String.valueOf(firstDigits) + String.valueOf(secondDigits - 1) + String.valueOf(lastDigit);
                        option2Str = String.valueOf(firstDigits) + String.valueOf(secondDigits + 1) + String.valueOf(lastDigit);
                        option3Str = String.valueOf(firstDigits) + String.valueOf(secondDigits + 2) + String.valueOf(lastDigit);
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

        // a and b are floats, so the operands reach the Question as strings such as "15.0" rather
        // than "15".
        return new Question(given_result, option1, option2, option3,  a, b, operatorSign);
    }
}

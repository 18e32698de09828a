/*
 * Builds multiple-choice arithmetic questions. Each generate method picks a random operator and
 * operands, computes the answer, then makes three wrong options by editing the answer's digits as
 * text and parsing the result back. The inner Problem turns every value into a string. The methods
 * share the public fields: random supplies operands, resources must be assigned before any call
 * because getString is invoked on it without a null check, and operatorSign is overwritten on
 * every call and then copied into the returned Problem. IllegalArgumentException from parsing is
 * caught and printed inside each method, so a Problem is still returned.
 */
package app.arithmetic;
import android.content.res.Resources;

import com.branovex.practico.R;
import java.util.Random;

/**
 * This class is responsible for generation of quiz questions. Each generator returns a problem
 * together with its answer options.
 **/
public class ProblemGenerator {

    /**Represents arithmetic operator in form of string.**/
    public String operatorSign = "";
    /**For the generation of random numbers within the desired range.**/
    public Random random = new Random();
    /**Resources used to look up the operator signs.**/
    public Resources resources;

    /**
     * This class represents problem with its answer, options, operands and operator.
     * All of the fields are strings.
     **/
    public class Problem {

        /**
         * Filled by String.valueOf, so values passed as floats keep a decimal part, for example
         * 1225.0 for a product.
         */
        public String answer;
        public String option1;
        public String option2;
        public String option3;
        public String operand1;
        public String operand2;
        public String operator;

        /**
         * All seven arguments share the type T. The numbers go through String.valueOf, but
         * operator is cast to String, so anything other than a String there throws
         * ClassCastException. Every generator passes operatorSign.
         */
        public <T> Problem(T answer, T option1, T option2, T option3, T operand1, T operand2, T operator){

            this.answer = String.valueOf(answer);
            this.option1 = String.valueOf(option1);
            this.option2 = String.valueOf(option2);
            this.option3 = String.valueOf(option3);
            this.operand1 = String.valueOf(operand1);
            this.operand2 = String.valueOf(operand2);
            this.operator = (String) operator;
        }
    }

    /**
     * Generates addition or subtraction problems with 3-digit int operands. Options are built
     * by changing the leading digits of the answer and keeping its last digit.
     * If answer is negative, it is treated as positive when building the options, and the
     * options are negated afterwards. For answers with a single digit all options are 0.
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
            // or two digits. A single-digit answer, including 0, matches none of them and keeps
            // all options at 0.
            String strAnswer = String.valueOf(answer);

            if(strAnswer.contains("-")) {

                // Dropping the minus lets the same digit edits as the positive case apply. The
                // sign is put back once the options are built.
                String unsignedAnswer = strAnswer.substring(1);

                if(unsignedAnswer.length() >= 3) {//3-digit number

                    //first two digits
                    int hundreds = Integer.parseInt(unsignedAnswer.substring(0, 2));

                    //remaining digits
                    int doubleDigit = Integer.parseInt(unsignedAnswer.substring(2));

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
                // Prefixing "-" and parsing again negates each option. For a single-digit negative
                // answer the options are still 0, and "-0" parses back to 0.
                option1 = Integer.parseInt("-" + option1);
                option2 = Integer.parseInt("-" + option2);
                option3 = Integer.parseInt("-" + option3);

            } else if(strAnswer.length() >= 3) {//3-digit number

                //first two digits
                int hundreds = Integer.parseInt(String.valueOf(answer).substring(0, 2));

                //remaining digits
                int doubleDigit = Integer.parseInt(String.valueOf(answer).substring(2));

                // Example: 1234 splits into 12 and 34, giving 1134, 1334 and 1434. A three-digit
                // answer such as 457 splits into 45 and 7, giving 447, 467 and 477.
                int hundredsModified = hundreds - 1;
                option1 = Integer.parseInt(String.valueOf(hundredsModified) + doubleDigit);

                hundreds += 1;
                option2 = Integer.parseInt(String.valueOf(hundreds ) + doubleDigit);

                hundreds += 1;
                option3 = Integer.parseInt(String.valueOf(hundreds) + doubleDigit);

            } else if(String.valueOf(answer).length() == 2) {

                //tens decimal place
                int tens = Integer.parseInt(String.valueOf(answer).substring(0, 1));

                //units decimal place
                int units = Integer.parseInt(String.valueOf(answer).substring(1));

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

        float currentOption;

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
            currentOption = answer;

            // The answer's text is split at its dot into an int whole part and a fraction parsed
            // from the dot onward, so ".25" becomes 0.25. Each option then joins a changed whole
            // part with String.valueOf(fraction) as text and parses the result.
            String strAnswer = String.valueOf(currentOption);

            if(strAnswer.contains("-")) {

                // Only the minus is removed here. The same split is applied to the unsigned text,
                // and the options are negated afterwards.
                strAnswer = strAnswer.substring(1);

                int wholeNumber = Integer.parseInt(strAnswer.substring(0, strAnswer.indexOf(".")));
                float fraction = Float.parseFloat(strAnswer.substring(strAnswer.indexOf(".")));

                // The whole part is lowered for the first option and then raised back. The second
                // and third options therefore use the original whole part plus one and plus two.
                wholeNumber = wholeNumber - 1;
                option1 = Float.parseFloat(String.valueOf(wholeNumber) + String.valueOf(fraction));

                wholeNumber += 1;
                option2 = Float.parseFloat((String.valueOf(wholeNumber + 1) + String.valueOf(fraction)));
                option3 = Float.parseFloat(String.valueOf(wholeNumber + 1 + 1) + String.valueOf(fraction));

                // Prefixing "-" and parsing again gives negative options to match the negative
                // answer.
                option1 = Float.parseFloat("-" + option1);
                option2 = Float.parseFloat("-" + option2);
                option3 = Float.parseFloat("-" + option3);

            }else {

                int wholeNumber = Integer.parseInt(strAnswer.substring(0, strAnswer.indexOf(".")));
                float fraction = Float.parseFloat(strAnswer.substring(strAnswer.indexOf(".")));

                option1 = Float.parseFloat(String.valueOf(wholeNumber - 1) + String.valueOf(fraction));

                option2 = Float.parseFloat((String.valueOf(wholeNumber + 1) + String.valueOf(fraction)));
                option3 = Float.parseFloat(String.valueOf(wholeNumber + 1 + 1) + String.valueOf(fraction));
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

        float currentOption;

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
            currentOption = answer;

            String strAnswer = String.valueOf(currentOption);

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
}

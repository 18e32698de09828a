/*
 * Generates multiple-choice arithmetic drills. Each create method draws two random operands and an
 * operator, computes the correct result, and makes three wrong options by editing the digits of
 * that result's decimal string, so each option differs from the answer only in a leading digit or
 * a tenth. The methods share the random source, the Resources used to look up operator signs, and
 * operatorSign, which each call overwrites before reading it. Every method catches
 * IllegalArgumentException around its work and returns a Problem whose fields hold all values as
 * strings.
 */
package app.arithmetic;

import android.content.res.Resources;

import com.branovex.practico.R;
import java.util.Random;

public class ProblemGenerator {
    /**
     * Must be set by the caller before any create method runs, since every method calls getString
     * on it without a check, and a NullPointerException is not caught by the
     * IllegalArgumentException handlers.
     */
    public Resources resources;
    public Random random = new Random();
    /**
     * Holds the sign of the most recent problem: each create method overwrites it, passes it to
     * Problem, and the decimal method also reads it back to choose how wrong answers are built.
     */
    public String operatorSign = "";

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
            operand1 = 15 + (float) (random.nextFloat() * 11);
            operand2 = 15 + (float) (random.nextFloat() * 11);

            operand1 = round(operand1, 1);
            operand2 = round(operand2, 1);

            if (randomOperator == 0) {
                proposedAnswer = operand1 * operand2;
                operatorSign = resources.getString(R.string.sign_multiplication);
            } else if(randomOperator == 1) {
                proposedAnswer = operand1 / operand2;
                operatorSign = resources.getString(R.string.sign_division);
            }

            proposedAnswer = round(proposedAnswer, 2);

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
                String randomWrongAnswer1Str = String.valueOf(complementFirstNumber);
                randomWrongAnswer1 = Float.parseFloat(randomWrongAnswer1Str);

                complementFirstNumber = firstNumber + secondNumber;
                complementFirstNumber = complementFirstNumber + 0.1;
                String randomWrongAnswer2Str = String.valueOf(complementFirstNumber);
                randomWrongAnswer2 = Float.parseFloat(randomWrongAnswer2Str);

                complementFirstNumber = firstNumber + secondNumber;
                complementFirstNumber = complementFirstNumber + 0.2;
                String randomWrongAnswer3Str = String.valueOf(complementFirstNumber);
                randomWrongAnswer3 = Float.parseFloat(randomWrongAnswer3Str);

                randomWrongAnswer1 = round(randomWrongAnswer1, 2);
                randomWrongAnswer2 = round(randomWrongAnswer2, 2);
                randomWrongAnswer3 = round(randomWrongAnswer3, 2);
            } else {
                // Operands of at least 15 give a product of at least 225, so its string has a
                // three-digit integer part. The first two characters become an int and the rest,
                // from the units digit on, a float. Only the leading two digits change: 313.65
                // splits into 31 and 3.65, giving 303.65, 323.65 and 333.65, which is the answer
                // minus 10, plus 10 and plus 20.
                if (stringProposedAnswer.length() >= 4) {
                    int firstNumberOfDecimal = Integer.parseInt(stringProposedAnswer.substring(decimalProposedAnswerIndex, decimalProposedAnswerIndex + 2));
                    float secondNumberOfDecimal = Float.parseFloat(stringProposedAnswer.substring(decimalProposedAnswerIndex + 2));

                    String randomWrongAnswer1Str = ((firstNumberOfDecimal - 1) + String.valueOf(secondNumberOfDecimal));
                    randomWrongAnswer1 = Float.parseFloat(randomWrongAnswer1Str);

                    randomWrongAnswer2 = Float.parseFloat((firstNumberOfDecimal + 1) + String.valueOf(secondNumberOfDecimal));

                    randomWrongAnswer3 = Float.parseFloat((firstNumberOfDecimal + 2) + String.valueOf(secondNumberOfDecimal));

                } else if (stringProposedAnswer.length() == 3) {
                    int firstNumber = Integer.parseInt(stringProposedAnswer.substring(0, 1));
                    int secondNumber = Integer.parseInt(stringProposedAnswer.substring(1, 2));
                    float thirdNumber = Float.parseFloat(stringProposedAnswer.substring(stringProposedAnswer.length() - 1));

                    if (secondNumber >= 9) {
                        String randomWrongAnswer1Str = firstNumber + "" + (secondNumber - 1) + "" + thirdNumber;
                        randomWrongAnswer1 = Float.parseFloat(String.valueOf(randomWrongAnswer1Str));

                        randomWrongAnswer2 = Float.parseFloat(firstNumber + "" + (secondNumber - 2) + "" + thirdNumber);

                        randomWrongAnswer3 = Float.parseFloat(firstNumber + "" + (secondNumber - 3) + "" + thirdNumber);
                    } else {
                        String randomWrongAnswer1Str = firstNumber + "" + (secondNumber - 1) + "" + thirdNumber;
                        randomWrongAnswer1 = Float.parseFloat(String.valueOf(randomWrongAnswer1Str));

                        randomWrongAnswer2 = Float.parseFloat(firstNumber + "" + (secondNumber + 1) + "" + thirdNumber);

                        randomWrongAnswer3 = Float.parseFloat(firstNumber + "" + (secondNumber + 2) + "" + thirdNumber);
                    }

                } else if (stringProposedAnswer.length() == 2) {
                    int firstNumber = Integer.parseInt(stringProposedAnswer.substring(0, 1));

                    float secondNumber = Float.parseFloat(stringProposedAnswer.substring(stringProposedAnswer.length() - 1));

                    String randomWrongAnswer1Str = (firstNumber - 1) + "" + secondNumber;
                    randomWrongAnswer1 = Float.parseFloat(String.valueOf(randomWrongAnswer1Str));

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
                    int[] swapped = swap(operand1, operand2);
                    operand1 = swapped[0];
                    operand2 = swapped[1];
                }
                proposedAnswer = operand1 - operand2;
                operatorSign = resources.getString(R.string.sign_minus);
            }

            // A one-digit answer, possible only as a difference, matches neither length branch
            // below, so its three options keep their initial 0.
            String stringProposedAnswer = String.valueOf(proposedAnswer);

            // For a three-digit sum (100 to 198), the first two digits are shifted by -1, +1 and
            // +2 and the last digit is reattached, which moves the answer by -10, +10 and +20. For
            // 153, the parts 15 and 3 give 143, 163 and 173.
            if (stringProposedAnswer.length() == 3) {
                int firstNumberOfThreeDigit = Integer.parseInt(stringProposedAnswer.substring(0, 2));
                int secondNumberOfThreeDigit = Integer.parseInt(stringProposedAnswer.substring(2));

                String randomWrongAnswer1Str = ((firstNumberOfThreeDigit - 1) + String.valueOf(secondNumberOfThreeDigit));
                randomWrongAnswer1 = Integer.parseInt(String.valueOf(randomWrongAnswer1Str));

                randomWrongAnswer2 = Integer.parseInt((firstNumberOfThreeDigit + 1) + String.valueOf(secondNumberOfThreeDigit));

                randomWrongAnswer3 = Integer.parseInt((firstNumberOfThreeDigit + 2) + String.valueOf(secondNumberOfThreeDigit));

            } else if (stringProposedAnswer.length() == 2) {
                int firstNumber = Integer.parseInt(stringProposedAnswer.substring(0, 1));
                int secondNumber = Integer.parseInt(stringProposedAnswer.substring(1));

                // A tens digit of 2 or more is shifted by -1, +1 and +2, so 47 gives 37, 57 and
                // 67. A tens digit of 1 is shifted by +1, +2 and +3 instead, so 15 gives 25, 35
                // and 45. This keeps every option two digits long and different from the answer.
                if (firstNumber >= 2) {
                    String randomWrongAnswer1Str = (firstNumber - 1) + "" + secondNumber;
                    randomWrongAnswer1 = Integer.parseInt(String.valueOf(randomWrongAnswer1Str));

                    randomWrongAnswer2 = Integer.parseInt((firstNumber + 1) + "" + secondNumber);

                    randomWrongAnswer3 = Integer.parseInt((firstNumber + 2) + "" + secondNumber);
                } else if (firstNumber < 2) {
                    String randomWrongAnswer1Str = (firstNumber + 1) + "" + secondNumber;
                    randomWrongAnswer1 = Integer.parseInt(String.valueOf(randomWrongAnswer1Str));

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
    public Problem createIntegerProblemWithNegatives() {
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

            String stringProposedAnswer = String.valueOf(proposedAnswer);

            // String.valueOf of a negative int starts with '-', which this test detects. Since
            // differences are no lower than -74, the unsigned part is at most two digits.
            if (stringProposedAnswer.contains("-")) {
                // Wrong answers are built from the digits without the sign and negated afterwards
                String unsignedProposedAnswer = stringProposedAnswer.substring(1);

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

                // Prefixing "-" negates each positive option. For a one-digit negative answer such
                // as -5, no branch assigned the options, so they are still 0 and "-0" parses back
                // to 0.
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

    /**
     * Holds one problem ready for display, with every value as a string. As a non-static inner
     * class it needs an enclosing ProblemGenerator, which the create methods supply. The correct
     * answer has its own field, and option1 to option3 hold the wrong answers in the fixed order
     * they were built.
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
         * All seven arguments share one type parameter, so numbers and the String sign can be
         * passed together. String.valueOf on the boxed numbers gives text such as "153" or
         * "313.65". The operator is cast back to String, so anything else passed there throws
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

}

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
package app.arithmetic;
import android.content.res.Resources;

import com.branovex.practico.R;
import java.util.Random;

public class ProblemGenerator {
    /**
     * Holds the symbol of the most recently generated problem; each generate method overwrites it
     * and then passes it to Problem.
     */
    public String operatorSign = "";
    /**
     * Public and shared by all generators, so replacing it with a seeded Random makes the drawn
     * problems repeatable.
     */
    public Random random = new Random();
    /**
     * Must be set before any generate call; it is only read, to turn the sign string ids into
     * operator text.
     */
    public Resources resources;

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
     * An inner class, so creating one needs a ProblemGenerator instance; every field is stored as
     * text, with the answer kept apart from the three wrong options.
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
         * Each value goes through String.valueOf, so ints become "28" and floats "25.3"; operator
         * alone is cast, so it must be a String or the constructor throws ClassCastException.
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
        Problem problem = new Problem(answer, optionOne, optionTwo, optionThree, operand1, operand2, operatorSign);
        return problem;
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
        Problem problem = new Problem(answer, optionOne, optionTwo, optionThree, operand1, operand2, operatorSign);
        return problem;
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
        Problem problem = new Problem(answer, optionOne, optionTwo, optionThree, operand1, operand2, operatorSign);
        return problem;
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
        Problem problem = new Problem(answer, optionOne, optionTwo, optionThree, operand1, operand2, operatorSign);
        return problem;
    }
}

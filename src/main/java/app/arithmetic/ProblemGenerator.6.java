/*
 * Builds multiple-choice arithmetic questions. Each generator picks multiplication or division at
 * random, draws two operands in [25, 50), computes the answer as a float, and derives three wrong
 * options by reading that answer back as text and shifting its digits. The operator text comes
 * through the shared resources field, which must be set before either generator runs. The result
 * is stored in the shared operatorSign field, which later steps of the same call compare against
 * the division string to choose how the options are built. Each result is returned as a Problem
 * whose fields are all strings.
 */
package app.arithmetic;
import android.content.res.Resources;

import com.branovex.practico.R;
import java.util.Random;

public class ProblemGenerator {
    /**
     * Must be assigned before calling a generator, because both generators read the operator
     * strings through it on their first steps.
     */
    public Resources resources;
    /**
     * Overwritten by every generator call, so it holds only the operator of the most recent
     * problem.
     */
    public String operatorSign = "";

    public Random random = new Random();

    /**
     * A non-static inner class, so each instance is tied to the ProblemGenerator that creates it.
     */
    public class Problem {
        public String answer;
        public String option1, option2, option3;
        public String operand1, operand2;
        public String operator;

        /**
         * Numeric arguments become text through String.valueOf, so a float 625 is stored as
         * "625.0". The operator is cast instead, so it must be a String or the cast throws
         * ClassCastException.
         */
        public <T> Problem(
                T answer,
                T option1, T option2, T option3,
                T operand1, T operand2, T operator
        ) {
            this.answer = String.valueOf(answer);
            this.option1 = String.valueOf(option1);
            this.option2 = String.valueOf(option2);
            this.option3 = String.valueOf(option3);
            this.operand1 = String.valueOf(operand1);
            this.operand2 = String.valueOf(operand2);
            this.operator = (String) operator;
        }
    }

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
                float signAnswerFractionPart = Float.parseFloat(correctAnswerSignString
                        .substring(correctAnswerSignString.indexOf(".")));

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
                            .valueOf(signAnswerWholePart2));
                    option2 = Integer.parseInt(String.valueOf(signAnswerWholePart + 1) + String
                            .valueOf(signAnswerWholePart2));
                    option3 = Integer.parseInt(String.valueOf(signAnswerWholePart + 2) + String
                            .valueOf(signAnswerWholePart2));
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
                                .valueOf(signAnswerWholePart2));
                        option2 = Integer.parseInt(String.valueOf(signAnswerWholePart + 1) + String
                                .valueOf(signAnswerWholePart2));
                        option3 = Integer.parseInt(String.valueOf(signAnswerWholePart + 2) + String
                                .valueOf(signAnswerWholePart2));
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

            // Unlike the signed version, this answer is not rounded, so the text can carry many
            // decimals, such as "1.2345679". Despite its name, the variable also holds the product
            // text.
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
}

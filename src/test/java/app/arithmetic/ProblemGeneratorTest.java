/*
 * Checks ProblemGenerator's Clock Crush generators by running each level's method many times on
 * one generator whose random field is seeded with 7, so a failing draw repeats on every run. The
 * first test recomputes each answer from its operands and operator, and requires three options
 * that differ from the answer and from each other. The second looks at where the options lie for
 * levels that mix in division or products. Both tests build a failure message from the whole
 * problem, so the draw that broke is shown.
 */
package app.arithmetic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import com.branovex.practico.R;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProblemGeneratorTest {

    /** Clock Crush level n draws from LEVELS[n]; levels 2 to 5 are built inside ClockCrushActivity. */
    private static final Level[] LEVELS = {null,
                ProblemGenerator::createIntegerProblem, null, null, null, null,
                ProblemGenerator::generateAdditionProblem, ProblemGenerator::generateSignedProblem,
                ProblemGenerator::generateDecimalProblem, ProblemGenerator::generateMultiplicationProblem,
                ProblemGenerator::createRatioProblem, ProblemGenerator::createSignedProblem,
                ProblemGenerator::createDecimalProblem, ProblemGenerator::createLargeProblem,
                ProblemGenerator::createAdditionQuestion, ProblemGenerator::createSignedQuestion,
                ProblemGenerator::createDecimalQuestion, ProblemGenerator::createMultiplicationQuestion,
                ProblemGenerator::createIntegerQuestion, ProblemGenerator::createDecimalProblem2,
                ProblemGenerator::createIntegerProblem2, ProblemGenerator::createSignedProblem2,
                ProblemGenerator::buildIntegerProblem, ProblemGenerator::buildDecimalProblem,
                ProblemGenerator::buildMultiplyDivideProblem, ProblemGenerator::createSignedQuestion2,
                ProblemGenerator::createQuestion2, ProblemGenerator::generateIntegerProblem,
                ProblemGenerator::generateFloatProblem, ProblemGenerator::generateProductProblem,
                ProblemGenerator::createLevelThirtyProblem};

    /**
     * Every LEVELS entry fits this shape: given the shared generator, it returns one problem, so
     * the tests can index generators by level number.
     */
    private interface Level {
        ProblemGenerator.Problem apply(ProblemGenerator generator);
    }

    @Test
    public void eachLevelGivesTheTrueAnswerAndThreeOtherOptions() {
        ProblemGenerator generator = new ProblemGenerator(RuntimeEnvironment.getApplication());
        generator.random = new Random(7);
        Resources res = generator.resources;
        // Level 0 and the null entries have no generator here and are skipped; every other index
        // is drawn 500 times.
        for (int level = 1; level < LEVELS.length; level++) {
            if (LEVELS[level] == null) {
                continue;
            }
            for (int round = 0; round < 500; round++) {
                ProblemGenerator.Problem p = LEVELS[level].apply(generator);
                String seen = "level " + level + ": " + p.operand1 + " " + p.operator + " " + p.operand2
                        + " = " + p.answer + " [" + p.option1 + ", " + p.option2 + ", " + p.option3 + "]";
                double a = Double.parseDouble(p.operand1);
                double b = Double.parseDouble(p.operand2);
                // The operator is matched against the app's sign strings rather than literals. An
                // operator that matches none of them gives NaN, which the assertion below never
                // accepts.
                double expected = p.operator.equals(res.getString(R.string.sign_plus)) ? a + b
                        : p.operator.equals(res.getString(R.string.sign_minus)) ? a - b
                        : p.operator.equals(res.getString(R.string.sign_multiplication)) ? a * b
                        : p.operator.equals(res.getString(R.string.sign_division)) ? a / b
                        : Double.NaN;
                // The tolerance allows a two-place rounding error plus a tiny relative slack: for
                // 7 / 3, the expected 2.3333… against an answer of 2.33 is off by 0.0033, inside
                // 0.00501.
                double answer = Double.parseDouble(p.answer);
                // division answers are rounded to two places
                assertEquals(seen, expected, answer, 0.00501 + Math.abs(expected) * 1e-6);
                double[] options = {Double.parseDouble(p.option1), Double.parseDouble(p.option2),
                        Double.parseDouble(p.option3)};
                for (int i = 0; i < 3; i++) {
                    // A delta of 0.0 fails only on exactly equal values, so the answer appears
                    // once among the four choices and no option repeats.
                    assertNotEquals(seen, answer, options[i], 0.0);
                    for (int j = i + 1; j < 3; j++) {
                        assertNotEquals(seen, options[i], options[j], 0.0);
                    }
                }
            }
        }
    }

    @Test
    public void optionsLieAroundSignedQuotientsAndKeepTheProductsFraction() {
        ProblemGenerator generator = new ProblemGenerator(RuntimeEnvironment.getApplication());
        generator.random = new Random(7);
        String division = generator.resources.getString(R.string.sign_division);
        String times = generator.resources.getString(R.string.sign_multiplication);
        // Only these levels are revisited, and for each problem the operator decides which
        // placement rule applies.
        for (int level : new int[] {11, 12, 17, 18, 25, 30}) {
            for (int round = 0; round < 500; round++) {
                ProblemGenerator.Problem p = LEVELS[level].apply(generator);
                String seen = "level " + level + ": " + p.operand1 + " " + p.operator + " " + p.operand2
                        + " = " + p.answer + " [" + p.option1 + ", " + p.option2 + ", " + p.option3 + "]";
                double answer = Double.parseDouble(p.answer);
                double[] options = {Double.parseDouble(p.option1), Double.parseDouble(p.option2),
                        Double.parseDouble(p.option3)};
                if (p.operator.equals(division)) {
                    // a quotient, negative ones too, lies between its options
                    assertTrue(seen, Math.min(options[0], Math.min(options[1], options[2])) < answer
                            && answer < Math.max(options[0], Math.max(options[1], options[2])));
                } else if (level == 12 || level == 17 || level == 30 && p.operator.equals(times)) {
                    // a product's options keep its fraction and lie within 300 of it
                    for (double option : options) {
                        // The gap must be a whole number within 300. An answer of 12.75 with
                        // option 15.75 gives a gap of 3.0 and passes, while an option of 13.5
                        // gives 0.75 and fails.
                        double off = Math.abs(option - answer);
                        assertTrue(seen, off <= 300 && Math.abs(off - Math.rint(off)) < 0.001);
                    }
                }
            }
        }
    }
}

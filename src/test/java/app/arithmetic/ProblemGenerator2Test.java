package app.arithmetic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import java.util.Random;

import net.objecthunter.exp4j.ExpressionBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProblemGenerator2Test {

    @Test(timeout = 120000)
    public void levelsTenToTwelveHideTermsThatGiveTheAnswer() {
        ProblemGenerator2 generator = new ProblemGenerator2(RuntimeEnvironment.getApplication());
        generator.random = new Random(3);
        for (int level = 10; level <= 12; level++) {
            for (int round = 0; round < 3000; round++) {
                ProblemGenerator2.Problem p = level == 10 ? generator.generateEasyProblem()
                        : level == 11 ? generator.generateHardProblem() : generator.generateThreeTermProblem();
                if (p == null) {
                    continue; // the activity asks again
                }
                StringBuilder expression = new StringBuilder();
                int missing = 0;
                for (ProblemGenerator2.Problem.Term term : p.items) {
                    expression.append(term.value.replace("\u00D7", "*").replace("\u00F7", "/"));
                    missing += term.kind.startsWith("missing") ? 1 : 0;
                }
                String seen = "level " + level + ": " + expression + " = " + p.answer;
                assertTrue(seen, missing >= 1);
                assertEquals(seen, new ExpressionBuilder(expression.toString()).build().evaluate(),
                        Double.parseDouble(p.answer), 1e-9);
            }
        }
    }

    /** Draws the given values first, then seeded ones; an endless redraw loop fails instead of hanging. */
    private static Random scripted(final int... first) {
        return new Random(1) {
            int calls;

            @Override
            public int nextInt(int bound) {
                assertTrue("endless redraw loop", ++calls < 100000);
                return calls <= first.length ? first[calls - 1] : super.nextInt(bound);
            }
        };
    }

    @Test
    public void threeTermRedrawLoopsEnd() {
        ProblemGenerator2 generator = new ProblemGenerator2(RuntimeEnvironment.getApplication());
        // Draws: a, b, c, d (each one below its value), the operator indices (0 +, 1 -, 2 *, 3 /),
        // then the branch's own draws.
        // -,*,- with a = 1: no b*c is below 1 unless a is redrawn too.
        generator.random = scripted(0, 4, 4, 4, 1, 2, 1);
        assertNotNull(generator.generateThreeTermProblem());
        // -,-,* with b equal to a: a - b is 0 and c*d can never reach it.
        generator.random = scripted(4, 4, 4, 4, 1, 1, 2);
        assertNotNull(generator.generateThreeTermProblem());
        // /,*,* with b = 10 and a = 50: were *,/,*'s set-up to run here too, it would draw c = 1
        // and b = 250, and b/c*a*d would stay above 200.
        generator.random = scripted(4, 4, 0, 0, 3, 2, 2, 9, 4, 0, 4);
        assertNotNull(generator.generateThreeTermProblem());
    }
}

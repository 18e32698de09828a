package app.arithmetic;

import static org.junit.Assert.assertEquals;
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
}

package app.util;

import app.arithmetic.ProblemGenerator2;

import java.util.List;
import java.util.Random;

/*
 * Small helpers shared by the puzzle builders: random multiples, puzzle terms and the texts
 * handed to the score dialog.
 */
public final class ProblemUtils {

    /**
     * Returns base times a whole number drawn from minFactor to maxFactor, so the result divides
     * by base exactly; with a negative base the result is negative too.
     */
    public static int randomMultiple(Random random, int maxFactor, int minFactor, int base) {
        return base * (minFactor + random.nextInt(maxFactor - minFactor + 1));
    }

    public static void addTerm(String kind, String value, List<ProblemGenerator2.Problem.Term> items) {
        items.add(new ProblemGenerator2.Problem.Term(kind, value));
    }

    /** Appends value and suffix to builder and returns its text, e.g. 42 and "s" give "42s". */
    public static String formatWithSuffix(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** The resource name of a numbered view, e.g. "btn_" and 3 give "btn_3". */
    public static String indexedName(String prefix, int index) {
        return prefix + index;
    }
}

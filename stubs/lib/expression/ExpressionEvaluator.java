// Stand-in for exp4j's ExpressionBuilder (net.objecthunter:exp4j) under the renamed package lib.expression: hands on to exp4j.
package lib.expression;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

public class ExpressionEvaluator {

    private final ExpressionBuilder builder;

    public ExpressionEvaluator(String expression) {
        builder = new ExpressionBuilder(expression);
    }

    /** build(); the Expression's evaluate() gives the value. */
    public Expression parse() {
        return builder.build();
    }
}

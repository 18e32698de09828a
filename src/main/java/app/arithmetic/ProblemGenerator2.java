/*
 * Builds random fill-in-the-blank arithmetic problems: two-operator problems at an easy and a hard
 * range, and three-operator problems, each returned as a Problem whose Term list alternates
 * numbers and operator signs. Each generator draws operands and operators from the shared Random,
 * then runs the one adjustment block that matches the chosen operator combination to redraw some
 * operands, taking dividend and divisor pairs from ProblemUtils.randomMultiple and capping
 * subtracted terms by what comes before them. The expression string uses ASCII + - * / and goes to
 * ExpressionEvaluator, whose value becomes the answer text. Any exception during evaluation makes
 * the generator return null. Only after evaluation are * and / replaced by the × and ÷ display
 * signs, and one to three terms are relabelled as missing.
 */
package app.arithmetic;

import android.content.Context;

import app.util.ProblemUtils;
import lib.expression.ExpressionEvaluator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Holds one Random and three independent generate methods; no generator reads or writes any other
 * state, so they can be called in any order and any number of times.
 */
public class ProblemGenerator2 {
    /**
     * Every draw in all three generators comes from this one instance, so successive calls
     * continue a single sequence; being public and non-final, it can be replaced, for example with
     * a seeded Random to reproduce a run of problems.
     */
    public Random random;

    /**
     * The no-argument Random constructor picks its own seed, so two generator instances produce
     * different problem sequences; the Context is not stored in any field.
     */
    public ProblemGenerator2(Context context) {
        this.random = new Random();
        context.getResources();
    }

    // Metode untuk swap nilai
    public final int[] swap(int a, int b) {
        // Java passes ints by value, so the pair comes back as a new two-element array with b at
        // index 0 and a at index 1, e.g. swap(3, 8) gives {8, 3}.
        return new int[]{b, a};
    }

    /**
     * Operands start in 1..50 and each operator is picked uniformly from four, giving 16
     * combinations; every if-block below tests a different pair, so at most one of them runs. Only
     * +,+ has no block and keeps the first draws, giving results from 3 to 150. The problem has
     * five Terms and one or two of them are marked missing.
     */
    public Problem generateEasyProblem() {
        // Index order matters: 0 is +, 1 is -, 2 is *, 3 is /, and every combination test below
        // refers to these positions.
        String[] operators = {"+", "-", "*", "/"};
        // Same positions as operators, holding the display forms; only positions 2 and 3 are ever
        // copied over, turning * into × and / into ÷ for display.
        String[] setoperators = {"+", "-", "\u00D7", "\u00F7"};
        int a = random.nextInt(50) + 1;
        int b = random.nextInt(50) + 1;
        int c = random.nextInt(50) + 1;
        // Both indexes are drawn independently, so the same operator may appear twice.
        int index1 = random.nextInt(4);
        int index2 = random.nextInt(4);
        int result = 0;
        String operator1 = operators[index1];
        String operator2 = operators[index2];

        // For -,-, b = a - r with r in 1..a gives b in 0..a-1, and then c = diff - s with s in
        // 1..diff gives c in 0..diff-1, so a - b - c equals s and is at least 1. Example: a = 20
        // and r = 5 give b = 15 and diff = 5; s = 3 gives c = 2 and the result 3.
        if (operator1.equals(operators[1]) && operator2.equals(operators[1])) {
            a = random.nextInt(50) + 1;
            b = random.nextInt(a) + 1;
            b = a - b;
            int diff = a - b;
            c = random.nextInt(diff) + 1;
            c = diff - c;
        }
        // For /,/, c is redrawn from 1..a/b until it divides a/b, so the second division is also
        // whole; if a/b is 10, c ends as 1, 2, 5 or 10. c = 1 always divides, so the loop can stop
        // on any draw. nextInt(maxfac1) needs a/b to be at least 1.
        if (operator1.equals(operators[3]) && operator2.equals(operators[3])) {
            b = random.nextInt(15) + 1;
            // The divisor b is fixed first and passed to randomMultiple, and the code after this
            // line uses the integer quotient a / b.
            a = ProblemUtils.randomMultiple(random, 10, 1, b);
            int maxfac1 = a / b;
            c = random.nextInt(maxfac1) + 1;
            while ((a / b) % c != 0) {
                c = random.nextInt(maxfac1) + 1;
            }
        }
        // Only b and c are redrawn here; a keeps its 1..50 value from the first draw.
        if (operator1.equals(operators[0]) && operator2.equals(operators[3])) {
            c = random.nextInt(15) + 1;
            b = ProblemUtils.randomMultiple(random, 10, 1, c);
        }
        // Setting a to b / c plus 1..50 makes a exceed the quotient, so a - b / c is 1..50; e.g. b
        // / c = 5 gives a in 6..55.
        if (operator1.equals(operators[1]) && operator2.equals(operators[3])) {
            c = random.nextInt(15) + 1;
            b = ProblemUtils.randomMultiple(random, 10, 1, c);
            a = (b / c) + (random.nextInt(50) + 1);
        }
        // Only the divided pair is redrawn; c keeps its 1..50 draw.
        if (operator1.equals(operators[3]) && operator2.equals(operators[0])) {
            b = random.nextInt(15) + 1;
            a = ProblemUtils.randomMultiple(random, 10, 1, b);
        }
        //condition for 2 terms of dd or dm
        if (operator1.equals(operators[3]) && operator2.equals(operators[1])) {
            // c = a / b minus a draw from 1..a/b gives c in 0..a/b-1, so a / b - c is at least 1;
            // e.g. a / b = 8 and a draw of 3 give c = 4 and the result 4.
            b = random.nextInt(15) + 1;
            a = ProblemUtils.randomMultiple(random, 10, 1, b);
            c = (a / b) - (random.nextInt(((a / b))) + 1);
        }
        if (operator1.equals(operators[0]) && operator2.equals(operators[1])) {
            // a is redrawn while b keeps its first value, and c is then drawn from 1..a+b so the
            // subtraction leaves at least 0; e.g. a = 12 and b = 30 give c in 1..42.
            a = random.nextInt(50) + 1;
            // Pastikan informasi yang diberikan masuk akal
            c = random.nextInt((a + b)) + 1;
        }
        // Menangani kasus yang menghasilkan nilai negatif
        if (operator1.equals(operators[1]) && operator2.equals(operators[0])) {
            // b from 1..a makes a - b at least 0 before c is added, so the result is at least 1.
            b = random.nextInt(a) + 1;
        }
        // Operations for same kind (Multiplication)
        if (operator1.equals(operators[2]) && operator2.equals(operators[2])) {
            // All three factors are drawn from 1..10, so the product stays between 1 and 1000.
            a = random.nextInt(10) + 1;
            b = random.nextInt(10) + 1;
            c = random.nextInt(10) + 1;
        }
        // Operations for different kind (Multiplication First)
        if (operator1.equals(operators[2]) && operator2.equals(operators[0])) {
            // a is 1..15 and b is 1..10, so the product is at most 150; c keeps its 1..50 draw.
            a = random.nextInt(15) + 1;
            b = random.nextInt(10) + 1;
        }
        // c is drawn from 1..a*b, so a * b - c is at least 0; e.g. a = 6 and b = 4 give c in
        // 1..24.
        if (operator1.equals(operators[2]) && operator2.equals(operators[1])) {
            a = random.nextInt(15) + 1;
            b = random.nextInt(10) + 1;
            c = random.nextInt((a * b)) + 1;
        }
        // Here b is 1..15 and c is 1..10, and a keeps its 1..50 draw for the addition.
        if (operator1.equals(operators[0]) && operator2.equals(operators[2])) {
            b = random.nextInt(15) + 1;
            c = random.nextInt(10) + 1;
        }
        // a is set to the product plus 1..50, so a - b * c lands in 1..50; e.g. b = 7 and c = 4
        // give a in 29..78.
        if (operator1.equals(operators[1]) && operator2.equals(operators[2])) {
            b = random.nextInt(15) + 1;
            c = random.nextInt(10) + 1;
            a = (b * c) + (random.nextInt(50) + 1);
        }
        // Operations for multiplication with divsion
        if (operator1.equals(operators[2]) && operator2.equals(operators[3])) {
            // a is drawn from 1..b/c, so the whole value a * b / c is computed from a quotient no
            // bigger than the one it multiplies.
            c = random.nextInt(15) + 1;
            b = ProblemUtils.randomMultiple(random, 10, 1, c);
            a = random.nextInt((b / c)) + 1;
        }
        // Operations for division with multiplication
        if (operator1.equals(operators[3]) && operator2.equals(operators[2])) {
            // c is drawn from 1..a/b, so with the quotient at least 1 the result stays in 1..(a/b)
            // squared.
            b = random.nextInt(15) + 1;
            a = ProblemUtils.randomMultiple(random, 10, 1, b);
            c = random.nextInt((a / b)) + 1;
        }
        // The string uses ASCII operators with no spaces, e.g. "20-15-2", and any exception thrown
        // while building, parsing or evaluating it ends the method with null, so callers must
        // handle a null Problem.
        ExpressionEvaluator evaluator;
        try {
            String exp = a + operator1 + b + operator2 + c;
            evaluator = new ExpressionEvaluator(exp);
            result = (int) evaluator.parse().evaluate();
        } catch (Exception e) {
            // Handla kesalahan jika ada masalah dengan evaluasi ekspresi
            e.printStackTrace();
            return null; // Return null atau lakukan penanganan kesalahan lainnya
        }
        // Variation of process to have random missing item
        // randomly choose the number of missing items (1 or 2 missing items)
        int counter = random.nextInt(2) + 1;
        // Operands are turned into text now, after every adjustment block has run, so the
        // displayed numbers match the evaluated expression.
        String a1 = String.valueOf(a);
        String b1 = String.valueOf(b);
        String c1 = String.valueOf(c);

        // These display swaps must follow the evaluation above; done earlier, the evaluator would
        // receive × or ÷ instead of * and /.
        if (operator1.equals(operators[2])) {
            operator1 = setoperators[2];
        }
        if (operator2.equals(operators[2])) {
            operator2 = setoperators[2];
        }
        if (operator1.equals(operators[3])) {
            operator1 = setoperators[3];
        }
        if (operator2.equals(operators[3])) {
            operator2 = setoperators[3];
        }
        // Terms are added in reading order, so indexes 0, 2 and 4 hold numbers and 1 and 3 hold
        // signs; the missing-item code below relies on that layout.
        Problem problem = new Problem();
        // Number kinds are "given num" while sign kinds carry a leading space as " given sign",
        // and only the exact sign string is matched when an item is relabelled.
        problem.getItems().add(new Problem.Term("given num", a1));
        problem.getItems().add(new Problem.Term(" given sign", operator1));

        problem.getItems().add(new Problem.Term("given num", b1));
        problem.getItems().add(new Problem.Term(" given sign", operator2));

        problem.getItems().add(new Problem.Term("given num", c1));

        // With one missing item, any of the five positions is equally likely; a sign position
        // becomes "missing sign" and any other becomes "missing num".
        if (counter == 1) {
            int indexm = random.nextInt(5);
            if (problem.getItems().get(indexm).kind.equals(" given sign")) {
                problem.getItems().get(indexm).kind = "missing sign";
            } else {
                problem.getItems().get(indexm).kind = "missing num";
            }
        } else if (counter == 2) {
            // The second index is redrawn until it differs from the first, so two distinct Terms
            // are always marked; e.g. indexes 2 and 3 hide b and the second sign.
            int index = random.nextInt(5);
            int secondIndex = random.nextInt(5);
            while (secondIndex == index) {
                secondIndex = random.nextInt(5);
            }
            if (problem.getItems().get(index).kind.equals(" given sign")) {
                problem.getItems().get(index).kind = "missing sign";
            } else {
                problem.getItems().get(index).kind = "missing num";
            }
            if (problem.getItems().get(secondIndex).kind.equals(" given sign")) {
                problem.getItems().get(secondIndex).kind = "missing sign";
            } else {
                problem.getItems().get(secondIndex).kind = "missing num";
            }
        }
        // The answer is the evaluated whole expression as text, never the value of the hidden
        // item, so a caller checking a hidden operand must work that out from the Terms.
        problem.setAnswer(String.valueOf(result));
        return problem;
    }

    /**
     * Follows the same steps as the easy generator with operands from 1..100 and divisors from
     * 1..20, but it has blocks for only 12 of the 16 operator pairs; +,+ and +,-, -,+ and -,- keep
     * their first draws, so with those, subtraction can give a negative answer such as 10 - 90 + 5
     * = -75.
     */
    @SuppressWarnings("deprecation")
    public Problem generateHardProblem() {
        String[] operators = {"+", "-", "*", "/"};
        String[] setoperators = {"+", "-", "\u00D7", "\u00F7"};
        int a = random.nextInt(100) + 1;
        int b = random.nextInt(100) + 1;
        int c = random.nextInt(100) + 1;
        int index1 = random.nextInt(4);
        int index2 = random.nextInt(4);
        int result = 0;
        String operator1 = operators[index1];
        String operator2 = operators[index2];

        // For /,/, c is redrawn until it divides a / b, just as in the easy case but with b in
        // 1..20.
        if (operator1.equals(operators[3]) && operator2.equals(operators[3])) {
            b = random.nextInt(20) + 1;
            a = ProblemUtils.randomMultiple(random, 10, 1, b);
            int maxfac1 = a / b;
            c = random.nextInt(maxfac1) + 1;
            while ((a / b) % c != 0) {
                c = random.nextInt(maxfac1) + 1;
            }
        }
        // b and c form the divided pair while a keeps its 1..100 draw.
        if (operator1.equals(operators[0]) && operator2.equals(operators[3])) {
            c = random.nextInt(20) + 1;
            b = ProblemUtils.randomMultiple(random, 10, 1, c);
        }
        // Only the divided pair is set, and a stays as first drawn from 1..100.
        if (operator1.equals(operators[1]) && operator2.equals(operators[3])) {
            c = random.nextInt(20) + 1;
            b = ProblemUtils.randomMultiple(random, 10, 1, c);
        }
        // Here b is 1..20 and a comes from randomMultiple with base b; c keeps its 1..100 draw.
        if (operator1.equals(operators[3]) && operator2.equals(operators[0])) {
            b = random.nextInt(20) + 1;
            a = ProblemUtils.randomMultiple(random, 10, 1, b);
        }
        //condition for 2 terms of dd or dm
        if (operator1.equals(operators[3]) && operator2.equals(operators[1])) {
            // Only a and b are redrawn, and c keeps its 1..100 draw.
            b = random.nextInt(20) + 1;
            a = ProblemUtils.randomMultiple(random, 10, 1, b);
        }
        // Operations for same kind (Multiplication)
        if (operator1.equals(operators[2]) && operator2.equals(operators[2])) {
            // Each factor is 1..10, so the product is at most 1000.
            a = random.nextInt(10) + 1;
            b = random.nextInt(10) + 1;
            c = random.nextInt(10) + 1;
        }
        // Operations for different kind (Multiplication First)
        if (operator1.equals(operators[2]) && operator2.equals(operators[0])) {
            // a is 1..20 and b is 1..10, so a * b is at most 200.
            a = random.nextInt(20) + 1;
            b = random.nextInt(10) + 1;
        }
        if (operator1.equals(operators[2]) && operator2.equals(operators[1])) {
            // a and b are bounded as in the *,+ case, while c keeps its 1..100 draw.
            a = random.nextInt(20) + 1;
            b = random.nextInt(10) + 1;
        }
        if (operator1.equals(operators[0]) && operator2.equals(operators[2])) {
            // b is 1..20 and c is 1..10, so the product added to a is at most 200.
            b = random.nextInt(20) + 1;
            c = random.nextInt(10) + 1;
        }
        if (operator1.equals(operators[1]) && operator2.equals(operators[2])) {
            // b * c is at most 200, while a keeps its 1..100 draw.
            b = random.nextInt(20) + 1;
            c = random.nextInt(10) + 1;
        }
        // Operations for multiplication with divsion
        if (operator1.equals(operators[2]) && operator2.equals(operators[3])) {
            // a is drawn from 1..b/c, with c in 1..20 as the divisor.
            c = random.nextInt(20) + 1;
            b = ProblemUtils.randomMultiple(random, 10, 1, c);
            a = random.nextInt((b / c)) + 1;
        }
        // Operations for division with multiplication
        if (operator1.equals(operators[3]) && operator2.equals(operators[2])) {
            // c is drawn from 1..a/b, which needs a / b to be at least 1.
            b = random.nextInt(20) + 1;
            a = ProblemUtils.randomMultiple(random, 10, 1, b);
            c = random.nextInt((a / b)) + 1;
        }
        // Any exception from building or evaluating the expression makes this method return null.
        ExpressionEvaluator evaluator;
        try {
            String exp = a + operator1 + b + operator2 + c;
            evaluator = new ExpressionEvaluator(exp);
            result = (int) evaluator.parse().evaluate();
        } catch (Exception e) {
            // Handla kesalahan jika ada masalah dengan evaluasi ekspresi
            e.printStackTrace();
            return null; // Return null atau lakukan penanganan kesalahan lainnya
        }
        // Variation of process to have random missing item
        // randomly choose the number of missing items (1 or 2 missing items)
        int counter = random.nextInt(2) + 1;
        // The strings are taken after all adjustments, so the displayed numbers match the
        // evaluated expression.
        String a1 = String.valueOf(a);
        String b1 = String.valueOf(b);
        String c1 = String.valueOf(c);
        // These swaps happen after evaluation, so the evaluator only ever sees * and /.
        if (operator1.equals(operators[2])) {
            operator1 = setoperators[2];
        }
        if (operator2.equals(operators[2])) {
            operator2 = setoperators[2];
        }
        if (operator1.equals(operators[3])) {
            operator1 = setoperators[3];
        }
        if (operator2.equals(operators[3])) {
            operator2 = setoperators[3];
        }

        // Layout is number, sign, number, sign, number at indexes 0 to 4, the same as in the easy
        // generator.
        Problem problem = new Problem();
        problem.getItems().add(new Problem.Term("given num", a1));
        problem.getItems().add(new Problem.Term(" given sign", operator1));

        problem.getItems().add(new Problem.Term("given num", b1));
        problem.getItems().add(new Problem.Term(" given sign", operator2));

        problem.getItems().add(new Problem.Term("given num", c1));

        // Index 1 or 3 becomes "missing sign"; indexes 0, 2 and 4 become "missing num".
        if (counter == 1) {
            int indexm = random.nextInt(5);
            if (problem.getItems().get(indexm).kind.equals(" given sign")) {
                problem.getItems().get(indexm).kind = "missing sign";
            } else {
                problem.getItems().get(indexm).kind = "missing num";
            }
        } else if (counter == 2) {
            // secondIndex is redrawn until it differs from index, so exactly two Terms are
            // relabelled.
            int index = random.nextInt(5);
            int secondIndex = random.nextInt(5);
            while (secondIndex == index) {
                secondIndex = random.nextInt(5);
            }
            if (problem.getItems().get(index).kind.equals(" given sign")) {
                problem.getItems().get(index).kind = "missing sign";
            } else {
                problem.getItems().get(index).kind = "missing num";
            }
            if (problem.getItems().get(secondIndex).kind.equals(" given sign")) {
                problem.getItems().get(secondIndex).kind = "missing sign";
            } else {
                problem.getItems().get(secondIndex).kind = "missing num";
            }
        }
        // The stored answer is the value of the whole expression, not of the hidden items.
        problem.setAnswer(String.valueOf(result));
        return problem;
    }

    //hard 3
    @SuppressWarnings("deprecation")
    public Problem generateThreeTermProblem() {
        // Four operands start in 1..50 and three operators are drawn independently, giving 64
        // triples; each if-block below tests a different triple, so at most one runs, and only
        // +,+,+ has none. The chosen block redraws operands so divisions use randomMultiple pairs
        // and subtracted parts are capped, then the seven-Term problem gets one to three missing
        // items.
        String exp;
        int result = 0;
        String[] operators = {"+", "-", "*", "/"};
        String[] setoperators = {"+", "-", "\u00D7", "\u00F7"};
        int a = random.nextInt(50) + 1;
        int b = random.nextInt(50) + 1;
        int c = random.nextInt(50) + 1;
        int d = random.nextInt(50) + 1;
        int index1 = random.nextInt(4);
        int index2 = random.nextInt(4);
        int index3 = random.nextInt(4);

        String operator1 = operators[index1];
        String operator2 = operators[index2];
        String operator3 = operators[index3];
        // +,+,-
        if (operator1.equals(operators[0]) && operator2.equals(operators[0]) && operator3.equals(operators[1])) {
            // For +,+,-, d is capped by a + b + c, so the result is at least 0; e.g. a + b + c =
            // 40 and d = 45 make d be redrawn from 1..40.
            int sumOfthreeTerms = a + b + c;
            if (d > sumOfthreeTerms) {
                d = random.nextInt(sumOfthreeTerms) + 1;
            }
        }
        // +,-,-
        if (operator1.equals(operators[0]) && operator2.equals(operators[1]) && operator3.equals(operators[1])) {
            // c is capped by a + b, then d by what remains; Random.nextInt needs a positive bound,
            // so a zero remainder sets d to 0 directly. Example: a = 10, b = 5 and c = 40 make c a
            // draw from 1..15, say 12, leaving 3, so d = 20 is redrawn from 1..3.
            int sumOfFirstTwoTerms = a + b;
            if (c > sumOfFirstTwoTerms) {
                c = random.nextInt(sumOfFirstTwoTerms) + 1;
            }
            // The variable now holds a + b - c, the running value left before d is subtracted.
            sumOfFirstTwoTerms = sumOfFirstTwoTerms - c;
            if (d > sumOfFirstTwoTerms) {
                if (sumOfFirstTwoTerms == 0) {
                    d = 0;
                } else {
                    d = random.nextInt(sumOfFirstTwoTerms) + 1;
                }
            }
        }
        //all is subtraction
        if (operator1.equals(operators[1]) && operator2.equals(operators[1]) && operator3.equals(operators[1])) {
            // Each step caps the next subtracted term by the running value, and a zero running
            // value forces the next term to 0 rather than calling nextInt(0). Example: a = 30, b =
            // 10, c = 25 leaves 20 - 25, so c is drawn from 1..20, say 15; the remainder is 5, so
            // d is at most 5.
            if (b > a) {
                b = random.nextInt(a) + 1;
            }
            int sumOfFirstTwoTerms = a - b;
            if (c > sumOfFirstTwoTerms) {
                if (sumOfFirstTwoTerms == 0) {
                    c = 0;
                } else {
                    c = random.nextInt(sumOfFirstTwoTerms) + 1;
                }
            }
            sumOfFirstTwoTerms = sumOfFirstTwoTerms - c;
            if (d > sumOfFirstTwoTerms) {
                if (sumOfFirstTwoTerms == 0) {
                    d = 0;
                } else {
                    d = random.nextInt(sumOfFirstTwoTerms) + 1;
                }
            }
        }
        // sub,sub,add , to adjust b values (should be less than a) so that result not negativ
        if (operator1.equals(operators[1]) && operator2.equals(operators[1]) && operator3.equals(operators[0])) {
            // Here d must be at least the remainder: when d is smaller, it is redrawn from
            // remainder..49. The remainder a - b - c is at most 49 because a is at most 50 and b
            // at least 1, so 50 minus it stays a positive bound; e.g. remainder 12 and d = 5 give
            // d in 12..49.
            if (b > a) {
                b = random.nextInt(a) + 1;
            }
            int sumOfFirstTwoTerms = a - b;
            if (c > sumOfFirstTwoTerms) {
                if (sumOfFirstTwoTerms == 0) {
                    c = 0;
                } else {
                    c = random.nextInt(sumOfFirstTwoTerms) + 1;
                }
            }
            sumOfFirstTwoTerms = sumOfFirstTwoTerms - c;
            if (d < sumOfFirstTwoTerms) {
                if (sumOfFirstTwoTerms == 0) {
                    d = 0;
                } else {
                    d = random.nextInt(50 - sumOfFirstTwoTerms) + sumOfFirstTwoTerms;
                }
            }
        }
        //- + +
        if (operator1.equals(operators[1]) && operator2.equals(operators[0]) && operator3.equals(operators[0])) {
            // b in 1..a keeps a - b at least 0, and the two additions can only raise it.
            if (b > a) {
                b = random.nextInt(a) + 1;
            }
        }
        //+,-,+
        if (operator1.equals(operators[0]) && operator2.equals(operators[1]) && operator3.equals(operators[0])) {
            // c is capped by a + b, so a + b - c is at least 0 before d is added.
            int sumOfFirstTwoTerms = a + b;
            if (c > sumOfFirstTwoTerms) {
                c = random.nextInt(sumOfFirstTwoTerms) + 1;
            }
        }
        //- + - merging both conditons of different kind
        if (operator1.equals(operators[1]) && operator2.equals(operators[0]) && operator3.equals(operators[1])) {
            // After b is capped by a, the running value a - b + c is at least 1 because c is, so
            // nextInt always gets a positive bound, and d from 1..that value keeps the result at
            // least 0.
            if (b > a) {
                b = random.nextInt(a) + 1;
            }
            int sumOfFirstTwoTerms = a - b + c;
            if (d > sumOfFirstTwoTerms) {
                d = random.nextInt(sumOfFirstTwoTerms) + 1;
            }
        }
        //all is multiplication
        if (operator1.equals(operators[2]) && operator2.equals(operators[2]) && operator3.equals(operators[2])) {
            // When the four-way product exceeds 200, a is kept and each later factor is drawn
            // below 10 minus the factor before it, with the bound floored to 1. Example: a = 7
            // gives b in 1..3; b = 2 gives c in 1..8; c = 5 gives d in 1..5. If a is 10 or more, b
            // becomes 1.
            if (a * b * c * d > 200) {
                int bound = 10 - a;
                if (bound <= 0) {
                    bound = 1;
                }
                b = random.nextInt(bound) + 1;
                bound = 10 - b;
                if (bound <= 0) {
                    bound = 1;
                }
                c = random.nextInt(bound) + 1;
                bound = 10 - c;
                if (bound <= 0) {
                    bound = 1;
                }
                d = random.nextInt(bound) + 1;
            }
        }
        // *,*,+
        if (operator1.equals(operators[2]) && operator2.equals(operators[2]) && operator3.equals(operators[0])) {
            // The same chained bounding as the four-factor case, applied to a, b and c only; d is
            // added and keeps its 1..50 draw.
            if (a * b * c > 200) {
                int bound = 10 - a;
                if (bound <= 0) {
                    bound = 1;
                }
                b = random.nextInt(bound) + 1;
                bound = 10 - b;
                if (bound <= 0) {
                    bound = 1;
                }
                c = random.nextInt(bound) + 1;
            }
        }
        // *,*,-
        if (operator1.equals(operators[2]) && operator2.equals(operators[2]) && operator3.equals(operators[1])) {
            // After the product is bounded, d is capped by it so the result stays at least 0; when
            // the product is 1, d is set to 0 and the answer is 1, which also keeps nextInt away
            // from a bound of 1 with d larger.
            if (a * b * c > 200) {
                int bound = 10 - a;
                if (bound <= 0) {
                    bound = 1;
                }
                b = random.nextInt(bound) + 1;
                bound = 10 - b;
                if (bound <= 0) {
                    bound = 1;
                }
                c = random.nextInt(bound) + 1;
            }
            int multi = a * b * c;
            if (d > multi) {
                d = random.nextInt(multi) + 1;
            }
            if (multi <= 1) {
                d = 0;
            }
        }
        // *,+,* dd and dm
        if (operator1.equals(operators[2]) && operator2.equals(operators[0]) && operator3.equals(operators[2])) {
            // Each product is redrawn as a pair until it is at most 100, so the sum is at most
            // 200; the pair 1, 1 always qualifies, so the loops can end.
            while (a * b > 100) {
                a = random.nextInt(50) + 1;
                b = random.nextInt(50) + 1;
            }
            while (c * d > 100) {
                c = random.nextInt(50) + 1;
                d = random.nextInt(50) + 1;
            }
        }
        // *,-,* subtraction
        if (operator1.equals(operators[2]) && operator2.equals(operators[1]) && operator3.equals(operators[2])) {
            // a and b are redrawn until a * b is at most 200, then c and d until c * d is at most
            // a * b, so the difference is at least 0; c = d = 1 always satisfies the second loop.
            while (true) {
                if (a * b > 200) {
                    a = random.nextInt(50) + 1;
                    b = random.nextInt(50) + 1;
                } else {
                    break;
                }
            }
            while (c * d > a * b) {
                c = random.nextInt(50) + 1;
                d = random.nextInt(50) + 1;
            }
        }
        // +,* ,* all these have multiplication of numbers<=200 so they will give result less than 100
        if (operator1.equals(operators[0]) && operator2.equals(operators[2]) && operator3.equals(operators[2])) {
            // a keeps its 1..50 draw and the three factors are each 1..10, so b * c * d is at most
            // 1000.
            b = random.nextInt(10) + 1;
            c = random.nextInt(10) + 1;
            d = random.nextInt(10) + 1;
        }
        // Operations for same kind (Multiplication) -,*,*
        if (operator1.equals(operators[1]) && operator2.equals(operators[2]) && operator3.equals(operators[2])) {
            // a is set to b * c * d plus 0..49, so the result is 0..49; e.g. b = 2, c = 3, d = 4
            // give a in 24..73.
            b = random.nextInt(10) + 1;
            c = random.nextInt(10) + 1;
            d = random.nextInt(10) + 1;
            a = (b * c * d) + (random.nextInt(50));
        }
        // *,+,+ dm so the multiplication of numbers will be smaller than 100
        if (operator1.equals(operators[2]) && operator2.equals(operators[0]) && operator3.equals(operators[0])) {
            // Only the product pair is redrawn, until a * b is at most 200; c and d keep their
            // 1..50 draws.
            while (a * b > 200) {
                a = random.nextInt(50) + 1;
                b = random.nextInt(50) + 1;
            }
        }
        // For *,+,-, a * b is capped at 200, and then d is capped by a * b + c, which is at least
        // 2, so the result stays at least 0.
        if (operator1.equals(operators[2]) && operator2.equals(operators[0]) && operator3.equals(operators[1])) {
            while (true) {
                if (a * b > 200) {
                    a = random.nextInt(50) + 1;
                    b = random.nextInt(50) + 1;
                } else {
                    break;
                }
            }
            int sumOfFirstTwoTerms = a * b + c;
            if (d > sumOfFirstTwoTerms) {
                if (sumOfFirstTwoTerms <= 0) {
                    sumOfFirstTwoTerms = 1;
                }
                d = random.nextInt(sumOfFirstTwoTerms) + 1;
            }
        }
        //Operations for different kind (parenthesis) *,-,+ so that the min range is 10, because multiplication than subtraction they are large number
        if (operator1.equals(operators[2]) && operator2.equals(operators[1]) && operator3.equals(operators[0])) {
            // a is 10..14 and b is 10..11, so a * b is 100..154; subtracting c of at most 50
            // leaves at least 50, e.g. 12 * 11 - 50 = 82, before d is added.
            a = random.nextInt(5) + 10;
            b = random.nextInt(2) + 10;
        }
        //dd and ms*,-,- using the above logic
        if (operator1.equals(operators[2]) && operator2.equals(operators[1]) && operator3.equals(operators[1])) {
            // The product is capped at 200, c is capped by the product, and d by product - c; that
            // bound is floored to 1 when it reaches 0, because nextInt needs a positive bound.
            while (true) {
                if (a * b > 200) {
                    a = random.nextInt(50) + 1;
                    b = random.nextInt(50) + 1;
                } else {
                    break;
                }
            }
            if (c > a * b) {
                c = random.nextInt(a * b) + 1;
            }
            int product = a * b;
            int sumOfFirstTwoTerms = product - c;
            if (d > sumOfFirstTwoTerms) {
                if (sumOfFirstTwoTerms <= 0) {
                    sumOfFirstTwoTerms = 1;
                }
                d = random.nextInt(sumOfFirstTwoTerms) + 1;
            }
        }
        // *,/,+
        if (operator1.equals(operators[2]) && operator2.equals(operators[3]) && operator3.equals(operators[0])) {
            // c is the divisor in 1..15 and b comes from randomMultiple with limit 4 and base c; a
            // multiplies the quotient.
            c = random.nextInt(15) + 1;
            b = ProblemUtils.randomMultiple(random, 4, 1, c);
            int product = a * b / c;
            while (product > 200) {
                a = random.nextInt(50) + 1;
            }
        }
        // *,/,-
        if (operator1.equals(operators[2]) && operator2.equals(operators[3]) && operator3.equals(operators[1])) {
            // c is 1..15 and b comes from randomMultiple with base c; d is then capped by the
            // product a * b / c, and a zero product sets d to 0 instead of calling nextInt(0).
            c = random.nextInt(15) + 1;
            b = ProblemUtils.randomMultiple(random, 4, 1, c);
            int product = a * b / c;
            while (product > 200) {
                a = random.nextInt(50) + 1;
            }
            if (product == 0) {
                d = 0;
            } else if (d > product) {
                d = random.nextInt(product) + 1;
            }
        }
        // *,+,/
        if (operator1.equals(operators[2]) && operator2.equals(operators[0]) && operator3.equals(operators[3])) {
            // The product pair is capped at 200, and the second division uses d in 1..15 with c
            // taken from randomMultiple on base d.
            while (a * b > 200) {
                a = random.nextInt(50) + 1;
                b = random.nextInt(50) + 1;
            }
            d = random.nextInt(15) + 1;
            c = ProblemUtils.randomMultiple(random, 4, 1, d);
        }
        // *,-,/
        if (operator1.equals(operators[2]) && operator2.equals(operators[1]) && operator3.equals(operators[3])) {
            // c and d are redrawn together until the integer quotient c / d is no larger than a *
            // b, so the subtraction leaves at least 0; e.g. a * b = 6 with c / d = 9 forces
            // another draw.
            while (a * b > 200) {
                a = random.nextInt(50) + 1;
                b = random.nextInt(50) + 1;
            }
            int product = a * b;
            d = random.nextInt(15) + 1;
            c = ProblemUtils.randomMultiple(random, 4, 1, d);
            int quotient = c / d;
            while (quotient > product) {
                d = random.nextInt(15) + 1;
                c = ProblemUtils.randomMultiple(random, 4, 1, d);
                quotient = c / d;
            }
        }
        // +,*,+
        if (operator1.equals(operators[0]) && operator2.equals(operators[2]) && operator3.equals(operators[0])) {
            // c alone is redrawn until a + b * c is at most 200; c = 1 gives at most 100, so the
            // loop can end.
            while (b * c + a > 200) {
                c = random.nextInt(50) + 1;
            }
        }
        // -,*,+
        if (operator1.equals(operators[1]) && operator2.equals(operators[2]) && operator3.equals(operators[0])) {
            // b and c are redrawn until their product is at most a; since a is at least 1, the
            // pair 1, 1 always ends the loop.
            while (b * c > a) {
                c = random.nextInt(50) + 1;
                b = random.nextInt(50) + 1;
            }
        }
        // +,*,-
        if (operator1.equals(operators[0]) && operator2.equals(operators[2]) && operator3.equals(operators[1])) {
            // After b * c is capped by a, d is capped by a + b * c, so the result is at least 0.
            while (b * c > a) {
                c = random.nextInt(50) + 1;
                b = random.nextInt(50) + 1;
            }
            int sum = b * c + a;
            if (d > sum) {
                if (sum <= 0) {
                    sum = 1;
                }
                d = random.nextInt(sum) + 1;
            }
        }
        // -,*,-
        if (operator1.equals(operators[1]) && operator2.equals(operators[2]) && operator3.equals(operators[1])) {
            // All three of a, b and c are redrawn until b * c is strictly less than a, so the
            // difference is at least 1 and d from 1..difference keeps the result at least 0.
            while (b * c >= a) {
                a = random.nextInt(50) + 1;
                b = random.nextInt(50) + 1;
                c = random.nextInt(50) + 1;
            }
            int difference = a - b * c;
            if (d > difference) {
                if (difference <= 0) {
                    difference = 1;
                }
                d = random.nextInt(difference) + 1;
            }
        }
        // /,*,+
        if (operator1.equals(operators[3]) && operator2.equals(operators[2]) && operator3.equals(operators[0])) {
            // b is the divisor in 1..15 and a comes from randomMultiple on base b; the quotient is
            // then multiplied by c.
            b = random.nextInt(15) + 1;
            a = ProblemUtils.randomMultiple(random, 4, 1, b);
            int product = a / b * c;
            while (product > 200) {
                c = random.nextInt(50) + 1;
            }
        }
        // /,*,-
        if (operator1.equals(operators[3]) && operator2.equals(operators[2]) && operator3.equals(operators[1])) {
            // b is 1..15 and a is built from it with randomMultiple; d is then drawn from
            // 1..a/b*c, the product it is subtracted from.
            b = random.nextInt(15) + 1;
            a = ProblemUtils.randomMultiple(random, 4, 1, b);
            int product = a / b * c;
            while (product > 200) {
                c = random.nextInt(50) + 1;
            }
            d = random.nextInt(product) + 1;
        }
        // +,+,*
        if (operator1.equals(operators[0]) && operator2.equals(operators[0]) && operator3.equals(operators[2])) {
            // c and b are redrawn until c * d is at most 200; d keeps its draw of at most 50, so c
            // = 1 always ends the loop.
            while (c * d > 200) {
                b = random.nextInt(50) + 1;
                c = random.nextInt(50) + 1;
            }
        }
        // +,-,*
        if (operator1.equals(operators[0]) && operator2.equals(operators[1]) && operator3.equals(operators[2])) {
            // b and c are redrawn until c * d is at most a + b, so a + b - c * d is at least 0; a
            // and d keep their first draws.
            while (c * d > a + b) {
                b = random.nextInt(50) + 1;
                c = random.nextInt(50) + 1;
            }
        }
        // -,+,*
        if (operator1.equals(operators[1]) && operator2.equals(operators[0]) && operator3.equals(operators[2])) {
            // b is capped by a first, then c and d are redrawn together until their product is at
            // most 200.
            if (b > a) {
                b = random.nextInt(a) + 1;
            }
            while (c * d > 200) {
                d = random.nextInt(50) + 1;
                c = random.nextInt(50) + 1;
            }
        }
        // -,-,*
        if (operator1.equals(operators[1]) && operator2.equals(operators[1]) && operator3.equals(operators[2])) {
            // nextInt(a) gives b in 0..a-1, so a - b is at least 1; c and d are then redrawn until
            // c * d fits within it. Example: a = 9 and b = 4 leave 5, so c * d ends at most 5,
            // such as 1 * 5 or 2 * 2.
            if (b >= a) {
                b = random.nextInt(a);
            }
            while (c * d > a - b) {
                c = random.nextInt(50) + 1;
                d = random.nextInt(50) + 1;
            }
        }
        // +,/,*
        if (operator1.equals(operators[0]) && operator2.equals(operators[3]) && operator3.equals(operators[2])) {
            // c is the divisor in 1..20 and b comes from randomMultiple on base c; the quotient is
            // multiplied by d.
            c = random.nextInt(15) + 1;
            b = ProblemUtils.randomMultiple(random, 4, 1, c);
            int product = b / c * d;
            while (product > 200) {
                d = random.nextInt(50) + 1;
            }
        }
        // -,/,*
        if (operator1.equals(operators[1]) && operator2.equals(operators[3]) && operator3.equals(operators[2])) {
            // c is 1..20 and b comes from randomMultiple on base c, giving the quotient that d
            // multiplies and that a must cover.
            c = random.nextInt(15) + 1;
            b = ProblemUtils.randomMultiple(random, 4, 1, c);
            int product = b / c * d;
            while (product > 200) {
                d = random.nextInt(50) + 1;
            }
            while (product > a) {
                a = random.nextInt(200) + 1;
            }
        }
        // /,+,*
        if (operator1.equals(operators[3]) && operator2.equals(operators[0]) && operator3.equals(operators[2])) {
            // The division pair uses b in 1..15, and c and d are redrawn together until their
            // product is at most 200.
            b = random.nextInt(15) + 1;
            a = ProblemUtils.randomMultiple(random, 4, 1, b);
            while (c * d > 200) {
                c = random.nextInt(50) + 1;
                d = random.nextInt(50) + 1;
            }
        }
        // /,-,*
        if (operator1.equals(operators[3]) && operator2.equals(operators[1]) && operator3.equals(operators[2])) {
            // c is drawn from 1..10 and d from 1..5 until c * d is at most a / b, so the
            // subtraction leaves at least 0; that loop needs a / b to be at least 1 to end.
            b = random.nextInt(15) + 1;
            a = ProblemUtils.randomMultiple(random, 4, 1, b);
            int quotient = a / b;
            while (c * d > quotient) {
                c = random.nextInt(10) + 1;
                d = random.nextInt(5) + 1;
            }
        }
        // +,*,/
        if (operator1.equals(operators[0]) && operator2.equals(operators[2]) && operator3.equals(operators[3])) {
            // d is 1..15 and c comes from randomMultiple on base d; b multiplies c before the
            // division.
            d = random.nextInt(15) + 1;
            c = ProblemUtils.randomMultiple(random, 4, 1, d);
            int product = b * c / d;
            while (product > 200) {
                b = random.nextInt(50) + 1;
            }
        }
        // -,*,/
        if (operator1.equals(operators[1]) && operator2.equals(operators[2]) && operator3.equals(operators[3])) {
            // d is 1..15 and c is built from it with randomMultiple; a is later compared with b *
            // c / d.
            d = random.nextInt(15) + 1;
            c = ProblemUtils.randomMultiple(random, 4, 1, d);
            int product = b * c / d;
            while (product > 200) {
                b = random.nextInt(50) + 1;
            }
            while (product > a) {
                a = random.nextInt(200) + 1;
            }
        }
        // *,*,/
        if (operator1.equals(operators[2]) && operator2.equals(operators[2]) && operator3.equals(operators[3])) {
            // Java evaluates a * b * c / d left to right, so the loop tests the product of three
            // factors divided by d and redraws a and b until it is at most 200.
            d = random.nextInt(10) + 1;
            c = ProblemUtils.randomMultiple(random, 5, 1, d);
            while (a * b * c / d > 200) {
                a = random.nextInt(50) + 1;
                b = random.nextInt(50) + 1;
            }
        }
        // /,*,/
        if (operator1.equals(operators[3]) && operator2.equals(operators[2]) && operator3.equals(operators[3])) {
            // Each division gets its own divisor in 1..10 and its own randomMultiple dividend,
            // with limit 10 for a and 5 for c.
            b = random.nextInt(10) + 1;
            a = ProblemUtils.randomMultiple(random, 10, 1, b);
            d = random.nextInt(10) + 1;
            c = ProblemUtils.randomMultiple(random, 5, 1, d);
        }
        // *,/,/
        if (operator1.equals(operators[2]) && operator2.equals(operators[3]) && operator3.equals(operators[3])) {
            // d is redrawn from 1..b/c until it divides b / c, so the second division is also
            // whole; e.g. b / c = 12 leaves d as 1, 2, 3, 4, 6 or 12.
            c = random.nextInt(10) + 1;
            b = ProblemUtils.randomMultiple(random, 5, 1, c);
            int quotient = b / c;
            d = random.nextInt(quotient) + 1;
            while (quotient % d != 0) {
                d = random.nextInt(quotient) + 1;
            }
        }
        // /,/,*
        if (operator1.equals(operators[3]) && operator2.equals(operators[3]) && operator3.equals(operators[2])) {
            // c is redrawn until it divides a / b, so (a / b) / c is whole before d multiplies it.
            b = random.nextInt(10) + 1;
            a = ProblemUtils.randomMultiple(random, 5, 1, b);
            int quotient = a / b;
            c = random.nextInt(quotient) + 1;
            while (quotient % c != 0) {
                c = random.nextInt(quotient) + 1;
            }
        }
        // /,*,*
        if (operator1.equals(operators[3]) && operator2.equals(operators[2]) && operator3.equals(operators[2])) {
            // a is built on divisor b with limit 5, and c and d are redrawn together until their
            // product is at most 200.
            b = random.nextInt(10) + 1;
            a = ProblemUtils.randomMultiple(random, 5, 1, b);
            while (c * d > 200) {
                c = random.nextInt(50) + 1;
                d = random.nextInt(50) + 1;
            }
        }
        // *,/,*
        if (operator1.equals(operators[2]) && operator2.equals(operators[3]) && operator3.equals(operators[2])) {
            // a and d are redrawn until (b / c) * a * d is at most 200, with b / c taken as an
            // integer quotient first.
            c = random.nextInt(10) + 1;
            b = ProblemUtils.randomMultiple(random, 5, 1, c);
            while (b / c * a * d > 200) {
                a = random.nextInt(50) + 1;
                d = random.nextInt(50) + 1;
            }
        }
        // /,/,/
        if (operator1.equals(operators[3]) && operator2.equals(operators[3]) && operator3.equals(operators[3])) {
            // The chain keeps every division whole: c divides a / b and d divides the quotient
            // left after c. Example: a / b = 12 and c = 3 leave 4, so d ends as 1, 2 or 4.
            b = random.nextInt(10) + 1;
            a = ProblemUtils.randomMultiple(random, 5, 1, b);
            int quotient = a / b;
            c = random.nextInt(quotient) + 1;
            while (quotient % c != 0) {
                c = random.nextInt(quotient) + 1;
            }
            int secondQuotient = quotient / c;
            d = random.nextInt(secondQuotient) + 1;
            while (secondQuotient % d != 0) {
                d = random.nextInt(secondQuotient) + 1;
            }
        }
        // /,/,+
        if (operator1.equals(operators[3]) && operator2.equals(operators[3]) && operator3.equals(operators[0])) {
            // As in /,/,/, c is redrawn until it divides a / b; d is then added and keeps its
            // 1..50 draw.
            b = random.nextInt(10) + 1;
            a = ProblemUtils.randomMultiple(random, 5, 1, b);
            int quotient = a / b;
            c = random.nextInt(quotient) + 1;
            while (quotient % c != 0) {
                c = random.nextInt(quotient) + 1;
            }
        }
        // /,/,-
        if (operator1.equals(operators[3]) && operator2.equals(operators[3]) && operator3.equals(operators[1])) {
            // c divides a / b, and d is drawn from 1..(a/b)/c, so the final subtraction leaves at
            // least 0; e.g. a / b = 12 and c = 4 give d in 1..3.
            b = random.nextInt(10) + 1;
            a = ProblemUtils.randomMultiple(random, 5, 1, b);
            int quotient = a / b;
            c = random.nextInt(quotient) + 1;
            while (quotient % c != 0) {
                c = random.nextInt(quotient) + 1;
            }
            int secondQuotient = quotient / c;
            d = random.nextInt(secondQuotient) + 1;
        }
        // +,/,/
        if (operator1.equals(operators[0]) && operator2.equals(operators[3]) && operator3.equals(operators[3])) {
            // d is redrawn until it divides b / c, and a is then added to the whole result.
            c = random.nextInt(10) + 1;
            b = ProblemUtils.randomMultiple(random, 5, 1, c);
            int quotient = b / c;
            d = random.nextInt(quotient) + 1;
            while (quotient % d != 0) {
                d = random.nextInt(quotient) + 1;
            }
        }
        // -,/,/
        if (operator1.equals(operators[1]) && operator2.equals(operators[3]) && operator3.equals(operators[3])) {
            // After d divides b / c, a is redrawn until it is at least (b / c) / d, so a minus
            // that quotient is at least 0; e.g. a quotient of 6 with a = 4 forces a new a.
            c = random.nextInt(10) + 1;
            b = ProblemUtils.randomMultiple(random, 5, 1, c);
            int quotient = b / c;
            d = random.nextInt(quotient) + 1;
            while (quotient % d != 0) {
                d = random.nextInt(quotient) + 1;
            }
            int secondQuotient = quotient / d;
            while (a < secondQuotient) {
                a = random.nextInt(50) + 1;
            }
        }
        //condition for 3 terms of dd or ds
        if (operator1.equals(operators[3]) && operator2.equals(operators[0]) && operator3.equals(operators[3])) {
            // Each division gets its own divisor in 1..15 and its own randomMultiple dividend with
            // limit 4.
            b = random.nextInt(15) + 1;
            a = ProblemUtils.randomMultiple(random, 4, 1, b);
            d = random.nextInt(15) + 1;
            c = ProblemUtils.randomMultiple(random, 4, 1, d);
        }
        // /,-,/
        if (operator1.equals(operators[3]) && operator2.equals(operators[1]) && operator3.equals(operators[3])) {
            // c and d are redrawn until c / d is at most a / b, so the difference is at least 0;
            // the redraw uses nextInt(16), so d there ranges 1..16.
            b = random.nextInt(15) + 1;
            a = ProblemUtils.randomMultiple(random, 4, 1, b);
            d = random.nextInt(15) + 1;
            c = ProblemUtils.randomMultiple(random, 4, 1, d);
            int quotient = a / b;
            while (c / d > quotient) {
                d = random.nextInt(16) + 1;
                c = ProblemUtils.randomMultiple(random, 4, 1, d);
            }
        }
        // /,+,+
        if (operator1.equals(operators[3]) && operator2.equals(operators[0]) && operator3.equals(operators[0])) {
            // Only the division pair is redrawn, and c and d are added with their 1..50 draws.
            b = random.nextInt(15) + 1;
            a = ProblemUtils.randomMultiple(random, 4, 1, b);
        }
        // different kind (Division first)
        if (operator1.equals(operators[3]) && operator2.equals(operators[0]) && operator3.equals(operators[1])) {
            // d is drawn from 1..(a/b + c), so the result stays at least 0; since c is at least 1,
            // the bound is always positive.
            b = random.nextInt(15) + 1;
            a = ProblemUtils.randomMultiple(random, 4, 1, b);
            int abc = (a / b) + c;
            d = random.nextInt(abc) + 1;
        }
        if (operator1.equals(operators[3]) && operator2.equals(operators[1]) && operator3.equals(operators[0])) {
            // c is drawn from 1..a/b, so a / b - c is at least 0 before d is added.
            b = random.nextInt(15) + 1;
            a = ProblemUtils.randomMultiple(random, 4, 1, b);
            int abc = a / b;
            c = random.nextInt(abc) + 1;
        }
        if (operator1.equals(operators[3]) && operator2.equals(operators[1]) && operator3.equals(operators[1])) {
            // The pair is redrawn until a / b is at least 2, then c is redrawn while it is not
            // below the quotient, leaving c in 1..abc-1, so ans is at least 1 and d in 1..ans
            // keeps the result at least 0. Example: abc = 9 and c = 4 give ans = 5 and d in 1..5.
            b = random.nextInt(20) + 1;
            a = ProblemUtils.randomMultiple(random, 4, 1, b);
            int abc = a / b;
            while (abc <= 1) {
                b = random.nextInt(20) + 1;
                a = ProblemUtils.randomMultiple(random, 4, 1, b);
                abc = a / b;
            }
            while (c >= abc) {
                c = random.nextInt(abc) + 1;
            }
            int ans = abc - c;
            if (ans <= 0) {
                ans = 1;
            }
            d = random.nextInt(ans) + 1;
        }
        //condition for 2 terms of dd first and subtraction dd last.
        if (operator1.equals(operators[0]) && operator2.equals(operators[3]) && operator3.equals(operators[0])) {
            // c is the divisor in 1..20 and b comes from randomMultiple on base c; a and d keep
            // their first draws.
            c = random.nextInt(20) + 1;
            b = ProblemUtils.randomMultiple(random, 4, 1, c);
        }
        if (operator1.equals(operators[0]) && operator2.equals(operators[3]) && operator3.equals(operators[1])) {
            // d = nextInt(abc) is in 0..abc-1, with no +1, so d may be 0 and the result is at
            // least 1.
            c = random.nextInt(20) + 1;
            b = ProblemUtils.randomMultiple(random, 4, 1, c);
            int abc = b / c + a;
            d = random.nextInt(abc);
        }
        if (operator1.equals(operators[1]) && operator2.equals(operators[3]) && operator3.equals(operators[0])) {
            // c and b are redrawn together until b / c is at most a, so a - b / c is at least 0
            // before d is added.
            c = random.nextInt(20) + 1;
            b = ProblemUtils.randomMultiple(random, 4, 1, c);
            int abc = b / c;
            while (abc > a) {
                c = random.nextInt(20) + 1;
                b = ProblemUtils.randomMultiple(random, 4, 1, c);
                abc = b / c;
            }
        }
        if (operator1.equals(operators[1]) && operator2.equals(operators[3]) && operator3.equals(operators[1])) {
            // After the quotient is capped by a, d is drawn from 1..a-b/c; a zero difference sets
            // d to 0 so nextInt never gets a zero bound.
            c = random.nextInt(20) + 1;
            b = ProblemUtils.randomMultiple(random, 4, 1, c);
            int abc = b / c;
            while (abc > a) {
                c = random.nextInt(20) + 1;
                b = ProblemUtils.randomMultiple(random, 4, 1, c);
                abc = b / c;
            }
            int ans = a - b / c;
            if (ans <= 0) {
                d = 0;
            } else {
                d = random.nextInt(ans) + 1;
            }
        }
        if (operator1.equals(operators[0]) && operator2.equals(operators[0]) && operator3.equals(operators[3])) {
            // d is the divisor in 1..20 and c comes from randomMultiple on base d; a and b keep
            // their first draws.
            d = random.nextInt(20) + 1;
            c = ProblemUtils.randomMultiple(random, 4, 1, d);
        }
        if (operator1.equals(operators[0]) && operator2.equals(operators[1]) && operator3.equals(operators[3])) {
            // a and b are redrawn until (a + b) - c / d is at least 0, using Java integer division
            // for c / d.
            d = random.nextInt(20) + 1;
            c = ProblemUtils.randomMultiple(random, 4, 1, d);
            while ((a + b) - c / d < 0) {
                a = random.nextInt(50) + 1;
                b = random.nextInt(50) + 1;
            }
        }
        if (operator1.equals(operators[1]) && operator2.equals(operators[0]) && operator3.equals(operators[3])) {
            // a and b are redrawn until (a - b) + c / d is at least 0, with c / d as a whole
            // quotient.
            d = random.nextInt(20) + 1;
            c = ProblemUtils.randomMultiple(random, 4, 1, d);
            while ((a - b) + c / d < 0) {
                a = random.nextInt(50) + 1;
                b = random.nextInt(50) + 1;
            }
        }
        if (operator1.equals(operators[1]) && operator2.equals(operators[1]) && operator3.equals(operators[3])) {
            // a and b are redrawn until a - b - c / d is at least 0, so both subtractions together
            // leave a non-negative value.
            d = random.nextInt(20) + 1;
            c = ProblemUtils.randomMultiple(random, 4, 1, d);
            while ((a - b) - c / d < 0) {
                a = random.nextInt(50) + 1;
                b = random.nextInt(50) + 1;
            }
        }
        // The expression has seven tokens, e.g. "6*4-10/5"; any exception from the evaluator ends
        // the method with null.
        ExpressionEvaluator evaluator;
        try {
            exp = a + operator1 + b + operator2 + c + operator3 + d;
            evaluator = new ExpressionEvaluator(exp);
            result = (int) evaluator.parse().evaluate();

        } catch (Exception e) {
            // Handla kesalahan jika ada masalah dengan evaluasi ekspresi
            e.printStackTrace();
            return null; // Return null atau lakukan penanganan kesalahan lainnya
        }
        // Variation of process to have random missing item
        // randomly choose the number of missing items (1 to 3 missing items)
        int counter = random.nextInt(3) + 1;
        // d1 becomes the seventh Term, and all four strings reflect the adjusted values that were
        // evaluated.
        String a1 = String.valueOf(a);
        String b1 = String.valueOf(b);
        String c1 = String.valueOf(c);
        String d1 = String.valueOf(d);
        // Each of the three operators is converted only after evaluation, so the expression string
        // keeps its ASCII forms.
        if (operator1.equals(operators[2])) {
            operator1 = setoperators[2];
        }
        if (operator2.equals(operators[2])) {
            operator2 = setoperators[2];
        }
        if (operator3.equals(operators[2])) {
            operator3 = setoperators[2];
        }
        if (operator1.equals(operators[3])) {
            operator1 = setoperators[3];
        }
        if (operator2.equals(operators[3])) {
            operator2 = setoperators[3];
        }
        if (operator3.equals(operators[3])) {
            operator3 = setoperators[3];
        }
        // Terms go in at indexes 0..6, numbers at even indexes and signs at odd ones.
        Problem problem = new Problem();
        // getItems returns the Problem's own list, so adding to items fills the problem directly.
        List<Problem.Term> items = problem.getItems();
        items.add(new Problem.Term("given num", a1));
        items.add(new Problem.Term(" given sign", operator1));
        items.add(new Problem.Term("given num", b1));
        items.add(new Problem.Term(" given sign", operator2));
        items.add(new Problem.Term("given num", c1));
        items.add(new Problem.Term(" given sign", operator3));
        items.add(new Problem.Term("given num", d1));

        // One of the seven positions is hidden; odd indexes become "missing sign" and even ones
        // "missing num".
        if (counter == 1) {
            int indexm = random.nextInt(7);
            if (items.get(indexm).kind.equals(" given sign")) {
                items.get(indexm).kind = "missing sign";
            } else {
                items.get(indexm).kind = "missing num";
            }
        } else if (counter == 2) {
            // secondIndex is redrawn until it differs from index, so two distinct Terms are
            // hidden.
            int index = random.nextInt(7);
            int secondIndex = random.nextInt(7);
            while (secondIndex == index) {
                secondIndex = random.nextInt(7);
            }
            if (items.get(index).kind.equals(" given sign")) {
                items.get(index).kind = "missing sign";
            } else {
                items.get(index).kind = "missing num";
            }
            if (items.get(secondIndex).kind.equals(" given sign")) {
                items.get(secondIndex).kind = "missing sign";
            } else {
                items.get(secondIndex).kind = "missing num";
            }
        } else if (counter == 3) {
            // index stays fixed while the other two are redrawn together until all three differ,
            // so exactly three distinct Terms are hidden; e.g. draws 2, 2, 5 force a new second
            // and third pick.
            int index = random.nextInt(7);
            int secondIndex = random.nextInt(7);
            int thirdIndex = random.nextInt(7);
            // The test covers every pair, so the loop ends only when all three indexes are
            // distinct.
            while (secondIndex == index || thirdIndex == index || secondIndex == thirdIndex) {
                secondIndex = random.nextInt(7);
                thirdIndex = random.nextInt(7);
            }
            if (items.get(index).kind.equals(" given sign")) {
                items.get(index).kind = "missing sign";
            } else {
                items.get(index).kind = "missing num";
            }
            if (items.get(secondIndex).kind.equals(" given sign")) {
                items.get(secondIndex).kind = "missing sign";
            } else {
                items.get(secondIndex).kind = "missing num";
            }
            if (items.get(thirdIndex).kind.equals(" given sign")) {
                items.get(thirdIndex).kind = "missing sign";
            } else {
                items.get(thirdIndex).kind = "missing num";
            }
        }
        // The answer is the value of the whole four-operand expression, regardless of which Terms
        // were hidden.
        problem.setAnswer(String.valueOf(result));
        return problem;
    }

    /**
     * Result of one generate call: an ordered list of Terms to display and the expected answer as
     * text.
     */
    public static class Problem {
        /**
         * The list is public and starts empty; the generators append five or seven Terms in
         * reading order.
         */
        public List<Term> items = new ArrayList<>();
        /**
         * Holds the whole expression's value as a decimal string, set once by the generator after
         * the Terms are added.
         */
        public String answer;

        /**
         * Returns the live list rather than a copy, so callers can add Terms or change their kind
         * in place.
         */
        public List<Term> getItems() {
            return items;
        }

        /**
         * Stores the answer text as given; the generators pass String.valueOf of the evaluated
         * int.
         */
        public void setAnswer(String answer) {
            this.answer = answer;
        }

        /**
         * One token of the problem: its kind starts as "given num" or " given sign" and may be
         * changed afterwards to "missing num" or "missing sign".
         */
        public static class Term {
            /**
             * Both fields are set as passed, and the kind text must match the exact strings used
             * by the generators, including the leading space in " given sign".
             */
            public Term(String kind, String value) {
                this.kind = kind;
                this.value = value;
            }
            /**
             * kind is public and mutable so the generators can relabel a Term as missing after it
             * is added.
             */
            public String kind;
            public String value;
        }
    }
}

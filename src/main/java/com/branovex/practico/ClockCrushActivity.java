/*
 * Runs one timed arithmetic quiz level: each question shows two values, a sign and four option
 * tiles, and is judged when a tile is tapped. onRetreatFinished starts each question by passing
 * levelInfo to a ComputeTask whose compute step calls createLevel and whose result goes to
 * applyLevel; checkAnswer then repeats that path or calls finishLevel once questionIndex equals
 * questionCount. createLevel writes multiplier, maxScore, levelNo and correctAnswer, which
 * checkAnswer and finishLevel read later, and onLevelInfoChanged resets the per-attempt counters.
 * finishLevel scores the attempt into levelInfo, then shows a high-score or retry dialog or
 * broadcasts "level_completed_event".
 */
package com.branovex.practico;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.game.ClockCrushCountdown;
import app.game.ClockCrushEndCallback;
import app.game.ClockCrushFirstTileShower;
import app.game.ClockCrushFourthTileShower;
import app.game.ClockCrushFirstValueShower;
import app.game.ClockCrushSecondValueShower;
import app.game.ClockCrushSignShower;
import app.game.ClockCrushSecondTileShower;
import app.game.ClockCrushStartRoundListener;
import app.game.ClockCrushThirdTileShower;
import app.game.GameActivity;
import app.arithmetic.ProblemGenerator;
import app.callbacks.StateListener;
import app.dialog.HighScoreDialogFragment;
import app.dialog.RetryDialogFragment;
import app.ui.misc.animation.AnimationBuilder;
import app.ui.misc.animation.AnimationListener;
import app.ui.misc.animation.Animations;

import com.bumptech.glide.Glide;
import com.branovex.practico.customViews.AutoFitTextView;
import com.branovex.practico.model.GameObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Also serves as click listener for the four option tiles and as the callback target of the retry
 * and high-score dialogs; soundPool, computeTask, levelInfo and the countdown hooks it overrides
 * are inherited.
 */
public class ClockCrushActivity extends GameActivity implements View.OnClickListener, RetryDialogFragment.RetryListener, HighScoreDialogFragment.ScoreListener {
    public ConstraintLayout gameLayout;
    public TextView questionNoText;
    public TextView countDownText;
    public AppCompatImageView clockImage;
    public AutoFitTextView val1Text;
    public AutoFitTextView val2Text;
    public AutoFitTextView signText;
    public AutoFitTextView answerText;
    public AutoFitTextView opt1Text;
    public AutoFitTextView opt2Text;
    public AutoFitTextView opt3Text;
    public AutoFitTextView opt4Text;
    /**
     * Holds the four option tiles, in layout order at first; applyLevel shuffles this list every
     * question, so after the first one index 0 need not be opt1Text, and shuffleOptionColors and
     * the tile animations address tiles by their current list position.
     */
    public List<AutoFitTextView> optionViews;
    public int bubblePopSoundId;
    public int clockAlarmSoundId;
    public int alarmBeepsSoundId;
    public int ringSoundId;
    /**
     * One mutated bg_circle per list position, tinted by shuffleOptionColors;
     * pressedCircleDrawables carries the same tint at alpha 140 out of 255 for the pressed state
     * on API 21 and above.
     */
    public Drawable[] optionCircleDrawables;
    public Drawable[] pressedCircleDrawables;
    /**
     * Timer for the running question: onPause and checkAnswer cancel it but keep the reference,
     * onDestroy cancels and clears it, and onResume replaces it with a new ClockCrushCountdown.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set by createLevel to String.valueOf(problem.answer), the same text applyLevel puts on a
     * tile, so checkAnswer's exact comparison and its search for the tile to flash both depend on
     * the two matching character for character.
     */
    public String correctAnswer;
    /**
     * Zero means there is no countdown to resume: onResume builds a new timer only when this is
     * nonzero, and checkAnswer and onLevelInfoChanged reset it to 0 so a resume after answering or
     * retrying does not restart one.
     */
    public long elapsedMillis = 0;
    public int questionIndex = 0;
    public int questionCount = 10;
    public int levelNo = 0;
    public int multiplier = 1;
    public int spentSeconds = 0;
    /**
     * Evaluated once at construction from the fields above, 10 * 1 = 10; createLevel overwrites
     * it, e.g. a level in 11 to 20 gives 10 * 25 = 250, and finishLevel subtracts spentSeconds
     * from it and divides by questionCount times it.
     */
    public int maxScore = questionCount * multiplier;
    public int correctCount = 0;
    /**
     * Key is a question index, value the correctCount recorded the first time that index got a
     * right answer; a later right answer on the same index sets correctCount back to that stored
     * value instead of adding one, and onLevelInfoChanged clears the map.
     */
    @SuppressLint("UseSparseArrays")
    public Map<Integer, Integer> attemptCounts = new HashMap<>();

    // Mixes two colors, ratio 0 gives the first and 1 the second
    public static int blendColors(ClockCrushActivity instance, int color1, int color2, float ratio) {
        // Each channel is interpolated separately and truncated by the int casts, with ratio
        // expected in 0 to 1: a channel of 0 in color1 and 255 in color2 at ratio 0.25 gives 255 *
        // 0.25 + 0 * 0.75 = 63.75, stored as 63. flashView feeds it the elapsed fraction of each
        // pulse phase.
        final float inverseRatio = 1f - ratio;

        float a = Color.alpha(color2) * ratio + Color.alpha(color1) * inverseRatio;
        float r = Color.red(color2) * ratio + Color.red(color1) * inverseRatio;
        float g = Color.green(color2) * ratio + Color.green(color1) * inverseRatio;
        float b = Color.blue(color2) * ratio + Color.blue(color1) * inverseRatio;

        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    /**
     * Builds one problem for levelNo and records level state on instance. Levels 1 to 10, 11 to 20
     * and 21 to 30 set multiplier to 15, 25 and 30; other numbers leave it as it was, and maxScore
     * is then questionCount * multiplier. Levels 2 to 5 are generated inline, the others by a
     * ProblemGenerator method, and a number without a case keeps the problem drawn before the
     * switch. levelNo and correctAnswer are written only after the switch, so they describe the
     * problem being returned.
     */
    public static ProblemGenerator.Problem createLevel(ClockCrushActivity instance, int levelNo) {
        final ProblemGenerator problemGenerator = new ProblemGenerator(instance);
        // Drawn before the switch so that level 0, or any number above 30, which reaches the
        // default branch, still returns a problem; level 1 draws a fresh one of the same kind.
        ProblemGenerator.Problem problem = problemGenerator.createIntegerProblem();
        if (levelNo >= 1 && levelNo <= 10) {
            instance.multiplier = 15;
        }
        else if (levelNo >= 11 && levelNo <= 20) {
            instance.multiplier = 25;
        }
        else if (levelNo >= 21 && levelNo <= 30) {
            instance.multiplier = 30;
        }
        // E.g. level 12 with questionCount 10: multiplier 25, maxScore 250.
        instance.maxScore = instance.questionCount * instance.multiplier;
        switch (levelNo) {
            case 1:
                problem = problemGenerator.createIntegerProblem();
                break;
            case 2: {
                int firstNumber = 0;
                int secondNumber = 0;
                int answer = 0;
                int option1 = 0;
                int option2 = 0;
                int option3 = 0;
                try {
                    // 0 means addition and 1 subtraction; the sign text comes from string
                    // resources and is stored on the generator, where the Problem constructor
                    // below reads it.
                    int operation = problemGenerator.random.nextInt(2);
                    // Both operands are 1 to 5 and the second is redrawn until they differ; no
                    // swap is done here, so subtraction can go negative, e.g. 2 - 5 = -3.
                    firstNumber = problemGenerator.random.nextInt(5) + 1;
                    secondNumber = problemGenerator.random.nextInt(5) + 1;
                    while (firstNumber == secondNumber) {
                        secondNumber = problemGenerator.random.nextInt(5) + 1;
                    }
                    if (operation == 0) {
                        answer = firstNumber + secondNumber;
                        problemGenerator.operatorSign = problemGenerator.resources.getString(R.string.sign_plus);
                    } else if (operation == 1) {
                        answer = firstNumber - secondNumber;
                        problemGenerator.operatorSign = problemGenerator.resources.getString(R.string.sign_minus);
                    }
                    // Draw wrong options until they differ from the answer and from each other
                    int validDraws = 0;
                    // validDraws resets to 0 on a collision and then gains 1, so the loop runs at
                    // least two passes and ends at the first collision-free pass from the second
                    // on; the options kept are that pass's values.
                    while (validDraws < 2) {
                        // Each option is 1 to 3 added to the one before it, or 1 to 3 minus the
                        // one before it, and the pattern picks which for each of the three steps.
                        // With answer 4 and draws 2, 1, 3, pattern 0 gives 6, 7, 10, while pattern
                        // 1 gives 2 - 4 = -2, 1 - (-2) = 3, 3 - 3 = 0, so a minus step flips the
                        // sign rather than moving down a little.
                        int pattern = problemGenerator.random.nextInt(8);
                        if (pattern == 0) {
                            option1 = problemGenerator.random.nextInt(3) + 1 + answer;
                            option2 = problemGenerator.random.nextInt(3) + 1 + option1;
                            option3 = problemGenerator.random.nextInt(3) + 1 + option2;
                        } else if (pattern == 1) {
                            option1 = problemGenerator.random.nextInt(3) + 1 - answer;
                            option2 = problemGenerator.random.nextInt(3) + 1 - option1;
                            option3 = problemGenerator.random.nextInt(3) + 1 - option2;
                        } else if (pattern == 2) {
                            option1 = problemGenerator.random.nextInt(3) + 1 + answer;
                            option2 = problemGenerator.random.nextInt(3) + 1 + option1;
                            option3 = problemGenerator.random.nextInt(3) + 1 - option2;
                        } else if (pattern == 3) {
                            option1 = problemGenerator.random.nextInt(3) + 1 - answer;
                            option2 = problemGenerator.random.nextInt(3) + 1 - option1;
                            option3 = problemGenerator.random.nextInt(3) + 1 + option2;
                        } else if (pattern == 4) {
                            option1 = problemGenerator.random.nextInt(3) + 1 + answer;
                            option2 = problemGenerator.random.nextInt(3) + 1 - option1;
                            option3 = problemGenerator.random.nextInt(3) + 1 + option2;
                        } else if (pattern == 5) {
                            option1 = problemGenerator.random.nextInt(3) + 1 - answer;
                            option2 = problemGenerator.random.nextInt(3) + 1 + option1;
                            option3 = problemGenerator.random.nextInt(3) + 1 - option2;
                        } else if (pattern == 6) {
                            option1 = problemGenerator.random.nextInt(3) + 1 + answer;
                            option2 = problemGenerator.random.nextInt(3) + 1 - option1;
                            option3 = problemGenerator.random.nextInt(3) + 1 - option2;
                        } else if (pattern == 7) {
                            option1 = problemGenerator.random.nextInt(3) + 1 - answer;
                            option2 = problemGenerator.random.nextInt(3) + 1 + option1;
                            option3 = problemGenerator.random.nextInt(3) + 1 + option2;
                        }
                        // Compared as ints, so these checks are exact.
                        if (option1 == answer || option2 == answer || option3 == answer) {
                            validDraws = 0;
                        }
                        if (option1 == option2 || option1 == option3 || option2 == option3) {
                            validDraws = 0;
                        }
                        validDraws++;
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                // Problem is an inner class of ProblemGenerator, so it is created through this
                // generator instance; the operator argument is the sign set above.
                problem = problemGenerator.new Problem(answer, option1, option2, option3, firstNumber, secondNumber, problemGenerator.operatorSign);
                break;
            }
            case 3: {
                int firstNumber = 0;
                int secondNumber = 0;
                int answer = 0;
                int option1 = 0;
                int option2 = 0;
                int option3 = 0;
                try {
                    int operation = problemGenerator.random.nextInt(2);
                    // Operands are 1 to 5 with a random sign, never 0. The inequality test
                    // compares signed values, so 3 and -3 count as different and 3 - (-3) = 6;
                    // answers range from -10 to 10.
                    firstNumber = (problemGenerator.random.nextInt(5) + 1) * (problemGenerator.random.nextBoolean() ? 1 : -1);
                    secondNumber = (problemGenerator.random.nextInt(5) + 1) * (problemGenerator.random.nextBoolean() ? 1 : -1);
                    while (firstNumber == secondNumber) {
                        secondNumber = (problemGenerator.random.nextInt(5) + 1) * (problemGenerator.random.nextBoolean() ? 1 : -1);
                    }
                    if (operation == 0) {
                        answer = firstNumber + secondNumber;
                        problemGenerator.operatorSign = problemGenerator.resources.getString(R.string.sign_plus);
                    } else if (operation == 1) {
                        answer = firstNumber - secondNumber;
                        problemGenerator.operatorSign = problemGenerator.resources.getString(R.string.sign_minus);
                    }
                    // Draw wrong options until they differ from the answer and from each other
                    int validDraws = 0;
                    while (validDraws < 2) {
                        int pattern = problemGenerator.random.nextInt(8);
                        if (pattern == 0) {
                            option1 = problemGenerator.random.nextInt(3) + 1 + answer;
                            option2 = problemGenerator.random.nextInt(3) + 1 + option1;
                            option3 = problemGenerator.random.nextInt(3) + 1 + option2;
                        } else if (pattern == 1) {
                            option1 = problemGenerator.random.nextInt(3) + 1 - answer;
                            option2 = problemGenerator.random.nextInt(3) + 1 - option1;
                            option3 = problemGenerator.random.nextInt(3) + 1 - option2;
                        } else if (pattern == 2) {
                            option1 = problemGenerator.random.nextInt(3) + 1 + answer;
                            option2 = problemGenerator.random.nextInt(3) + 1 + option1;
                            option3 = problemGenerator.random.nextInt(3) + 1 - option2;
                        } else if (pattern == 3) {
                            option1 = problemGenerator.random.nextInt(3) + 1 - answer;
                            option2 = problemGenerator.random.nextInt(3) + 1 - option1;
                            option3 = problemGenerator.random.nextInt(3) + 1 + option2;
                        } else if (pattern == 4) {
                            option1 = problemGenerator.random.nextInt(3) + 1 + answer;
                            option2 = problemGenerator.random.nextInt(3) + 1 - option1;
                            option3 = problemGenerator.random.nextInt(3) + 1 + option2;
                        } else if (pattern == 5) {
                            option1 = problemGenerator.random.nextInt(3) + 1 - answer;
                            option2 = problemGenerator.random.nextInt(3) + 1 + option1;
                            option3 = problemGenerator.random.nextInt(3) + 1 - option2;
                        } else if (pattern == 6) {
                            option1 = problemGenerator.random.nextInt(3) + 1 + answer;
                            option2 = problemGenerator.random.nextInt(3) + 1 - option1;
                            option3 = problemGenerator.random.nextInt(3) + 1 - option2;
                        } else if (pattern == 7) {
                            option1 = problemGenerator.random.nextInt(3) + 1 - answer;
                            option2 = problemGenerator.random.nextInt(3) + 1 + option1;
                            option3 = problemGenerator.random.nextInt(3) + 1 + option2;
                        }
                        // Same stop rule as level 2: at least two passes, ending at the first
                        // clean one from the second on.
                        if (option1 == answer || option2 == answer || option3 == answer) {
                            validDraws = 0;
                        }
                        if (option1 == option2 || option1 == option3 || option2 == option3) {
                            validDraws = 0;
                        }
                        validDraws++;
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                problem = problemGenerator.new Problem(answer, option1, option2, option3, firstNumber, secondNumber, problemGenerator.operatorSign);
                break;
            }
            case 4: {
                float firstNumber = 0.0F;
                float secondNumber = 0.0F;
                float answer = 0.0F;
                float option1 = 0.0F;
                float option2 = 0.0F;
                float option3 = 0.0F;
                try {
                    int operation = problemGenerator.random.nextInt(2);
                    // Operands come from roundFloat(..., 1) of a value in [0, 5). The second one is
                    // redrawn until the rounded values differ, so the swap below leaves
                    // firstNumber the larger.
                    firstNumber = problemGenerator.roundFloat(problemGenerator.random.nextFloat() * 5.0F, 1);
                    secondNumber = problemGenerator.roundFloat(problemGenerator.random.nextFloat() * 5.0F, 1);
                    while (firstNumber == secondNumber) {
                        secondNumber = problemGenerator.roundFloat(problemGenerator.random.nextFloat() * 5.0F, 1);
                    }
                    if (operation == 0) {
                        // Both operands are 0.0 to 5.0 at one decimal place, so the sum stays
                        // under 10 and may carry float error until it is rounded inside the loop
                        // below.
                        answer = firstNumber + secondNumber;
                        problemGenerator.operatorSign = problemGenerator.resources.getString(R.string.sign_plus);
                    } else if (operation == 1) {
                        // Keep the difference positive
                        if (secondNumber > firstNumber) {
                            float[] swapped = problemGenerator.swapFloats(firstNumber, secondNumber);
                            firstNumber = swapped[0];
                            secondNumber = swapped[1];
                        }
                        answer = firstNumber - secondNumber;
                        problemGenerator.operatorSign = problemGenerator.resources.getString(R.string.sign_minus);
                    }
                    // Draw wrong options until they differ from the answer and from each other
                    int validDraws = 0;
                    while (validDraws < 2) {
                        int pattern = problemGenerator.random.nextInt(8);
                        if (pattern == 0) {
                            // Here a plus step puts an option 3.0 to just under 4.0 above the
                            // previous value, since nextFloat is in [0, 1); a minus step again
                            // takes that amount minus the previous value.
                            option1 = problemGenerator.random.nextFloat() + 3.0F + answer;
                            option2 = problemGenerator.random.nextFloat() + 3.0F + option1;
                            option3 = problemGenerator.random.nextFloat() + 3.0F + option2;
                        } else if (pattern == 1) {
                            option1 = problemGenerator.random.nextFloat() + 3.0F - answer;
                            option2 = problemGenerator.random.nextFloat() + 3.0F - option1;
                            option3 = problemGenerator.random.nextFloat() + 3.0F - option2;
                        } else if (pattern == 2) {
                            option1 = problemGenerator.random.nextFloat() + 3.0F + answer;
                            option2 = problemGenerator.random.nextFloat() + 3.0F + option1;
                            option3 = problemGenerator.random.nextFloat() + 3.0F - option2;
                        } else if (pattern == 3) {
                            option1 = problemGenerator.random.nextFloat() + 3.0F - answer;
                            option2 = problemGenerator.random.nextFloat() + 3.0F - option1;
                            option3 = problemGenerator.random.nextFloat() + 3.0F + option2;
                        } else if (pattern == 4) {
                            option1 = problemGenerator.random.nextFloat() + 3.0F + answer;
                            option2 = problemGenerator.random.nextFloat() + 3.0F - option1;
                            option3 = problemGenerator.random.nextFloat() + 3.0F + option2;
                        } else if (pattern == 5) {
                            option1 = problemGenerator.random.nextFloat() + 3.0F - answer;
                            option2 = problemGenerator.random.nextFloat() + 3.0F + option1;
                            option3 = problemGenerator.random.nextFloat() + 3.0F - option2;
                        } else if (pattern == 6) {
                            option1 = problemGenerator.random.nextFloat() + 3.0F + answer;
                            option2 = problemGenerator.random.nextFloat() + 3.0F - option1;
                            option3 = problemGenerator.random.nextFloat() + 3.0F - option2;
                        } else if (pattern == 7) {
                            option1 = problemGenerator.random.nextFloat() + 3.0F - answer;
                            option2 = problemGenerator.random.nextFloat() + 3.0F + option1;
                            option3 = problemGenerator.random.nextFloat() + 3.0F + option2;
                        }
                        // If any option is negative, all three are replaced by their absolute
                        // values; a flipped value can then land on the answer or on another
                        // option, which the checks below catch.
                        if (option1 < 0.0F || option2 < 0.0F || option3 < 0.0F) {
                            option1 = Math.abs(option1);
                            option2 = Math.abs(option2);
                            option3 = Math.abs(option3);
                        }
                        // The answer and the options are rounded with roundFloat before the checks,
                        // so the comparisons use the same values that go into the Problem.
                        answer = problemGenerator.roundFloat(answer, 1);
                        option1 = problemGenerator.roundFloat(option1, 1);
                        option2 = problemGenerator.roundFloat(option2, 1);
                        option3 = problemGenerator.roundFloat(option3, 1);
                        if (option1 == answer || option2 == answer || option3 == answer) {
                            validDraws = 0;
                        }
                        if (option1 == option2 || option1 == option3 || option2 == option3) {
                            validDraws = 0;
                        }
                        validDraws++;
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                problem = problemGenerator.new Problem(answer, option1, option2, option3, firstNumber, secondNumber, problemGenerator.operatorSign);
                break;
            }
            case 5: {
                int firstNumber = 0;
                int secondNumber = 0;
                int answer = 0;
                int option1 = 0;
                int option2 = 0;
                int option3 = 0;
                try {
                    int operation = problemGenerator.random.nextInt(2);
                    // Operands are 9 to 15 and distinct; after the swap a difference is 1 to 6,
                    // and a sum is 19 to 29.
                    firstNumber = problemGenerator.random.nextInt(7) + 9;
                    secondNumber = problemGenerator.random.nextInt(7) + 9;
                    while (firstNumber == secondNumber) {
                        secondNumber = problemGenerator.random.nextInt(7) + 9;
                    }
                    if (operation == 0) {
                        answer = firstNumber + secondNumber;
                        problemGenerator.operatorSign = problemGenerator.resources.getString(R.string.sign_plus);
                    } else if (operation == 1) {
                        // Keep the difference positive
                        if (secondNumber > firstNumber) {
                            int[] swapped = problemGenerator.swapInts(firstNumber, secondNumber);
                            firstNumber = swapped[0];
                            secondNumber = swapped[1];
                        }
                        answer = firstNumber - secondNumber;
                        problemGenerator.operatorSign = problemGenerator.resources.getString(R.string.sign_minus);
                    }
                    // Wrong options keep the answer's last digit and change its first digit
                    String digits = String.valueOf(answer);
                    // Worked cases: answer 27 has first digit 2 and two digits, giving 17, 37 and
                    // 47; answer 19 has first digit 1 and any difference 1 to 6 has one digit, so
                    // those fall to the last branch, e.g. 5 gives 6, 7 and 8.
                    int firstDigit = Integer.parseInt(digits.substring(0, 1));
                    int lastDigit = Integer.parseInt(digits.substring(digits.length() - 1));
                    if (firstDigit > 1 && String.valueOf(answer).length() > 1) {
                        option1 = Integer.parseInt(String.valueOf(firstDigit - 1) + String.valueOf(lastDigit));
                        option2 = Integer.parseInt(String.valueOf(firstDigit + 1) + String.valueOf(lastDigit));
                        option3 = Integer.parseInt(String.valueOf(firstDigit + 2) + String.valueOf(lastDigit));
                    } else if (firstDigit > 2 && String.valueOf(answer).length() > 1) {
                        option1 = Integer.parseInt(String.valueOf(firstDigit - 1) + String.valueOf(lastDigit));
                        option2 = Integer.parseInt(String.valueOf(firstDigit - 2) + String.valueOf(lastDigit));
                        option3 = Integer.parseInt(String.valueOf(firstDigit + 1) + String.valueOf(lastDigit));
                    } else {
                        option1 = answer + 1;
                        option2 = answer + 2;
                        option3 = answer + 3;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                problem = problemGenerator.new Problem(answer, option1, option2, option3, firstNumber, secondNumber, problemGenerator.operatorSign);
                break;
            }
            // Levels 6 to 30 take their problem straight from the named ProblemGenerator method,
            // with nothing further adjusted here.
            case 6:
                problem = problemGenerator.generateAdditionProblem();
                break;
            case 7:
                problem = problemGenerator.generateSignedProblem();
                break;
            case 8:
                problem = problemGenerator.generateDecimalProblem();
                break;
            case 9:
                problem = problemGenerator.generateMultiplicationProblem();
                break;
            case 10:
                problem = problemGenerator.createRatioProblem();
                break;
            case 11:
                problem = problemGenerator.createSignedProblem();
                break;
            case 12:
                problem = problemGenerator.createDecimalProblem();
                break;
            case 13:
                problem = problemGenerator.createLargeProblem();
                break;
            case 14:
                problem = problemGenerator.createAdditionQuestion();
                break;
            case 15:
                problem = problemGenerator.createSignedQuestion();
                break;
            case 16:
                problem = problemGenerator.createDecimalQuestion();
                break;
            case 17:
                problem = problemGenerator.createMultiplicationQuestion();
                break;
            case 18:
                problem = problemGenerator.createIntegerQuestion();
                break;
            case 19:
                problem = problemGenerator.createDecimalProblem2();
                break;
            case 20:
                problem = problemGenerator.createIntegerProblem2();
                break;
            case 21:
                problem = problemGenerator.createSignedProblem2();
                break;
            case 22:
                problem = problemGenerator.buildIntegerProblem();
                break;
            case 23:
                problem = problemGenerator.buildDecimalProblem();
                break;
            case 24:
                problem = problemGenerator.buildMultiplyDivideProblem();
                break;
            case 25:
                problem = problemGenerator.createSignedQuestion2();
                break;
            case 26:
                problem = problemGenerator.createQuestion2();
                break;
            case 27:
                problem = problemGenerator.generateIntegerProblem();
                break;
            case 28:
                problem = problemGenerator.generateFloatProblem();
                break;
            case 29:
                problem = problemGenerator.generateProductProblem();
                break;
            case 30:
                problem = problemGenerator.createLevelThirtyProblem();
                break;
            default:
                break;
        }
        // Stored after the switch; applyLevel reads it for the level label and finishLevel for the
        // score and the saved level number.
        instance.levelNo = levelNo;
        instance.correctAnswer = String.valueOf(problem.answer);
        return problem;
    }

    /**
     * Shows a problem for one question. It hides the values and tiles, sets their text, retints
     * the tiles, writes the three wrong options into list positions 0 to 2 and the answer into 3,
     * then shuffles the list so the answer's tile is random. Two chained animations follow: the
     * values and sign reveal in order, and the four tiles flip in, with
     * ClockCrushStartRoundListener attached to the end of the last flip. The body is synchronized
     * on the activity, so two calls to this method can't interleave their writes.
     */
    public static void applyLevel(ClockCrushActivity instance, final ProblemGenerator.Problem problem) {
        synchronized (instance) {
            String answer = problem.answer;
            String option1 = problem.option1;
            String option2 = problem.option2;
            String option3 = problem.option3;
            String sign = problem.operator;
            String val1 = problem.operand1;
            String val2 = problem.operand2;
            ((TextView) instance.findViewById(R.id.txt_level)).setText(String.valueOf(instance.levelNo < 10 ? "0" + instance.levelNo : instance.levelNo));
            // Fades out the previous answer text; that fade has its own start delay, so it
            // overlaps the reveal below.
            instance.fadeOutAnswer();
            instance.val1Text.setVisibility(View.INVISIBLE);
            instance.val2Text.setVisibility(View.INVISIBLE);
            instance.signText.setVisibility(View.INVISIBLE);
            for (int i = 0; i < instance.optionViews.size(); i++) {
                instance.optionViews.get(i).setVisibility(View.INVISIBLE);
            }
            instance.val1Text.setText(val1);
            instance.val2Text.setText(val2);
            instance.signText.setText(sign);
            // Each tile gets its background and its color tag on the view itself, so the list
            // shuffle below moves tiles and their colors together.
            instance.shuffleOptionColors(instance.optionViews);
            // Tiles start each question unclickable; this method sets nothing back to clickable.
            for (TextView textView : instance.optionViews) {
                textView.setClickable(false);
            }
            // The answer always goes to the tile at position 3 before the shuffle; without the
            // shuffle the right answer would sit on the same tile every time.
            instance.optionViews.get(0).setText(option1);
            instance.optionViews.get(1).setText(option2);
            instance.optionViews.get(2).setText(option3);
            instance.optionViews.get(3).setText(answer);
            // Reorders the list itself, so the flip order below, the next color pass and the next
            // write of the answer to position 3 all follow this new order.
            Collections.shuffle(instance.optionViews);
            // Added every question; the listener removes itself after its first run, so it
            // equalizes text sizes once per question after the new text is laid out.
            instance.gameLayout.getViewTreeObserver().addOnGlobalLayoutListener(instance.layoutListener);

            // Show the first value, the sign and the second value one after another
            AnimationBuilder firstValueChain = Animations.of(instance.val1Text);
            firstValueChain.reveal();
            firstValueChain.animation.duration = 222L;
            // Each step has its own start listener, so anything tied to a view appearing fires
            // when that view's step begins.
            firstValueChain.animation.startListener = new ClockCrushFirstValueShower(instance);
            AnimationBuilder signChain = firstValueChain.then(instance.signText);
            signChain.reveal();
            signChain.animation.duration = 222L;
            signChain.animation.startListener = new ClockCrushSignShower(instance);
            AnimationBuilder secondValueChain = signChain.then(instance.val2Text);
            secondValueChain.reveal();
            secondValueChain.animation.duration = 222L;
            secondValueChain.animation.startListener = new ClockCrushSecondValueShower(instance);
            secondValueChain.start();

            // Flip in the four options one after another, then start the round
            AnimationBuilder firstTileChain = Animations.of(instance.optionViews.get(0));
            // Tiles one and three swing on rotationX from 90 through -15 and 15 to 0 over 200 ms,
            // while tiles two and four use reverse() instead; tiles are addressed by shuffled list
            // position, so flip order follows the shuffle, not the layout.
            firstTileChain.addKeyframes("rotationX", 90.0F, -15.0F, 15.0F, 0.0F);
            firstTileChain.animation.duration = 200L;
            firstTileChain.animation.startListener = new ClockCrushFirstTileShower(instance);
            AnimationBuilder secondTileChain = firstTileChain.then(instance.optionViews.get(1));
            secondTileChain.reverse();
            secondTileChain.animation.duration = 200L;
            secondTileChain.animation.startListener = new ClockCrushSecondTileShower(instance);
            AnimationBuilder thirdTileChain = secondTileChain.then(instance.optionViews.get(2));
            thirdTileChain.addKeyframes("rotationX", 90.0F, -15.0F, 15.0F, 0.0F);
            thirdTileChain.animation.duration = 200L;
            thirdTileChain.animation.startListener = new ClockCrushThirdTileShower(instance);
            AnimationBuilder fourthTileChain = thirdTileChain.then(instance.optionViews.get(3));
            fourthTileChain.reverse();
            fourthTileChain.animation.duration = 200L;
            fourthTileChain.animation.startListener = new ClockCrushFourthTileShower(instance);
            // The only end listener set in either chain; it runs after the fourth flip.
            fourthTileChain.animation.endListener = new ClockCrushStartRoundListener(instance);
            fourthTileChain.start();
        }
    }

    /**
     * Static forwarder to flashView; flashView's timers call it to start each following pulse
     * phase.
     */
    public static void pulseView(ClockCrushActivity instance, final View targetView, long duration, long delay, boolean fadeIn, StateListener listener, final int[] pulseCounts) {
        instance.flashView(targetView, duration, delay, fadeIn, listener, pulseCounts);
    }

    /**
     * Wires up the screen: binds views, makes this activity the click listener of the four tiles,
     * builds optionViews in layout order, prepares the tile backgrounds, applies a first color
     * pass, starts the inherited countdown with a ClockCrushEndCallback and loads three sounds
     * into soundPool. No question is built here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_crush);
        Glide.with(this).load(R.drawable.bg_landscape).into((AppCompatImageView) findViewById(R.id.imgView));
        gameLayout = findViewById(R.id.parent_layout);
        questionNoText = findViewById(R.id.qus_no_textView);
        countDownText = findViewById(R.id.count_down_textView);
        clockImage = findViewById(R.id.clock_imageView);
        val1Text = findViewById(R.id.val_1_textView);
        val2Text = findViewById(R.id.val_2_textView);
        signText = findViewById(R.id.sign_textView);
        answerText = findViewById(R.id.ans_textView);
        opt1Text = findViewById(R.id.opt_1_textView);
        opt2Text = findViewById(R.id.opt_2_textView);
        opt3Text = findViewById(R.id.opt_3_textView);
        opt4Text = findViewById(R.id.opt_4_textView);
        opt1Text.setOnClickListener(this);
        opt2Text.setOnClickListener(this);
        opt3Text.setOnClickListener(this);
        opt4Text.setOnClickListener(this);
        gameLayout.setClickable(false);

        optionViews = new ArrayList<>();
        optionViews.add(opt1Text);
        optionViews.add(opt2Text);
        optionViews.add(opt3Text);
        optionViews.add(opt4Text);
        LinearLayout answerLayout = findViewById(R.id.ans_layout);
        // SRC_IN keeps the background's shape and replaces its color with colorWhiteTransparent.
        answerLayout.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.colorWhiteTransparent), PorterDuff.Mode.SRC_IN);

        optionCircleDrawables = new Drawable[4];
        pressedCircleDrawables = new Drawable[optionCircleDrawables.length];
        for (int i = 0; i < optionCircleDrawables.length; i++) {
            // mutate() gives each copy its own state, so tinting one circle does not recolor other
            // drawables loaded from bg_circle; requireNonNull turns a missing resource into an
            // immediate exception.
            optionCircleDrawables[i] = DrawableCompat.wrap(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.bg_circle)).mutate());
            pressedCircleDrawables[i] = DrawableCompat.wrap(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.bg_circle)).mutate());
            pressedCircleDrawables[i].setAlpha(140);
        }
        // Must follow the loop above, since it tints both arrays by index for four positions.
        shuffleOptionColors(optionViews);

        startCountdown(new ClockCrushEndCallback(this));

        bubblePopSoundId = soundPool.load(this, R.raw.bubble_pop, 1);
        clockAlarmSoundId = soundPool.load(this, R.raw.clock_alarm, 1);
        alarmBeepsSoundId = soundPool.load(this, R.raw.alarm_1_5_beeps, 1);
    }

    /**
     * Clearing the reference after cancelling lets the null checks elsewhere skip the timer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Cancels before super.onPause; the reference stays, and onResume replaces it when there is
     * time to resume.
     */
    @Override
    public void onPause() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onPause();
    }

    /**
     * A nonzero elapsedMillis is the only case that rebuilds the timer, with a 1000 ms tick and a
     * one-slot Animations array passed to the countdown; right after onCreate it is 0, so nothing
     * starts here then.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (elapsedMillis != 0) {
            Animations[] animations = new Animations[1];
            countDownTimer = new ClockCrushCountdown(this, elapsedMillis, 1000, animations);
            countDownTimer.start();
        }
    }

    /**
     * Starts the next question: a fresh ComputeTask's compute step turns the level info into a
     * problem through createLevel, and its result is handed to applyLevel, with any exception from
     * applyLevel printed rather than thrown.
     */
    @Override
    public void onRetreatFinished() {
        computeTask = new ComputeTask<>();
        computeTask.callback = new ComputeTask.Callback() {
            @Override
            public Object compute(Object input) {
                GameObject.IndividualLevelInfo levelInfo = (GameObject.IndividualLevelInfo) input;
                return createLevel(ClockCrushActivity.this, levelInfo.getLevelNo());
            }

            @Override
            public void onResult(Object input, Object output) {
                try {
                    applyLevel(ClockCrushActivity.this, (ProblemGenerator.Problem) output);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The assignment inside the argument stores the intent's "GameObject" extra in levelInfo
        // on the first call, so later calls reuse it; the cast assumes the extra holds an
        // IndividualLevelInfo.
        computeTask.execute(levelInfo != null ? levelInfo : (levelInfo = (GameObject.IndividualLevelInfo) getIntent().getSerializableExtra("GameObject")));
    }

    /**
     * Colors the count text handed to this hook with colorClockCrushGetReady.
     */
    @Override
    public void onCountViewCreated(TextView countText) {
        countText.setTextColor(ContextCompat.getColor(this, R.color.colorClockCrushGetReady));
    }

    /**
     * Judges a tapped option's text against correctAnswer. A right answer updates correctCount
     * through attemptCounts and goes straight on; a wrong one flashes the tile holding the right
     * answer and goes on only when the flash ends. In both cases the level ends instead when
     * questionIndex equals questionCount.
     */
    public final void checkAnswer(final String selectedAnswer) {
        // The question is answered: its countdown stops, and the options take no second tap
        // until applyLevel's round starts.
        if (countDownTimer != null) countDownTimer.cancel();
        elapsedMillis = 0;
        for (TextView textView : optionViews) textView.setClickable(false);
        // Shows the chosen text in the answer slot; the next applyLevel's fadeOutAnswer fades and
        // clears it.
        answerText.setText(selectedAnswer);
        // A right answer moves on to the next question, a wrong one flashes the right option first
        if (TextUtils.equals(selectedAnswer, correctAnswer)) {
            // E.g. first right answer at index 0: correctCount goes from 0 to 1 and 1 is stored
            // for index 0. Another right answer while questionIndex is still 0 sets correctCount
            // back to 1 rather than 2.
            if (attemptCounts.containsKey(questionIndex)) {
                correctCount = attemptCounts.get(questionIndex);
            } else {
                attemptCounts.put(questionIndex, ++correctCount);
            }
            // finishLevel reads correctCount, spentSeconds and maxScore as they stand at this
            // point.
            if (questionIndex == questionCount) {
                countDownTimer.cancel();
                finishLevel();
            } else {
                onRetreatFinished();
            }
        } else {
            for (final TextView textView : optionViews) {
                // Find the option holding the correct answer
                if (textView.getText().equals(correctAnswer)) {
                    // 300 ms per phase, a tick every 1 ms, starting with a fade in and 3 phases;
                    // onStart is the hook that fires once all phases end, and onStop is left
                    // empty.
                    flashView(textView, 300, 1, true, new StateListener() {
                        @Override
                        public void onStart() {
                            if (questionIndex == questionCount) {
                                countDownTimer.cancel();
                                finishLevel();
                            } else {
                                onRetreatFinished();
                            }
                        }

                        @Override
                        public void onStop() {
                        }
                    }, 3);
                }
            }
        }
    }

    /**
     * Pulses targetView's background tint between white and the color int in its tag, which
     * shuffleOptionColors sets; a view without that tag fails at the cast. Only pulseCount[0] is
     * read. Each phase is a CountDownTimer of duration ms; when one finishes, the count drops by
     * one and the next phase runs the other way through pulseView, until a fade in finishes at
     * count 0 and listener.onStart is called. With count 3: white to color, color to white, white
     * to color, then the listener, about 900 ms at 300 ms per phase.
     */
    public final void flashView(final View targetView, final long duration, final long delay, final boolean fadeIn, final StateListener listener, int... pulseCount) {
        final int[] count = new int[]{pulseCount[0]};
        final int backgroundColor = (int) targetView.getTag();
        new CountDownTimer(duration, delay) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The elapsed fraction of this phase: with duration 300 and 200 ms left, ratio is
                // 100 / 300, about 0.33.
                float ratio = (float) (duration - millisUntilFinished) / duration;
                Drawable background = targetView.getBackground();
                // Fading in blends from white at ratio 0 to the tile color at 1; fading out runs
                // the other way.
                if (fadeIn) {
                    DrawableCompat.setTint(background, blendColors(ClockCrushActivity.this, Color.WHITE, backgroundColor, ratio));
                } else {
                    DrawableCompat.setTint(background, blendColors(ClockCrushActivity.this, backgroundColor, Color.WHITE, ratio));
                }
            }

            @Override
            public void onFinish() {
                // A fade-out phase always hands over to a fade in, and a fade in starts another
                // fade out only while the count is still 1 or more; each hand-over passes a new
                // array holding the decremented count.
                count[0]--;
                if (!fadeIn) {
                    pulseView(ClockCrushActivity.this, targetView, duration, delay, true, listener, new int[]{count[0]});
                } else {
                    if (count[0] >= 1) {
                        pulseView(ClockCrushActivity.this, targetView, duration, delay, false, listener, new int[]{count[0]});
                    } else {
                        if (listener != null) {
                            listener.onStart();
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * Scores the level and saves the result into levelInfo. If levelInfo already has a highest
     * score above 0, the new rounded score replaces it only when strictly higher, with a
     * high-score dialog; otherwise the completion is broadcast. Without an earlier score, zero
     * right answers opens the retry dialog and leaves levelInfo untouched, while any right answers
     * store the score and open the high-score dialog.
     */
    public final void finishLevel() {
        float score = 0;
        if (levelInfo.getHighestScore() > 0) {
            // Calculate score with duration
            float ratio = (float) ((maxScore - spentSeconds) * correctCount) / (questionCount * maxScore);
            // Worked case: level 5 gives maxScore 150; with 30 spent seconds and 8 right answers,
            // ratio is (150 - 30) * 8 / (10 * 150) = 0.64, so score = 5 * 0.25 + 64 = 65.25,
            // rounded to 65, three stars. A ratio of 0 leaves score and rounded score at 0.
            if (ratio != 0) {
                score = (float) (levelNo * 0.25 + ratio * 100.0F);
                ratio = score;
            }
            float roundedScore = Math.round(ratio);
            int stars;
            // Up to 35 gives one star, 36 to 60 two, above 60 three; a score strictly between 35
            // and 36, such as 35.5, fails the first two tests and gets one star through the else.
            if (score <= 35) {
                stars = 1;
            } else if (score <= 60 && score >= 36) {
                stars = 2;
            } else if (score > 60) {
                stars = 3;
            } else {
                stars = 1;
            }
            levelInfo.setLastPlayed(Calendar.getInstance().getTime());
            // Stored in milliseconds from whole seconds: 30 becomes 30000.
            levelInfo.setSpentTimeMillis(spentSeconds * 1000);
            levelInfo.setLevelNo(levelNo);
            levelInfo.setLocked(false);
            levelInfo.setPlayed(true);
            // An equal score counts as not higher and takes the broadcast branch.
            if (levelInfo.getHighestScore() < roundedScore) {
                int highestScore = (int) roundedScore;
                levelInfo.setHighestScore(highestScore);
                levelInfo.setStars(stars);
                // The tag lets an existing dialog be found and shown again rather than creating a
                // second one; the isFinishing and isDestroyed checks keep show from running on an
                // activity that is going away.
                DialogFragment dialogFragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag("new_high_score_dialog");
                if (dialogFragment != null && !dialogFragment.isRemoving()) {
                    if (!isFinishing() && !isDestroyed()) {
                        dialogFragment.show(getSupportFragmentManager(), "new_high_score_dialog");
                    }
                } else {
                    if (!isFinishing() && !isDestroyed()) {
                        Bundle arguments = new Bundle();
                        arguments.putString("text_level", levelNo + "");
                        arguments.putString("text_score", highestScore + "");
                        arguments.putString("text_spent_time", spentSeconds + "s");
                        arguments.putString("text_right_attempt", correctCount + "");
                        dialogFragment = new HighScoreDialogFragment();
                        dialogFragment.setArguments(arguments);
                        dialogFragment.show(getSupportFragmentManager(), "new_high_score_dialog");
                    }
                }
            } else {
                // The extra's key is the level info's simple class name; onScoreClosed sends the
                // same broadcast after the high-score dialog.
                Intent newIntent = new Intent("level_completed_event");
                newIntent.putExtra(levelInfo.getClass().getSimpleName(), levelInfo);
                LocalBroadcastManager.getInstance(this).sendBroadcast(newIntent);
            }
        } else {
            // First completion with no right answers.
            if (correctCount < 1) {
                DialogFragment dialogFragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag("retry_level_dialog");
                if (dialogFragment != null && !dialogFragment.isRemoving()) {
                    if (!isFinishing() && !isDestroyed()) {
                        dialogFragment.show(getSupportFragmentManager(), "retry_level_dialog");
                    }
                } else {
                    if (!isFinishing() && !isDestroyed()) {
                        Bundle arguments = new Bundle();
                        // The custom message argument is put as null.
                        String customMessage = null;
                        arguments.putString("text_custom_message", customMessage);
                        dialogFragment = new RetryDialogFragment();
                        dialogFragment.setArguments(arguments);
                        dialogFragment.show(getSupportFragmentManager(), "retry_level_dialog");
                    }
                }
            } else {
                // Calculate score with duration
                float ratio = (float) ((maxScore - spentSeconds) * correctCount) / (questionCount * maxScore);
                if (ratio != 0) {
                    score = (float) (levelNo * 0.25 + ratio * 100.0F);
                    ratio = score;
                }
                int stars;
                if (score <= 35) {
                    stars = 1;
                } else if (score <= 60 && score >= 36) {
                    stars = 2;
                } else if (score > 60) {
                    stars = 3;
                } else {
                    stars = 1;
                }
                levelInfo.setLastPlayed(Calendar.getInstance().getTime());
                levelInfo.setSpentTimeMillis(spentSeconds * 1000);
                levelInfo.setLevelNo(levelNo);
                levelInfo.setLocked(false);
                levelInfo.setPlayed(true);
                // The cast truncates: 65.75 is stored as 65.
                int highestScore = (int) ratio;
                levelInfo.setHighestScore(highestScore);
                levelInfo.setStars(stars);
                DialogFragment dialogFragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag("new_high_score_dialog");
                if (dialogFragment != null && !dialogFragment.isRemoving()) {
                    if (!isFinishing() && !isDestroyed()) {
                        dialogFragment.show(getSupportFragmentManager(), "new_high_score_dialog");
                    }
                } else {
                    if (!isFinishing() && !isDestroyed()) {
                        Bundle arguments = new Bundle();
                        arguments.putString("text_level", levelNo + "");
                        arguments.putString("text_score", highestScore + "");
                        arguments.putString("text_spent_time", spentSeconds + "s");
                        arguments.putString("text_right_attempt", correctCount + "");
                        dialogFragment = new HighScoreDialogFragment();
                        dialogFragment.setArguments(arguments);
                        dialogFragment.show(getSupportFragmentManager(), "new_high_score_dialog");
                    }
                }
            }
        }
    }

    /**
     * Fades answerText from alpha 1 to 0 in quarter steps over 800 ms after a 400 ms delay, and
     * empties its text once the animation stops, so the previous answer stays readable briefly
     * while the next question appears.
     */
    public final void fadeOutAnswer() {
        AnimationBuilder chain = Animations.of(answerText);
        Animations animation = chain.animation;
        animation.duration = 800L;
        animation.startDelay = 400L;
        chain.addKeyframes("alpha", 1.0F, 0.75F, 0.5F, 0.25F, 0.0F);
        chain.start().endListener = new AnimationListener() {
            @Override
            public void onStop() {
                answerText.setText("");
            }
        };
    }

    /**
     * Each tile sends its own current text, so the result depends only on what the tile shows, not
     * on which id it has; clicks from other ids do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.opt_1_textView:
                checkAnswer(((TextView) view).getText().toString());
                break;
            case R.id.opt_2_textView:
                checkAnswer(((TextView) view).getText().toString());
                break;
            case R.id.opt_3_textView:
                checkAnswer(((TextView) view).getText().toString());
                break;
            case R.id.opt_4_textView:
                checkAnswer(((TextView) view).getText().toString());
                break;
        }
    }

    /**
     * Gives the four tiles the four option colors in random order. List position i gets circle i,
     * normal and pressed tinted alike, text that turns colorWhiteTransparent when pressed, and its
     * color int as the view tag for flashView. Below API 21 only the normal circle is set, so
     * there is no pressed look; from 21 on a StateListDrawable chooses between the pressed circle
     * and the normal one.
     */
    public final void shuffleOptionColors(List<AutoFitTextView> optionViews) {
        ColorStateList textColors = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{}},
                new int[]{
                        ContextCompat.getColor(this, R.color.colorWhiteTransparent),
                        ContextCompat.getColor(this, R.color.colorWhite)
                }
        );
        List<Integer> shuffledColors = new ArrayList<>();
        shuffledColors.add(ContextCompat.getColor(this, R.color.colorOpt_1));
        shuffledColors.add(ContextCompat.getColor(this, R.color.colorOpt_2));
        shuffledColors.add(ContextCompat.getColor(this, R.color.colorOpt_3));
        shuffledColors.add(ContextCompat.getColor(this, R.color.colorOpt_4));
        Collections.shuffle(shuffledColors);
        for (int i = 0; i < shuffledColors.size(); i++) {
            DrawableCompat.setTint(optionCircleDrawables[i], shuffledColors.get(i));
            DrawableCompat.setTint(pressedCircleDrawables[i], shuffledColors.get(i));
            optionViews.get(i).setTextColor(textColors);
            optionViews.get(i).setTag(shuffledColors.get(i));
            if (Build.VERSION.SDK_INT < 21) {
                optionViews.get(i).setBackground(optionCircleDrawables[i]);
            } else {
                StateListDrawable stateListDrawable = new StateListDrawable();
                // Order matters: StateListDrawable picks the first matching state and WILD_CARD
                // matches everything, so adding it first would hide the pressed circle.
                stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedCircleDrawables[i]);
                stateListDrawable.addState(StateSet.WILD_CARD, optionCircleDrawables[i]);
                optionViews.get(i).setBackground(stateListDrawable);
            }
        }
    }

    // Gives both values and the sign the smallest of their fitted text sizes
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Worked case: sizes of 60, 48 and 72 px give min 48, which all three views then use.
            float size[] = {0, 0, 0};
            size[0] = val1Text.getTextSize();
            size[1] = val2Text.getTextSize();
            size[2] = signText.getTextSize();
            float max = 0;
            float min = size[0];
            for (float s : size) {
                if (s > max) {
                    max = s;
                }
                if (s < min) {
                    min = s;
                }
            }
            // Auto-fitting is switched off before the shared size is set, and nothing here turns
            // it back on.
            val1Text.setSizeToFit(false);
            val2Text.setSizeToFit(false);
            signText.setSizeToFit(false);
            val1Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, min);
            val2Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, min);
            signText.setTextSize(TypedValue.COMPLEX_UNIT_PX, min);
            // Removing itself makes this run once per registration; applyLevel registers it again
            // each question.
            gameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    };

    /**
     * Sends the same completion broadcast as finishLevel's branch with no new high score, once the
     * high-score dialog closes.
     */
    @Override
    public void onScoreClosed() {
        Intent newIntent = new Intent("level_completed_event");
        newIntent.putExtra(levelInfo.getClass().getSimpleName(), levelInfo);
        LocalBroadcastManager.getInstance(this).sendBroadcast(newIntent);
    }

    /**
     * Resets the attempt before starting a new question; multiplier and maxScore are not reset,
     * but createLevel sets them again for levels 1 to 30.
     */
    @Override
    public void onRetry() {
        onLevelInfoChanged();
        onRetreatFinished();
    }

    /**
     * Clears the per-attempt state shared by checkAnswer and finishLevel; levelInfo and the timer
     * are left as they are.
     */
    @Override
    public void onLevelInfoChanged() {
        correctAnswer = "";
        questionIndex = 0;
        levelNo = 0;
        spentSeconds = 0;
        correctCount = 0;
        elapsedMillis = 0;
        attemptCounts.clear();
    }
}

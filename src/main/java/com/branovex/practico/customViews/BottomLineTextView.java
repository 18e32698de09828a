/*
 * Custom layout that inflates a text view and two path views and keeps a placeholder path in step
 * with the text. The watcher shows the placeholder when the text becomes empty, and setText hides
 * it when non-empty text arrives. The input type is stored as the enum constant's name string and
 * converted back on each read.
 */
package com.branovex.practico.customViews;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branovex.practico.R;
import com.richpath.RichPath;
import com.richpath.RichPathView;

/**
 * A Custom Subclass of {@link ConstraintLayout} containing {@link TextView} and {@link RichPathView}.
 */
public class BottomLineTextView extends ConstraintLayout {

    public TextView textView;
    public RichPathView richPathView;
    public RichPathView placeholderPath;

    public String inputTypeName;

    public RichPath fillPath;

    public boolean hasFocus;

    public enum InputType {
        NUM_MISSING, NUM_GIVEN, SIGN_MISSING, SIGN_GIVEN
    }


    /**
     * The field initializer runs before the constructor body, so the watcher already exists when
     * the constructor registers it. It only ever shows the placeholder; hiding it is left to
     * setText.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 0) {
                placeholderPath.setVisibility(VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    /**
     * Instantiates object of BottomLineTextView on runtime.
     *
     * @param context activity context.
     */
    public BottomLineTextView(Context context) {
        super(context);
        ViewGroup.inflate(context, R.layout.view_bottom_line, this);

        textView = findViewById(R.id.txt);
        richPathView = findViewById(R.id.richPathView);
        placeholderPath = findViewById(R.id.bg_qus);
        // setPathFillColor recolors the path returned by this call.
        fillPath = richPathView.a();

        textView.addTextChangedListener(textWatcher);
    }


    public TextView getTextView() {
        return textView;
    }

    public RichPathView getRichPathView() {
        return richPathView;
    }

    public InputType getInputType() {
        // valueOf throws NullPointerException when no type has been set yet, and
        // IllegalArgumentException when the stored string is not a constant name.
        return InputType.valueOf(inputTypeName);
    }

    public void setInputType(InputType inputType) {
        setInputTypeInternally(inputType.name());
    }

    /**
     * Updates InputType in Memory
     *
     * @param inputTypeName enum.name()
     */
    public void setInputTypeInternally(String inputTypeName) {
        // No check is made here, so a bad name only fails later, when getInputType reads it.
        this.inputTypeName = inputTypeName;
    }

    public void setPathFillColor(int color) {
        fillPath.setFillColor(color);
    }

    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
    }


    public CharSequence getText() {
        return textView.getText();
    }

    public void setText(CharSequence text) {
        // A null text throws NullPointerException at length(). Non-empty text while the
        // placeholder is visible hides it first, e.g. "5" hides it. For "", visibility is left to
        // the watcher, which shows the placeholder once the text is empty.
        if (text.length() > 0 && placeholderPath.getVisibility() == VISIBLE) {
            placeholderPath.setVisibility(INVISIBLE);
            textView.setText(text);
        } else
            textView.setText(text);

        if (text.length() < 1) {
            textView.setText(text);
        }
    }
}

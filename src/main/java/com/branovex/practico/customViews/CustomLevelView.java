/*
 * Shows one level tile: a number label, a star row and a background, which fade in when the tile
 * is attached to a window. initView reads the optional XML attributes, inflates the tile layout,
 * then calls setText, setTextSize, setPlayed and setRating in that order. setPlayed must run
 * before setRating, because only setPlayed fills starViews and setRating writes to it. onMeasure
 * sizes the star row from the tile's shorter side.
 */
package com.branovex.practico.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.game.StyleableIds;
import app.ui.misc.animation.AnimationBuilder;
import app.ui.misc.animation.Animations;

import c.d.a.c.i.j.j8;

import com.branovex.practico.R;

public class CustomLevelView extends ConstraintLayout {

    /**
     * Only true turns on the played look and lets setRating fill stars.
     */
    public boolean played;
    public AutoFitTextView levelTextView;
    public LinearLayout starContainer;

    public AppCompatImageView star1View;
    public AppCompatImageView star2View;
    public AppCompatImageView star3View;
    /**
     * Stays null until setPlayed(true) runs.
     */
    public AppCompatImageView[] starViews;
    public String text;
    public int rating;
    public float textSize;
    public float defaultTextSize;

    public CustomLevelView(Context context) {
        super(context);
        initView(context, null);
    }

    public CustomLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public String getText() {
        return text;
    }

    public float getTextSize() {
        return textSize;
    }

    public void initView(Context context, AttributeSet attrs) {
        // Starts fully transparent; onAttachedToWindow fades it in.
        setAlpha(0.0f);
        defaultTextSize = j8.O(getResources(), 18.0f);
        textSize = defaultTextSize;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.CustomLevelView);
            // getDimension returns pixels, matching the pixel unit setTextSize applies below.
            textSize = a.getDimension(R.styleable.CustomLevelView_clv_textSize, defaultTextSize);
            text = a.getString(R.styleable.CustomLevelView_clv_text);
            rating = a.getInt(R.styleable.CustomLevelView_clv_rating, 0);
            played = a.getBoolean(R.styleable.CustomLevelView_clv_played, false);
            // locked flag is read but not used
            a.getBoolean(R.styleable.CustomLevelView_clv_locked, false);
            a.recycle();
        }

        inflate(context, R.layout.view_level_unplayed, this);
        starContainer = findViewById(R.id.star_container);
        levelTextView = findViewById(R.id.level_no_textView);
        // Gives the auto-fitting label a lower limit of 14sp.
        levelTextView.setMinTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        setText(text);
        setTextSize(textSize);
        setPlayed(played);
        setRating(rating);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posted so the fade starts on a later pass of the main thread rather than inside the
        // attach call.
        post(new Runnable() {
            @Override
            public void run() {
                AnimationBuilder builder = Animations.animate(CustomLevelView.this);
                builder.animateFloat("alpha", 0.0f, 1.0f);
                // The fade from alpha 0 to 1 lasts 444 milliseconds.
                builder.options.duration = 444L;
                builder.start();
                builder.release();
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The star row's width is set here, after the tile's own size is known.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) starContainer.getLayoutParams();
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // the view is wider than it is tall
        if (width > height) {
            // Uses the shorter side with integer halving: a 200 by 121 tile gives 121 / 2 = 60,
            // then 1.5 × 60 = 90px.
            int scalar = (int) (1.5 * (height / 2));
            params.width = scalar;
            params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            starContainer.setLayoutParams(params);
        } else {
            int scalar = (int) (1.5 * (width / 2));
            params.width = scalar;
            params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            starContainer.setLayoutParams(params);
        }
        requestLayout();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setPlayed(boolean played) {
        this.played = played;

        // if level is played then setup stars views
        if (played) {
            levelTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorLevelPlayed));
            View viewLevel = findViewById(R.id.background_holder_view);
            viewLevel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_level_played));

            star1View = findViewById(R.id.star_1);
            star2View = findViewById(R.id.star_2);
            star3View = findViewById(R.id.star_3);
            starViews = new AppCompatImageView[3];
            starViews[0] = star1View;
            starViews[1] = star2View;
            starViews[2] = star3View;

            if (this.played) {
                for (AppCompatImageView star : starViews) {
                    // mutate gives this star its own drawable state, so the colour filter does not
                    // reach other users of the same drawable.
                    Drawable drawable = star.getDrawable().mutate();
                    drawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorStarFill), PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
    }

    public void setLocked(boolean isLocked) {
        // A locked level shows its number faded and no stars.
        levelTextView.setAlpha(isLocked ? 0.35f : 1f);
        starContainer.setVisibility(isLocked ? INVISIBLE : VISIBLE);
    }

    public void setRating(int rating) {
        // When not played, both the stored rating and the stars are left unchanged.
        if (played) {
            this.rating = rating;
            // fill stars based on rating
            final Drawable drawable = AppCompatResources.getDrawable(getContext(), R.drawable.ic_vector_star_fill);
            // Fills the first rating stars: a rating of 2 fills star 1 and star 2, while a rating
            // above 3 fills none.
            for (int i = 0; i < this.rating && this.rating <= 3; i++) {
                starViews[i].setImageDrawable(drawable);
            }
        }
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        levelTextView.setText(text);
        invalidate();
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        // The size is always taken as pixels, not sp.
        levelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        invalidate();
    }
}

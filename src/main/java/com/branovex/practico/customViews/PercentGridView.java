/*
 * Draws a grid whose cell size is a percentage of the view's width and height, filling cells
 * marked in gridCells and drawing interior lines with one shared paint. The constructor reads XML
 * attributes into public fields and copies color, stroke width and shadow into the paint. A size
 * change, or any percentage setter, runs updateGrid. updateGrid recomputes cell sizes and counts,
 * rebuilds gridCells empty and requests a redraw. onDraw relies on the counts, cell sizes and
 * gridCells staying in step, which updateGrid keeps by setting them together.
 */
package com.branovex.practico.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import grid.view.res.Styleable;

import com.branovex.practico.R;

public class PercentGridView extends View {
	public boolean perfectSquare;

	public int gridColor, columnCount, rowCount,shadowColor ;
	public float cellHeight, cellWidth, gridStrokeWidth, percentColumnSize, percentRowSize, shadowDx, shadowDy, shadowRadius;

	public boolean[][] gridCells;
	public Paint gridPaint;

	public PercentGridView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);

		gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// Software rendering lets the paint's shadow layer show under rectangles and lines, not
		// only text.
		this.setLayerType(View.LAYER_TYPE_SOFTWARE, gridPaint);
		// FILL_AND_STROKE lets the same paint both fill cell rectangles and stroke grid lines.
		gridPaint.setStyle(Paint.Style.FILL_AND_STROKE);

		// Counts start at 1 until the first size change computes the real counts.
		rowCount = columnCount = 1;

		// The paint's default stroke width is used when the gridStrokeWidth attribute is absent.
		gridStrokeWidth = gridPaint.getStrokeWidth();

		// Without attributes both percentages stay 0, so updateGrid returns early until a
		// percentage setter gives a positive value, and all shadow values stay 0.
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, Styleable.PercentGridView, 0, 0);

			// Set defaults
			float defaultColumnSize = 100F;
			float defaultRowSize = 100F;

			boolean defaultPerfectSquare = false;

			int defaultGridColor = Color.BLACK;

			int defaultShadowColor = Color.BLACK;
			float defaultShadowDx = 0F;
			float defaultShadowDy = 0F;
			float defaultShadowRadius = 0F;

			// Column and row size options
			percentColumnSize = a.getFloat(R.styleable.PercentGridView_percentColumnSize, defaultColumnSize);
			percentRowSize = a.getFloat(R.styleable.PercentGridView_percentRowSize, defaultRowSize);

			// Grid color options
			gridColor = a.getColor(R.styleable.PercentGridView_gridColor, defaultGridColor);

			// Grid line width option
			gridStrokeWidth = a.getFloat(R.styleable.PercentGridView_gridStrokeWidth, gridStrokeWidth);

			// Perfect square option
			perfectSquare = a.getBoolean(R.styleable.PercentGridView_perfectSquare, defaultPerfectSquare);

			// Shadow options
			shadowColor = a.getInt(R.styleable.PercentGridView_shadowColor, defaultShadowColor);
			shadowDx = a.getFloat(R.styleable.PercentGridView_shadowDx, defaultShadowDx);
			shadowDy = a.getFloat(R.styleable.PercentGridView_shadowDy, defaultShadowDy);
			shadowRadius = a.getFloat(R.styleable.PercentGridView_shadowRadius, defaultShadowRadius);

			// Every value is read before recycling, since the TypedArray must not be used after
			// this call.
			a.recycle();
		}


		// The fields were assigned directly above, so these calls are what copy color and stroke
		// width into the paint.
		setGridColor(gridColor);
		setGridStrokeWidth(gridStrokeWidth);

		updateShadow();
	}

	
	/**
	 * Recomputes cell size and counts from the measured size. Example: width 1080 at 25% gives
	 * cellWidth 270 and 4 columns. It returns early, keeping the last counts, while the view has no
	 * width or height (e.g. before layout) or both percentages are 0 or less.
	 */
	public final void updateGrid() {
		if (getMeasuredWidth() < 1 || getMeasuredHeight() < 1 || (percentColumnSize <= 0 && percentRowSize <= 0)) {
			return;
		}

		int width = getMeasuredWidth();
		int height = getMeasuredHeight();

		cellWidth = width * percentColumnSize / 100F;
		cellHeight = height * percentRowSize / 100F;

	
		// The smaller side is scaled by the aspect ratio. Example: 1080x1920 at 25% each gives
		// 270x480 cells, and cellWidth becomes 270 * 1920 / 1080 = 480. That makes 2 columns (2.25
		// rounded) and 4 rows.
		if (perfectSquare) {
			if (cellHeight > cellWidth) {
				cellWidth = cellWidth * (height / (float) width);
			} else if (cellHeight < cellWidth) {
				cellHeight = cellHeight * (width / (float) height);
			}
		}

		// Counts are rounded, so the last column or row can be cut short or leave a gap. For
		// example, 1000 wide at 30% gives 300-pixel cells and 3 columns covering 900.
		columnCount = Math.round(width / cellWidth);
		rowCount = Math.round(height / cellHeight);

		// A new array clears every marked cell. It is indexed [column][row], matching the loops in
		// onDraw.
		gridCells = new boolean[columnCount][rowCount];

		invalidate();
	}

	/**
	 * Rebuilds the shadow from all four shadow fields, so each shadow setter stores its value
	 * first and then calls this.
	 */
	public final void updateShadow() {
		gridPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
	}

	public int getGridColor() {
		return gridColor;
	}

	public float getGridStrokeWidth() {
		return gridStrokeWidth;
	}

	public float getPercentColumnSize() {
		return percentColumnSize;
	}

	public float getPercentRowSize() {
		return percentRowSize;
	}

	public int getShadowColor() {
		return shadowColor;
	}

	public float getShadowDx() {
		return shadowDx;
	}

	public float getShadowDy() {
		return shadowDy;
	}

	public float getShadowRadius() {
		return shadowRadius;
	}

	@Override
	public void onDraw(Canvas canvas) {
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();

		if (columnCount == 0 || rowCount == 0) {
			return;
		}

		// Marked cells are filled first so the grid lines are drawn on top of them.
		for (int i = 0; i < columnCount; i++) {
			for (int j = 0; j < rowCount; j++) {
				if (gridCells[i][j]) {
					canvas.drawRect(i * cellWidth, j * cellHeight, (i + 1) * cellWidth, (j + 1) * cellHeight, gridPaint);
				}
			}
		}

		// Indices start at 1, so only interior lines are drawn and the outer border gets none.
		for (int i = 1; i < columnCount; i++) {
			canvas.drawLine(i * cellWidth, 0, i * cellWidth, height, gridPaint);
		}

		for (int j = 1; j < rowCount; j++) {
			canvas.drawLine(0, j * cellHeight, width, j * cellHeight, gridPaint);
		}
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// Each setter runs updateGrid with the new size and the last call repeats it. The
		// percentages themselves are unchanged.
		setPercentColumnSize(percentColumnSize);
		setPercentRowSize(percentRowSize);
		updateGrid();
	}

	/**
	 * Color and stroke width setters only update the paint and do not call invalidate, so the
	 * change shows at the next redraw.
	 */
	public void setGridColor(int gridColor) {
		this.gridColor = gridColor;
		gridPaint.setColor(gridColor);
	}

	public void setGridStrokeWidth(float gridStrokeWidth) {
		this.gridStrokeWidth = gridStrokeWidth;
		gridPaint.setStrokeWidth(gridStrokeWidth);
	}

	public void setPercentColumnSize(float percentColumnSize) {
		this.percentColumnSize = percentColumnSize;
		updateGrid();
	}

	public void setPercentRowSize(float percentRowSize) {
		this.percentRowSize = percentRowSize;
		updateGrid();
	}

	/**
	 * Takes effect only at the next updateGrid, such as from a size change or a percentage setter.
	 */
	public void setPerfectSquare(boolean perfectSquare) {
		this.perfectSquare = perfectSquare;
	}

	public void setShadowColor(int shadowColor) {
		this.shadowColor = shadowColor;
		updateShadow();
	}

	public void setShadowDx(float shadowDx) {
		this.shadowDx = shadowDx;
		updateShadow();
	}

	public void setShadowDy(float shadowDy) {
		this.shadowDy = shadowDy;
		updateShadow();
	}

	public void setShadowRadius(float shadowRadius) {
		this.shadowRadius = shadowRadius;
		updateShadow();
	}
}

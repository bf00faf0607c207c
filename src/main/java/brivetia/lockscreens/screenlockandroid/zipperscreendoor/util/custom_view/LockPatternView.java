/*
 * A 3x3 grid of dots on which a pattern is drawn with one finger. A touch clears the last
 * pattern (onPatternCleared) and starts a new one (onPatternStart); each dot the finger passes
 * is added once (onPatternCellAdded), with a skipped dot between two chosen ones added first;
 * lifting the finger hands the pattern to onPatternDetected. The pattern stays drawn until
 * clearPattern or the next touch.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The state lives in three places: pattern holds the chosen cells in order, inProgress is true
 * while a finger is down, and touchX/touchY hold the last point seen. onTouchEvent updates them
 * and calls invalidate, and onDraw reads them.
 */
public final class LockPatternView extends View {

    /**
     * The callbacks run inside onTouchEvent. Each list they receive is a fresh copy, so a listener
     * can keep or change it without affecting the view.
     */
    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<?> pattern, MotionEvent event);

        void onPatternDetected(List<?> pattern);
    }

    /** One dot of the grid; there is a single Cell object per row and column. */
    public static final class Cell {
        /**
         * Cell.of hands out these shared instances. Cell does not override equals, so
         * pattern.contains works by identity.
         */
        private static final Cell[][] CELLS = new Cell[3][3];

        static {
            for (int row = 0; row < 3; row++) {
                for (int column = 0; column < 3; column++) {
                    CELLS[row][column] = new Cell(row, column);
                }
            }
        }

        private final int row;
        private final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public static Cell of(int row, int column) {
            return CELLS[row][column];
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }
    }

    private final ArrayList<Cell> pattern = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;
    private boolean inProgress;
    private float touchX;
    private float touchY;

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(Color.WHITE);
        linePaint.setColor(0xB3FFFFFF);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // Converts 6 dp to pixels; at a density of 3 the line is 18 px wide.
        linePaint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    /** Empties the grid without telling the listener. */
    public void clearPattern() {
        pattern.clear();
        inProgress = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the smaller of the two offered sizes so the view is square; for example, 1080 by
        // 1500 becomes 1080 by 1080.
        int size = Math.min(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view returns false, so it neither consumes nor draws the touch.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // clearPattern sets inProgress to false, so inProgress must be set true after it,
                // or addCellAt would drop the first point.
                clearPattern();
                inProgress = true;
                if (listener != null) {
                    listener.onPatternCleared();
                    listener.onPatternStart();
                }
                addCellAt(event.getX(), event.getY(), event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Historical points are handled first, in order, so a fast swipe that crossed a
                // dot between two move events still catches it.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    addCellAt(event.getHistoricalX(i), event.getHistoricalY(i), event);
                }
                addCellAt(event.getX(), event.getY(), event);
                break;
            case MotionEvent.ACTION_UP:
                addCellAt(event.getX(), event.getY(), event);
                inProgress = false;
                // A touch that hit no dot centre reports nothing, because an empty pattern is
                // never passed to onPatternDetected.
                if (!pattern.isEmpty() && listener != null) {
                    listener.onPatternDetected(new ArrayList<>(pattern));
                }
                break;
            // A cancel drops the pattern and reports only onPatternCleared.
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                if (listener != null) {
                    listener.onPatternCleared();
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    /** Adds the dot under (x, y), if any and not chosen yet, after the dot it jumped over. */
    private void addCellAt(float x, float y, MotionEvent event) {
        touchX = x;
        touchY = y;
        float cellWidth = getWidth() / 3f;
        float cellHeight = getHeight() / 3f;
        // On a 900 px view each cell is 300 px wide, so x = 650 gives column 2.
        int column = (int) (x / cellWidth);
        int row = (int) (y / cellHeight);
        // The cast truncates toward zero, so x = -50 would give column 0; the separate x < 0 and y
        // < 0 checks reject such points.
        if (!inProgress || row < 0 || row > 2 || column < 0 || column > 2 || x < 0 || y < 0) {
            return;
        }
        // Only the middle part of a cell counts, so a diagonal swipe does not catch its neighbours.
        float hit = Math.min(cellWidth, cellHeight) * 0.35f;
        // With 300 px cells the hit range is 105 px either side of the centre; column 1 is centred
        // at 450, so x from 345 to 555 counts.
        if (Math.abs(x - centerX(column)) > hit || Math.abs(y - centerY(row)) > hit) {
            return;
        }
        Cell cell = Cell.of(row, column);
        if (pattern.contains(cell)) {
            return;
        }
        if (!pattern.isEmpty()) {
            Cell last = pattern.get(pattern.size() - 1);
            int rowGap = row - last.row;
            int columnGap = column - last.column;
            // When both gaps are even, exactly one dot lies between the two. From (0,0) to (2,2)
            // the gaps are 2 and 2, giving middle (1,1). From (0,0) to (0,1) the column gap is 1,
            // so nothing is inserted.
            if (rowGap % 2 == 0 && columnGap % 2 == 0) {
                Cell middle = Cell.of(last.row + rowGap / 2, last.column + columnGap / 2);
                // The middle dot is added before the new one, so the pattern keeps the order of
                // the path.
                if (!pattern.contains(middle)) {
                    addCell(middle, event);
                }
            }
        }
        addCell(cell, event);
    }

    private void addCell(Cell cell, MotionEvent event) {
        pattern.add(cell);
        if (listener != null) {
            listener.onPatternCellAdded(new ArrayList<>(pattern), event);
        }
    }

    private float centerX(int column) {
        // For a width of 900 this gives centres at 150, 450 and 750 for columns 0 to 2.
        return getWidth() / 3f * (column + 0.5f);
    }

    private float centerY(int row) {
        return getHeight() / 3f * (row + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 1; i < pattern.size(); i++) {
            Cell from = pattern.get(i - 1);
            Cell to = pattern.get(i);
            canvas.drawLine(centerX(from.column), centerY(from.row), centerX(to.column),
                    centerY(to.row), linePaint);
        }
        // While the finger is down, an extra line runs from the last dot to the stored touch
        // point.
        if (inProgress && !pattern.isEmpty()) {
            Cell last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.column), centerY(last.row), touchX, touchY, linePaint);
        }
        // The dot radius is one thirtieth of the shorter side and is doubled when the dot is
        // chosen; on a 900 px view that is 30 px, or 60 px when chosen.
        float radius = Math.min(getWidth(), getHeight()) / 30f;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                boolean chosen = pattern.contains(Cell.of(row, column));
                canvas.drawCircle(centerX(column), centerY(row), chosen ? radius * 2 : radius,
                        dotPaint);
            }
        }
    }
}

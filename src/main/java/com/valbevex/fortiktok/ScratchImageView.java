/*
 * Draws an ImageView with an opaque overlay bitmap on top and erases the overlay under the finger.
 * Touch events feed scratch(), which clears the overlay along the stroke path and samples the
 * stroke to mark cells of a fixed grid through markCells and mark. When the marked count reaches
 * the threshold, the overlay is cleared, further touches fall through to ImageView, and the
 * listener is called.
 */
package com.valbevex.fortiktok;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An image covered by a grey overlay that touch moves erase. The scratched share of the card is
 * tracked on a grid of cells; once enough of it is scratched, the whole card is revealed and the
 * reveal listener is told, once.
 */
public class ScratchImageView extends ImageView {

    /**
     * Told once, when enough of the card has been scratched.
     */
    public interface IRevealListener {
        void onRevealed(ScratchImageView iv);
    }

    // Share of the grid cells that must be scratched before the card is revealed.
    private static final float REVEAL_PERCENT = 0.5f;
    // The card is tracked as GRID x GRID cells.
    private static final int GRID = 20;
    /**
     * Brush width in dp; the constructor converts it to pixels.
     */
    private static final float BRUSH_DP = 40f;
    private static final int OVERLAY_COLOR = Color.LTGRAY;

    /**
     * CLEAR mode makes every pixel the path covers transparent instead of painting it.
     */
    private final Paint eraser;
    private final Path path = new Path();
    /**
     * Row-major order: cell (col, row) is stored at row * GRID + col.
     */
    private final boolean[] scratched = new boolean[GRID * GRID];
    /**
     * Equals the number of true entries in scratched; nothing ever lowers it.
     */
    private int scratchedCount;
    private boolean revealed;
    private float lastX, lastY;
    private Bitmap overlay;
    private Canvas overlayCanvas;
    private IRevealListener revealListener;

    public ScratchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraser.setStyle(Paint.Style.STROKE);
        eraser.setStrokeCap(Paint.Cap.ROUND);
        eraser.setStrokeJoin(Paint.Join.ROUND);
        // At density 2.0 the stroke is 80 px wide, so the marking radius in scratch is 40 px.
        eraser.setStrokeWidth(BRUSH_DP * getResources().getDisplayMetrics().density);
    }

    public void setRevealListener(IRevealListener listener) {
        this.revealListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size is skipped because a bitmap cannot have zero width or height.
        if (w <= 0 || h <= 0) {
            return;
        }
        overlay = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        overlayCanvas = new Canvas(overlay);
        if (!revealed) {
            overlayCanvas.drawColor(OVERLAY_COLOR);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (overlay != null) {
            canvas.drawBitmap(overlay, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (revealed) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                scratch(x, y, x, y);
                // Returning true on ACTION_DOWN is what makes the view receive the MOVE and UP
                // events that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                scratch(lastX, lastY, x, y);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The path is cleared at the end of each stroke so the next one does not start
                // from it.
                path.reset();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Erases the overlay along the current path and marks the cells the stroke from (x0, y0) to
     * (x1, y1) covers.
     */
    private void scratch(float x0, float y0, float x1, float y1) {
        // The end point is stored first, so the next MOVE strokes from here.
        lastX = x1;
        lastY = y1;
        if (overlayCanvas != null) {
            // The whole path of the current stroke is drawn again on each move; clearing pixels
            // that are already transparent changes nothing.
            overlayCanvas.drawPath(path, eraser);
        }
        float radius = eraser.getStrokeWidth() / 2;
        float length = (float) Math.hypot(x1 - x0, y1 - y0);
        // Samples are spaced at most radius / 2 apart. With radius 40 and a 100 px move, 100 / 20
        // = 5 steps, giving 6 points. A tap has length 0 and still gets 1 step.
        int steps = Math.max(1, (int) Math.ceil(length / (radius / 2)));
        for (int i = 0; i <= steps; i++) {
            markCells(x0 + (x1 - x0) * i / steps, y0 + (y1 - y0) * i / steps, radius);
        }
        invalidate();
        // With a 20 x 20 grid, the threshold is 0.5 * 400 = 200 cells.
        if (scratchedCount >= REVEAL_PERCENT * scratched.length) {
            // revealed is set before the listener runs, and onTouchEvent checks it first, so the
            // listener is called only once.
            revealed = true;
            if (overlay != null) {
                overlay.eraseColor(Color.TRANSPARENT);
            }
            if (revealListener != null) {
                revealListener.onRevealed(this);
            }
        }
    }

    /**
     * Marks the cell under (x, y) and every cell whose centre lies within radius of it.
     */
    private void markCells(float x, float y, float radius) {
        int w = getWidth();
        int h = getHeight();
        // Points outside the view, such as a finger dragged past an edge, are ignored, which also
        // keeps every index inside the grid.
        if (w <= 0 || h <= 0 || x < 0 || y < 0 || x >= w || y >= h) {
            return;
        }
        float cellW = (float) w / GRID;
        float cellH = (float) h / GRID;
        // The cell under the point is marked even when no cell centre lies within the radius.
        mark((int) (x / cellW), (int) (y / cellH));
        // Example with a view 400 px wide: cellW is 20, and at x = 100 with radius 40 the columns
        // run from 3 to 7. On the point's row, the centres are 30, 10, 10, 30 and 50 px away, so
        // columns 3 to 6 are marked.
        int fromCol = Math.max(0, (int) ((x - radius) / cellW));
        int toCol = Math.min(GRID - 1, (int) ((x + radius) / cellW));
        int fromRow = Math.max(0, (int) ((y - radius) / cellH));
        int toRow = Math.min(GRID - 1, (int) ((y + radius) / cellH));
        for (int row = fromRow; row <= toRow; row++) {
            for (int col = fromCol; col <= toCol; col++) {
                float cx = (col + 0.5f) * cellW;
                float cy = (row + 0.5f) * cellH;
                if (Math.hypot(cx - x, cy - y) <= radius) {
                    mark(col, row);
                }
            }
        }
    }

    private void mark(int col, int row) {
        int index = row * GRID + col;
        // The guard stops a cell that is crossed twice from being counted twice.
        if (!scratched[index]) {
            scratched[index] = true;
            scratchedCount++;
        }
    }
}

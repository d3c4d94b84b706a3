/*
 * GestureDetector callbacks for a RecyclerView. A single tap reports itself handled, and a long
 * press finds the child under the touch point and sends it and its adapter position to the
 * listener obtained through RecyclerTouchListener.getListener(owner).
 */
package app.ads;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final RecyclerView view;
    public final RecyclerTouchListener owner;

    public RecyclerGestureListener(RecyclerTouchListener owner, RecyclerView view) {
        super();
        this.owner = owner;
        this.view = view;
    }


    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning true marks the tap as handled.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        if (child != null && RecyclerTouchListener.getListener(owner) != null) {
            // getChildAdapterPosition can return NO_POSITION (-1) for a child whose item is
            // pending removal.
            RecyclerTouchListener.getListener(owner).onItemLongClick(child, view.getChildAdapterPosition(child));
        }
    }
}

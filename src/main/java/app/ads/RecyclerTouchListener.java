/*
 * Turns touches on a RecyclerView into item clicks. Each intercepted event goes to a
 * GestureDetector built around RecyclerGestureListener. When the detector reports a handled
 * gesture over a child view, the OnItemClickListener gets that child and its adapter position.
 * getListener returns the callback to code that holds only the touch listener.
 */
package app.ads;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    public GestureDetector detector;
    public RecyclerTouchListener.OnItemClickListener listener;

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, RecyclerTouchListener.OnItemClickListener listener) {
        this.listener = listener;
        detector = new GestureDetector(context, new RecyclerGestureListener(this, recyclerView));
    }

    public static RecyclerTouchListener.OnItemClickListener getListener(RecyclerTouchListener touchListener) {
        return touchListener.listener;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // The detector only sees events that land on a child view; events over empty space never
        // reach it.
        if (child != null && listener != null && detector.onTouchEvent(e)) {
            listener.onItemClick(child, rv.getChildAdapterPosition(child));
        }
        // Returning false leaves every event to the RecyclerView, so scrolling keeps working.
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    public static interface OnItemClickListener {
        public void onItemClick(View view, int position);

        /**
         * onItemLongClick is not called from this class.
         */
        public void onItemLongClick(View view, int position);
    }
}

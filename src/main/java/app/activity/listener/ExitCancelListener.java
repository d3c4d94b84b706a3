/*
 * Click handler for the exit screen's cancel button. Each click finishes only the Exit_Activity
 * given to the constructor, and leaves the rest of the task as it was.
 */
package app.activity.listener;

import android.view.View;

import com.valbevex.fortiktok.Activity.Exit_Activity;

/**
 * Cancel button: closes only the exit screen, back to the screen beneath it.
 */
public class ExitCancelListener implements View.OnClickListener {

    public final Exit_Activity activity;

    public ExitCancelListener(Exit_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

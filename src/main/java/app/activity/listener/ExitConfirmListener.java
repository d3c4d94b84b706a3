/*
 * Click handler for the exit screen's confirm button. finishAffinity ends the given Exit_Activity
 * together with the activities below it that share its affinity.
 */
package app.activity.listener;

import android.view.View;

import com.valbevex.fortiktok.Activity.Exit_Activity;

/**
 * Exit button: closes this screen and every activity beneath it in the task.
 */
public class ExitConfirmListener implements View.OnClickListener {

    public final Exit_Activity activity;

    public ExitConfirmListener(Exit_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}

/*
 * Dialog button handler that closes the host's activity, together with every activity below it in
 * the same task, through finishAffinity.
 */
package app.ads2;

import android.content.DialogInterface;

public class FinishAppClickListener implements DialogInterface.OnClickListener {
    public final EarnFragment host;

    public FinishAppClickListener(EarnFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        host.getActivity().finishAffinity();
    }
}

/*
 * Dialog button handler that runs the host fragment's connection check again through
 * EarnFragment.checkConnectionStatic. It ignores the dialog and the button index.
 */
package app.ads2;

import android.content.DialogInterface;

public class RetryClickListener implements DialogInterface.OnClickListener {
    public final EarnFragment host;

    public RetryClickListener(EarnFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        EarnFragment.checkConnectionStatic(host);
    }
}

/*
 * Restarts the profile load from the no-connection dialog's retry button; the network is checked
 * again, so a device that is still offline gets the dialog once more.
 */
package app.ads2;

import android.content.DialogInterface;

/**
 * Retries a profile load when invoked.
 */
public class RetryDialogListener implements DialogInterface.OnClickListener {
  public final ProfileFragment profileFragment;

  public RetryDialogListener(ProfileFragment profileFragment) {
    this.profileFragment = profileFragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    ProfileFragment.startProfileLoad(this.profileFragment);
  }
}

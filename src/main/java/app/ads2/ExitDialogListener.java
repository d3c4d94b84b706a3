/*
 * Closes the app from the no-connection dialog's "No" button by finishing the host activity and
 * the activities below it that share its affinity.
 */
package app.ads2;

import android.content.DialogInterface;

/**
 * Ends the activity when invoked.
 */
public class ExitDialogListener implements DialogInterface.OnClickListener {
  public final ProfileFragment profileFragment;

  public ExitDialogListener(ProfileFragment profileFragment) {
    this.profileFragment = profileFragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.profileFragment.getActivity().finishAffinity();
  }
}

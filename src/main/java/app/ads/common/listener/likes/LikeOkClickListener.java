/*
 * Dialog button handler for Get_Likes_Activity that acts only on the dialog passed in and never
 * touches the stored activity, so no package or balance state changes.
 */
package app.ads.common.listener.likes;

import android.content.DialogInterface;

import com.valbevex.fortiktok.Activity.get_likes.Get_Likes_Activity;

public class LikeOkClickListener implements DialogInterface.OnClickListener {

    public final Get_Likes_Activity activity;

    public LikeOkClickListener(Get_Likes_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only closes the "Require Diamond" dialog; the screen stays.
        dialog.dismiss();
    }
}

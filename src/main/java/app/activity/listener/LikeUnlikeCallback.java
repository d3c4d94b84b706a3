package app.activity.listener;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AppConfig;
import com.app.main.model.UnlikeResponse;
import com.valbevex.fortiktok.Activity.Do_Like_Activty;
import h.J;
import h.b_2;
import h.d_2;

/**
 * Keeps the index captured at request time. That index is removed from likeItems on success.
 */
public class LikeUnlikeCallback implements d_2<UnlikeResponse> {

    public final Do_Like_Activty activity;
    public final int position;

    public LikeUnlikeCallback(Do_Like_Activty activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void a(b_2<UnlikeResponse> call, J<UnlikeResponse> response) {
        AdManager.dismissProgress();
        // When response.e() is false, nothing is shown and the list is left as is.
        if (response.e()) {
            if (response.a().getStatus().equals("true")) {
                activity.likeItems.remove(position);
                String pointsUpdate = response.a().getDiamonds();
                AppConfig.saveDiamonds(pointsUpdate);
                activity.diamondsText.setText(AppConfig.getDiamonds());
                // adModel.d() is called only after the row is removed and the diamond text is
                // updated.
                activity.adModel.d();
                Do_Like_Activty.showSuccess(activity);
            } else {
                Toast.makeText(activity, "" + response.a().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void a(b_2<UnlikeResponse> call, Throwable t) {
        AdManager.dismissProgress();
        // Clears the progress and shows the throwable's message. A null message prints as "null".
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}

/*
 * Profile-menu click handler. It builds a store link from the running app's package name, then
 * either shares it, opens it, or starts the more-apps or privacy screen, depending on the tapped
 * position.
 */
package app.ads2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.valbevex.fortiktok.Activity.MoreAppActivity;
import com.valbevex.fortiktok.Activity.Privacy_Web;

/**
 * Opens the entry tapped in the profile menu. The positions follow R.array.array_menu: 0 share the
 * app, 1 rate it on the store, 2 more apps, 3 privacy policy.
 */
public class MenuItemClickListener implements AdapterView.OnItemClickListener {
  public final ProfileFragment profileFragment;

  public MenuItemClickListener(ProfileFragment profileFragment) {
    this.profileFragment = profileFragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The link is built from the package name at runtime, so it always points to the installed
    // app's own store page.
    String storeUrl = "http://play.google.com/store/apps/details?id=" + this.profileFragment.getActivity().getPackageName();
    if (position == 0) {
      Intent shareIntent = new Intent(Intent.ACTION_SEND);
      shareIntent.setType("text/plain");
      // shareText is joined directly to the link. Any space or line break between them must
      // already be in shareText.
      shareIntent.putExtra(Intent.EXTRA_TEXT, this.profileFragment.shareText + storeUrl);
      // The chooser lets the user pick the target app and is titled "Share App".
      this.profileFragment.startActivity(Intent.createChooser(shareIntent, "Share App"));
    } else if (position == 1) {
      this.profileFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
    } else if (position == 2) {
      this.profileFragment.startActivity(new Intent(this.profileFragment.getActivity(), MoreAppActivity.class));
    } else if (position == 3) {
      // Any position above 3 falls through every branch and does nothing.
      this.profileFragment.startActivity(new Intent(this.profileFragment.getActivity(), Privacy_Web.class));
    }
  }
}

package app.ads2;

import android.view.View;

import app.ui.adapter.MenuAdapter;

import com.valbevex.fortiktok.R;

/**
 * Toggles the profile menu list and fills it with the menu entries when it is shown.
 */
public class MenuToggleListener implements View.OnClickListener {
  public final ProfileFragment profileFragment;

  public MenuToggleListener(ProfileFragment profileFragment) {
    this.profileFragment = profileFragment;
  }

  /**
   * Each time the list is shown, the entries are re-read from R.array.array_menu and a new adapter
   * is set. Hiding only changes visibility.
   */
  @Override
  public void onClick(View v) {
    if (this.profileFragment.menuList.getVisibility() == View.VISIBLE) {
      this.profileFragment.menuList.setVisibility(View.GONE);
    } else {
      this.profileFragment.menuList.setVisibility(View.VISIBLE);

      // in other case show values on view
      this.profileFragment.menuItems = this.profileFragment.getResources().getStringArray(R.array.array_menu);

      MenuAdapter adapter = new MenuAdapter(this.profileFragment.getActivity(), this.profileFragment.menuItems);

      this.profileFragment.menuList.setAdapter(adapter);
    }
  }
}

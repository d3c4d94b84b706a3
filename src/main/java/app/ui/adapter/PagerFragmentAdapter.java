/*
 * Pager adapter over a list of fragments: addFragment appends, and position n maps to the nth
 * fragment added. getCount returns the list size and getItem indexes the list directly, so a
 * position outside 0 to size-1 throws.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PagerFragmentAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();

    public PagerFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();

    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }
}

/*
 * Feeds a ViewPager one IntroFragment for each IntroPage in the list it is given. Each page's
 * resource ids are passed to the fragment, and no state is kept between adapter saves.
 */
package ru.teltezo.investments101.screens.intro.util;

import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class IntroPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The list is kept by reference, and getCount reads its current size on every call.
     */
    private List<IntroPage> pages;

    public IntroPagerAdapter(FragmentManager fm, List<IntroPage> pages) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment from the page at that position, passing its two title
        // ids and its image id.
        return IntroFragment.newInstance(pages.get(position).getTitle1Res(), pages.get(position).getTitle2Res(), pages.get(position).getImageRes());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An empty title is returned for every page.
        return "";
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        // Returning null means the adapter saves no fragment state, so restored pages are built
        // again through getItem.
        return null;
    }

    // To make PagerAdapter to recreate items every time notifyDataSetChanged() is called
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}

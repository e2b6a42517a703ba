/*
 * Gives a ViewPager a fixed carousel in which each page is a fresh fragment built from its own
 * position.
 */
package com.fenletra.netbank.feature.tokenisation.ui.apptapl4onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pages of the app-and-tap onboarding carousel: page i is TokenisationAppAndTapL4OnboardingFragment.newInstance(i).
 */
public class TokenisationAppAndTapOnboardingAdapter extends FragmentPagerAdapter {

    private static final int PAGE_COUNT = 5;

    public TokenisationAppAndTapOnboardingAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter keeps created fragments in the FragmentManager and calls this only
        // for a position that has none yet, so each of positions 0 to 4 is normally built once.
        return TokenisationAppAndTapL4OnboardingFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}

/*
 * Feeds the unlock-and-tap onboarding pager, building each page fragment from its position.
 * FragmentPagerAdapter calls getItem only for a page its FragmentManager does not already hold, so
 * newInstance runs once per page while that fragment is kept.
 */
package com.fenletra.netbank.feature.tokenisation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import com.fenletra.netbank.feature.tokenisation.fragments.TokenisationUnlockAndTapL4OnboardingFragment;

/**
 * Pages of the unlock-and-tap onboarding carousel: page i is TokenisationUnlockAndTapL4OnboardingFragment.newInstance(i).
 */
public class TokenisationUnlockAndTapOnboardingAdapter extends FragmentPagerAdapter {

    /**
     * Positions 0 to 3 are passed to newInstance.
     */
    private static final int PAGE_COUNT = 4;

    public TokenisationUnlockAndTapOnboardingAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return TokenisationUnlockAndTapL4OnboardingFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}

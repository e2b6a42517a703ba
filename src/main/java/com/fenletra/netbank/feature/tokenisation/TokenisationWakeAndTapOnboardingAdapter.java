/*
 * Supplies the four wake-and-tap onboarding pages, building each fragment from its position.
 * FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment for that
 * page, so an existing page is reused rather than recreated.
 */
package com.fenletra.netbank.feature.tokenisation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import com.fenletra.netbank.feature.tokenisation.fragments.TokenisationWakeAndTapL4OnboardingFragment;

/**
 * Pages of the wake-and-tap onboarding carousel: page i is TokenisationWakeAndTapL4OnboardingFragment.newInstance(i).
 */
public class TokenisationWakeAndTapOnboardingAdapter extends FragmentPagerAdapter {

    /**
     * Positions 0 to 3 reach newInstance.
     */
    private static final int PAGE_COUNT = 4;

    public TokenisationWakeAndTapOnboardingAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return TokenisationWakeAndTapL4OnboardingFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}

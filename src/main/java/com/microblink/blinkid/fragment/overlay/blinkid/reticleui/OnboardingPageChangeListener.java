/*
 * Keeps the onboarding pager's controls in step with the selected page. Each selection swaps which
 * of the four buttons are visible, then moves the owner's page indicator to the new position and
 * redraws it. Last, it sends a focus accessibility event for the onboarding layout if that layout
 * lacks focus. The first page shows start and next, the last page shows done and back, and any
 * page in between shows next and done.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;

import onboarding.OnboardingPagerAdapter;

import androidx.viewpager.widget.ViewPager;

import com.microblink.blinkid.library.R;

class OnboardingPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final OnboardingOverlay owner;
    final Button firstPageStartButton;
    final Button firstPageNextButton;
    final Button lastPageDoneButton;
    final Button lastPageBackButton;
    final OnboardingPagerAdapter pageAdapter;
    final View rootView;

    OnboardingPageChangeListener(OnboardingOverlay owner, Button firstPageStartButton, Button firstPageNextButton, Button lastPageDoneButton, Button lastPageBackButton, OnboardingPagerAdapter pageAdapter, View rootView) {
        super();
        this.owner = owner;
        this.firstPageStartButton = firstPageStartButton;
        this.firstPageNextButton = firstPageNextButton;
        this.lastPageDoneButton = lastPageDoneButton;
        this.lastPageBackButton = lastPageBackButton;
        this.pageAdapter = pageAdapter;
        this.rootView = rootView;
    }

    @Override
    public void onPageSelected(int position) {
        // The first-page test runs before the last-page test, so with a single page (getCount() of
        // 1) position 0 shows start and next, and done and back stay hidden.
        if (position == 0) {
            firstPageStartButton.setVisibility(View.VISIBLE);
            firstPageNextButton.setVisibility(View.VISIBLE);
            lastPageDoneButton.setVisibility(View.GONE);
            lastPageBackButton.setVisibility(View.GONE);
        } else if (position == pageAdapter.getCount() - 1) {
            firstPageStartButton.setVisibility(View.GONE);
            firstPageNextButton.setVisibility(View.GONE);
            lastPageDoneButton.setVisibility(View.VISIBLE);
            lastPageBackButton.setVisibility(View.VISIBLE);
        } else {
            // A middle page, such as position 1 of 4, shows next and done but hides start and
            // back.
            firstPageStartButton.setVisibility(View.GONE);
            firstPageNextButton.setVisibility(View.VISIBLE);

            lastPageBackButton.setVisibility(View.GONE);
            lastPageDoneButton.setVisibility(View.VISIBLE);
        }
        // The owner's indicator is read at selection time, so it must be set before any page is
        // selected; invalidate forces the redraw.
        owner.pageIndicator.setActivePage(position);
        owner.pageIndicator.invalidate();

        // announce the layout to accessibility services when it has no focus
        if (!rootView.findViewById(R.id.onboardingLinearLayout).hasFocus()) {
            rootView.findViewById(R.id.onboardingLinearLayout).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }
}

/*
 * Shows a three-page spend-limit introduction that needs no authentication. On start a "how" title
 * slides out to the left after a one-second delay. Only when that animation ends are the pager and
 * its indicator set up and shown. Page 0 adds a description, page 2 shows a continue control that
 * returns RESULT_OK, and page 1 shows only its title and image.
 */
package com.fenletra.netbank.feature.cli.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.PagerAdapter;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.databinding.FragmentSpendLimitOnBoardingBinding;
import com.fenletra.netbank.databinding.SpendLimitOnboardingBinding;

public class SpendLimitOnBoardingActivity extends BaseActivity {

    public static final String SPEND_LIMIT_ON_BOARDING_STATUS_KEY = "SpendLimitOnBoardingStatus";
    public static final int REQUEST_CODE_SPEND_LIMIT_ON_BOARDING = 259;
    /**
     * Page indexes that get extra content: the first gets the description and the last gets the
     * continue control, with 2 being the last of the adapter's 3 pages.
     */
    public static final int FIRST_POSITION = 0;
    public static final int LAST_POSITION = 2;
    /**
     * Animation start delay and duration, in milliseconds as the Animation API expects.
     */
    public static final int START_OFFSET = 1000;
    public static final int DURATION = 500;
    private Animation whatHappensNextSlideOutToLeft;
    /**
     * Indexed by pager position, so both arrays must keep exactly getCount() entries, currently 3.
     */
    private int[] titleResIds = {NetbankResourceIds.string.spend_limit_on_boarding_title_1,
            NetbankResourceIds.string.spend_limit_on_boarding_title_2,
            NetbankResourceIds.string.spend_limit_on_boarding_title_3};
    private int[] imageResIds = {NetbankResourceIds.drawable.spend_limit_on_boarding_1,
            NetbankResourceIds.drawable.spend_limit_on_boarding_2,
            NetbankResourceIds.drawable.spend_limit_on_boarding_3};
    private SpendLimitOnboardingBinding viewBinding;
    private ContentAdapter mContentAdapter;

    @Override
    protected boolean activityRequiresAuthentication() {
        return false;
    }

    private Animation.AnimationListener animationListener() {
        return new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The adapter is attached only here, so no page is built until the title has slid
                // away.
                viewBinding.txtTitle.setVisibility(View.GONE);
                viewBinding.pager1.setAdapter(mContentAdapter);
                viewBinding.pager1.setCurrentItem(0);
                viewBinding.pagerIndicator1.setViewPager(viewBinding.pager1, 0);
                // An offscreen limit equal to the page count keeps all three pages alive once
                // built.
                viewBinding.pager1.setOffscreenPageLimit(mContentAdapter.getCount());
                viewBinding.pagerIndicator1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };
    }

    private void init() {
        initTitle();
        viewBinding.txtTitle.setText(NetbankResourceIds.string.spend_limit_on_boarding_how_title);
        mContentAdapter = new ContentAdapter();

        // If the binding has no pager, no animation runs and the title stays in place.
        if (viewBinding.pager1 != null) {
            whatHappensNextSlideOutToLeft = AnimationUtils.loadAnimation(this, NetbankResourceIds.anim.slide_out_left);
            whatHappensNextSlideOutToLeft.setDuration(DURATION);
            whatHappensNextSlideOutToLeft.setStartOffset(START_OFFSET);
            whatHappensNextSlideOutToLeft.setAnimationListener(animationListener());
            // The indicator stays hidden until onAnimationEnd wires it to the pager.
            viewBinding.pagerIndicator1.setVisibility(View.GONE);
            viewBinding.txtTitle.startAnimation(whatHappensNextSlideOutToLeft);
        }
    }

    private void initTitle() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle(NetbankResourceIds.string.spend_limit_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = SpendLimitOnboardingBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        init();
    }

    /**
     * Builds each page from a new binding. isViewFromObject uses identity because instantiateItem
     * returns the page's root view itself as the key. The field holds only the most recently built
     * page and hides the activity's viewBinding inside this class.
     */
    public class ContentAdapter extends PagerAdapter {
        private FragmentSpendLimitOnBoardingBinding viewBinding;

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            viewBinding = FragmentSpendLimitOnBoardingBinding.inflate(getLayoutInflater());
            viewBinding.txtTitle.setText(titleResIds[position]);
            viewBinding.imgImage.setImageResource(imageResIds[position]);
            // Position 1 matches neither branch, so it keeps the layout's default description and
            // button visibility.
            if (position == FIRST_POSITION) {
                viewBinding.txtDescription.setVisibility(View.VISIBLE);
                viewBinding.txtDescription.setText(NetbankResourceIds.string.spend_limit_on_boarding_body_1);
            } else if (position == LAST_POSITION) {
                viewBinding.txtDescription.setVisibility(View.GONE);
                viewBinding.btnContinue.setVisibility(View.VISIBLE);
                com.appdynamics.eumagent.runtime.c.C(viewBinding.btnContinue, v -> {
                    // The lambda handed over here returns RESULT_OK to the caller and closes the
                    // screen.
                    setResult(RESULT_OK);
                    finish();
                });
            }
            // The page root is added to the container before it is returned.
            container.addView(viewBinding.getRoot());
            return viewBinding.getRoot();
        }
    }
}

/*
 * Runs a four-step onboarding pager that the activity animates itself. The activity registers as
 * the ViewPager's page transformer, and transformPage reads each page's integer tag to pick which
 * views in the activity's own binding to move, fade or resize. Each animation takes the absolute
 * page position, which is 0 when a page is centred and 1 when it is a full width away, so the
 * effects follow the finger rather than running on timers. onCreate has to finish binding the
 * layout and converting the dp sizes before any transform runs, because transformPage reads those
 * fields. Back presses go to an optional fragment listener first, then to the default handling.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.base.EmptyPresenter;
import com.fenletra.netbank.feature.tokenisation.FragmentBackPressedListener;
import com.fenletra.netbank.feature.tokenisation.TokenisationWakeAndTapOnboardingAdapter;
import com.fenletra.netbank.ui.tokenisation.R;
import com.fenletra.netbank.ui.tokenisation.databinding.ActivityTokenisationWakeAndTapL4OnboardingBinding;

public class TokenisationWakeAndTapL4OnboardingActivity extends
    Hilt_TokenisationWakeAndTapL4OnboardingActivity<BaseMvpView, EmptyPresenter>
    implements ViewPager.PageTransformer {

    /**
     * These are pixel sizes converted from dp in onCreate, and they are the full extents the
     * animations reach when the absolute offset is 1.
     */
    private float lineLength;
    private float mobileXTranslation;
    private float mobileYTranslation;
    private float tickWidth;

    private ActivityTokenisationWakeAndTapL4OnboardingBinding viewBinding;
    private TokenisationWakeAndTapOnboardingAdapter adapter;
    private FragmentBackPressedListener fragmentBackPressedListener;

    private DisplayMetrics displayMetrics;

    @Override
    public EmptyPresenter createPresenter() {
        return EmptyPresenter.INSTANCE;
    }

    /**
     * Grows the three emphasis lines only over the second half of the swipe. The offset is
     * remapped by (x - 0.5) * 2 and clamped at 0, so 0.3 gives 0, 0.75 gives 0.5 and 1 gives 1.
     * Because transformPage only passes positions from -1 up to below 1, the remapped value never
     * exceeds 1.
     */
    private void animateEmphasisLines(final float positionOffsetAbsolute) {
        float scaledPositionOffsetAbsolute = (positionOffsetAbsolute - 0.5f) * 2;

        if (scaledPositionOffsetAbsolute < 0) {
            scaledPositionOffsetAbsolute = 0;
        }

        // The float product times 100 is cast to int before the integer divide by 100, so the
        // result is truncated to whole pixels; with lineLength 45 px and a scale of 0.5, 2250 /
        // 100 gives 22.
        int lineLengthCurrent = (int) (lineLength * scaledPositionOffsetAbsolute * 100) / 100;

        viewBinding.beepLine1.getLayoutParams().height = lineLengthCurrent;
        viewBinding.beepLine2.getLayoutParams().height = lineLengthCurrent;
        viewBinding.beepLine3.getLayoutParams().width = lineLengthCurrent;
        // Setting beepLine2's pivot to its current bottom edge keeps any rotation or scale on that
        // view anchored at that edge as its height changes.
        viewBinding.beepLine2.setPivotY(lineLengthCurrent);
        viewBinding.beepLine1.requestLayout();
    }

    /**
     * Uses the same second-half remapping as the emphasis lines. The green overlay stays
     * transparent and the tick stays zero-width until the page is halfway out, then both reach
     * full alpha and full width together.
     */
    private void animateGreenScreen(final float positionOffsetAbsolute) {
        float scaledPositionOffsetAbsolute = (positionOffsetAbsolute - 0.5f) * 2;

        if (scaledPositionOffsetAbsolute < 0) {
            scaledPositionOffsetAbsolute = 0;
        }

        viewBinding.green.setAlpha(scaledPositionOffsetAbsolute);

        int tickWidthCurrent = (int) (tickWidth * scaledPositionOffsetAbsolute * 100) / 100;

        viewBinding.tick.getLayoutParams().width = tickWidthCurrent;
        viewBinding.tick.requestLayout();
    }

    /**
     * Moves the phone image in step with the offset. At 0.5 it is 44 dp to the right and turned 5
     * degrees, while the upward lift follows an accelerating curve (the offset squared by
     * default), so it has risen only 5 of its 20 dp.
     */
    private void animateMobileMovement(final float positionOffsetAbsolute) {
        final float distanceForward = mobileXTranslation * positionOffsetAbsolute;
        viewBinding.mobile.setTranslationX(distanceForward);

        final float rotationAngle = 10f * positionOffsetAbsolute;
        viewBinding.mobile.setRotation(rotationAngle);

        // Negated so the phone rises, since a positive Y translation moves a view down.
        final float moveUp = -1 * mobileYTranslation * new AccelerateInterpolator()
            .getInterpolation(positionOffsetAbsolute);
        viewBinding.mobile.setTranslationY(moveUp);
    }

    /**
     * Pages more than a full width to the left, or a full width or more to the right, are off
     * screen and skip all animation.
     */
    private boolean notVisible(final float position) {
        return position < -1.0f || position >= 1.0f;
    }

    /**
     * Exact float comparison, so only a page sitting at precisely 0 counts; positions near 0 fall
     * to swipingAway or swipingIn instead.
     */
    private boolean pageSelected(final float position) {
        return position == 0.0f;
    }

    private boolean swipingAway(final float position) {
        return position < 0.0f;
    }

    private boolean swipingIn(final float position) {
        return position > 0.0f;
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // The default back handling below runs whether or not a listener is set.
        if (fragmentBackPressedListener != null) {
            fragmentBackPressedListener.doBack();
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate so the window draws behind the system bars
        // from the start; the insets listener below then pads the root view back inside them.
        EdgeToEdge.enable(this);

        super.onCreate(savedInstanceState);

        // Pads the whole root view by the combined system bar and display cutout insets and
        // returns CONSUMED, so child views receive no further insets to handle.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content).getRootView(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        final View contentView = setContentViewWithToolbar(R.layout.activity_tokenisation_wake_and_tap_l4_onboarding);

        viewBinding = ActivityTokenisationWakeAndTapL4OnboardingBinding
            .bind(contentView);

        // getSupportActionBar is used without a null check, so an action bar must already be
        // installed by setContentViewWithToolbar at this point.
        ActionBar actionBar = getSupportActionBar();
        ColorDrawable colorDrawable
            = new ColorDrawable(Color.TRANSPARENT);
        actionBar.setBackgroundDrawable(colorDrawable);
        // remove shadow underneath the action bar
        actionBar.setElevation(0);

        adapter = new TokenisationWakeAndTapOnboardingAdapter(getSupportFragmentManager());
        viewBinding.viewPager.setAdapter(adapter);
        // false keeps the normal drawing order, and passing this makes transformPage run for each
        // attached page as the pager scrolls.
        viewBinding.viewPager.setPageTransformer(false, this);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset,
                    final int positionOffsetPixels) {
                // isn't used
            }

            @Override
            public void onPageSelected(final int position) {
                // The dot indicator is updated only when a page is selected, not during the drag.
                viewBinding.viewPagerIndicator.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
                // isn't used
            }
        });

        viewBinding.viewPagerIndicator.setDotColor(Color.GRAY);
        // Four dots, matching the four page tags handled in transformPage.
        viewBinding.viewPagerIndicator.setTotalItems(4);

        // Converts the dp sizes to pixels for this screen's density. At density 3.0 the phone
        // travels 264 px right and 60 px up, the lines reach 45 px and the tick reaches 72 px.
        displayMetrics = getResources().getDisplayMetrics();
        mobileXTranslation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 88,
            displayMetrics);
        mobileYTranslation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
            displayMetrics);
        lineLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, displayMetrics);
        tickWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, displayMetrics);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the binding after the base teardown so this activity no longer holds the destroyed
        // view tree.
        viewBinding = null;
    }

    public void setFragmentBackPressedListener(
            final FragmentBackPressedListener fragmentBackPressedListener) {
        this.fragmentBackPressedListener = fragmentBackPressedListener;
    }

    @Override
    public void transformPage(final View page, final float position) {
        if (notVisible(position)) {
            return;
        }

        // The tag is unboxed from Integer, so each page must carry an Integer tag; a null tag
        // throws NullPointerException and any other type throws ClassCastException. The animations
        // change views in the activity's binding, not the page passed in.
        final int pageNumber = (int) page.getTag();
        final float positionOffsetAbsolute = Math.abs(position);

        // Pages 0 to 2 animate while they are centred or being swiped out to the left, while page
        // 3 animates while it is coming in from the right or centred; any other tag is ignored.
        switch (pageNumber) {
            case 0:
                if (swipingAway(position) || pageSelected(position)) {
                    // Page 0 fades the time view in as it leaves: it is invisible while the page
                    // is centred and fully shown when the page is a full width to the left.
                    viewBinding.time.setAlpha(positionOffsetAbsolute);
                }
                break;

            case 1:
                if (swipingAway(position) || pageSelected(position)) {
                    animateMobileMovement(positionOffsetAbsolute);
                    animateEmphasisLines(positionOffsetAbsolute);
                }
                break;

            case 2:
                if (swipingAway(position) || pageSelected(position)) {
                    animateGreenScreen(positionOffsetAbsolute);
                }
                break;

            case 3:
                // Page 3 runs page 1's animations in reverse. Coming in from the right, the offset
                // falls from near 1 to 0, so the phone, the lines and the lift return to their
                // resting state as the page centres.
                if (swipingIn(position) || pageSelected(position)) {
                    animateMobileMovement(positionOffsetAbsolute);
                    animateEmphasisLines(positionOffsetAbsolute);
                }
                break;

            default:
                break;
        }
    }
}

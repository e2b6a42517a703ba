/*
 * Runs a four-page onboarding in a ViewPager and animates shared views in the activity layout as
 * the pages scroll: the phone, the unlock pattern, the beep lines, the green screen and the tick.
 * The activity is its own page transformer. transformPage reads each page's Integer tag to pick
 * which step's animation to run, and the helper methods map a scroll fraction from 0 to 1 onto
 * scale, alpha, size and translation. onCreate wires the pager, the dot indicator and the
 * transformer, and converts the dp distances into pixels once. Back presses go first to an
 * optional fragment listener and then to the default handling.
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
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.base.EmptyPresenter;
import com.fenletra.netbank.feature.tokenisation.FragmentBackPressedListener;
import com.fenletra.netbank.feature.tokenisation.TokenisationUnlockAndTapOnboardingAdapter;
import com.fenletra.netbank.ui.tokenisation.R;
import com.fenletra.netbank.ui.tokenisation.databinding.ActivityTokenisationUnlockAndTapL4OnboardingBinding;

public class TokenisationUnlockAndTapL4OnboardingActivity
        extends Hilt_TokenisationUnlockAndTapL4OnboardingActivity<BaseMvpView,
        EmptyPresenter> implements ViewPager.PageTransformer {

    private ActivityTokenisationUnlockAndTapL4OnboardingBinding viewBinding;
    /**
     * Set by a hosted fragment through setFragmentBackPressedListener. It may stay null, and then
     * back goes straight to the default handling.
     */
    private FragmentBackPressedListener fragmentBackPressedListener;
    private DisplayMetrics displayMetrics;
    /**
     * Pixel distances converted in onCreate from 88, 20, 15 and 24 dp; the animation helpers scale
     * them by the scroll fraction.
     */
    private float mobileXTranslation;
    private float mobileYTranslation;
    private float lineLength;
    private float tickWidth;

    @Override
    protected boolean activityRequiresAuthentication() {
        return false;
    }


    /**
     * This screen has no presenter logic, so the shared EmptyPresenter instance is returned.
     */
    @Override
    public EmptyPresenter createPresenter() {
        return EmptyPresenter.INSTANCE;
    }

    private void animateEmphasisLines(final float pageScrollPosition) {
        float fadeRatio;
        fadeRatio = (pageScrollPosition - 0.5f) * 2;
        if (fadeRatio < 0) {
            fadeRatio = 0;
        }
        int height;
        height = (int) (fadeRatio * lineLength * 100) / 100;

        viewBinding.beepLine1.getLayoutParams().height = height;
        viewBinding.beepLine2.getLayoutParams().height = height;
        viewBinding.beepLine3.getLayoutParams().width = height;
        viewBinding.beepLine2.setPivotY(height);
        viewBinding.beepLine1.requestLayout();
    }

    /**
     * Uses the same second-half ratio to fade the green overlay in and to widen the tick from 0 to
     * tickWidth. For example, a ratio of 0.5 with a 72 px tick gives alpha 0.5 and a width of 36
     * px.
     */
    private void animateGreenScreen(final float pageScrollPosition) {
        float fadeRatio;
        fadeRatio = (pageScrollPosition - 0.5f) * 2;
        if (fadeRatio < 0) {
            fadeRatio = 0;
        }
        viewBinding.green.setAlpha(fadeRatio);

        int size = (int) (fadeRatio * tickWidth * 100) / 100;
        viewBinding.tick.getLayoutParams().width = size;
        viewBinding.tick.requestLayout();
    }

    /**
     * Moves the phone right linearly, turns it by up to 10 degrees and lifts it on an accelerating
     * curve, since the default AccelerateInterpolator returns t squared. At 0.5 the phone is 44 dp
     * right, turned 5 degrees and 5 dp up; at 1 it reaches 88 dp, 10 degrees and 20 dp.
     */
    private void animateMobileMovement(final float pageScrollPosition) {
        final float xPosition = mobileXTranslation * pageScrollPosition;
        viewBinding.mobile.setTranslationX(xPosition);
        viewBinding.mobile.setRotation(10 * pageScrollPosition);
        AccelerateInterpolator ai = new AccelerateInterpolator();
        float y = -(mobileYTranslation) * ai.getInterpolation(pageScrollPosition);
        viewBinding.mobile.setTranslationY(y);
    }

    /**
     * In the first half of the scroll, unlock1 stretches vertically from 0 to full height while
     * unlock2 stays collapsed. In the second half, unlock1 holds and unlock2 stretches
     * horizontally: 0.75 gives 0.535, and a full scroll ends at 1.07 rather than 1.
     */
    private void animateUnlockPattern(final float pageScrollPosition) {
        if (pageScrollPosition <= 0.5) {
            viewBinding.unlock1.setScaleY(pageScrollPosition * 2);
            viewBinding.unlock2.setScaleX(0);
        } else {
            viewBinding.unlock1.setScaleY(1);
            viewBinding.unlock2.setScaleX((pageScrollPosition - 0.5f) * 2.14f);
        }
    }


    /**
     * The fragment listener, if set, runs first, and the default back handling always follows, so
     * the listener cannot stop the screen from leaving.
     */
    @Override
    public void onBackPressed() {
        if (fragmentBackPressedListener != null) {
            fragmentBackPressedListener.doBack();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Same edge-to-edge setup and root inset padding as the settings screen; the insets are
        // consumed at the root after padding.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content).getRootView(), (v, insets) -> {
            androidx.core.graphics.Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type
                    .displayCutout());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        viewBinding = ActivityTokenisationUnlockAndTapL4OnboardingBinding.bind(setContentViewWithToolbar(R.layout
                .activity_tokenisation_unlock_and_tap_l4_onboarding));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        actionBar.setElevation(0F);
        // The adapter supplies the pages; reverse drawing order is off, and this activity
        // transforms each page.
        viewBinding.viewPager
                .setAdapter(new TokenisationUnlockAndTapOnboardingAdapter(getSupportFragmentManager()));
        viewBinding.viewPager.setPageTransformer(false, this);
        // Only page selection is used, to move the dot indicator; scroll progress is handled in
        // transformPage instead.
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                viewBinding.viewPagerIndicator.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
            }
        });
        viewBinding.viewPagerIndicator.setDotColor(Color.GRAY);
        // Four dots, matching the four tagged steps 0 to 3 that transformPage handles.
        viewBinding.viewPagerIndicator.setTotalItems(4);

        // Conversions use the current screen density; for example, 88 dp at density 3 gives 264
        // px.
        displayMetrics = getResources()
                .getDisplayMetrics();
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
        // After this the binding is gone, so transformPage and the animation helpers must not run.
        viewBinding = null;
    }

    public void setFragmentBackPressedListener(final FragmentBackPressedListener listener) {
        this.fragmentBackPressedListener = listener;
    }

    /**
     * Sign helpers for the ViewPager position: positive means the page lies to the right and is
     * sliding in, negative means it is moving off to the left, and zero means it has settled on
     * screen.
     */
    private boolean swipingIn(final float position) {
        return position > 0;
    }

    private boolean swipingAway(final float position) {
        return position < 0;
    }

    private boolean pageSelected(final float position) {
        return position == 0;
    }

    /**
     * Position -1 is still processed but 1 is not, so a page that has just left fully to the left
     * still gets its end-of-scroll frame.
     */
    private boolean notVisible(final float position) {
        return position < -1.0f || position >= 1.0f;
    }

    @Override
    public void transformPage(final View view, final float position) {
        // Pages more than a full width to the left, or a full width or more to the right, are
        // off screen and skipped.
        if (notVisible(position)) {
            return;
        }

        // Each page view must carry an Integer tag, where 0 to 3 choose the step and any other
        // value does nothing. scrollAmount drops the direction, so it runs from 0 to 1 either way.
        int pageLayoutResId = (Integer) view.getTag();
        float scrollAmount = Math.abs(position);

        switch (pageLayoutResId) {
            case 0: // first step animations
                // Steps 0 to 2 animate only while their page is settled or leaving to the left, so
                // each effect plays forward as the user advances.
                if (swipingAway(position) || pageSelected(position)) {
                    animateUnlockPattern(scrollAmount);
                }
                break;
            case 1:
                // second step animations
                if (swipingAway(position) || pageSelected(position)) {
                    animateMobileMovement(scrollAmount);
                    animateEmphasisLines(scrollAmount);
                    // The pin layout and the unlock pattern fade out as the second step leaves; at
                    // 0.3 they are at alpha 0.7.
                    viewBinding.pinLayout.setAlpha(1 - scrollAmount);
                    viewBinding.unlock1.setAlpha(1 - scrollAmount);
                    viewBinding.unlock2.setAlpha(1 - scrollAmount);
                }
                break;
            case 2:
                // third step animations
                if (swipingAway(position) || pageSelected(position)) {
                    animateGreenScreen(scrollAmount);
                }
                break;
            case 3:
                // fourth step animations
                if (swipingIn(position) || pageSelected(position)) {
                    animateMobileMovement(scrollAmount);
                    animateEmphasisLines(scrollAmount);
                }
                break;
            default:
                break;
        }
    }
}

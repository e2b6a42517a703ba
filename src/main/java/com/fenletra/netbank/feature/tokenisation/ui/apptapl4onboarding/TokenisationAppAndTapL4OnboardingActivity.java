/*
 * Hosts a five-page onboarding ViewPager whose pages share one illustration held in the activity
 * layout. The activity is itself the page transformer and animates those shared views from each
 * page's scroll position. Page fragments tag their root view with their page number. transformPage
 * reads that tag and moves, fades, scales or resizes the phone, fingerprint, terminal, beep line
 * and tick views for that page. Back presses go first to a listener registered by a page fragment,
 * then to the default handling.
 */
package com.fenletra.netbank.feature.tokenisation.ui.apptapl4onboarding;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.base.EmptyPresenter;
import com.fenletra.netbank.feature.tokenisation.FragmentBackPressedListener;
import com.fenletra.netbank.ui.tokenisation.R;
import com.fenletra.netbank.ui.tokenisation.databinding.ActivityTokenisationAppAndTapL4OnboardingBinding;

public class TokenisationAppAndTapL4OnboardingActivity
    extends Hilt_TokenisationAppAndTapL4OnboardingActivity<BaseMvpView, EmptyPresenter>
    implements ViewPager.PageTransformer {

  private ActivityTokenisationAppAndTapL4OnboardingBinding viewBinding;
  private DisplayMetrics displayMetrics;
  private Interpolator interpolator;

  private float mobileXTranslation;
  private float mobileYTranslation;
  private float lineLength;
  private float tickWidth;

  private FragmentBackPressedListener fragmentBackPressedListener;

  @Override
  protected boolean activityRequiresAuthentication() {
    return false;
  }

  @Override
  public void onBackPressed() {
    if (fragmentBackPressedListener != null) {
      fragmentBackPressedListener.doBack();
    }
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Allows the activity to go edge to edge.
    EdgeToEdge.enable(this);
    super.onCreate(savedInstanceState);

    // Make sure that the content view has correct padding to accommodate the System Window Insets.
    ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content).getRootView(), (view, insets) -> {
      // Combines system bars with the display cutout, so the content is padded clear of notches as
      // well as the status and navigation bars.
      androidx.core.graphics.Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
      view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);

      // Returning CONSUMED stops the insets from reaching child views, so they are not applied a
      // second time below the padded root.
      return WindowInsetsCompat.CONSUMED ;
    });

    viewBinding =
          ActivityTokenisationAppAndTapL4OnboardingBinding.bind(setContentViewWithToolbar(R.layout.activity_tokenisation_app_and_tap_l4_onboarding));
    ActionBar actionBar = getSupportActionBar();
    // getSupportActionBar is used without a null check, so setContentViewWithToolbar must leave an
    // action bar in place.
    actionBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    actionBar.setElevation(0);

    viewBinding.viewPager.setAdapter(
            new TokenisationAppAndTapOnboardingAdapter(getSupportFragmentManager()));
    // Every scroll frame calls transformPage below, once for each attached page.
    viewBinding.viewPager.setPageTransformer(false,this);
    viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        viewBinding.viewPagerIndicator.setCurrentItem(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
    viewBinding.viewPagerIndicator.setDotColor(Color.GRAY);
    // Five matches the page ids 0 to 4 that transformPage and the fragments handle.
    viewBinding.viewPagerIndicator.setTotalItems(5);

    //configure transition calculations
    displayMetrics = getResources().getDisplayMetrics();
    // Converted to pixels once so that transformPage only has to multiply. At a density of 2, 35dp
    // becomes 70 pixels.
    mobileXTranslation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,35f,displayMetrics);
    mobileYTranslation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, displayMetrics);
    lineLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, displayMetrics);
    tickWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, displayMetrics);

    interpolator = new AccelerateInterpolator();

    // One screen width to the right keeps these views out of sight until page 3 slides them in.
    viewBinding.terminal.setTranslationX(displayMetrics.widthPixels);
    viewBinding.beepLine1.setTranslationX(displayMetrics.widthPixels);
    viewBinding.beepLine2.setTranslationX(displayMetrics.widthPixels);
    viewBinding.beepLine3.setTranslationX(displayMetrics.widthPixels);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    viewBinding = null;
  }


  public void setFragmentBackPressedListener(FragmentBackPressedListener fragmentBackPressedListener) {
    this.fragmentBackPressedListener = fragmentBackPressedListener;
  }

  @Override
  public EmptyPresenter createPresenter() {
    return EmptyPresenter.INSTANCE;
  }

  /**
   * This is the core of the animations. Check position and call appropriate animation method.
   * View tag is page id. Transformation is from direction of travel (i.e. swiping to right)
   * Position value is 0 - 1 as swiping from right to left.
   */
  @Override
  public void transformPage(View view, float position) {
    // Positions run from -1 (fully left) through 0 (centred) to 1 (fully right). Pages at or
    // beyond either end are off screen and are ignored.
    if (notVisible(position)) {
      return;
    }
    // The tag must be an Integer set by the page fragment. Ids outside 0 to 4 match no case and
    // change nothing.
    Integer id = (Integer) view.getTag();
    // Distance from the centre: 0 when the page is selected, approaching 1 at either edge.
    float alpha = Math.abs(position);


    switch (id) {

      case (0):
        if ((swipingAway(position)) || (pageSelected(position))) {
          // At position -0.75, inAppAlpha is 1.5 and is clamped to 1, and the icon scale is (0.75
          // - 0.5) * 2 = 0.5, so the icon only grows during the second half of the swipe.
          float inAppAlpha = alpha * 2;
          viewBinding.phoneImageInApp.setAlpha(inAppAlpha > 1 ? 1 : inAppAlpha);
          viewBinding.icon.setScaleX(0);
          viewBinding.icon.setScaleY(0);
          if (alpha >= 0.5) {
            float scale = (alpha - 0.5f) * 2;
            viewBinding.icon.setScaleX(scale);
            viewBinding.icon.setScaleY(scale);
          }
        }
        break;

      case (1):
        if ((swipingIn(position)) || (pageSelected(position))) {
          // Slides in from the right with alpha falling from 1 to 0, so the phone image fades as
          // the page arrives.
          viewBinding.phoneImage.setAlpha(alpha);
        }
        if ((swipingAway(position)) || (pageSelected(position))) {
          // Maps 0.5..1 onto 0..1, and negative results are clamped to 0. An alpha of 0.8 gives a
          // fingerprint alpha of 0.6.
          alpha = (alpha - 0.5f) * 2;
          viewBinding.fingerprint.setAlpha(alpha < 0 ? 0 : alpha);
          viewBinding.fingerprintGreen.setAlpha(0);
        }
        break;

      case (2):
        if ((swipingIn(position))) {
          viewBinding.phoneImage.setAlpha(1);
          alpha = (alpha - 0.5f) * 2;
          viewBinding.phoneImageInApp.setAlpha(alpha > 1 ? 1 : alpha);
          viewBinding.icon.setAlpha(alpha > 1 ? 1 : alpha);
        }
        if ((pageSelected(position))) {
          viewBinding.fingerprint.setAlpha(0);
          viewBinding.fingerprintGreen.setAlpha(1);
        }
        // Position cannot be both above zero and at most zero, so this block never sees the alpha
        // remapped by the swiping-in block.
        if ((swipingAway(position)) || (pageSelected(position))) {
          viewBinding.mobile.setTranslationX(-mobileXTranslation * alpha);
          // The default AccelerateInterpolator squares alpha. At alpha 0.5 the phone rises a
          // quarter of 20dp and tilts 5 degrees; at 1 it reaches the full 20dp and 10 degrees.
          viewBinding.mobile.setTranslationY(-mobileYTranslation * interpolator.getInterpolation(alpha));
          viewBinding.mobile.setRotation(alpha * 10);
          animateEmphasisLines(alpha);
        }
        break;

      case (3):
        if (swipingIn(position)) {
          viewBinding.terminal.setTranslationX(displayMetrics.widthPixels * alpha);
          viewBinding.beepLine1.setTranslationX(displayMetrics.widthPixels * alpha);
          viewBinding.beepLine2.setTranslationX(displayMetrics.widthPixels * alpha);
          viewBinding.beepLine3.setTranslationX(displayMetrics.widthPixels * alpha);
          viewBinding.fingerprint.setAlpha(0);
          viewBinding.fingerprintGreen.setAlpha(alpha);
        }
        if (swipingAway(position)) {
          viewBinding.terminal.setTranslationX(0);

          // At alpha 0 this equals -mobileXTranslation, the offset that page 2 ends on. As alpha
          // grows, the phone is carried left past the screen edge plus its own width.
          viewBinding.mobile.setTranslationX(
                  (-displayMetrics.widthPixels - viewBinding.mobile.getWidth()) * alpha
                  - (mobileXTranslation));

          animateGreenScreen(alpha);

        }
        break;

      case (4):
        if (swipingIn(position)) {
          animateEmphasisLines(alpha);
          // alpha - 10 * (1 - alpha) equals 11 * alpha - 10, which is non-negative only for alpha
          // from 10/11 to 1. At alpha 1 the phone starts at page 2's end state of -20dp and 10
          // degrees.
          if (alpha - 10 * (1-alpha) >= 0) {
            viewBinding.mobile.setTranslationY(-mobileYTranslation * (alpha - 10 * (1 - alpha)));
            viewBinding.mobile.setRotation((alpha - 10 * (1 - alpha)) * 10);
          }
        }
        if (pageSelected(position)) {
          // Resets explicitly because scroll frames can skip the point where the formula above
          // reaches exactly 0.
          viewBinding.mobile.setTranslationY(0);
          viewBinding.mobile.setRotation(0);
        }
        break;

    }
  }

  private void animateGreenScreen(float alpha) {
    // Same 0.5..1 remap as elsewhere. With a 48-pixel tickWidth and alpha 0.9, the remapped value
    // is 0.8 and the width is (int) 3840 / 100 = 38 pixels.
    alpha = (alpha - 0.5f) * 2;
    alpha = (alpha < 0) ? 0 : alpha;
    viewBinding.green.setAlpha(alpha);
    viewBinding.tick.getLayoutParams().width = (int) (tickWidth * alpha * 100) / 100;
    viewBinding.tick.requestLayout();
  }


  private void animateEmphasisLines(float alpha) {
    alpha = (alpha - 0.5f) * 2;
    // The value is cast to int before dividing by 100, so the height is truncated to whole pixels.
    // With 30-pixel lines and alpha 0.8, the height is 18.
    int height = (alpha < 0) ? 0 : (int) (lineLength * alpha * 100)/100;
    viewBinding.beepLine1.getLayoutParams().height = height;
    viewBinding.beepLine2.getLayoutParams().height = height;
    viewBinding.beepLine3.getLayoutParams().width = height;
    //sets the pivot to the height of the view can be 0% of 100%
    viewBinding.beepLine2.setPivotY(height);
    //updates the view with the new layout for this animation cycle.
    viewBinding.beepLine1.requestLayout();

  }


  private boolean swipingIn(float position) {
    return position > 0;
  }

  private boolean swipingAway(float position) {
    return position < 0;
  }

  private boolean pageSelected(float position) {
    return position == 0;
  }


  private boolean notVisible(float position) {
    return (position <= -1) || (position >= 1);
  }

}

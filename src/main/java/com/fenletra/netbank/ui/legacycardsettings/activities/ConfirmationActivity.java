/*
 * Shows a short animated confirmation screen, then closes itself after a delay. Callers launch it
 * through displayConfirmation or displayConfirmationWithCircle, or build the intent with
 * newIntent; the intent extras carry the layout, title, subtitle, animated icon, close delay,
 * circle mode and an optional analytics page name. onCreate reads those extras and hides both
 * texts. In circle mode a bounce on the circle view leads into the icon animation and the text
 * fade. Otherwise the circle is hidden and the texts fade in after a short platform delay, with
 * the icon animation starting once the fade ends. A main-thread handler runs the delayed fade and
 * the auto-close, the delay is doubled when accessibility is on, and back presses are ignored.
 */
package com.fenletra.netbank.ui.legacycardsettings.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.base.EmptyPresenter;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

/**
 * This activity will show a simple and
 * beautiful confirmation screen.
 */

public class ConfirmationActivity
    extends Hilt_ConfirmationActivity<BaseMvpView, EmptyPresenter> {
  /**
   * These keys are shared by newIntent and onCreate, so a key changed on one side only makes
   * onCreate fall back to its defaults.
   */
  public static final String EXTRA_CONFIRMATION_LAYOUT = "ExtraConfirmationLayout";
  public static final String EXTRA_CONFIRMATION_TITLE = "ExtraConfirmationTitle";
  public static final String EXTRA_CONFIRMATION_SUBTITLE = "ExtraConfirmationSubTitle";
  public static final String EXTRA_CONFIRMATION_CIRCLE = "ExtraConfirmationCircle";
  public static final String EXTRA_CONFIRMATION_DELAY_CLOSE = "ExtraConfirmationDelayClose";
  public static final String EXTRA_CIRCLE_MODE = "ExtraCircleMode";
  public static final String EXTRA_PAGE_NAME = "PageName";

  // The close delay is multiplied when accessibility is enabled.
  public static final int ACCESSIBILITY_DELAY_MULTIPLIER = 2;
  /**
   * In milliseconds. With accessibility enabled the effective delay becomes 2 × 3000 = 6000.
   */
  public static final int DEFAULT_DELAY_MILLIS = 3000;

  /**
   * Main-looper handler created in onCreate. It must exist before the non-circle text fade and the
   * auto-close are posted to it.
   */
  private Handler mHandler;
  /**
   * Stays null unless the intent carried a page name, in which case onResume skips tracking.
   */
  private String mPageName;

  /**
   * Build an intent for the ConfirmationActivity
   */
  public static Intent newIntent(Context context, int layout, String title,
                                 String subTitle, int circleDrawable) {
    // Uses the 3000 ms default delay, turns circle mode on and passes no page name.
    return newIntent(context, layout, title, subTitle, circleDrawable,
        DEFAULT_DELAY_MILLIS, true, null);
  }

  /**
   * Build an intent for the ConfirmationActivity with delayClose and circleMode
   */
  public static Intent newIntent(Context context, int layout, String title,
                                 String subTitle, int circleDrawable,
                                 long delayClose, boolean circleMode,
                                 String pageName) {

    // delayClose is stored as a long so that getLongExtra in getCloseActivityDelayMillis reads it
    // back with the same type.
    Intent intent = new Intent(context, ConfirmationActivity.class)
        .putExtra(EXTRA_CONFIRMATION_LAYOUT, layout)
        .putExtra(EXTRA_CONFIRMATION_TITLE, title)
        .putExtra(EXTRA_CONFIRMATION_SUBTITLE, subTitle)
        .putExtra(EXTRA_CONFIRMATION_CIRCLE, circleDrawable)
        .putExtra(EXTRA_CONFIRMATION_DELAY_CLOSE, delayClose)
        .putExtra(EXTRA_CIRCLE_MODE, circleMode);

    // A null or empty page name is left out entirely, so onCreate's hasExtra check fails and no
    // page view is tracked.
    if (!TextUtils.isEmpty(pageName)) {
      intent.putExtra(EXTRA_PAGE_NAME, pageName);
    }

    return intent;
  }

  @Override
  public EmptyPresenter createPresenter() { return EmptyPresenter.INSTANCE; }

  private void animateContent(AnimationDrawable confirmAnimation,
                              TextView titleText,
                              Animation animationFade,
                              TextView subTitleText,
                              ImageView circle) {
    // Starts the icon's frame animation and fades in both texts at the same time. It runs only in
    // circle mode, after the bounce ends.
    confirmAnimation.start();

    titleText.startAnimation(animationFade);
    titleText.setVisibility(View.VISIBLE);

    subTitleText.startAnimation(animationFade);
    subTitleText.setVisibility(View.VISIBLE);
  }

  private void closeActivity() {
    // The delayed close can fire after something else has already finished the activity, so finish
    // is skipped in that case.
    if (!isFinishing()) {
      finish();
    }
  }

  private boolean createCloseWithDelay(long delayMillis) {
    // Returns whether the close was queued; onCreate does not use this value. The runnable refers
    // to the activity, so it runs against this instance when the delay ends.
    return mHandler.postDelayed(new Runnable() {
      @Override
      public void run() {
        closeActivityAfterDelay(ConfirmationActivity.this);
      }
    }, delayMillis);
  }

  /**
   * Prepare and display ConfirmationActivity
   *
   * @param layout the confirmation layout resource
   * @param title the confirmation title text
   * @param subTitle the confirmation subTitle text
   * @param circleDrawable the confirmation image resource
   * @param fromActivity the source activity needed to transition
   */
  public static void displayConfirmation(int layout, String title,
                                         String subTitle, int circleDrawable,
                                         long delayClose, Activity fromActivity,
                                         boolean circleMode, String pageName) {

    Intent intent = newIntent(fromActivity, layout, title, subTitle,
        circleDrawable, delayClose, circleMode, pageName);

    // Android treats a negative request code like startActivity, so the calling activity receives
    // no result from this screen.
    fromActivity.startActivityForResult(intent, -1);
    // Replaces the default window transition with short fades and must follow the start call to
    // apply to this launch.
    fromActivity.overridePendingTransition(BaseResources.anim.fade_in_short,
        BaseResources.anim.fade_out_short);
  }

  private long getCloseActivityDelayMillis(Intent intent) {
    // The extra falls back to 3000 when absent. For example, a delay of 2000 becomes 4000 with
    // accessibility on and stays 2000 otherwise.
    long delayMillis = intent.getLongExtra(EXTRA_CONFIRMATION_DELAY_CLOSE, DEFAULT_DELAY_MILLIS);
    return AccessibilityUtils.isAccessibilityEnabled(this)
        ? ACCESSIBILITY_DELAY_MULTIPLIER * delayMillis
        : delayMillis;
  }

  /**
   * Prepare and display ConfirmationActivity with a Circle Icon and default delay close to 3sec
   *
   * @param layout the confirmation layout resource
   * @param title the confirmation title text
   * @param subTitle the confirmation subTitle text
   * @param circleDrawable the confirmation image resource
   * @param fromActivity the source activity needed to transition
   */
  public static void displayConfirmationWithCircle(int layout, String title,
                                                   String subTitle, int circleDrawable,
                                                   Activity fromActivity) {
    displayConfirmation(layout, title, subTitle, circleDrawable,
        DEFAULT_DELAY_MILLIS, fromActivity, true, null);
  }


  @Override
  protected boolean activityRequiresAuthentication() {
    return false;
  }

  /**
   * Prepare the Circle mode confirmation
   */
  private void prepareCircleModeConfirmation(Animation animationFade,
                                             final TextView titleText,
                                             final TextView subTitleText,
                                             final AnimationDrawable confirmAnimation,
                                             final ImageView circle) {

    // In circle mode the texts stay invisible until this bounce finishes, because its end listener
    // is what reveals them.
    Animation animationBounce = AnimationUtils.loadAnimation(this,
        LegacyCardSettingsResources.anim.bounce);

    animationBounce.setAnimationListener(new Animation.AnimationListener() {
      public void onAnimationEnd(Animation animation) {
        animateContentOnEnd(ConfirmationActivity.this, confirmAnimation,
            titleText, animationFade, subTitleText, circle);
      }

      public void onAnimationRepeat(Animation animation) { }

      public void onAnimationStart(Animation animation) { }
    });

    circle.setAnimation(animationBounce);
    circle.animate();
  }

  /**
   * Prepare the not a circle mode confirmation
   */
  private void prepareNonCircleModeConfirmation(final Animation animationFade,
                                                final TextView titleText,
                                                final TextView subTitleText,
                                                final AnimationDrawable confirmAnimation,
                                                ImageView circle) {

    // Non-circle mode hides the circle view, so only the icon and texts are shown.
    circle.setVisibility(View.GONE);

    // Chains the icon's frame animation to the end of the text fade, so the icon animates only
    // after the texts have appeared.
    animationFade.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) { }

      @Override
      public void onAnimationEnd(Animation animation) {
        confirmAnimation.start();
      }

      @Override
      public void onAnimationRepeat(Animation animtaion) { }
    });

    // The text fade waits for the platform's short animation time before starting.
    mHandler.postDelayed(new Runnable() {
      @Override
      public void run() {
        titleText.startAnimation(animationFade);
        titleText.setVisibility(View.VISIBLE);

        subTitleText.startAnimation(animationFade);
        subTitleText.setVisibility(View.VISIBLE);
      }
    }, getResources().getInteger( // Load time from resource.
        android.R.integer.config_shortAnimTime));
  }

  private void setPageTitle(TextView titleText, TextView subTitleText) {
    // Joins the two texts, so a title A and a subtitle B give the window title "A. B".
    final String pageTitle = titleText.getText() + ". " + subTitleText.getText();
    setTitle(pageTitle);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created before any posting below, because both the prepare methods and createCloseWithDelay
    // depend on it.
    mHandler = new Handler(Looper.getMainLooper());
    Intent intent = getIntent();
    // Falls back to activity_confirmation. Any layout passed in must contain the title, subtitle,
    // icon and circle view ids, or the findViewById calls below return null.
    int layout = intent.getIntExtra(EXTRA_CONFIRMATION_LAYOUT,
        LegacyCardSettingsResources.layout.activity_confirmation);
    setContentView(layout);

    Animation animationFade = AnimationUtils.loadAnimation(this,
        LegacyCardSettingsResources.anim.fade_in);

    // The texts start invisible so that the later fade animation is what reveals them.
    final TextView titleText = (TextView) findViewById(LegacyCardSettingsResources.ViewIds.title_confirmation);
    titleText.setText(intent.getStringExtra(EXTRA_CONFIRMATION_TITLE));
    titleText.setContentDescription(
        intent.getStringExtra(EXTRA_CONFIRMATION_TITLE));
    titleText.setVisibility(View.INVISIBLE);

    final TextView subTitleText = (TextView) findViewById(LegacyCardSettingsResources.ViewIds.subtitle_confirmation);
    subTitleText.setText(intent.getStringExtra(EXTRA_CONFIRMATION_SUBTITLE));
    subTitleText.setContentDescription(
        intent.getStringExtra(EXTRA_CONFIRMATION_SUBTITLE));
    subTitleText.setVisibility(View.INVISIBLE);

    final ImageView imgView = (ImageView) findViewById(LegacyCardSettingsResources.ViewIds.icon_confirmation);
    // The image resource must be an AnimationDrawable, because the next line casts the drawable to
    // that type.
    imgView.setImageResource(intent.getIntExtra(EXTRA_CONFIRMATION_CIRCLE, 0));
    final AnimationDrawable confirmAnimation = (AnimationDrawable) imgView.getDrawable();

    // Defaults to non-circle mode when the extra is missing, although newIntent always sets it.
    boolean isMode = intent.getBooleanExtra(EXTRA_CIRCLE_MODE, false);
    final ImageView circle = (ImageView) findViewById(LegacyCardSettingsResources.ViewIds.circle_confirmation);;
    if (isMode) { // Circle Mode.
      prepareCircleModeConfirmation(animationFade, titleText, subTitleText, confirmAnimation, circle);
    } else { // Non Circle mode.
      prepareNonCircleModeConfirmation(animationFade, titleText, subTitleText, confirmAnimation, circle);
    }

    // Runs after both texts are filled so that the window title includes them.
    setPageTitle(titleText, subTitleText);

    if (intent.hasExtra(EXTRA_PAGE_NAME)) {
      mPageName = intent.getStringExtra(EXTRA_PAGE_NAME);
    }

    // The close timer starts now, in parallel with the entry animations, and is scheduled in both
    // modes.
    createCloseWithDelay(getCloseActivityDelayMillis(intent));
  }

  @Override
  public void onBackPressed() {
    // Do nothing: users are not allowed to navigate back from this screen.
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Runs on every resume, so a page name is queued for tracking each time the screen comes back
    // to the foreground.
    if (!TextUtils.isEmpty(mPageName)) {
      // Track screen view
      OmnitureAnalyticsUtils.queueTrackPageByName(mPageName,
          "cards-accounts");
    }
  }

  /**
   * Package-level static bridge that lets the anonymous bounce listener reach the private
   * animateContent.
   */
  static void animateContentOnEnd(ConfirmationActivity confirmationActivity,
                                  AnimationDrawable confirmAnimation,
                                  TextView titleText,
                                  Animation animationFade,
                                  TextView subTitleText,
                                  ImageView circle) {
    confirmationActivity.animateContent(confirmAnimation, titleText, animationFade, subTitleText,
        circle);
  }

  /**
   * Static bridge used by the delayed runnable to reach the private closeActivity.
   */
  static void closeActivityAfterDelay(ConfirmationActivity confirmationActivity) {
    confirmationActivity.closeActivity();
  }
}

/*
 * Shows the outcome of registering a biller as a chain of animations, then lets the user leave.
 * The intent carries the RegisterBiller and the biller name, and onCreate hands the RegisterBiller
 * to the presenter. The view methods showProgress, onRegistrationSuccess and onRegistrationFailure
 * drive the screen. Each outcome fades in a coloured circle, collapses an overlay, pulses the
 * circle, fades in a message and finally the button, and every step is started from the previous
 * step's onAnimationEnd. Back presses are ignored until the last button fade ends, and both the
 * button and back close with RESULT_OK.
 */
package com.fenletra.netbank.feature.payments.upcoming.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.fenletra.helix.services.billmanagement.RegisterBiller;
import com.fenletra.netbank.R;
import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.dagger.AppComponent;
import com.fenletra.netbank.databinding.ActivityBillerRegistrationSuccessBinding;
import com.fenletra.netbank.feature.payments.upcoming.inject.DaggerUpcomingPaymentsComponent;
import com.fenletra.netbank.feature.payments.upcoming.inject.UpcomingPaymentsModule;
import com.fenletra.netbank.feature.payments.upcoming.presenter.BillerRegistrationPresenter;
import com.fenletra.netbank.feature.payments.upcoming.view.BillerRegistrationView;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

public class BillerRegistrationActivity extends BaseMvpActivity<BillerRegistrationView, BillerRegistrationPresenter> implements BillerRegistrationView {
    /**
     * Every step of both chains lasts 400 ms, so a whole result sequence takes 2400 ms: circle
     * fade 400, overlay collapse 400, pulse up and back 800, message fade 400, button fade 400.
     */
    private static final long DURATION = 400L;

    /**
     * Set in onCreate and read by every animation method, so none of them may run before onCreate
     * has inflated the layout.
     */
    private ActivityBillerRegistrationSuccessBinding binding;

    // back navigation is blocked until the result controls have been shown
    private boolean mControlsEnabled;

    @Override
    public BillerRegistrationPresenter createPresenter() {
        // Builds a new upcoming-payments component from the UI app component on each call and
        // returns its presenter; the cast throws ClassCastException if getUiAppComponent does not
        // return an AppComponent.
        return DaggerUpcomingPaymentsComponent
                .builder()
                .appComponent((AppComponent) getUiAppComponent())
                .upcomingPaymentsModule(new UpcomingPaymentsModule())
                .build()
                .getBillerRegistrationPresenter();
    }

    /**
     * These extra keys must match the reads in onCreate and showSuccessMessageAnimation;
     * showBillerRegistration in the complex registration screen builds the same intent by hand, so
     * a key change must be made there too.
     */
    public static Intent createIntent(Context context, RegisterBiller registerBiller, String billerName) {
        Intent intent = new Intent(context, BillerRegistrationActivity.class);
        intent.putExtra("RegisterBiller", registerBiller);
        intent.putExtra("BillerName", billerName);
        return intent;
    }

    /**
     * Last step of the success chain: fades the done button from 0 to 1, and only when that ends
     * enables back and moves accessibility focus to the success text.
     */
    private void showDoneButtonAnimation() {
        binding.buttonDone.setAlpha(0);
        binding.buttonDone.setVisibility(View.VISIBLE);
        binding.buttonDone
                .animate()
                .alpha(1.0f)
                .setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mControlsEnabled = true;
                        binding.textBillerRegistrationSuccess.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                });
    }

    private void showExclamationAnimation(Animator.AnimatorListener listener) {
        binding.redScaleView.setScaleX(1);
        binding.redScaleView.setScaleY(1);
        // A pivot at the bottom edge makes the vertical shrink collapse toward the bottom while
        // scaleX stays 1; getHeight returns 0 before layout, which would put the pivot at the top
        // instead.
        binding.redScaleView.setPivotY(binding.redScaleView.getHeight());
        binding.redScaleView
                .animate()
                .scaleX(1.0f)
                .scaleY(0.0f)
                .setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The caller's listener is only passed along here, so it fires after the
                        // red pulse finishes, not after this collapse.
                        showRedScaleAnimation(listener);
                    }
                });
    }

    /**
     * Failure counterpart of showSuccessMessageAnimation: it leaves the message text as laid out
     * and goes on to the try-again button.
     */
    private void showFailureMessageAnimation() {
        binding.billerRegistrationFailure.setAlpha(0);
        binding.billerRegistrationFailure.setVisibility(View.VISIBLE);
        binding.billerRegistrationFailure.animate()
                .alpha(1.0f)
                .setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        showTryAgainButtonAnimation();
                    }
                });
    }

    /**
     * Pulses the red circle from 1 to 1.2 and back, 400 ms each way; the second animation replaces
     * this adapter with the caller's listener, so the caller hears only the end of the shrink back
     * to 1.
     */
    private void showRedScaleAnimation(Animator.AnimatorListener listener) {
        binding.viewRedCircle.setScaleX(1);
        binding.viewRedCircle.setScaleY(1);
        binding.viewRedCircle
                .animate()
                .scaleX(1.2f)
                .scaleY(1.2f)
                .setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Pins the scale at 1.2 so the shrink always starts from the peak, even if
                        // the growth ended early because it was cancelled.
                        binding.viewRedCircle.setScaleX(1.2f);
                        binding.viewRedCircle.setScaleY(1.2f);
                        binding.viewRedCircle
                                .animate()
                                .scaleX(1f)
                                .scaleY(1f)
                                .setDuration(DURATION)
                                .setListener(listener);
                    }
                });
    }

    /**
     * Same 1 to 1.2 to 1 pulse as showRedScaleAnimation, on the green circle, with the caller's
     * listener attached only to the shrink back to 1.
     */
    private void showScaleAnimation(Animator.AnimatorListener listener) {
        binding.viewGreenCircle.setScaleX(1);
        binding.viewGreenCircle.setScaleY(1);
        binding.viewGreenCircle
                .animate()
                .scaleX(1.2f)
                .scaleY(1.2f)
                .setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.viewGreenCircle.setScaleX(1.2f);
                        binding.viewGreenCircle.setScaleY(1.2f);
                        binding.viewGreenCircle.animate().scaleX(1f)
                                .scaleY(1f)
                                .setDuration(DURATION)
                                .setListener(listener);
                    }
                });
    }

    private void showSuccessMessageAnimation() {
        binding.textBillerRegistrationSuccess.setAlpha(0);
        binding.textBillerRegistrationSuccess.setVisibility(View.VISIBLE);
        // The biller name comes from the intent extra; if the extra is missing, null is formatted
        // into the string.
        binding.textBillerRegistrationSuccess.setText(getString(R.string.upcoming_payments_biller_registration_success,
                getIntent().getStringExtra("BillerName")));
        binding.textBillerRegistrationSuccess
                .animate()
                .alpha(1.0f)
                .setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        showDoneButtonAnimation();
                    }
                });
    }

    private void showTickAnimation(Animator.AnimatorListener listener) {
        binding.scaleView.setScaleX(1);
        binding.scaleView.setScaleY(1);
        // A pivot at the right edge makes the horizontal shrink collapse toward the right; like
        // the red overlay, this needs the view to have been laid out so getWidth is not 0.
        binding.scaleView.setPivotX(binding.scaleView.getWidth());
        binding.scaleView.animate()
                .scaleX(0.0f)
                .scaleY(1.0f)
                .setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        showScaleAnimation(listener);
                    }
                });
    }

    private void showTryAgainButtonAnimation() {
        // Reuses the done button with a retry label, but its click listener from onCreate still
        // finishes with RESULT_OK.
        binding.buttonDone.setAlpha(0);
        binding.buttonDone.setText(R.string.btn_try_again_later);
        binding.buttonDone.setVisibility(View.VISIBLE);
        binding.buttonDone.animate()
                .alpha(1.0f)
                .setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Back navigation opens only once this final fade ends, matching the
                        // success path.
                        mControlsEnabled = true;
                        binding.billerRegistrationFailure.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                });
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Presses are swallowed while progress shows and throughout either animation chain, so the
        // user cannot leave mid-sequence.
        if (!mControlsEnabled) {
            return;
        }

        // Back reports RESULT_OK whether registration succeeded or failed, the same as the button.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityBillerRegistrationSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        RegisterBiller registerBiller = getIntent().getParcelableExtra("RegisterBiller");
        // The presenter is started only after binding is set, because every view callback in this
        // class reads binding.
        getPresenter().onCreate(registerBiller);

        binding.buttonDone.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
    }

    @Override
    public void onRegistrationFailure() {
        //send analytics page track
        OmnitureAnalyticsUtils.queueTrackPageInteraction("bill-management",
                "bpay-view-registration", "registration-failed", "SS944x", "complete-selfservice");

        // Only onAnimationEnd continues the chain, to the failure message; the other callbacks
        // exist to satisfy the interface.
        showRegistrationFailureAnimation(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
                //No Op
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                showFailureMessageAnimation();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                //No Op
            }

            @Override
            public void onAnimationStart(Animator animation) {
                //No Op
            }
        });
    }

    @Override
    public void onRegistrationSuccess() {
        //send analytics page track
        OmnitureAnalyticsUtils.queueTrackPageInteraction("bill-management", "bpay-view-registration",
                "registration-completed", "SS944x", "complete-selfservice");

        // As on failure, only onAnimationEnd moves on, here to the success message.
        showRegistrationSuccessAnimation(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
                //No Op
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                showSuccessMessageAnimation();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                //No Op
            }

            @Override
            public void onAnimationStart(Animator animation) {
                //No Op
            }
        });
    }

    @Override
    public void showProgress() {
        // Shown here and hidden by whichever result animation runs: it fades out and is set
        // invisible when the circle fade ends.
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    public void showRegistrationFailureAnimation(Animator.AnimatorListener listener) {
        // Progress fades from 1 to 0 over the same 400 ms as the circle fades in; this animation
        // has no listener of its own.
        binding.progressBar.setAlpha(1.0f);
        binding.progressBar.animate()
                .alpha(0.0f)
                .setDuration(DURATION);

        // The circle and its overlay are made visible before the chain starts, with the circle
        // transparent so it can fade in.
        binding.viewRedCircle.setAlpha(0);
        binding.viewRedCircle.setVisibility(View.VISIBLE);
        binding.redScaleView.setVisibility(View.VISIBLE);

        binding.viewRedCircle.animate()
                .alpha(1.0f)
                .setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.progressBar.setVisibility(View.INVISIBLE);
                        showExclamationAnimation(listener);
                    }
                });
    }

    /**
     * Same sequence as the failure version, using the green circle and the scaleView overlay,
     * which collapses sideways instead of downward.
     */
    public void showRegistrationSuccessAnimation(Animator.AnimatorListener listener) {
        binding.progressBar.setAlpha(1.0f);
        binding.progressBar.animate()
                .alpha(0.0f)
                .setDuration(DURATION);

        binding.viewGreenCircle.setAlpha(0);
        binding.viewGreenCircle.setVisibility(View.VISIBLE);
        binding.scaleView.setVisibility(View.VISIBLE);

        binding.viewGreenCircle.animate()
                .alpha(1.0f)
                .setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.progressBar.setVisibility(View.INVISIBLE);
                        showTickAnimation(listener);
                    }
                });
    }
}

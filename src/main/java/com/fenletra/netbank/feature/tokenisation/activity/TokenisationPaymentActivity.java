/*
 * Full-screen tap-to-pay screen that shows the chosen tokenised card over the lock screen, plays
 * its entry and exit animations, and sets or clears this app as the preferred NFC payment service.
 * onCreate reads the card, tap result and authentication state from the launch intent, attaches
 * itself to the presenter and calls onLaunch. From then on the presenter drives the screen through
 * the view methods, and onNewIntent repeats onLaunch on a reused instance. viewBinding is shared
 * by every view method and is nulled in onDestroy, so a callback that can arrive later checks it
 * first.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.app.ActionBar;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.feature.tokenisation.enums.CardholderVerificationMethod;
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCard;
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCardResource;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationPaymentPresenter;
import com.fenletra.netbank.feature.tokenisation.states.PaymentAuthenticationState;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationPaymentView;
import com.fenletra.netbank.ui.tokenisation.R;
import com.fenletra.netbank.ui.tokenisation.databinding.TokenisationPaymentTransparentBinding;
import com.fenletra.netbank.utils.animations.EmptyAnimatorListener;
import com.fenletra.widgets.AnimUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class TokenisationPaymentActivity
        extends Hilt_TokenisationPaymentActivity<TokenisationPaymentView, TokenisationPaymentPresenter>
        implements TokenisationPaymentView {

    /**
     * Extra keys shared by createIntent, onCreate and onNewIntent; renaming one side only makes
     * the reads come back as null or false.
     */
    private static final String INTENT_PAYMENT_AUTH_STATE = "payment_auth_state";
    private static final String INTENT_SELECTED_CARD = "selectedCardIntent";

    private static final String INTENT_TAP_SUCCESSFUL_BOOLEAN = "tapSuccessful";

    /**
     * Links the startActivityForResult call in showEducation to the check in onActivityResult.
     */
    private static final int USER_EDUCATION_REQUEST_CODE = 1;

    /**
     * Field-injected before onCreate runs; createPresenter returns this same instance.
     */
    @Inject TokenisationPaymentPresenter tokenisationPaymentPresenter;

    private TokenisationPaymentTransparentBinding viewBinding;

    /**
     * Read from the intent extras; onCreate dereferences it at once, so a launch without a card
     * fails there.
     */
    private TokenisedCard paymentCard;

    private boolean tapSuccessful;

    private PaymentAuthenticationState paymentAuthenticationState;

    /**
     * The card goes in as a Parcelable and the state as a Serializable, matching how onCreate
     * reads them back. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen.
     */
    public static Intent createIntent(Context context, TokenisedCard tokenisedCard,
                                      PaymentAuthenticationState authenticationState,
                                      boolean tapSuccessful) {
        Intent intent = new Intent(context, TokenisationPaymentActivity.class);
        intent.putExtra(INTENT_SELECTED_CARD, tokenisedCard);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(INTENT_TAP_SUCCESSFUL_BOOLEAN, tapSuccessful);
        intent.putExtra(INTENT_PAYMENT_AUTH_STATE, authenticationState);
        return intent;
    }

    /**
     * Each lambda only forwards to the presenter, which decides what the education and close
     * buttons do.
     */
    private void initListeners() {
        c.C(viewBinding.educationButton, v -> presenter.onEducationButtonClicked());
        c.C(viewBinding.closeButton, v -> presenter.onCloseButtonClicked());
    }

    /**
     * Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0 when it
     * is absent, so the method then returns 0 and no padding is added.
     */
    @SuppressLint("InternalInsetResource")
    private int statusBarHeight(Context context) {
        int result = 0;
        int resourceId =
                context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return false;
    }

    /**
     * Fades the main content to transparent over 400 ms and finishes only when the fade ends, so
     * the fade is seen. Setting overridePendingTransition(0, 0) after finishAndRemoveTask
     * suppresses the default exit animation.
     */
    @Override
    public void animateCloseScreen() {
        viewBinding.mainContent.animate().alpha(0.0f).setDuration(400L).setListener(new EmptyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finishAndRemoveTask();
                overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * Immediate counterpart of animateCloseScreen, with no fade and the default window transition.
     */
    @Override
    public void closeScreen() {
        finishAndRemoveTask();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so returning from education in any way, including Back,
        // tells the presenter it finished.
        if (requestCode == USER_EDUCATION_REQUEST_CODE) {
            presenter.onEducationFinished();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Allow NFC screen to show on top of the lock screen and wake the screen
        Window window = getWindow();
        // FLAG_TRANSLUCENT_STATUS lets content draw under the status bar, which is why
        // showNotInAppStatusBarLayout pads the content by the status bar height.
        window.addFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        // Inflated before anything touches the views; every view method below depends on this
        // binding.
        viewBinding = TokenisationPaymentTransparentBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // Get the selected card, tap indicator and the payment authentication state
        paymentCard = getIntent().getParcelableExtra(INTENT_SELECTED_CARD);
        // If the extra is absent, this defaults to false.
        tapSuccessful = getIntent().getBooleanExtra(INTENT_TAP_SUCCESSFUL_BOOLEAN, false);
        // Null if the extra is absent; it is passed to the presenter unchanged.
        paymentAuthenticationState =
                (PaymentAuthenticationState) getIntent().getSerializableExtra(INTENT_PAYMENT_AUTH_STATE);

        // The visible label is built from the last four digits. The content description is built
        // from the same digits converted to words.
        viewBinding.card.cardNumber.setText(String.format(getString(R.string.tokenisation_card_number_label), paymentCard.getLastFourDigits()));
        viewBinding.card.cardNumber.setContentDescription(getString(R.string.tokenisation_card_number_talkback, AccessibilityUtils.convertNumberToWords(paymentCard.getLastFourDigits())));
        viewBinding.card.cardNumber.setVisibility(View.VISIBLE);

        // attachView has to come before onLaunch, because onLaunch can call back into the view
        // methods straight away. Listeners are wired afterwards.
        presenter.attachView(this);
        presenter.onLaunch(tapSuccessful, paymentAuthenticationState, paymentCard);

        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so that a late callback, such as Picasso's onSuccess, finds null instead of a
        // destroyed view hierarchy.
        viewBinding = null;
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        // Handles a relaunch of the running instance: the view stays attached and onLaunch runs
        // again with the new tap result and authentication state.
        super.onNewIntent(newIntent);

        paymentCard = getIntent().getParcelableExtra(INTENT_SELECTED_CARD);
        tapSuccessful = newIntent.getBooleanExtra(INTENT_TAP_SUCCESSFUL_BOOLEAN, false);
        paymentAuthenticationState =
                (PaymentAuthenticationState) newIntent.getSerializableExtra(INTENT_PAYMENT_AUTH_STATE);

        presenter.onLaunch(tapSuccessful, paymentAuthenticationState, paymentCard);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onViewActive in onResume, so the presenter is told each time the screen
        // leaves and regains the foreground.
        presenter.onViewInactive();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onViewActive();
    }

    @Override
    public void playHideCardAnimation() {
        // Slides the card up; when that ends, animateCloseScreen runs, so hiding the card leads on
        // to fading the screen and finishing.
        Animation animation = AnimationUtils.loadAnimation(this, com.fenletra.netbank.ui.base.R.anim.slide_out_up);
        animation.setAnimationListener(new AnimUtils.AnimationCallback() {
            @Override
            public void onAnimationEnd() {
                animateCloseScreen();
            }
        });
        viewBinding.card.getRoot().startAnimation(animation);
        // Set straight after the animation starts, so the card stays hidden once the slide-out is
        // over.
        viewBinding.card.getRoot().setVisibility(View.INVISIBLE);
    }

    @Override
    public void playShowCardAnimation() {
        // Made visible before the slide-in starts. The overshoot interpolator carries the card
        // past its final position and then lets it settle back.
        viewBinding.card.getRoot().setVisibility(View.VISIBLE);
        Animation slideInAnimation = AnimationUtils.loadAnimation(this, com.fenletra.netbank.ui.base.R.anim.slide_in_down);
        slideInAnimation.setInterpolator(new OvershootInterpolator());
        viewBinding.card.getRoot().startAnimation(slideInAnimation);
    }

    @Override
    public void playShowInAppCardAnimation() {
        // In-app variant: the card appears at once and gets a vibrate-style animation instead of
        // the slide-in.
        viewBinding.card.getRoot().setVisibility(View.VISIBLE);
        Animation vibrateAnimation = AnimationUtils.loadAnimation(this, com.fenletra.netbank.ui.base.R.anim.phone_vibrate);
        viewBinding.card.getRoot().startAnimation(vibrateAnimation);
    }

    @Override
    public void prepareCardAnimation() {
        // Hides the card ahead of playShowCardAnimation or playShowInAppCardAnimation, each of
        // which makes it visible again.
        viewBinding.card.getRoot().setVisibility(View.INVISIBLE);
    }

    @Override
    public void prepareScreedFadeInAnimation() {
        // Sets up the fade-in: no window transition and content at alpha 0, so
        // showScreedFadeInAnimation can raise it to 1.
        overridePendingTransition(0, 0);
        viewBinding.mainContent.setAlpha(0.0f);
    }

    @Override
    public void removeAsPreferredPaymentApplication() {
        // On a device without NFC, getDefaultAdapter returns null, and both preference methods
        // then do nothing.
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this.getApplicationContext());
        if (nfcAdapter != null) {
            CardEmulation.getInstance(nfcAdapter).unsetPreferredService(this);
        }
    }

    @Override
    public void setAsPreferredPaymentApplication() {
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this.getApplicationContext());
        if (nfcAdapter != null) {
            // The service component passed in comes from the tokenisation navigation object on the
            // UI app component, and is paired with this activity.
            CardEmulation.getInstance(nfcAdapter).setPreferredService(this, getUiAppComponent().getTokenisationNav().getPaymentComponent());
        }
    }

    @Override
    public void setCardResource(final TokenisedCardResource tokenisedCardResource) {
        // Scale the card image height to the screen width
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = (int) (width * 0.6319073f);

        Picasso.get()
                .load(tokenisedCardResource.getCardImageUrl())
                .placeholder(R.drawable.tokenisation_card_overlay)
                .resize(width, height)
                .into(viewBinding.card.cardImage, new Callback.EmptyCallback() {
                    @Override
                    public void onSuccess() {
                        // The load can finish after onDestroy has nulled the binding.
                        if (viewBinding != null) {
                            // The colour comes from the hex string in the card resource.
                            viewBinding.card.cardNumber.setTextColor(Color.parseColor(tokenisedCardResource.getCardTextHexColour()));
                        }
                    }
                });
    }

    @Override
    public void showCloseButton() {
        viewBinding.closeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEducation(CardholderVerificationMethod cvm) {
        Intent intent = TokenisationUserEducationActivity.Companion.createIntent(this, cvm);
        // The result returns through onActivityResult under USER_EDUCATION_REQUEST_CODE.
        startActivityForResult(intent, USER_EDUCATION_REQUEST_CODE);
    }

    @Override
    public void showEducationButton() {
        viewBinding.educationButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInAppActionBarLayout() {
        // The in-app layout makes the toolbar the action bar, with a transparent background and an
        // up button. It then hides the toolbar with INVISIBLE, which keeps its layout space,
        // unlike the GONE used in showNotInAppStatusBarLayout.
        setSupportActionBar(viewBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        viewBinding.toolbar.setVisibility(View.INVISIBLE);
    }

    @Override
    public TokenisationPaymentPresenter createPresenter() {
        // Returns the field-injected presenter instead of building one, so injection must already
        // have run.
        return tokenisationPaymentPresenter;
    }

    @Override
    public void showNotInAppStatusBarLayout() {
        // The top padding equal to the status bar height keeps content below the translucent
        // status bar, and the toolbar takes no space at all.
        viewBinding.mainContent.setPadding(0, statusBarHeight(this), 0, 0);
        viewBinding.toolbar.setVisibility(View.GONE);
    }

    @Override
    public io.reactivex.Completable showScreedFadeInAnimation() {
        // Lazy: the fade starts only when the Completable is subscribed to, and completes only in
        // onAnimationEnd, so the presenter can chain its next step after the fade. No error is
        // ever emitted.
        return io.reactivex.Completable.create(new io.reactivex.CompletableOnSubscribe() {
            @Override
            public void subscribe(final io.reactivex.CompletableEmitter emitter) throws Exception {
                viewBinding.mainContent.animate()
                        .alpha(1.0f)
                        .setDuration(400L)
                        .setListener(new EmptyAnimatorListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                emitter.onComplete();
                            }
                        });
            }
        });
    }

    @Override
    public void showSuccessfulView() {
        // Only the text changes, so any icon left by an earlier showUnsuccessfulView call stays.
        viewBinding.tapState.setText(getString(R.string.tokenisation_tap_successful));
    }

    @Override
    public void showUnsuccessfulView() {
        String tapText = getString(R.string.tokenisation_tap_unsuccessful);
        int image = com.fenletra.honeycomb.R.drawable.icon_message_alert48;
        viewBinding.tapState.setText(tapText);
        // Places the alert icon in the top slot, above the tap-state text.
        viewBinding.tapState.setCompoundDrawablesWithIntrinsicBounds(0, image, 0, 0);
    }
}

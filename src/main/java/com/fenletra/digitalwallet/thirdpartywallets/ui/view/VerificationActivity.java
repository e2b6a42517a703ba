/*
 * Runs the screen that checks a token-activation request from another app and acts as the passive
 * view for VerificationPresenter. onCreate hands the incoming EXTRA_TEXT payload and the calling
 * package to the presenter. The presenter then drives the screen through VerificationView methods:
 * vendor details, dialogs, spinners and animations, or launching the login, step-up, registration
 * and verified screens. Each launched screen replies through onActivityResult, which maps its
 * request code back to a presenter callback. The screen ends either through respondOkAndFinish
 * with RESULT_OK or through close with RESULT_CANCELED.
 */
package com.fenletra.digitalwallet.thirdpartywallets.ui.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import androidx.activity.EdgeToEdge;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;

import com.fenletra.digitalwallet.thirdpartywallets.dataapi.model.IncomingActivateTokenDto;
import com.fenletra.digitalwallet.thirdpartywallets.ui.AppResources;
import com.fenletra.digitalwallet.thirdpartywallets.ui.databinding.ActivityThirdPartyAuthVerificationBinding;
import com.fenletra.digitalwallet.thirdpartywallets.ui.navigation.ThirdPartyWalletsOutbound;
import com.fenletra.digitalwallet.thirdpartywallets.ui.presenter.VerificationPresenter;
import com.fenletra.digitalwallet.thirdpartywallets.ui.widgets.EasingInterpolator;
import com.fenletra.honeycomb.R;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.events.SignOutEvent;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.netbank.utils.animations.EmptyAnimatorListener;
import com.google.gson.Gson;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import io.reactivex.Completable;
import androidx.core.util.Pair;
import javax.inject.Inject;

public class VerificationActivity
    extends Hilt_VerificationActivity<VerificationView, VerificationPresenter>
    implements VerificationView {

  /**
   * Request codes for the screens started for result. They only need to differ from one another so
   * onActivityResult can route each reply.
   */
  private static final int STEP_UP_ACTIVITY_RESULT = 123;
  private static final int VERIFIED_ACTIVITY_RESULT = 124;
  private static final int REGISTER_APP_RESULT = 125;
  private static final int LOGIN_ACTIVITY_RESULT = 126;

  /**
   * Pulse animation for the vendor icon. It is built on first use and reused, restarted for each
   * icon load.
   */
  private Animation animation;
  /**
   * The full-screen progress dialog while it is shown, null otherwise. Show and hide test it so
   * repeated calls do nothing.
   */
  private CommonDialog verifyingSpinner;

  @Inject
  Picasso picasso;

  @Inject
  LoginNav loginNav;

  @Inject
  ThirdPartyWalletsOutbound outbound;

  @Inject
  VerificationPresenter verificationPresenter;

  /**
   * Assigned in onCreate before the presenter is told the view exists, so presenter callbacks can
   * reach the widgets.
   */
  com.fenletra.digitalwallet.thirdpartywallets.ui.databinding.ActivityThirdPartyAuthVerificationBinding viewBinding;

  /**
   * Returns the presenter Hilt injected into the field instead of building a new one, so it relies
   * on injection having run first.
   */
  @Override
  public VerificationPresenter createPresenter() {
    return verificationPresenter;
  }

  /**
   * Builds an intent for the activate-token action, limited to the given package so only that
   * app's handler can receive it. The DTO is turned into JSON by Gson and Base64-encoded. It
   * travels as EXTRA_TEXT, the same extra onCreate reads back.
   */
  public static Intent createIntent(Context context, IncomingActivateTokenDto tokenDto) {
    Intent intent = new Intent();

    intent.setAction("com.fenletra.netbank.action.activatetoken");
    intent.setPackage("com.fenletra.netbank");
    intent.addCategory(Intent.CATEGORY_DEFAULT);
    String json = new Gson().toJson(tokenDto);

    // getBytes uses the platform default charset. Base64.DEFAULT wraps long output with line
    // breaks, so the receiver must decode with a decoder that skips them.
    intent.putExtra(Intent.EXTRA_TEXT, new String(Base64.encode(json.getBytes(), Base64.DEFAULT)));

    return intent;
  }

  /**
   * Verify and cancel taps only forward to the presenter, which decides every outcome.
   */
  private void setClickListeners() {
    com.appdynamics.eumagent.runtime.c.C(viewBinding.verifyButton, v -> {
      getPresenter().onVerifyClicked();
    });

    com.appdynamics.eumagent.runtime.c.C(viewBinding.cancelButton, view -> {
      getPresenter().onCancelClicked();
    });
  }

  /**
   * Returns false so this screen opens without a signed-in session. Sign-in is requested through
   * showLogin and the LOGIN_ACTIVITY_RESULT reply instead.
   */
  @Override
  protected boolean activityRequiresAuthentication() {
    return false;
  }

  /**
   * Shared exit for cancel paths: the caller always sees RESULT_CANCELED, with no data.
   */
  @Override
  public void close() {
    setResult(Activity.RESULT_CANCELED);
    finish();
  }

  /**
   * The base sign-out handling runs first, then the flow is cancelled so the calling app is not
   * left waiting.
   */
  @Override
  public void handleSignOutEvent(SignOutEvent event) {
    super.handleSignOutEvent(event);
    close();
  }

  @Override
  public void hideVerifyingSpinner() {
    if (verifyingSpinner == null) {
      return;
    }

    verifyingSpinner.dismiss();
    verifyingSpinner = null;
  }

  /**
   * Routes each reply by request code. Unknown codes fall through untouched.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    switch (requestCode) {
      case STEP_UP_ACTIVITY_RESULT:
        // Only a successful step-up reaches the presenter. A cancelled or failed one is ignored
        // and the screen stays as it was.
        if (resultCode == Activity.RESULT_OK) {
          getPresenter().onSteppedUp();
        }
        break;
      // Registration and verified-screen replies are passed on whatever their result code.
      case VERIFIED_ACTIVITY_RESULT:
        getPresenter().onVerifiedActivityDone();
        break;
      case REGISTER_APP_RESULT:
        getPresenter().onRegisterComplete();
        break;
      case LOGIN_ACTIVITY_RESULT:
        // Login result codes 0, 1 and 2 map to success, failure and cancel. Any other value is
        // dropped.
        if(resultCode == 0) {
          getPresenter().onLogOnSuccess();
        } else if(resultCode == 1) {
          getPresenter().onLogOnFailed();
        } else if(resultCode == 2) {
          getPresenter().onLogOnCanceled();
        }
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Edge-to-edge is turned on before any content is set. The listener below then pads the root
    // by the system bar and cutout insets so content is not drawn beneath them.
    EdgeToEdge.enable(this);
    super.onCreate(savedInstanceState);

    ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content).getRootView(), (v, insets) -> {
      Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
      v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
      // Returning CONSUMED stops the insets from reaching child views, so the padding is applied
      // once, on the root only.
      return WindowInsetsCompat.CONSUMED;
    });

    viewBinding = ActivityThirdPartyAuthVerificationBinding.inflate(getLayoutInflater());

    setupToolbar();
    setContentView(viewBinding.getRoot());
    String data = getIntent().getStringExtra(Intent.EXTRA_TEXT);
    // getCallingPackage is null unless the activity was started for result. The presenter always
    // gets a non-null string, empty in that case.
    final String packageName = getCallingPackage() == null ? "" : getCallingPackage();

    // The raw extra, possibly null, goes to the presenter undecoded. The flow starts before the
    // click listeners are attached.
    getPresenter().onViewCreated(data, packageName);

    setClickListeners();
  }

  /**
   * A non-null pair becomes one string extra on the RESULT_OK reply: first is the key and second
   * is the value. Null sends RESULT_OK with no data. The activity finishes either way.
   */
  @Override
  public void respondOkAndFinish(Pair<String, String> activateTokenResponseIntent) {
    if (activateTokenResponseIntent != null) {
      Intent intent = new Intent();
      intent.putExtra(activateTokenResponseIntent.first, activateTokenResponseIntent.second);
      setResult(Activity.RESULT_OK, intent);
    } else {
      setResult(Activity.RESULT_OK);
    }

    finish();
  }

  /**
   * Passes close as the dialog's action, so this error leads to ending the flow with
   * RESULT_CANCELED.
   */
  @Override
  public void showCouldNotVerifyVendorError() {
    showErrorDialog("", getString(AppResources.string.third_party_authentication_platform_not_supported_error),
        this::close
    );
  }

  @Override
  public void showGenericVendorIcon() {
    viewBinding.thirdPartyIcon.setImageResource(R.drawable.logo_beacon_cba32);
  }

  @Override
  public void showGenericVendorName() {
    viewBinding.title.setText(getString(AppResources.string.third_party_authentication_verify_card_title_without_vendor));
  }

  /**
   * Opens the verified screen without a vendor name. successGreen is shared under the transition
   * name subject_icon, so that screen needs a view with the same name for the icon to animate
   * across. The reply arrives as VERIFIED_ACTIVITY_RESULT.
   */
  @SuppressLint("RestrictedApi")
  @Override
  public void showGenericVerified() {
    Pair<View, String> pair = new Pair<>(viewBinding.successGreen, "subject_icon");
    ActivityOptionsCompat resultOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(this, pair);
    Intent intent = VerifiedActivity.createIntent(this);

    startActivityForResult(intent, VERIFIED_ACTIVITY_RESULT, resultOptions.toBundle());
  }

  /**
   * Fades the title out over 1000 ms, then one reversed repeat fades it back in over another 1000
   * ms, for 2 seconds in all.
   */
  @Override
  public void showIssuerName(String vendorName) {
    Animation fadeOut = new AlphaAnimation(1f, 0f);
    fadeOut.setDuration(1000);
    fadeOut.setRepeatCount(1);
    fadeOut.setRepeatMode(Animation.REVERSE);
    fadeOut.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationEnd(Animation animation) {
        // Not used
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
        // Runs at the repeat point, when the title is fully transparent, so the text swap is
        // hidden.
        viewBinding.title.setText(getString(AppResources.string.third_party_authentication_verify_card_title_with_vendor, vendorName));
      }

      @Override
      public void onAnimationStart(Animation animation) {
        // Not used
      }
    });
    viewBinding.title.startAnimation(fadeOut);
  }

  /**
   * setFlags replaces any flags createLoginIntent set, leaving only SINGLE_TOP.
   */
  @Override
  public void showLogin() {
    Intent intent = loginNav.createLoginIntent(this)
        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    startActivityForResult(intent, LOGIN_ACTIVITY_RESULT);
  }

  /**
   * The positive button starts app registration, whose reply reaches onRegisterComplete. The
   * negative button cancels the flow.
   */
  @Override
  public void showNotRegisteredError() {
    DialogUtils.showTwoButtonDialog(this, null, getString(AppResources.string.third_party_authentication_not_registered_dialog_message),
        AppResources.string.third_party_authentication_not_registered_dialog_button,
        BaseResources.string.btn_cancel, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            switch (which) {
              case DialogInterface.BUTTON_POSITIVE:
                Intent intent = outbound.createRegisterAppIntent(VerificationActivity.this);
                startActivityForResult(
                    intent
                    , REGISTER_APP_RESULT);
                break;
              case DialogInterface.BUTTON_NEGATIVE:
                close();
                break;
              default:
                break;
            }
          }
        },"").setOnCancelListener(new DialogInterface.OnCancelListener() {
          // Cancelling the dialog without pressing a button also ends the flow with
          // RESULT_CANCELED.
          @Override
          public void onCancel(DialogInterface dialog) {
            close();
          }
        });
  }

  /**
   * Has no click listener, so dismissing it leaves this screen open.
   */
  @Override
  public void showNotVerifiedError() {
    DialogUtils.showOneButtonDialog(this, null, getString(AppResources.string.third_party_authentication_unable_to_verify),
            BaseResources.string.btn_okay, null, "");
  }

  /**
   * Starts the step-up check. Only a RESULT_OK reply reaches the presenter.
   */
  @Override
  public void showStepUp() {
    Intent intent = outbound.createNetCodeStepUpIntent(this);
    startActivityForResult(intent, STEP_UP_ACTIVITY_RESULT);
  }

  /**
   * Returns a cold Completable: nothing moves until it is subscribed. Each subscription shows
   * successGreen, scales it from 0 to 0.8 over 400 ms and completes when the animator ends. Since
   * it touches views, it must be subscribed on the main thread, and it never signals an error.
   */
  @Override
  public Completable showSuccessAnimationCompletable() {
    return Completable.create(emitter -> {
      viewBinding.successGreen.setVisibility(View.VISIBLE);

      final Animator animator = ObjectAnimator.ofPropertyValuesHolder(viewBinding.successGreen,
          PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 0.8f),
          PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 0.8f)
      ).setDuration(400);
      animator.setInterpolator(new EasingInterpolator(0.185f, 1.65f, 0.695f, 0.785f));

      animator.addListener(new EmptyAnimatorListener() {
        @Override
        public void onAnimationEnd(Animator animation) {
          emitter.onComplete();
        }
      });

      animator.start();
    });
  }

  /**
   * Starts the pulse, then loads the drawable with the generic logo as placeholder. Both success
   * and error stop the pulse, so a failed load does not leave it running.
   */
  @Override
  public void showVendorIconRes(int resId) {
    startVendorIconProgressSpinner();
    picasso.load(resId)
        .placeholder(R.drawable.logo_beacon_cba32)
        .into(viewBinding.thirdPartyIcon, new Callback() {
          @Override
          public void onError(Exception e) {
            stopVendorIconProgressSpinner();
          }

          @Override
          public void onSuccess() {
            stopVendorIconProgressSpinner();
          }
        });
  }

  /**
   * Same as showVendorIconRes, but the image comes from a URL, so the placeholder stays while it
   * downloads.
   */
  @Override
  public void showVendorIconUrl(String url) {
    startVendorIconProgressSpinner();
    picasso.load(url)
        .placeholder(R.drawable.logo_beacon_cba32)
        .into(viewBinding.thirdPartyIcon, new Callback() {
          @Override
          public void onError(Exception e) {
            stopVendorIconProgressSpinner();
          }

          @Override
          public void onSuccess() {
            stopVendorIconProgressSpinner();
          }
        });
  }

  @SuppressLint("RestrictedApi")
  @Override
  public void showVerified(String vendorName) {
    Pair<View, String> pair = new Pair<>(viewBinding.successGreen, "subject_icon");
    ActivityOptionsCompat resultOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(this, pair);
    Intent intent = VerifiedActivity.createIntent(this, vendorName);

    startActivityForResult(intent, VERIFIED_ACTIVITY_RESULT, resultOptions.toBundle());
  }

  /**
   * Does nothing if a spinner is already up, so at most one dialog exists at a time.
   */
  @Override
  public void showVerifyingSpinner() {
    if (verifyingSpinner != null) {
      return;
    }

    verifyingSpinner = DialogUtils.showFullScreenProgressSpinner(this,
        getString(AppResources.string.third_party_authentication_loading_message));
  }

  /**
   * Both alpha children run together inside the set over the same 1000 ms. Duration, repeat count
   * and interpolator are set again on every call because stop lowers the repeat count to 0.
   */
  void startVendorIconProgressSpinner() {
    if (animation == null) {
      AnimationSet animationSet = new AnimationSet(true);
      animationSet.addAnimation(new AlphaAnimation(1f, 0.2f));
      animationSet.addAnimation(new AlphaAnimation(0.2f, 1f));
      animation = animationSet;
    }

    animation.setDuration(1000);
    animation.setRepeatCount(Animation.INFINITE);
    animation.setInterpolator(new EasingInterpolator(0.25f, 1.65f, 0.695f, 0.785f));
    // reset rewinds the reused animation, so a second load pulses again from the start.
    animation.reset();

    viewBinding.thirdPartyIcon.startAnimation(animation);
  }

  /**
   * Sets the repeat count to 0 so the running cycle finishes and the pulse ends without a jump.
   * Before any start, animation is null and nothing happens.
   */
  void stopVendorIconProgressSpinner() {
    if (animation != null) {
      animation.setRepeatCount(0);
    }
  }
}

/*
 * Closing screen of the tokenisation flow, driven by its presenter. onCreate reads the
 * initial-setup flag (false when absent), passes it to presenter.onInitialLoad, and sends Done
 * taps to onDoneClicked. Every onResume calls onViewActive, and the presenter answers with
 * callbacks that change the copy, ask for the default payment app, open one of three onboarding
 * screens, or close. The default-wallet request reports back through onActivityResult whatever the
 * user chose.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationSetUpCompletedPresenter;
import com.fenletra.netbank.feature.tokenisation.ui.apptapl4onboarding.TokenisationAppAndTapL4OnboardingActivity;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationSetUpCompletedView;
import com.fenletra.netbank.ui.tokenisation.R;
import com.fenletra.netbank.ui.tokenisation.databinding.ActivityTokenisationSetUpCompletedBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * The outro of the tokenisation flow.
 */
@AndroidEntryPoint
public class TokenisationSetUpCompletedActivity
        extends
        Hilt_TokenisationSetUpCompletedActivity<TokenisationSetUpCompletedView, TokenisationSetUpCompletedPresenter>
        implements TokenisationSetUpCompletedView {
    /**
     * Read in onCreate with a default of false, so createIntent(Context) behaves the same as
     * passing false.
     */
    private static final String INTENT_INITIAL_SETUP = "initialSetup";
    /**
     * This activity starts only one child for a result, so this is the only request code
     * onActivityResult checks.
     */
    private final int SET_DEFAULT_ACTIVITY_RESULT = 1000;

    private ActivityTokenisationSetUpCompletedBinding viewBinding;

    /**
     * Filled by Hilt field injection and returned from createPresenter as this screen's presenter.
     */
    @Inject
    TokenisationSetUpCompletedPresenter tokenisationSetUpCompletedPresenter;

    @Override
    public TokenisationSetUpCompletedPresenter createPresenter() {
        return tokenisationSetUpCompletedPresenter;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, TokenisationSetUpCompletedActivity.class);
    }

    public static Intent createIntent(Context context, boolean initialSetup) {
        Intent intent = new Intent(context, TokenisationSetUpCompletedActivity.class);
        intent.putExtra(INTENT_INITIAL_SETUP, initialSetup);
        return intent;
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        View rootView = findViewById(android.R.id.content).getRootView();
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, windowInsets) -> {
            Insets insets1 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(insets1.left, insets1.top, insets1.right, insets1.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        View layout = setContentViewWithToolbar(R.layout.activity_tokenisation_set_up_completed);

        viewBinding = ActivityTokenisationSetUpCompletedBinding.bind(layout);

        // Unlike the card screens, only the background is cleared here; the bar's elevation is
        // left unchanged.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Intent intent = getIntent();

        // Runs once per creation, while onResume below calls onViewActive every time the screen
        // returns to the front.
        presenter.onInitialLoad(intent.getBooleanExtra(INTENT_INITIAL_SETUP, false));

        com.appdynamics.eumagent.runtime.c.C(viewBinding.doneButton, view -> {
            presenter.onDoneClicked();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewBinding = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is ignored, so the presenter continues whether the user accepted or
        // cancelled the default-app request.
        if (requestCode == SET_DEFAULT_ACTIVITY_RESULT) {
            presenter.onSetDefaultWalletCompleted();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onViewActive();
    }

    @Override
    public void showInitialSetUpCopy() {
        viewBinding.mainHeading.setText(R.string.tokenisation_set_up_completed_title_initial);
        getSupportActionBar().setTitle(R.string.tokenisation_set_up_action_bar_title);
    }

    @Override
    public void requestSetDefaultWallet() {
        Intent setDefaultWalletIntent = getUiAppComponent().getTokenisationNav()
                .setDefaultPaymentAppIntent();

        // If no activity can handle the intent, the exception is logged as a warning and
        // onSetDefaultWalletCompleted is never called for this request.
        try {
            startActivityForResult(setDefaultWalletIntent, SET_DEFAULT_ACTIVITY_RESULT);
        } catch (ActivityNotFoundException e) {
            Timber.w(e);
        }
    }

    @Override
    public void showAppAndTapOnboarding() {
        // Each onboarding route finishes this screen, so Back from onboarding does not return to
        // the completion screen.
        startActivity(new Intent(this, TokenisationAppAndTapL4OnboardingActivity.class));
        finish();
    }

    @Override
    public void showUnlockAndTapOnboarding() {
        startActivity(new Intent(this, TokenisationUnlockAndTapL4OnboardingActivity.class));
        finish();
    }

    @Override
    public void showWakeAndTapOnboarding() {
        startActivity(new Intent(this, TokenisationWakeAndTapL4OnboardingActivity.class));
        finish();
    }

    @Override
    public void finishView() {
        finish();
    }
}

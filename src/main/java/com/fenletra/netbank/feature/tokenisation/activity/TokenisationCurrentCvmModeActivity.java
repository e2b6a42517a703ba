/*
 * Screen that shows which cardholder verification mode is in effect for a tokenisable account
 * passed in its launch intent. onCreate sets up the insets and the toolbar layout, reads the
 * account, hands it to the presenter's onInitialLoad, and wires the button to onNextClicked. The
 * presenter then calls back one of the show methods to pick the heading and image. onResume
 * reports the view as active, and back reports a cancellation. Completion returns RESULT_OK to the
 * caller.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.fenletra.netbank.feature.tokenisation.enums.CardholderVerificationMethod;
import com.fenletra.netbank.feature.tokenisation.model.TokenisableAccount;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationCurrentCvmModePresenter;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationCurrentCvmModeView;
import com.fenletra.netbank.ui.tokenisation.R;
import com.fenletra.netbank.ui.tokenisation.databinding.ActivityTokenisationCurrentCvmBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Screen where the current CVM mode is displayed.
 * The appropriate screen is displayed based on the CVM mode enabled
 */
@AndroidEntryPoint
public class TokenisationCurrentCvmModeActivity extends Hilt_TokenisationCurrentCvmModeActivity<TokenisationCurrentCvmModeView, TokenisationCurrentCvmModePresenter> implements TokenisationCurrentCvmModeView {

    /**
     * Extra key shared by createIntent and onCreate; both must use it, or the parcelled account is
     * not found.
     */
    private static final String INTENT_SELECTED_ACCOUNT = "selectedAccountIntent";

    /**
     * Request code matched in onActivityResult; only a RESULT_OK that arrives under this code
     * closes the screen.
     */
    private final int DEFAULT_PAYMENT_PROMPT_ACTIVITY_RESULT = 1000;

    @Inject
    TokenisationCurrentCvmModePresenter tokenisationCurrentCvmModePresenter;

    private ActivityTokenisationCurrentCvmBinding viewBinding;

    /**
     * onCreate reads the account back with getParcelable under the same key, so this screen must
     * be started from an intent built here; without extras, getExtras returns null and onCreate
     * throws.
     */
    public static Intent createIntent(Context context, TokenisableAccount account) {
        Intent intent = new Intent(context, TokenisationCurrentCvmModeActivity.class);
        intent.putExtra(INTENT_SELECTED_ACCOUNT, account);
        return intent;
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @NonNull
    @Override
    public TokenisationCurrentCvmModePresenter createPresenter() {
        return tokenisationCurrentCvmModePresenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code or result, including RESULT_CANCELED, leaves this screen open.
        if (requestCode == DEFAULT_PAYMENT_PROMPT_ACTIVITY_RESULT && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The presenter hears of the cancellation only after the default back handling has run.
        super.onBackPressed();
        presenter.onViewCancelled();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content).getRootView(), (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        viewBinding = ActivityTokenisationCurrentCvmBinding.bind(setContentViewWithToolbar(R.layout.activity_tokenisation_current_cvm));

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The account is read and passed on before the button listener is attached, so
        // onInitialLoad runs before any tap can reach onNextClicked.
        TokenisableAccount selectedAccount = getIntent().getExtras().getParcelable(INTENT_SELECTED_ACCOUNT);
        presenter.onInitialLoad(selectedAccount);

        viewBinding.button.setOnClickListener(v -> presenter.onNextClicked());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Set to null after super.onDestroy, so presenter callbacks must not arrive past this
        // point or they dereference null.
        viewBinding = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate's onInitialLoad.
        presenter.onViewActive();
    }

    @Override
    public void showAppCvmScreen() {
        viewBinding.mainHeading.setText(R.string.tokenisation_app_tap_cvm_title);
        viewBinding.cvmImage.setImageResource(R.drawable.app_and_tap_icon_big);
    }

    @Override
    public void showCardLikeScreen() {
        viewBinding.mainHeading.setText(R.string.tokenisation_wake_and_tap_cvm_title);
        viewBinding.cvmImage.setImageResource(R.drawable.wake_and_tap_icon_big);
    }

    @Override
    public void showCdcvmScreen() {
        viewBinding.mainHeading.setText(R.string.tokenisation_unlock_and_tap_cvm_title);
        viewBinding.cvmImage.setImageResource(R.drawable.unlock_and_tap_icon_big);
    }

    @Override
    public void showChangeCvmCopy() {
        // Only makes the sub-heading visible; nothing in this screen hides it again.
        viewBinding.subHeading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSetUpCompletedView(CardholderVerificationMethod cardholderVerificationMethod) {
        // Starts the completed screen, then sets RESULT_OK before finishing so the activity that
        // launched this one receives success.
        startActivity(TokenisationSetUpCompletedActivity.createIntent(this));
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showSettingUpProgressDialog() {
        showProgressDialog(getString(R.string.tokenisation_set_up_progress_dialog));
    }
}

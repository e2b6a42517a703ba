/*
 * Builds the three verification options as radio buttons in code and forwards every click, the
 * next button, dialog answers and lock-screen results to the presenter, which answers through the
 * view methods here. The checked radio button is the only selection state the activity keeps. The
 * account extra and the device lock status are read again each time the presenter is called and
 * are never cached. The option fields must be assigned before onInitialLoad, because the view
 * methods that select or reveal options dereference them.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.fenletra.netbank.feature.tokenisation.model.TokenisableAccount;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationChoosePaymentMethodPresenter;
import com.fenletra.netbank.feature.tokenisation.ui.lockscreenremoved.TokenisationLockScreenRemovedActivity;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationChoosePaymentMethodView;
import com.fenletra.netbank.ui.tokenisation.R;
import com.fenletra.netbank.ui.tokenisation.databinding.ActivityTokenisationChoosePaymentMethodBinding;

import javax.inject.Inject;

/**
 * Screen where the user picks how tap payments are verified: wake-and-tap, app-and-tap or
 * unlock-and-tap. Started by TokenisationSetUpActivity with an account (first setup) and by
 * TokenisationSettingsActivity and TapAndPayNavImpl without one (change of method); it ends with
 * RESULT_OK once the completed screen is shown.
 */
public class TokenisationChoosePaymentMethodActivity
        extends Hilt_TokenisationChoosePaymentMethodActivity<TokenisationChoosePaymentMethodView, TokenisationChoosePaymentMethodPresenter>
        implements TokenisationChoosePaymentMethodView {

    /**
     * Extra key shared by createIntent and getSelectedAccount; both sides must use it for the
     * account to arrive.
     */
    private static final String INTENT_SELECTED_ACCOUNT = "selectedAccountIntent";

    /**
     * Request code for the lock-screen screen; onActivityResult acts only on a result that carries
     * this code.
     */
    private final int SET_UP_LOCK_SCREEN_RESULT = 20;

    /**
     * Field-injected presenter returned by createPresenter; the members injector writes the field
     * directly, so it cannot be private.
     */
    @Inject
    TokenisationChoosePaymentMethodPresenter tokenisationChoosePaymentMethodPresenter;

    private ActivityTokenisationChoosePaymentMethodBinding viewBinding;

    private RadioButton wakeAndTapOption;
    private RadioButton appAndTapOption;
    private RadioButton unlockAndTapOption;

    /**
     * The account travels as a Parcelable extra; passing null gives an intent whose
     * getSelectedAccount result is null.
     */
    public static Intent createIntent(Context context, TokenisableAccount account) {
        Intent intent = new Intent(context, TokenisationChoosePaymentMethodActivity.class);
        intent.putExtra(INTENT_SELECTED_ACCOUNT, account);
        return intent;
    }

    @NonNull
    @Override
    public TokenisationChoosePaymentMethodPresenter createPresenter() {
        return tokenisationChoosePaymentMethodPresenter;
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    /**
     * Null when started without an account, which makes the presenter send a change request.
     */
    private TokenisableAccount getSelectedAccount() {
        return getIntent().getParcelableExtra(INTENT_SELECTED_ACCOUNT);
    }

    private boolean isLockScreenEnabled() {
        // isKeyguardSecure is true only when a PIN, pattern or password, or a locked SIM, protects
        // the device. It is queried on each call, so a lock set up on another screen counts at
        // once.
        return ((KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardSecure();
    }

    /**
     * Each call appends a new button to the selections container, so the order of calls in
     * onCreate fixes the on-screen order; the title is a string resource id.
     */
    private RadioButton addOption(int title, View.OnClickListener listener) {
        RadioButton option = new RadioButton(this);
        option.setText(title);
        option.setOnClickListener(listener);
        viewBinding.selections.addView(option);
        return option;
    }

    /**
     * Keeps exactly one option checked by comparing references; an argument that is none of the
     * three clears all of them.
     */
    private void check(RadioButton selected) {
        wakeAndTapOption.setChecked(selected == wakeAndTapOption);
        appAndTapOption.setChecked(selected == appAndTapOption);
        unlockAndTapOption.setChecked(selected == unlockAndTapOption);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding comes first because addOption adds the buttons to viewBinding.selections.
        viewBinding = ActivityTokenisationChoosePaymentMethodBinding.bind(
                setContentViewWithToolbar(R.layout.activity_tokenisation_choose_payment_method));

        wakeAndTapOption = addOption(R.string.tokenisation_wake_and_tap_selection_title,
                v -> presenter.onWakeAndTapClicked());
        appAndTapOption = addOption(R.string.tokenisation_app_and_tap_selection_title,
                v -> presenter.onAppAndTapClicked());
        // Shown only when the presenter asks for it.
        appAndTapOption.setVisibility(View.GONE);
        unlockAndTapOption = addOption(R.string.tokenisation_unlock_and_tap_selection_title,
                v -> presenter.onUnlockAndTapClicked());

        // Runs only after all three option fields are assigned, since selectWakeAndTap,
        // selectAppAndTap, selectUnlockAndTap and showAppCvmOption dereference them.
        presenter.onInitialLoad();

        // The account and lock status are read when the button is tapped, not when the screen is
        // built.
        viewBinding.next.setOnClickListener(
                v -> presenter.onNextClicked(getSelectedAccount(), isLockScreenEnabled()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, showDoneTextOnButton has no binding to write to, so it must not be called
        // once the activity is destroyed.
        viewBinding = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the lock-screen screen; Android delivers
        // onActivityResult before this onResume.
        presenter.onViewActive();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled lock-screen setup is ignored, and the user stays here with the current
        // selection.
        if (requestCode == SET_UP_LOCK_SCREEN_RESULT && resultCode == Activity.RESULT_OK) {
            presenter.onLockScreenSetupCompleted(getSelectedAccount());
        }
    }

    @Override
    public void showSettingUpProgressDialog() {
        showProgressDialog(getString(R.string.tokenisation_set_up_progress_dialog));
    }

    @Override
    public void showDoneTextOnButton() {
        viewBinding.next.setText(getString(R.string.done));
    }

    @Override
    public void showChangeCvmFailedDialog() {
        showGenericErrorAlertDialog();
    }

    /**
     * Asks to confirm the change to the checked method, named in the title.
     */
    @Override
    public void showFrictionDialog() {
        // Picks the first checked option in the order wake, then app. If neither is checked, the
        // unlock text is used whether or not that option is checked.
        CharSequence selected = wakeAndTapOption.isChecked() ? wakeAndTapOption.getText()
                : appAndTapOption.isChecked() ? appAndTapOption.getText() : unlockAndTapOption.getText();
        // Not cancelable, so back or an outside tap cannot dismiss it; only yes or cancel reaches
        // the presenter, and yes re-reads the account and lock status.
        new AlertDialog.Builder(this)
                .setTitle(selected)
                .setPositiveButton(R.string.yes, (dialog, which) ->
                        presenter.onFrictionMessageAccepted(getSelectedAccount(), isLockScreenEnabled()))
                .setNegativeButton(R.string.cancel, (dialog, which) -> presenter.onFrictionMessageDeclined())
                .setCancelable(false)
                .show();
    }

    @Override
    public void showComplianceDialog() {
        // The only way out is OK, which passes the account to the presenter; the account is null
        // in the change flow.
        new AlertDialog.Builder(this)
                .setMessage(R.string.compliance_message)
                .setPositiveButton(R.string.ok, (dialog, which) -> presenter.onComplianceAccepted(getSelectedAccount()))
                .setCancelable(false)
                .show();
    }

    @Override
    public void showAppCvmOption() {
        appAndTapOption.setVisibility(View.VISIBLE);
    }

    @Override
    public void selectWakeAndTap() {
        check(wakeAndTapOption);
    }

    @Override
    public void selectAppAndTap() {
        check(appAndTapOption);
    }

    @Override
    public void selectUnlockAndTap() {
        check(unlockAndTapOption);
    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    public void showCardsCurrentlyProvisioningError() {
        showGenericErrorAlertDialog();
    }

    /**
     * The method picked is already the one in use: nothing to change.
     */
    @Override
    public void showSamePaymentTypeDialog() {
        // Finishes without setResult, so the caller receives the default RESULT_CANCELED.
        finish();
    }

    @Override
    public void showSetUpCompletedView(boolean showProgressDialog) {
        // The result is set before finish so that it reaches the caller; the progress flag is
        // forwarded to the completed screen.
        startActivity(TokenisationSetUpCompletedActivity.createIntent(this, showProgressDialog));
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showLockScreenRequiredScreen() {
        // The request code ties the answer to the check in onActivityResult.
        startActivityForResult(new Intent(this, TokenisationLockScreenRemovedActivity.class),
                SET_UP_LOCK_SCREEN_RESULT);
    }

    @Override
    public void showLogin() {
        // The current intent is handed to the login intent builder together with null, and this
        // screen finishes so that back does not return to it.
        Intent intent = getUiAppComponent()
                .getLoginNav()
                .createLoginIntent(getIntent(), null);
        startActivity(intent);
        finish();
    }
}

/*
 * Screen where the user enters a biller code, customer reference number and nickname, and chooses
 * whether to save the biller to the address book. Input filters limit what each field accepts. The
 * Next button hands the raw field text to the injected presenter, which answers through the view
 * callbacks: error dialogs, an existing-biller alert, a step-up request, or a launch of the
 * transfer screen. The step-up and transfer screens report back through onActivityResult. A
 * successful step-up replays the Next action, and a successful transfer closes this screen with
 * RESULT_OK. The presenter is attached before it receives the launching intent, and it is told of
 * destruction before the binding is cleared.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.EdgeToEdge;
import androidx.annotation.Nullable;

import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.honeycomb.dialog.DialogAction;
import com.fenletra.honeycomb.dialog.alert.DialogAlert;
import com.fenletra.netbank.business.Validation;
import com.fenletra.netbank.business.payments.utils.PaymentType;
import com.fenletra.netbank.domain.Biller;
import com.fenletra.netbank.ui.legacypayments.R;
import com.fenletra.netbank.ui.legacypayments.analytics.BPayAnalytics;
import com.fenletra.netbank.ui.legacypayments.bpay.presenter.BPayAddBillerPresenter;
import com.fenletra.netbank.ui.legacypayments.databinding.ActivityBpayAddBillerBinding;
import com.fenletra.netbank.utils.KeyboardUtils;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class BPayAddBillerActivity extends Hilt_BPayAddBillerActivity<BPayAddBillerView, BPayAddBillerPresenter>
        implements BPayAddBillerView {

    /**
     * Filled by the members injector; createPresenter returns this same instance, so the base
     * class and this activity share one presenter.
     */
    @Inject
    BPayAddBillerPresenter mPresenter;

    @Inject
    BPayAnalytics bPayAnalytics;

    private ActivityBpayAddBillerBinding viewBinding;

    /**
     * Id of the existing-biller alert; onDialogActionClicked compares against it to know which
     * dialog's action was tapped.
     */
    private final int DIALOG_EXISTING_BILLER_ID = 1;

    /**
     * Id of the OK action on that alert; together with the dialog id it selects the branch that
     * continues to the transfer.
     */
    private final int ACTION_EXISTING_BILLER_DISMISS_ID = 11;

    @Override
    public BPayAddBillerPresenter createPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        // Hidden first for every result, including cancellations and unknown codes.
        hideProgressDialog();

        switch (requestCode) {
            case TRANSFER_REQUEST_CODE:
                // A completed transfer passes RESULT_OK on to this screen's caller and closes it;
                // a cancelled transfer leaves the user here to edit the fields.
                if (resultCode == RESULT_OK) {
                    setResult(resultCode);
                    finish();
                }
                break;
            case STEP_UP_REQUEST_CODE:
                // After a successful step-up the Next action is replayed with the current field
                // values, so the user need not tap again; a failed step-up leaves the screen
                // unchanged.
                if (resultCode == RESULT_OK) {
                    onNextButtonClick();
                }
                break;
            default:
                // Do nothing.
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Tracked before super, because super normally finishes the activity.
        bPayAnalytics.trackInteractionBpayAddBillerActivityBackPressed();

        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        // Enabled before super.onCreate; the toolbar then gets matching inset padding below.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        var view = setContentViewWithToolbar(R.layout.activity_bpay_add_biller);
        // The binding wraps the view returned by setContentViewWithToolbar and stays non-null
        // until onDestroy clears it.
        viewBinding = ActivityBpayAddBillerBinding.bind(view);

        // Attached before presenter.onCreate, so any callback the presenter makes while reading
        // the intent reaches this activity.
        mPresenter.attachView(this);
        // The action bar may be absent, hence the null check; setTitle still sets the window title
        // either way.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.action_bar_title_confirm_biller);
        }
        setTitle(R.string.action_bar_title_confirm_biller);

        EdgeToEdgeKt.applyEdgeToEdgePadding(getToolbar(), null);

        mPresenter.onCreate(getIntent());

        viewBinding.paymentBillerCode.setFilters(Validation.BPAY_CODE_INPUT_FILTERS);
        viewBinding.paymentReferenceNo.setFilters(Validation.BPAY_CRN_INPUT_FILTERS);
        viewBinding.paymentNickName.setFilters(Validation.BPAY_NICKNAME_INPUT_FILTERS);

        // The keyboard is raised after 1000 ms. The runnable checks the binding because onDestroy
        // may have set it to null before the delay ends.
        viewBinding.paymentBillerCode.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewBinding != null) {
                    KeyboardUtils.showKeyboard(BPayAddBillerActivity.this, viewBinding.paymentBillerCode,
                            InputMethodManager.SHOW_IMPLICIT);
                    viewBinding.paymentBillerCode.requestFocus();
                }
            }
        }, 1000);

        viewBinding.bpayNextButton.setOnClickListener(v -> onNextButtonClick());

        // The listener fires only on changes, so the call after it sets the initial spoken
        // description.
        viewBinding.addAddressBook.setOnCheckedChangeListener((buttonView, isChecked) -> setSwitchContentDescription());

        setSwitchContentDescription();

        // Defaults the result to cancelled, so leaving by back reports RESULT_CANCELED; only a
        // successful transfer replaces it with RESULT_OK.
        setResult(Activity.RESULT_CANCELED);
    }

    private void onAddBillerClicked(String billerCode, String referenceNumber, String nickName,
                                    String paymentAmount, boolean saveBiller) {
        mPresenter.onAddBillerClicked(billerCode, referenceNumber, nickName, paymentAmount, saveBiller);
    }

    /**
     * Picks the spoken description from the switch's current state; for example, a checked switch
     * gets the "on" string.
     */
    private void setSwitchContentDescription() {
        viewBinding.addAddressBook.setContentDescription(getString(viewBinding.addAddressBook.isChecked()
                ? R.string.save_to_address_book_talkback_on
                : R.string.save_to_address_book_talkback_off));
    }

    @Override
    protected void onDestroy() {
        // The presenter is told first, while the view is still alive. The binding is cleared last,
        // so the delayed keyboard runnable then sees null and does nothing.
        mPresenter.onDestroy();
        super.onDestroy();
        viewBinding = null;
    }

    @Override
    public void onDialogActionClicked(int dialogId, @Nullable Bundle data, int actionId,
                                      @Nullable Bundle actionData) {
        // Only the OK action on the existing-biller alert is handled. It reads back the biller and
        // save flag that showExistingBillerError packed into the dialog bundle.
        if (dialogId == DIALOG_EXISTING_BILLER_ID) {
            if (actionId == ACTION_EXISTING_BILLER_DISMISS_ID) {
                // Relies on the dialog carrying that bundle; a null biller inside it skips the
                // transfer, but the analytics event still fires.
                Biller biller = data.getParcelable("biller");
                bPayAnalytics.trackBillerAlreadySavedOk();

                if (biller != null) {
                    // Continues as an existing biller with no amount; startBPayTransfer then sends
                    // saveBiller as false whatever flag is passed here.
                    startBPayTransfer(biller,
                            null,
                            true,
                            data.getBoolean("saveBiller"));
                }
            }
        }
    }

    /**
     * Also called after a successful step-up. The fields are read at call time, so the values sent
     * are whatever the fields hold then.
     */
    void onNextButtonClick() {
        onAddBillerClicked(viewBinding.paymentBillerCode.getText().toString(),
                viewBinding.paymentReferenceNo.getText().toString(),
                viewBinding.paymentNickName.getText().toString(),
                null,
                viewBinding.addAddressBook.isChecked());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracked on every resume, including returns from the step-up and transfer screens.
        bPayAnalytics.trackPageBpayAddBillerActivity();
    }

    @Override
    public void showError(String errorTitle, final String errorMessage) {
        showErrorDialog(errorTitle, errorMessage, null);
    }

    @Override
    public void showExistingBillerError(String billerNickName, Biller biller, Boolean saveBiller) {
        // The biller and flag travel in the dialog's data bundle under "biller" and "saveBiller",
        // and onDialogActionClicked reads them back. saveBiller is unboxed by putBoolean, so a
        // null Boolean would throw.
        Bundle data = new Bundle();
        data.putParcelable("biller", biller);
        data.putBoolean("saveBiller", saveBiller);

        bPayAnalytics.trackBillerAlreadySaved();

        // Title and content strings are each passed twice. The OK action is a dismiss type
        // carrying the id that onDialogActionClicked looks for.
        DialogAlert.newInstance(DIALOG_EXISTING_BILLER_ID,
                data,
                getString(R.string.existing_biller_dialog_title),
                getString(R.string.existing_biller_dialog_title),
                getString(R.string.existing_biller_dialog_content, billerNickName),
                getString(R.string.existing_biller_dialog_content, billerNickName),
                new DialogAction(ACTION_EXISTING_BILLER_DISMISS_ID,
                        null,
                        getString(com.fenletra.honeycomb.R.string.honeycomb_cta_ok),
                        getString(com.fenletra.honeycomb.R.string.honeycomb_cta_ok),
                        DialogAction.ActionType.DISMISS),
                null).show(this);
    }

    @Override
    public void showHighRiskBillerError() {
        showError(getString(R.string.high_risk_biller_dialog_title),
                getString(R.string.high_risk_biller_dialog_content));
    }

    @Override
    public void showInvalidBillerError() {
        showError(getString(R.string.invalid_biller_dialog_title),
                getString(R.string.invalid_biller_dialog_content));
    }

    @Override
    public void showNewBillerBothMissingError() {
        // The missing-field errors show only a message, with a null title.
        showError(null, getString(com.fenletra.netbank.ui.base.R.string.validation_new_biller_both_missing));
    }

    @Override
    public void showNewBillerCodeMissingError() {
        showError(null, getString(com.fenletra.netbank.ui.base.R.string.validation_new_biller_code_missing));
    }

    @Override
    public void showNewBillerCrnMissingError() {
        showError(null, getString(com.fenletra.netbank.ui.base.R.string.validation_new_biller_crn_missing));
    }

    @Override
    public void showNewBillerNickNameMissingError() {
        showError(null,
                getString(com.fenletra.netbank.ui.base.R.string.validation_new_biller_nickname_missing));
    }

    @Override
    public void startBPayTransfer(Biller biller, String paymentAmount, boolean existingBiller,
                                  boolean saveBiller) {
        // The amount extra may be null, as it is for both callers here.
        Intent transferIntent = new Intent(this, BPayTransferActivity.class);
        transferIntent.putExtra("biller", biller);
        transferIntent.putExtra("amount", paymentAmount);
        transferIntent.putExtra("payment_type", PaymentType.BPAY);

        // An existing biller sends fixed flags: existingBiller true, saveBiller false and
        // newBiller false. A new biller sends saveBiller from the caller and newBiller true, with
        // no existingBiller extra at all.
        if (existingBiller) {
            transferIntent.putExtra("existingBiller", true);
            transferIntent.putExtra("saveBiller", false);
            transferIntent.putExtra("newBiller", false);
        } else {
            transferIntent.putExtra("saveBiller", saveBiller);
            transferIntent.putExtra("newBiller", true);
        }

        // Started for a result, so onActivityResult can close this screen when the transfer
        // returns RESULT_OK.
        startActivityForResult(transferIntent, TRANSFER_REQUEST_CODE);
    }

    @Override
    public void startNetCodeStepUp() {
        // Started under 1000, so a RESULT_OK return replays onNextButtonClick.
        startActivityForResult(getUiAppComponent()
                .getStepUpNav()
                .createNetcodeStepUpIntent(), STEP_UP_REQUEST_CODE);
    }

    @Override
    public void updateBiller(final Biller biller) {
        // Overwrites all three text fields from the biller and leaves the switch untouched.
        viewBinding.paymentBillerCode.setText(biller.billerCode);
        viewBinding.paymentReferenceNo.setText(biller.customerReferenceNumber);
        viewBinding.paymentNickName.setText(biller.nickName);
    }
}

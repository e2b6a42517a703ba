/*
 * Runs a multi-page international mobile money transfer flow as fragments added into one
 * placeholder: a details page, a reason page, a confirmation page and a receipt. The activity acts
 * as a thin view. Fragment callbacks and dialog button presses go to the injected presenter, and
 * the presenter calls the show methods back to move pages forward or to raise limit, funds,
 * currency and no-account dialogs. Start data arrives as intent extras built by createIntent and
 * is passed to presenter.init on every creation, while onFirstLoad runs only on a fresh start.
 * Pages are found again by fixed tags. This lets the confirmation page take a refreshed quote in
 * place and lets back on the receipt open the dashboard.
 */
package com.fenletra.netbank.feature.imtmobilepayments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fenletra.helix.services.imtp2p.IMTPaymentDetails;
import com.fenletra.helix.services.imtp2p.IMTReceiptResult;
import com.fenletra.helix.services.imtp2p.Quote;
import com.fenletra.helix.services.paymentpreferences.PaymentsLimits;
import com.fenletra.netbank.R;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.data.model.PhoneData;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.factory.FenleTraApiEventFactory;
import com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity;
import com.fenletra.netbank.feature.imtmobilepayments.contract.PayToInternationalMobilePresenter;
import com.fenletra.netbank.feature.imtmobilepayments.contract.PayToInternationalMobileView;
import com.fenletra.netbank.feature.imtmobilepayments.model.ReasonDetails;
import com.fenletra.netbank.feature.onboarding.view.OnboardingGenerator;
import com.fenletra.netbank.feature.paymentlimits.dialog.PaymentLimitsDialog;
import com.fenletra.netbank.feature.payments.model.Country;
import com.fenletra.netbank.ui.legacypayments.view.PaymentFragment;
import com.fenletra.netbank.utils.Constants;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * PayToInternationalMobileActivity.java
 * <p>
 * Activity to handle the payment workflow. Fragments handle the actual display of data to the view.
 */
@AndroidEntryPoint
public class PayToInternationalMobileActivity extends Hilt_PayToInternationalMobileActivity
        implements
        PayToInternationalMobileView,
        PaymentDetailsFragment.PaymentDetailsListener,
        ReasonDetailsFragment.ReasonDetailsListener,
        PaymentLimitsDialog.PaymentLimitsDialogListener,
        ConfirmationFragment.ConfirmationViewListener,
        ImtReceiptFragment.ReceiptFragmentListener {

    /**
     * Each tag is used both when a page is added in showFragment and when it is looked up again,
     * and it also names the back stack entry, so the add and the lookup must use the same
     * constant.
     */
    private static final String PAY_TO_INTERNATIONAL_MOBILE_DETAILS_FRAGMENT_TAG = "PayToInternationalMobileDetailsFragment";
    private static final String PAY_TO_INTERNATIONAL_MOBILE_REASONS_FRAGMENT_TAG = "PayToInternationalMobileReasonsFragment";
    private static final String PAY_TO_INTERNATIONAL_MOBILE_CONFIRMATION_FRAGMENT_TAG = "PayToInternationalMobileConfirmationPage";
    private static final String PAY_TO_INTERNATIONAL_MOBILE_RECEIPT_FRAGMENT_TAG = "PayToInternationalMobileReceiptFragment";
    /**
     * Read with getInt in onCreate, so a missing extra gives 0 rather than an error.
     */
    private static final String SELECTED_SOURCE_ACCOUNT_KEY = "selectedAccountKey";
    /**
     * These keys are public so other code can address the same extras; the phone and country
     * values travel as Serializable objects.
     */
    public static final String TARGET_MOBILE = "toAccountMobileNumber";
    public static final String TARGET_COUNTRY_REFERENCE = "toAccountCountry";
    public static final String IS_COLLECTIONS_PAYMENT = "isCollectionsPayment";

    /**
     * Display times for the closing pages in showOffBoarding. The first page uses the shorter
     * value, the next two use the longer one, and the last page sets none.
     */
    private static final int TIMEOUT_WHAT_HAPPENS_NEXT = 2700;
    private static final int TIMEOUT_ALL_PAGES = 5000;

    /**
     * Package-private so the members injector in this package can assign it directly. The Hilt
     * base class fills it during super.onCreate, so it is ready before onCreate uses it.
     */
    @Inject
    PayToInternationalMobilePresenter presenter;
    //**********************************************************************************************
    // Methods for creating the intent to acquire this activity.
    //**********************************************************************************************

    public static Intent createIntent(final Context context, final PhoneData toAccountMobileNumber, final Country toAccountCountry, final int selectedAccountKey, boolean isCollections) {
        // onCreate reads the phone and country back with getSerializable, so they must go in as
        // Serializable extras. Starting the activity through this method ensures the extras bundle
        // exists, which onCreate relies on.
        final Intent intent = new Intent(context, PayToInternationalMobileActivity.class);
        intent.putExtra(TARGET_MOBILE, toAccountMobileNumber);
        intent.putExtra(TARGET_COUNTRY_REFERENCE, toAccountCountry);
        intent.putExtra(IS_COLLECTIONS_PAYMENT, isCollections);
        intent.putExtra(SELECTED_SOURCE_ACCOUNT_KEY, selectedAccountKey);
        return intent;
    }

    //**********************************************************************************************
    // Lifecycle Methods
    //**********************************************************************************************

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Must run first, because the presenter field is injected during this call and is used
        // below.
        super.onCreate(savedInstanceState);

        setContentViewWithToolbar();

        // Assumes the extras bundle built by createIntent. getExtras returns null for an intent
        // with no extras, and these chained calls would then fail.
        PhoneData targetPhoneNumber = (PhoneData) getIntent().getExtras().getSerializable(TARGET_MOBILE);
        Country toAccountCountry = (Country) getIntent().getExtras().getSerializable(TARGET_COUNTRY_REFERENCE);
        boolean isCollections = getIntent().getExtras().getBoolean(IS_COLLECTIONS_PAYMENT);

        int selectedAccountKey = getIntent().getExtras().getInt(SELECTED_SOURCE_ACCOUNT_KEY);

        // Runs on every creation, including recreation after a configuration change, so the
        // presenter gets this view and the start data before any other call.
        presenter.init(this, targetPhoneNumber, toAccountCountry, selectedAccountKey, isCollections);

        // On recreation the fragment manager restores the added pages by itself, so setting the
        // title and calling onFirstLoad happen only on a fresh start.
        if (savedInstanceState == null) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(com.fenletra.netbank.ui.legacypayments.R.string.action_bar_title_pay_to_mobile_email);
            }
            setTitle(com.fenletra.netbank.ui.legacypayments.R.string.action_bar_title_pay_to_mobile_email);
            presenter.onFirstLoad();
        }

        // Called on every creation, always after init and after onFirstLoad when that runs.
        presenter.onViewCreated();
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    //Life cycle callback on destruction of this activity
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void callFenletraHelpDesk() {
        // The help desk number is formatted into the call-intent template string. ACTION_DIAL only
        // opens the dialer with the number filled in and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(getString(com.fenletra.netbank.ui.base.R.string.action_call_intent, getString(R.string.call_cba_payment_limit_phone_number))));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on this device can dial.
        }
    }

    //**********************************************************************************************
    // Make Payment Presenter / View methods
    //**********************************************************************************************

    @Override
    public void exitIMT() {
        finish();
    }

    @Override
    public void handleErrorEvent(ErrorEvent errorEvent) {
        // The base class handles the event first. The details page is told only when it is both
        // found by its tag and reports isVisible, so a page that is not added or is hidden is left
        // alone.
        super.handleErrorEvent(errorEvent);

        PaymentFragment fragment = getPaymentDetailsFragment();
        if (fragment != null && fragment.isVisible()) {
            fragment.onError();
        }
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressDialog();
    }

    @Override
    public void onBackPressed() {
        //Back on the receipts page goes to the dashboard instead
        Fragment receiptFragment = getReceiptFragment();
        // Once the receipt is showing, back opens the dashboard rather than popping to the
        // confirmation page beneath it. In every other case back goes to the superclass as usual.
        if (receiptFragment != null && receiptFragment.isVisible()) {
            showDashboard();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onCancelPaymentClick() {
        //We don't use this event, so implement as a no-op.
    }

    @Override
    public void onDoneClick() {
        showDashboard();
    }

    /**
     * Pairs with onPaymentsLimitsUpdateStarted, which shows the progress dialog when a limit
     * update begins. This handler hides that dialog when the update event arrives, then lets the
     * presenter continue the flow.
     */
    public void onEventMainThread(FenleTraApiEventFactory.GetUpdatePaymentsLimitsEvent getUpdatePaymentsLimitsEvent) {
        hideProgressBar();
        presenter.onPaymentLimitUpdated();
    }

    //**********************************************************************************************
    // Payment Confirmation Fragment
    //**********************************************************************************************

    @Override
    public void onPaymentConfirmationNext() {
        presenter.onPaymentConfirmationNext();
    }

    @Override
    public void onPaymentDetailsNext() {
        presenter.onPaymentDetailsNext();
    }

    @Override
    public void onPaymentDetailsReceived(IMTPaymentDetails imtPaymentDetails) {
        presenter.onPaymentPageResultsReceived(imtPaymentDetails);
    }

    @Override
    public void onPaymentsLimitsUpdateStarted() {
        super.showProgressDialog();
    }

    @Override
    public void onReasonDetailsNext() {
        presenter.onReasonDetailsNext();
    }

    @Override
    public void onReasonDetailsReceived(ReasonDetails reasonDetails) {
        presenter.onReasonPageResultsReceived(reasonDetails);
    }

    @Override
    public void refreshQuote(String uniqueIdentifier) {
        presenter.refreshQuote(uniqueIdentifier);
    }

    @Override
    public void setCollectionPayment(boolean isCollectionPayment) {
        presenter.setCollectionPayment(isCollectionPayment);
    }

    @Override
    public void showCallToUpgradeDialog(double limitAmount) {

        // limitAmount is formatted into the message. The positive button asks the presenter to
        // start the upgrade call, the negative button cancels through the presenter, and any other
        // button value is ignored.
        DialogUtils.showTwoButtonDialog(this,
                getString(com.fenletra.netbank.ui.legacypayments.R.string.payment_limit_reached),
                getString(R.string.payment_limit_reached_at_max_setting, limitAmount),
                R.string.call_cba_payment_limit,
                R.string.btnCancel,
                (dialog, which) -> {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            presenter.onCallToUpgradeWhenBalanceReached();
                            break;

                        case DialogInterface.BUTTON_NEGATIVE:
                            presenter.onCancelWhenPaymentLimitReached();
                            break;

                        default:
                            break;
                    }
                },
                "");
    }

    @Override
    public void showChangeIMTLimitDialog(final PaymentsLimits paymentsLimits) {
        String titleText = getResources().getString(R.string.choose_your_limit);
        PaymentLimitsDialog dialog = new PaymentLimitsDialog();
        // Only the IMT interval list is offered as choices, with the whole limits object passed
        // along. Every level of this getter chain must be non-null.
        dialog.init(paymentsLimits.getPaymentLimits().getImtPayments().getFilteredIntervals(), paymentsLimits, titleText, Constants.PaymentLimitType.IMT, false);
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void showInsufficientFundsDialog(double availableFundsLimit) {
        DialogUtils.showOneButtonDialog(this,
                getString(R.string.imt_insufficient_funds),
                getString(R.string.imt_there_are_not_enough_funds),
                R.string.button_ok,
                null,
                "");
    }

    @Override
    public void showMaxCurrencyTransferDialog(String remittanceCurrency) {
        DialogUtils.showOneButtonDialog(this,
                getString(com.fenletra.netbank.ui.legacypayments.R.string.payment_limit_reached),
                getString(R.string.imt_maximum_transfer_amount, remittanceCurrency),
                R.string.button_ok,
                null,
                "");
    }

    @Override
    public void showMinCurrencyTransferDialog(String remittanceCurrency) {
        DialogUtils.showOneButtonDialog(this,
                getString(R.string.imt_minimum_transfer_heading),
                getString(R.string.imt_minimum_transfer_amount, remittanceCurrency),
                R.string.button_ok,
                null,
                "");
    }

    @Override
    public void showNoAccountsFound() {
        // The negative button finishes the activity directly. The positive button leaves the
        // activity open and hands the support call to the presenter.
        DialogUtils.showTwoButtonDialog(this,
                getString(R.string.imt_no_accounts_title),
                getString(R.string.imt_no_accounts_message),
                R.string.call_cba_no_accounts,
                R.string.btnCancel,
                (dialog, which) -> {
                    //Finishing this activity kicks the user back to the activity that called them.
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            presenter.onCallSupportWhenNoAccountsFound();
                            break;

                        case DialogInterface.BUTTON_NEGATIVE:
                            finish();
                            break;

                        default:
                            break;
                    }
                },
                "");
    }

    @Override
    public void showOffBoarding() {
        // Builds a cancelable sequence of four pages shown in order. The image height is 160 dip
        // converted to pixels and rounded; for example, on a screen with density 2.0 it becomes
        // 320 px.
        final OnboardingGenerator build = new OnboardingGenerator.Builder()
                .setActivity(this)
                .setCancelable(true)
                .setDefaultImageSize(0, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160, getResources().getDisplayMetrics())))
                .addEntity(new OnboardingGenerator.Entity()
                        .setTitle(getString(R.string.imt_what_happens_next))
                        .setTimeout(TIMEOUT_WHAT_HAPPENS_NEXT))
                .addEntity(new OnboardingGenerator.Entity()
                        .setTitle(getString(R.string.imt_well_give_you_a_collection_code_to_share))
                        .setTimeout(TIMEOUT_ALL_PAGES)
                        .setImageRes(R.drawable.ic_imt_offboarding_mobile_collection_code))
                .addEntity(new OnboardingGenerator.Entity()
                        .setTitle(getString(R.string.imt_the_recipient_will_need_to_collect))
                        .setTimeout(TIMEOUT_ALL_PAGES)
                        .setImageRes(R.drawable.ic_imt_offboarding_stopwatch))
                .addEntity(new OnboardingGenerator.Entity()
                        .setTitle(getString(R.string.imt_well_take_money_when_they_collect))
                        .setImageRes(R.drawable.ic_imt_offboarding_wallet))
                .setCallback(new OnboardingGenerator.OnboardingCallback() {
                    @Override
                    public void onDismiss() {
                        // The presenter learns the sequence has ended only through this callback.
                        presenter.onOffBoardingDone();
                    }

                    // Page changes are ignored; only the dismissal matters to the flow.
                    @Override
                    public void onEntityUpdate(final int currentIndex, final int maxIndex, final boolean isFinal, final View outView) {

                    }
                }).build();
        build.activate();
    }

    @Override
    public void showPaymentConfirmationPage(final Quote quote,
                                            final Account fromAccount,
                                            boolean isCollections) {
        // If a confirmation page already exists, its quote is replaced in place. Adding a second
        // one would put two fragments under the same tag.
        final ConfirmationFragment confirmationFragment = getConfirmationFragment();
        if (confirmationFragment == null) {
            showFragment(ConfirmationFragment.newInstance(quote, fromAccount, isCollections),
                    PAY_TO_INTERNATIONAL_MOBILE_CONFIRMATION_FRAGMENT_TAG,
                    true);
        } else {
            confirmationFragment.setNewQuote(quote);
        }
    }

    @Override
    public void showPaymentsPage(IMTPaymentDetails imtPaymentDetails,
                                 List<Account> sourceAccounts,
                                 int preSelectedSourceAccountKey,
                                 PhoneData toAccountMobileNumber,
                                 Country toAccountCountry,
                                 boolean isCollectionsPayment) {
        // Not put on the back stack, so this page stays as the bottom layer that the later pages
        // are added over.
        showFragment(PaymentDetailsFragment.newInstance(imtPaymentDetails,
                sourceAccounts,
                preSelectedSourceAccountKey,
                toAccountMobileNumber,
                toAccountCountry,
                isCollectionsPayment),
                PAY_TO_INTERNATIONAL_MOBILE_DETAILS_FRAGMENT_TAG,
                false);

    }

    @Override
    public void showProgressBar() {
        super.showProgressDialog();
    }

    @Override
    public void showReasonMessagePage(final ReasonDetails reasonDetails,
                                      final String imtiFormMessageId) {
        // Put on the back stack under its tag, so back removes it and returns to the details page
        // beneath.
        showFragment(ReasonDetailsFragment.newInstance(reasonDetails, imtiFormMessageId),
                PAY_TO_INTERNATIONAL_MOBILE_REASONS_FRAGMENT_TAG,
                true);
    }

    @Override
    public void showReceiptPage(IMTReceiptResult imtReceiptResult,
                                Quote quoteResult,
                                Account sourceAccount,
                                boolean isPending,
                                boolean isShowDeleteBtn) {
        // isPending picks the analytics page name: true tracks the pending receipt page, false
        // tracks the regular receipt page.
        final Fragment imtReceiptFragment = ImtReceiptFragment.newInstance(imtReceiptResult,
                quoteResult,
                sourceAccount,
                isPending,
                isShowDeleteBtn,
                isPending ? new TrackInteractionDto.Builder().section("payments").pageName("mob-imt-pending-payment-receipt") :
                        new TrackInteractionDto.Builder().section("payments").pageName("mob-imt-payment-receipt"));
        showFragment(imtReceiptFragment,
                PAY_TO_INTERNATIONAL_MOBILE_RECEIPT_FRAGMENT_TAG,
                true);
    }

    @Override
    public void showUpgradeNeededDialog(double upgradeDescriptiveAmount) {
        DialogUtils.showTwoButtonDialog(this,
                getString(com.fenletra.netbank.ui.legacypayments.R.string.payment_limit_reached),
                getString(R.string.payment_limit_reached_can_upgrade, upgradeDescriptiveAmount),
                R.string.btn_update,
                R.string.btnCancel,
                (dialog, which) -> {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            presenter.onUpdateWhenPaymentLimitReached();
                            break;

                        case DialogInterface.BUTTON_NEGATIVE:
                            presenter.onCancelWhenPaymentLimitReached();
                            break;
                    }
                },
                "");
    }

    /**
     * Each lookup returns null until that page has been added and its transaction executed.
     * Callers check for null before use.
     */
    private ConfirmationFragment getConfirmationFragment() {
        return (ConfirmationFragment) getSupportFragmentManager().findFragmentByTag(PAY_TO_INTERNATIONAL_MOBILE_CONFIRMATION_FRAGMENT_TAG);
    }

    private PaymentFragment getPaymentDetailsFragment() {
        return (PaymentFragment) getSupportFragmentManager().findFragmentByTag(PAY_TO_INTERNATIONAL_MOBILE_DETAILS_FRAGMENT_TAG);
    }

    private ImtReceiptFragment getReceiptFragment() {
        return (ImtReceiptFragment) getSupportFragmentManager().findFragmentByTag(PAY_TO_INTERNATIONAL_MOBILE_RECEIPT_FRAGMENT_TAG);
    }

    private void showDashboard() {
        // FLAG_ACTIVITY_CLEAR_TOP closes every activity above an existing dashboard in the task,
        // this one included. This method does not call finish itself.
        Intent intent = DashboardActivity.createIntent(this);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    // Puts the fragment into the master placeholder under the given tag, optionally on the back stack.
    private void showFragment(final Fragment fragment,
                              final String uniqueFragmentTag,
                              boolean addToBackStack) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // add rather than replace, so earlier pages stay in the container beneath the new one.
        transaction.add(R.id.master_fragment_placeholder, fragment, uniqueFragmentTag);
        // A transition of 0 means no transition animation.
        transaction.setTransition(0);
        if (addToBackStack) {
            // The back stack entry takes the same name as the tag. Pages added without it cannot
            // be popped by back.
            transaction.addToBackStack(uniqueFragmentTag);
        }
        // commit only schedules the transaction, so a tag lookup straight after may still return
        // null. Calling it after the activity state is saved throws an IllegalStateException.
        transaction.commit();
    }
}

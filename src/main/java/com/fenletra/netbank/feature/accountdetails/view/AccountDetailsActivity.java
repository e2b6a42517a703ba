/*
 * Acts as the passive view of a presenter for one account: presenter callbacks become list
 * updates, dialogs and screen launches, and list taps become presenter calls. onCreate reads the
 * account from the launch intent and closes the screen if there is none. It then builds the list
 * adapter with this activity as its callbacks, attaches the presenter and starts it with the
 * account. The binding is created in loadFragment but used right after super.onCreate returns, so
 * the base must have run loadFragment by then. The account field is shared: showAccountInfo
 * replaces it and the navigation methods read it.
 */
package com.fenletra.netbank.feature.accountdetails.view;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.IntentCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.core.currency.CurrencyUtils;
import com.fenletra.helix.services.content.TargetedOffer;
import com.fenletra.netbank.R;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.databinding.LayerAccountDetailsBinding;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.domain.ScheduledPayment;
import com.fenletra.netbank.domain.Transaction;
import com.fenletra.netbank.events.factory.Event;
import com.fenletra.netbank.feature.accountdetails.AccountDetailsProxyActivity;
import com.fenletra.netbank.feature.accountdetails.model.SuperHubDataModel;
import com.fenletra.netbank.feature.accountdetails.model.TransactItem;
import com.fenletra.netbank.feature.accountdetails.presenter.AccountDetailsContract;
import com.fenletra.netbank.feature.accountsmgr.view.AccountSettingActivity;
import com.fenletra.netbank.feature.homeinsurancehub.InsuranceHubAdapter;
import com.fenletra.netbank.feature.homeinsurancehub.model.ClaimsTrackerDetails;
import com.fenletra.netbank.feature.homeinsurancehub.model.ContentItem;
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubBaseItem;
import com.fenletra.netbank.feature.homeinsurancehub.view.InsuranceClaimsTrackerActivity;
import com.fenletra.netbank.feature.homeinsurancehub.view.InsuranceHubAccountInfoHolder;
import com.fenletra.netbank.feature.homeinsurancehub.view.InsuranceHubDetailsActivity;
import com.fenletra.netbank.feature.mywealth.models.news.NewsItem;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;
import com.fenletra.netbank.feature.payments.scheduled.views.ScheduledTransactionsListActivity;
import com.fenletra.netbank.feature.termdeposit.view.ManageTermDepositActivity;
import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils;
import com.fenletra.netbank.model.ScheduledTransaction;
import com.fenletra.netbank.model.TransactionDetails;
import com.fenletra.statements.data.api.model.StatementDetailsResponse;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.navigation.ViewStatementsNav;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.statements.business.usecase.StatementModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The account details screen of accounts the new details page doesn't take: the account's header,
 * its upcoming payments and its transactions (with a drill-down per transaction), or, for an
 * insurance account, its insurance hub. The presenter loads everything; this screen shows it and
 * hands the customer's actions back.
 */
@AndroidEntryPoint
public class AccountDetailsActivity extends Hilt_AccountDetailsActivity implements AccountDetailsContract.View,
        OnActionCallback, FilterHolder.OnFilterCallback, FooterHolder.OnFooterCallback,
        ScheduledPaymentHolder.OnScheduledPaymentCallback, TransactionHolder.OnTransactionSelectionCallback,
        InsuranceHubAccountInfoHolder.InsuranceHubBehaviour {

    @Inject
    CurrencyUtils mCurrencyUtils;

    /**
     * Attached in onCreate once the adapter exists and released in onDestroy; it calls back the
     * View methods below.
     */
    @Inject
    AccountDetailsContract.Presenter mPresenter;

    @Inject
    StatementModel mStatementModule;

    @Inject
    StatementSummaryUtils mStatementSummaryUtils;

    @Inject
    HelixServiceExceptionHandler mHandler;

    @Inject
    Analytics accountDetailsAnalytics;

    @Inject
    OnboardingManager onboardingManager;

    @Inject
    SwitchbladeManager switchbladeManager;

    @Inject
    DeviceUtils deviceUtils;

    @Inject
    LoginNav loginNav;

    @Inject
    ViewStatementsNav viewStatementsNav;

    /**
     * Set in loadFragment rather than in onCreate; every View method reads it, so none may run
     * before the layout is set.
     */
    private LayerAccountDetailsBinding binding;
    /**
     * The transactions adapter; it stays in this field even after showInsuranceAccountDetails puts
     * an insurance adapter on the list.
     */
    private AccountDetailsAdapter adapter;
    /**
     * Starts as the launch intent's account and is replaced each time the presenter sends fresh
     * info; the navigation methods read it.
     */
    private Account account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate runs; a missing extra, or one of another type, gives null.
        account = IntentCompat.getParcelableExtra(getIntent(), AccountDetailsProxyActivity.SELECTED_ACCOUNT_INFO,
                Account.class);
        super.onCreate(savedInstanceState);
        // With no account there is nothing to show, so the screen closes before the presenter is
        // attached. That is why onResume and onDestroy check account.
        if (account == null) {
            finish();
            return;
        }
        setTitle(account.getAccountName());

        // This activity is passed five times as the list's callbacks, so taps in the list come
        // back through the methods below.
        adapter = new AccountDetailsAdapter(mCurrencyUtils, this, this, this, this, this, onboardingManager,
                mStatementModule, switchbladeManager);
        adapter.setAccount(account);
        binding.accountDetailsList.setLayoutManager(new LinearLayoutManager(this));
        binding.accountDetailsList.setAdapter(adapter);
        binding.transactionsListLayout.setCBAProgressBarColorScheme();
        // The adapter is told of the pull before the presenter reloads; enableRefresh later clears
        // the refreshing state.
        binding.transactionsListLayout.setOnRefreshListener(() -> {
            adapter.onPullToRefresh();
            mPresenter.onRefreshing();
        });

        // Attached before onInitialise so the presenter has a view to call back while it loads.
        mPresenter.attachView(this);
        mPresenter.onInitialise(account);
    }

    /**
     * The base puts its scheduled payments list here; this screen puts its own layout instead.
     */
    @Override
    protected void loadFragment(final Bundle bundle) {
        // Binds the root view returned for the layout, which is set inside the toolbar frame.
        binding = LayerAccountDetailsBinding.bind(setContentViewWithToolbar(R.layout.layer_account_details));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (account != null) {
            // On each resume the presenter learns whether the device is online.
            mPresenter.onActivate(deviceUtils.isNetworkConnectedOrConnecting());
        }
    }

    @Override
    protected void onDestroy() {
        if (account != null) {
            // Released only if onCreate got far enough to attach it.
            mPresenter.onRelease();
        }
        super.onDestroy();
    }

    // region AccountDetailsContract.View

    @Override
    public void disableRefresh() {
        binding.transactionsListLayout.setEnabled(false);
    }

    @Override
    public void enableRefresh() {
        // Stops the spinner left by the last pull before turning the gesture back on.
        binding.transactionsListLayout.setRefreshing(false);
        binding.transactionsListLayout.setEnabled(true);
    }

    @Override
    public void dismiss() {
        finish();
    }

    @Override
    public void callUs(String url, boolean completeNumber) {
        // The value goes to launchClickToCall, which prefixes it with tel:.
        launchClickToCall(url);
    }

    @Override
    public void showSpinner() {
        showProgressDialog();
    }

    @Override
    public void hideSpinner() {
        hideProgressDialog();
    }

    @Override
    public void showStatementOnboarding(boolean isTfn) {
        adapter.showStatementHeaderOnboarding();
    }

    @Override
    public void showAccountInfo(Account account) {
        // Keeps the new account so that later navigation uses it, and hides any error view shown
        // before.
        this.account = account;
        setTitle(account.getAccountName());
        binding.accountDetailsErrorView.setVisibility(View.GONE);
        adapter.setAccount(account);
    }

    @Override
    public void showDrillDown(int pos, TransactionDetails transactionDetails) {
        // The adapter takes the details and places the drill-down itself.
        adapter.setDrillDownPosition(transactionDetails);
    }

    @Override
    public void showDrillDownError() {
        adapter.showDrillDownError();
    }

    @Override
    public void showEditPaymentView(ScheduledTransaction transaction) {
        // Edits of both normal and BPAY payments go through the base's scheduled transaction
        // handler.
        onScheduledTransactionClicked(transaction);
    }

    @Override
    public void showEditBPayView(ScheduledTransaction transaction) {
        onScheduledTransactionClicked(transaction);
    }

    @Override
    public void showTransactions(List<TransactItem> items, String selected, String currentDate,
                                 String startDate, int currentYear, double balance) {
        binding.accountDetailsErrorView.setVisibility(View.GONE);
        // The adapter gets the items and the selected label, with null or 0 in its other slots.
        adapter.setTransactions(items, null, selected, null, 0, null);
    }

    @Override
    public void showScheduledPayments(List<ScheduledPayment> scheduledPayments) {
        adapter.setScheduledPayments(scheduledPayments);
    }

    @Override
    public void showEssentialSuperOnboarding() {
        // No essential super onboarding screen stands in the tree.
    }

    @Override
    public void showEssentialSuperStatement() {
        startActivity(viewStatementsNav.createViewStatementsIntent(account, false));
    }

    @Override
    public void showEssentialSuperNotificationOnboarding() {
        // The onboarding intent is built from the current account's number hash alone.
        showBusinessTransactionNotificationOnboarding(null);
    }

    @Override
    public void showDeleteConfirm(ScheduledPayment payment) {
        // Only the positive button deletes; cancel or dismiss leaves the payment as it is.
        DialogUtils.showTwoButtonDialog(this, null, getString(R.string.action_delete_schedule_payment_title),
                R.string.btn_delete, com.fenletra.netbank.ui.base.R.string.btn_cancel, (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        mPresenter.onDeleteConfirm(payment);
                    }
                }, null);
    }

    @Override
    public void openPdf(Uri uri) {
        // Read permission is granted so the viewer can open the content URI. If no app can show a
        // PDF, the generic error appears instead.
        final Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/pdf")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showGenericErrorMessage();
        }
    }

    @Override
    public void showAllPayments() {
        // Without the list extra the scheduled payments screen shows the list the session holds.
        startActivity(new Intent(this, ScheduledTransactionsListActivity.class));
    }

    @Override
    public void showErrorView() {
        binding.accountDetailsErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInsuranceHubErrorView() {
        // The insurance error uses the same error view as the transactions list.
        binding.accountDetailsErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMonthsPicker(List<TransactItem> items) {
        // The months are the list's section rows; the one picked is scrolled to.
        final CharSequence[] months = new CharSequence[items.size()];
        // Each item is a month section row, and its label becomes one dialog choice in the same
        // order.
        for (int i = 0; i < items.size(); i++) {
            months[i] = items.get(i).getMonth();
        }
        // The index picked maps back to its item. Its position plus adapter.getItemsOffset() gives
        // the list row: an offset of 3 and an item position of 10 put row 13 at the top, with no
        // pixel offset.
        new AlertDialog.Builder(this)
                .setItems(months, (dialog, which) -> ((LinearLayoutManager) binding.accountDetailsList.getLayoutManager())
                        .scrollToPositionWithOffset(adapter.getItemsOffset() + items.get(which).getPosition(), 0))
                .show();
    }

    @Override
    public void showNoTransactionDialog(String title, String message) {
        showErrorDialog(title, message, null);
    }

    @Override
    public void showSuspendOptions(ScheduledTransaction transaction) {
        showSuspendScheduledTransactionDialog(transaction);
    }

    @Override
    public void showSwipeOnboarding() {
        adapter.showStatementHeaderOnboarding();
    }

    @Override
    public void launchClickToCall(String number) {
        try {
            // ACTION_DIAL opens the dialler with the number filled in and places no call itself.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
        } catch (ActivityNotFoundException e) {
            // No app on this device can dial.
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showErrorDialog(null, msg, null);
    }

    @Override
    public void showGenericErrorMessage() {
        showGenericErrorLegacy();
    }

    @Override
    public void onLinkPressed(String link) {
        try {
            // The link opens in whatever app handles its scheme; if there is none, the generic
            // error shows.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            showGenericErrorMessage();
        }
    }

    @Override
    public void showBusinessTransactionNotificationOnboarding(String type) {
        startActivity(getUiAppComponent().getTransactionNotificationOnboardingNav()
                .createTransactionNotificationOnboardingIntent(account.getAccountNumberHash()));
    }

    @Override
    public void showErrorInfo(Event info) {
        showGenericErrorMessage();
    }

    @Override
    public void showInsuranceAccountDetails(List<InsuranceHubBaseItem> item, boolean showFooter) {
        binding.accountDetailsErrorView.setVisibility(View.GONE);
        // Swaps the list's adapter for an insurance one built over a copy of the items;
        // pull-to-refresh and the transactions adapter are left as they are.
        binding.accountDetailsList.setAdapter(new InsuranceHubAdapter(new ArrayList<>(item), this, this, showFooter));
    }

    @Override
    public void launchInsuranceDetailsActivity(ContentItem contentItemBaseWrapper) {
        // The account's home insurance flag goes with the content item.
        startActivity(InsuranceHubDetailsActivity.createIntent(this, contentItemBaseWrapper, account.isHomeInsurance()));
    }

    @Override
    public void showNativeSuperGuarantee() {
        // No super guarantee screen stands in the tree.
    }

    @Override
    public void showSuperHubAccountDetails(SuperHubDataModel model) {
        // No super hub list stands in the tree; the account's own details stay shown.
        adapter.setAccount(account);
    }

    @Override
    public void showSuperNewsArticle(NewsItem content) {
        startActivity(SuperNewsArticleActivity.Companion.createIntent(this, content));
    }

    @Override
    public void updateInsuranceHubMbox(TargetedOffer targetedOffer, boolean isElderDeviceCompat) {
        // Redraws the first row of whichever adapter the list now holds, and does nothing if the
        // list has none.
        if (binding.accountDetailsList.getAdapter() != null) {
            binding.accountDetailsList.getAdapter().notifyItemChanged(0);
        }
    }

    @Override
    public void showTfnOnboarding(boolean isTfn) {
        // No TFN onboarding screen stands in the tree.
    }

    @Override
    public void showClaimsTracker(ClaimsTrackerDetails claimsTrackerDetails, String domain) {
        startActivity(InsuranceClaimsTrackerActivity.Companion.createIntent(this, claimsTrackerDetails, domain,
                account.isHomeInsurance()));
    }

    @Override
    public void showLogin() {
        startActivity(loginNav.createLoginIntent(this));
    }

    @Override
    public void setMerchantOptimisationEnabled(boolean enabled) {
        adapter.setMerchantOptimisationEnabled(enabled);
    }

    @Override
    public void showMerchantOptimisationScreen(int groupPosition, String groupServiceCode, String title,
                                               String requestPayload, String iconUrl) {
        // No merchant optimisation screen stands in the tree.
    }

    // endregion

    // region OnActionCallback

    @Override
    public void onCallOption(String phone) {
        launchClickToCall(phone);
    }

    @Override
    public void onBPayOption() {
        onBPAYClicked();
    }

    @Override
    public void onTransferOption() {
        // Starts a transfer with this screen's account as the source.
        startActivity(getUiAppComponent().getTransferNav().createTransferFromIntent(account));
    }

    @Override
    public void onPayOtherOption() {
        onPaySomeoneClicked();
    }

    @Override
    public void onMakeClaimOption(String url) {
        mPresenter.onClaimOnline(url);
    }

    @Override
    public void onPayLoanClicked(Account account, String token) {
        double amount;
        try {
            // The token is parsed as the amount. A non-number or null falls back to 0, so "250.5"
            // gives 250.5 and "abc" gives 0.
            amount = Double.parseDouble(token);
        } catch (NumberFormatException | NullPointerException e) {
            amount = 0;
        }
        mPresenter.onPayLoanRepaymentClicked(account, amount);
    }

    @Override
    public void onManageTermDepositClicked(Account account) {
        // The presenter records the settings tap before the term deposit screen opens for the
        // account passed in.
        mPresenter.onAccountSettingsClick();
        startActivity(ManageTermDepositActivity.createIntent(this, account));
    }

    @Override
    public void onManageLoanClicked() {
        mPresenter.onAccountSettingsClick();
        // Uses the account field, not a parameter, to open its settings.
        showAccountSettings(account);
    }

    /**
     * The account's settings, with the account under the key the settings screen reads.
     */
    private void showAccountSettings(Account account) {
        // The account goes under the same key this screen is launched with.
        startActivity(new Intent(this, AccountSettingActivity.class)
                .putExtra(AccountDetailsProxyActivity.SELECTED_ACCOUNT_INFO, account));
    }

    @Override
    public void onRetrievedHomeLoanResponse(StatementDetailsResponse statementDetailsResponse) {
        // Only the account header is redrawn; the response itself is not handed to the adapter.
        adapter.updateAccountHeader();
    }

    @Override
    public void showTransferView(Account account, double amount, String source) {
        // The transfer is built from the account id and amount, with null as its third argument.
        startActivity(getUiAppComponent().getTransferNav().createTransferIntent(account.getId(), amount, null));
    }

    // endregion

    // region list callbacks

    @Override
    public void onDateClick() {
        // The list callbacks below forward taps to the presenter, which decides what the view
        // shows next.
        mPresenter.onDatePickerClick();
    }

    @Override
    public void onFilterClick(boolean showRefine) {
        // No transaction filter screen stands in the tree (the presenter takes its result in onFilterApply).
    }

    @Override
    public void onFilterClear() {
        mPresenter.onFilterClear();
    }

    @Override
    public void onLoadMoreClick() {
        // The presenter fetches the next page of transactions and shows it through
        // showTransactions.
        mPresenter.onRequestMore();
    }

    @Override
    public void onViewNetbankClick() {
        // No NetBank address is named in the tree.
    }

    @Override
    public void onAllPaymentsClick() {
        mPresenter.onViewAllPayments();
    }

    @Override
    public void onPaymentClick(ScheduledPayment payment) {
        mPresenter.onPaymentSelect(payment);
    }

    @Override
    public void onPaymentDeleteClick(ScheduledPayment payment) {
        mPresenter.onPaymentDelete(payment);
    }

    @Override
    public void onPaymentSuspendClick(ScheduledPayment payment) {
        mPresenter.onPaymentSuspend(payment);
    }

    @Override
    public void onTransactionSelect(int position, Transaction transaction, boolean isDrillDownInProgress) {
        // Only the position and the transaction reach the presenter; its answer arrives as
        // showDrillDown or showDrillDownError.
        mPresenter.onTransactionSelected(position, transaction);
    }

    @Override
    public void onUrlClick(String url) {
        onLinkPressed(url);
    }

    @Override
    public void onMerchantOptimisationClick(int position, String responseTimeStamp, String inputTimeStamp,
                                            String appName, String clientUuid) {
        // The timestamps and ids are passed through unchanged.
        mPresenter.onMerchantOptimisationLinkClick(position, responseTimeStamp, inputTimeStamp, appName, clientUuid);
    }

    // endregion

    // region InsuranceHubBehaviour

    @Override
    public void showDetails(ContentItem content) {
        // Insurance hub actions go to the presenter rather than opening screens here.
        mPresenter.showDetails(content);
    }

    @Override
    public void callUs(String dialNumber, String subValue, String tag) {
        mPresenter.callUs(dialNumber, subValue, tag);
    }

    @Override
    public void claimOnline(String url) {
        mPresenter.onClaimOnline(url);
    }

    @Override
    public void openFAQ(String url, String tag) {
        mPresenter.onOpenFAQ(url, tag);
    }

    @Override
    public void onClaimsTrackerClick(String claimsTrackerTitle, ClaimsTrackerDetails claimsTrackerDetails) {
        // The presenter gets the current account's number with the tracker details; the title is
        // not passed on.
        mPresenter.onClaimsTrackerClick(account.getAccountNumber(), claimsTrackerDetails);
    }

    @Override
    public void trackMBoxFallbackPage() {
        mPresenter.trackMBoxFallbackPage();
    }

    @Override
    public void trackMBoxFallbackClick() {
        mPresenter.trackMBoxFallbackClick();
    }

    // endregion
}

/*
 * Presents an account details screen. It loads the account list, then shows either an insurance
 * hub or a transaction list grouped by day, with scheduled payments and filters. Every view call
 * goes through getView, which falls back to a do-nothing view once the weak reference is empty.
 * Every subscription joins one CompositeDisposable that onRelease disposes. Call attachView and
 * onInitialise before onActivate, because most paths read mAccount. State shared across calls
 * includes the current account, the filter label, the month sections used by the date picker, and
 * two insurance hub flags that survive repeated activations.
 */
package com.fenletra.netbank.feature.accountdetails.presenter;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.fenletra.accounts.interfaces.business.analytics.AccountOmnitureProductId;
import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult;
import com.fenletra.accounts.interfaces.data.AccountsChangeEvent;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.business.targetedcontent.TargetedContentModel;
import com.fenletra.core.dateutils.DateFormatter;
import com.fenletra.helix.services.content.TargetedOffer;
import com.fenletra.helix.services.customerdocuments.CustomerDocumentsService;
import com.fenletra.helix.services.customerpreferences.GetClientTaxProfileService;
import com.fenletra.helix.services.customerpreferences.TaxFileNumberStatus;
import com.fenletra.helix.services.customerpreferences.TaxFileNumberStatusRequest;
import com.fenletra.helix.services.dto.Message;
import com.fenletra.helix.services.transactions.TransactionDetailsRequest;
import com.fenletra.helix.services.transactions.TransactionDrillDownInfo;
import com.fenletra.helix.services.transactions.TransactionsDetailsService;
import com.fenletra.moneymanagement.cashflow.ui.myspend.common.wrapper.resources.Resources;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.domain.ScheduledPayment;
import com.fenletra.netbank.domain.Transaction;
import com.fenletra.netbank.events.factory.Event;
import com.fenletra.netbank.feature.accountdetails.model.SuperHubDataModel;
import com.fenletra.netbank.feature.accountdetails.model.TransactItem;
import com.fenletra.netbank.feature.accountsmgr.utils.AccountsMgrUtils;
import com.fenletra.netbank.feature.homeinsurancehub.analytics.InsuranceTags;
import com.fenletra.netbank.feature.homeinsurancehub.model.Claim;
import com.fenletra.netbank.feature.homeinsurancehub.model.ClaimsTrackerDetails;
import com.fenletra.netbank.feature.homeinsurancehub.model.ContentItem;
import com.fenletra.netbank.feature.homeinsurancehub.model.Contents;
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubAccountInfoItem;
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubBaseItem;
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubCarouselItem;
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubCarouselSpinnerItem;
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubData;
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubDetails;
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubDetailsListItem;
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubDisclaimerItem;
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubErrorItem;
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubSectionDividerItem;
import com.fenletra.netbank.feature.homeinsurancehub.view.ItemType;
import com.fenletra.netbank.feature.mywealth.models.news.NewsItem;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;
import com.fenletra.netbank.feature.onlinedocs.model.OnlineDocsGetDocument;
import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils;
import com.fenletra.netbank.feature.superhub.accountdetails.view.SuperHubCarouselItem;
import com.fenletra.netbank.featureflag.SwitchConstants;
import com.fenletra.netbank.model.ScheduledTransaction;
import com.fenletra.netbank.model.TransactionDetails;
import com.fenletra.netbank.model.TransactionsFilter;
import com.fenletra.netbank.services.BaseServiceFacade;
import com.fenletra.netbank.utils.AppUtils;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.netbank.utils.ListUtils;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.statements.business.usecase.StatementModel;
import com.fenletra.statements.data.api.model.StatementDetailsRequest;
import com.fenletra.statements.data.api.model.StatementDetailsResponse;
import com.fenletra.statements.data.service.AccountStatementsService;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class AccountDetailsPresenter implements AccountDetailsContract.Presenter {

    private final String SECTION_NAME = "cards-accounts";
    private final String PAGE_NAME_SUPER_HUB = "account-details";

    /**
     * Delivery preference value that always triggers statement onboarding with paper selected,
     * whatever messages the response carries.
     */
    private static final String STATEMENT_DELIVERY_PAPER = "Paper";

    /**
     * Held weakly so the presenter does not keep a finished screen alive; once the referent is
     * gone, getView substitutes a no-op view instead of returning null.
     */
    private WeakReference<AccountDetailsContract.View> mReference;

    private final Scheduler mainScheduler;

    /**
     * Holds every subscription started here. onRelease disposes it, and in RxJava a disposed
     * CompositeDisposable disposes anything added later straight away, so this presenter cannot
     * restart work after release.
     */
    private final CompositeDisposable compositeDisposable;

    private final AuthTools mAuthTools;

    private TransactionsDetailsService mTransactionDetailsService;

    private AccountStatementsService mStmtDownloadService;

    private GetClientTaxProfileService mTfnStatusService;

    private Analytics analytics;

    private final AccountsModel mAccountsModel;

    private final CustomerInfo mCustomerInfo;

    /**
     * Set first by onInitialise, then replaced by setAccount after each successful accounts load
     * with the model's fresh copy for the same id; it becomes null if the model no longer has that
     * account.
     */
    private Account mAccount;

    private OnboardingManager mOnboardingManager;

    /**
     * Human-readable label of the active transaction filter, passed to the view with every list.
     * Applying a filter sets it; clearing, a finished load or a failed filter resets it to empty.
     */
    private String mFilterInfo;

    private TargetedContentModel targetedContentModel;

    /**
     * First section header of each distinct month in the last list built by collectItemsInfo, in
     * list order; the months picker and the default section both read it.
     */
    private List<TransactItem> mSections = new ArrayList<>();

    private final StatementModel mStatementModel;

    /**
     * Shared by all instances and fixed to the default locale at class load; getSectionItem uses
     * the with-year form for dates roughly a year or more in the past.
     */
    private static SimpleDateFormat DATE_DISPLAY_FORMAT_NEW =
            new SimpleDateFormat("EEE dd MMM yyyy", Locale.getDefault());

    private static SimpleDateFormat DATE_DISPLAY_FORMAT_NEW_NO_YEAR =
            new SimpleDateFormat("EEE dd MMM", Locale.getDefault());

    private final SwitchbladeManager switchbladeManager;

    /**
     * Set when an insurance content item has the error type. Nothing here resets it, so once true,
     * every later page-load tag from this presenter uses the partial-error page name.
     */
    private boolean insuranceHubPartialErrorFound;

    /**
     * Set after the insurance hub list is first shown, so a later activation only re-sends the
     * page-load tag instead of fetching and rebuilding the list again.
     */
    private boolean isInsuranceHubDetailsLoaded;

    private CustomerDocumentsService customerDocumentsService;

    private StatementSummaryUtils statementSummaryUtils;

    public AccountDetailsPresenter(final AuthTools authTools,
                                   final CustomerInfo customerInfo,
                                   final AccountsModel accountsModel,
                                   final TransactionsDetailsService transactionDetailsService,
                                   final AccountStatementsService stmtDownloadService,
                                   final GetClientTaxProfileService tfnStatusService,
                                   final Analytics analytics,
                                   final OnboardingManager onboardingManager,
                                   final StatementModel statementModel,
                                   final SwitchbladeManager switchbladeManager,
                                   final Scheduler mainScheduler,
                                   final NotificationSettingsModel notificationSettingsModel,
                                   final CustomerDocumentsService customerDocumentsService,
                                   final StatementSummaryUtils statementSummaryUtils,
                                   final TargetedContentModel targetedContentModel,
                                   final Resources resources) {
        compositeDisposable = new CompositeDisposable();
        this.mAuthTools = authTools;
        this.mCustomerInfo = customerInfo;
        this.mTransactionDetailsService = transactionDetailsService;
        this.mStmtDownloadService = stmtDownloadService;
        this.mTfnStatusService = tfnStatusService;
        this.analytics = analytics;
        this.mOnboardingManager = onboardingManager;
        this.mStatementModel = statementModel;
        this.mainScheduler = mainScheduler;
        this.switchbladeManager = switchbladeManager;
        this.customerDocumentsService = customerDocumentsService;
        this.statementSummaryUtils = statementSummaryUtils;
        this.targetedContentModel = targetedContentModel;
        this.mAccountsModel = accountsModel;
    }

    @Override
    public void attachView(AccountDetailsContract.View view) {
        // Each call replaces the previous reference, so only the most recently attached view
        // receives updates.
        this.mReference = new WeakReference<>(view);
    }

    private AccountDetailsContract.View getView() {
        AccountDetailsContract.View view = null;
        if (mReference != null) {
            view = (AccountDetailsContract.View) mReference.get();
        }
        // Null-object view: when no view was attached or it has been collected, callbacks from
        // late network responses land on these empty methods instead of throwing.
        return (view == null) ? new AccountDetailsContract.View() {
            @Override
            public void showSpinner() { }

            @Override
            public void hideSpinner() { }

            @Override
            public void showErrorInfo(Event event) { }

            @Override
            public void showErrorMsg(String message) {

            }

            @Override
            public void showLogin() { }

            @Override
            public void dismiss() { }

            @Override
            public void callUs(String phone, boolean trackC2C) { }

            @Override
            public void showMerchantOptimisationScreen(int notificationId, String merchantImageUrl, String merchantName, String merchantLocation, String notificationDate) {

            }

            @Override
            public void showAccountInfo(Account accountInfo) { }

            @Override
            public void showErrorView() {

            }

            @Override
            public void showEssentialSuperOnboarding() {

            }

            @Override
            public void showTransferView(Account accountFrom, double amount, String description) {

            }

            @Override
            public void showTransactions(final List<TransactItem> transactItems,
                                         final String nextKey,
                                         final String defaultSection, final String filterInfo,
                                         final int transactionNumber, final double pendingAmount) {
            }

            @Override
            public void showScheduledPayments(List<ScheduledPayment> payments) { }

            @Override
            public void showEditBPayView(ScheduledTransaction data) { }

            @Override
            public void showEditPaymentView(ScheduledTransaction data) { }

            @Override
            public void showAllPayments() { }

            @Override
            public void showMonthsPicker(final List<TransactItem> transactItems) { }

            @Override
            public void showDeleteConfirm(ScheduledPayment entity) { }

            @Override
            public void showSuspendOptions(ScheduledTransaction paymentData) { }

            @Override
            public void enableRefresh() { }

            @Override
            public void disableRefresh() { }

            @Override
            public void showDrillDown(int position, TransactionDetails transactionDetails) { }

            @Override
            public void showDrillDownError() { }

            @Override
            public void onLinkPressed(String url) { }

            @Override
            public void showInsuranceAccountDetails(List<InsuranceHubBaseItem> items,
                                                    boolean isClickToCallEnabled) {
            }

            @Override
            public void showClaimsTracker(ClaimsTrackerDetails claimsTrackerDetails,
                                          String primaryPolicyHolder) {
            }

            @Override
            public void showGenericErrorMessage() {

            }

            @Override
            public void showStatementOnboarding(boolean paperSelected) {

            }

            @Override
            public void showTfnOnboarding(boolean displayOnboarding) {

            }

            @Override
            public void launchInsuranceDetailsActivity(ContentItem item) {

            }

            @Override
            public void showSuperHubAccountDetails(
                    SuperHubDataModel superHubDataModel) {

            }

            @Override
            public void showNoTransactionDialog(String validationType, String message) {

            }

            @Override
            public void showNativeSuperGuarantee() {

            }

            @Override
            public void showSuperNewsArticle(NewsItem item) {

            }

            @Override
            public void showEssentialSuperNotificationOnboarding() {

            }

            @Override
            public void showBusinessTransactionNotificationOnboarding(String accountNumber) {

            }

            @Override
            public void showEssentialSuperStatement() {

            }

            @Override
            public void openPdf(Uri uri) {

            }

            @Override
            public void setMerchantOptimisationEnabled(boolean isEnabled) {

            }

            @Override
            public void updateInsuranceHubMbox(TargetedOffer targetedOffer, boolean isFallbackContent) {

            }

            @Override
            public void launchClickToCall(String destinationNumber) {

            }

            @Override
            public void showInsuranceHubErrorView() {

            }

            @Override
            public void showSwipeOnboarding() {

            }
        } : view;
    }

    @Override
    public void onInitialise(Account accountInfo) {
        // Only stores the account; nothing loads until onActivate, which refreshes this instance
        // from the accounts model by its id.
        mAccount = accountInfo;
    }

    @Override
    public void onRefreshing() {
        // Pull-to-refresh: the spinner is shown and refresh is disabled until the load finishes.
        // loadTransactions is passed the refresh flag, so it clears the cached transactions and
        // later reloads accounts as well.
        getView().showSpinner();
        getView().disableRefresh();
        loadTransactions(true, false);
        mAccountsModel.notifyEventForAccounts(
                AccountsChangeEvent.PulledToRefreshInOldAccountDetailsPage.INSTANCE);
    }

    @Override
    public void onRequestMore() {
        // Requests the next page, appending to the cached list; no full-screen spinner is shown
        // for this case.
        loadTransactions(false, true);
    }

    @Override
    public void getTfnStatus() {
        // Asks for the tax file number profile of this account; errors are swallowed, so
        // onboarding simply does not appear when the call fails.
        compositeDisposable.add(
                mTfnStatusService.getTaxFileNumberProfile(new TaxFileNumberStatusRequest(
                        mAccount.getAccountNumber(), mAccount.getProductCode(), true, null)
                ).observeOn(mainScheduler)
                        .subscribe(taxFileNumberStatusProfile -> {
                            if (!ListUtils.isEmpty(
                                    taxFileNumberStatusProfile.accountsTaxProfile)) {
                                for (TaxFileNumberStatus taxFileNumberStatus : taxFileNumberStatusProfile.accountsTaxProfile) {
                                    // The response may list several accounts, so only entries
                                    // whose account number equals the current one reach the view,
                                    // once for each matching entry.
                                    if (mAccount.getAccountNumber().equals(taxFileNumberStatus.accountNumber)) {
                                        getView().showTfnOnboarding(
                                                taxFileNumberStatus.displayOnboarding);
                                    }
                                }
                            }
                        }, error -> {
                            // Ignored
                        }));
    }

    @Override
    public void getStatementDeliveryPreference() {
        // The final boolean is passed straight into the request; the same flag appears in the tax
        // profile and car insurance requests.
        StatementDetailsRequest request = new StatementDetailsRequest(
                mAccount.getAccountNumber(),
                mAccount.getProductCode(),
                true);

        compositeDisposable.add(
                mStmtDownloadService.getStatementDetails(request)
                        .observeOn(mainScheduler)
                        .subscribe(response -> {
                            // Paper delivery always shows onboarding with paper preselected. For
                            // any other preference, the non-paper onboarding appears only when the
                            // response carries no messages, which act as a kill switch.
                            if ((STATEMENT_DELIVERY_PAPER.equals(response.deliveryPreference))) {
                                getView().showStatementOnboarding(true);
                            } else if (!isStatementOnboardingKillSwitchEnabled(response)
                                    && !(STATEMENT_DELIVERY_PAPER
                                    .equals(response.deliveryPreference))) {
                                getView().showStatementOnboarding(false);
                            }
                        }, error -> {
                            // Ignored
                        }));

    }

    @Override
    public void onTransactionSelected(int position, Transaction transaction) {
        getTransactionDrillDownDetails(position, transaction);
    }

    private void fetchInsuranceHubDetails() {
        // Already built once: only the analytics page load is repeated, using whatever
        // partial-error state the earlier build recorded.
        if (isInsuranceHubDetailsLoaded) {
            trackInsuranceHubPageLoad(insuranceHubPartialErrorFound);
        } else {
            compositeDisposable.add(
                    mStatementModel.loadHomeInsuranceAccountDetails(
                            mAccount.getAccountNumber())
                            .map(insuranceHubDetails -> {
                                // Row order is fixed: carousel first, account info second, then
                                // the rows of each content section, with an optional disclaimer
                                // after the last section.
                                List<InsuranceHubBaseItem> insuranceHubDetailsItemsList =
                                        new ArrayList<>();

                                // If the targeted offer has not arrived yet, a spinner placeholder
                                // takes the carousel slot; fetchInsuranceHubMboxDetails later
                                // pushes the real or fallback offer via updateInsuranceHubMbox.
                                insuranceHubDetailsItemsList.add(
                                        targetedContentModel.getInsuranceHubMbox() != null
                                                ? new InsuranceHubCarouselItem(
                                                targetedContentModel.getInsuranceHubMbox(),
                                                isFallbackContent()) :
                                                new InsuranceHubCarouselSpinnerItem());

                                // The claims tracker button is enabled only when the matching home
                                // or motor flag is on and both the button title and the claims
                                // list are present.
                                insuranceHubDetailsItemsList.add(
                                        new InsuranceHubAccountInfoItem(mAccount,
                                                insuranceHubDetails,
                                                shouldShowClaimsTracker(insuranceHubDetails),
                                                insuranceHubDetails.getClaimTrackerButtonTitle(),
                                                insuranceHubDetails.getPolicyClaims()));

                                if (!ListUtils.isEmpty(insuranceHubDetails.getContents())) {

                                    for (int i = 0; i < insuranceHubDetails.getContents().size();
                                         i++) {
                                        // A section ends with a divider unless its last labelled
                                        // non-error item has the info type, or it is the final
                                        // section and a disclaimer is appended.
                                        boolean shouldAddDivider = true;
                                        Contents content =
                                                insuranceHubDetails.getContents().get(i);
                                        if (content.getContentItems() != null) {
                                            for (ContentItem item : content.getContentItems()) {
                                                // Items without a label are skipped entirely, so
                                                // they neither add a row nor affect the divider
                                                // decision.
                                                if (!TextUtils.isEmpty(item.getLabel())) {
                                                    // Error items become error rows and set the
                                                    // partial-error flag, but leave the divider decision
                                                    // as the previous item left it.
                                                    if (isErrorItem(item)) {
                                                        insuranceHubPartialErrorFound = true;
                                                        insuranceHubDetailsItemsList.add(
                                                                new InsuranceHubErrorItem(item));
                                                    } else {
                                                        insuranceHubDetailsItemsList.add(
                                                                new InsuranceHubDetailsListItem(
                                                                        item));
                                                        // Only the last non-error item counts. For example,
                                                        // items [normal, info] give no divider, while [info,
                                                        // normal] give one.
                                                        shouldAddDivider = !isInfoItem(item);
                                                    }
                                                }
                                            }
                                        }

                                        // The disclaimer goes only after the last section, and
                                        // replaces its divider. With two sections and a
                                        // disclaimer, rows run: section one, divider, section two,
                                        // disclaimer.
                                        if (!TextUtils.isEmpty(
                                                insuranceHubDetails.getDisclaimer()) &&
                                                i == insuranceHubDetails.getContents().size() - 1) {
                                            insuranceHubDetailsItemsList.add(
                                                    new InsuranceHubDisclaimerItem(
                                                            insuranceHubDetails.getDisclaimer()));
                                            shouldAddDivider = false;
                                        }

                                        if (shouldAddDivider) {
                                            insuranceHubDetailsItemsList.add(
                                                    new InsuranceHubSectionDividerItem());
                                        }
                                    }


                                }
                                // Runs inside map on the upstream thread before observeOn, so the
                                // page is tagged as loaded before the view receives the rows.
                                trackInsuranceHubPageLoad(insuranceHubPartialErrorFound);

                                // The fallback offer is built from the response's fallback
                                // details, so the carousel still has content if the targeted offer
                                // request fails or yields nothing; it stays null when no fallback
                                // details come back.
                                TargetedOffer mboxFallbackOffer =
                                        insuranceHubDetails.getMBoxFallbackDetails() != null
                                                ? new TargetedOffer.Builder()
                                                .setTitle(insuranceHubDetails.getMBoxFallbackDetails()
                                                        .getTitle())
                                                .setPrimaryActionText(
                                                        insuranceHubDetails.getMBoxFallbackDetails()
                                                                .getPrimaryActionText())
                                                .setPrimaryActionUri(
                                                        insuranceHubDetails.getMBoxFallbackDetails()
                                                                .getPrimaryActionUri())
                                                .create()
                                                : null;

                                return new InsuranceHubData(insuranceHubDetailsItemsList,
                                        mboxFallbackOffer);
                            }).observeOn(mainScheduler)
                            .doOnSubscribe(disposable -> {
                                getView().showSpinner();
                            })
                            // lift up ui
                            .subscribe(insuranceHubData -> {
                                getView().hideSpinner();
                                getView().showInsuranceAccountDetails(insuranceHubData.getData(),
                                        switchbladeManager.isFeatureEnabled(
                                                SwitchConstants.INSTANCE.getClickToCallCommInsure()));

                                // The offer is requested only while the model holds none; once one
                                // is cached, the carousel row built above already shows it.
                                if (targetedContentModel.getInsuranceHubMbox() == null) {
                                    fetchInsuranceHubMboxDetails(insuranceHubData.getTargetedOffer()
                                            , mAccount.isHomeInsurance()
                                            ? "homeinsurance-hub-mbox"
                                            : "motorinsurance-hub-mbox");
                                }
                                // Set only on success; after an error, the next activation fetches
                                // again instead of replaying tags.
                                isInsuranceHubDetailsLoaded = true;

                            },
                                    throwable -> {
                                        // Failure replaces the whole hub with the error view and
                                        // sends the error page tag with the home or motor product
                                        // id.
                                        getView().hideSpinner();
                                        getView().showInsuranceHubErrorView();
                                        trackInsuranceHubError();
                                    }));
        }
    }

    private void fetchCarInsuranceAccountDetails() {
        // Car insurance variant used when imposed driver excess details are enabled. It builds the
        // same rows through getContentListDetails, is not guarded by isInsuranceHubDetailsLoaded,
        // and sends no page-load or error tags.
        compositeDisposable.add(
                mStatementModel.loadCarInsuranceImposedDriverExcess(
                        mAccount.getAccountNumber(), true)
                        .map(carInsuranceHubInfo -> {
                            List<InsuranceHubBaseItem> insuranceHubDetailsItemsList =
                                    new ArrayList<>();

                            insuranceHubDetailsItemsList.add(
                                    targetedContentModel.getInsuranceHubMbox() != null
                                            ? new InsuranceHubCarouselItem(
                                            targetedContentModel.getInsuranceHubMbox(),
                                            isFallbackContent()) :
                                            new InsuranceHubCarouselSpinnerItem());

                            insuranceHubDetailsItemsList.add(
                                    new InsuranceHubAccountInfoItem(mAccount,
                                            carInsuranceHubInfo,
                                            shouldShowClaimsTracker(carInsuranceHubInfo),
                                            carInsuranceHubInfo.getClaimTrackerButtonTitle(),
                                            carInsuranceHubInfo.getPolicyClaims()));

                            // The content helper also sets insuranceHubPartialErrorFound, even
                            // though this path never sends a page-load tag.
                            if (!ListUtils.isEmpty(carInsuranceHubInfo.getContents())) {
                                getContentListDetails(carInsuranceHubInfo,
                                        insuranceHubDetailsItemsList);
                            }

                            TargetedOffer mboxFallbackOffer =
                                    carInsuranceHubInfo.getMBoxFallbackDetails() != null
                                            ? new TargetedOffer.Builder()
                                            .setTitle(carInsuranceHubInfo.getMBoxFallbackDetails()
                                                    .getTitle())
                                            .setPrimaryActionText(
                                                    carInsuranceHubInfo.getMBoxFallbackDetails()
                                                            .getPrimaryActionText())
                                            .setPrimaryActionUri(
                                                    carInsuranceHubInfo.getMBoxFallbackDetails()
                                                            .getPrimaryActionUri())
                                            .create()
                                            : null;

                            return new InsuranceHubData(insuranceHubDetailsItemsList,
                                    mboxFallbackOffer);
                        }).observeOn(mainScheduler)
                        .doOnSubscribe(disposable -> {
                            getView().showSpinner();
                        })
                        .subscribe(insuranceHubData -> {
                                    getView().hideSpinner();
                                    getView().showInsuranceAccountDetails(
                                            insuranceHubData.getData(),
                                            isClickToCallCommInsure());

                                    // Same offer handling as the home path: the mbox id is chosen
                                    // by whether the account is home insurance.
                                    if (targetedContentModel.getInsuranceHubMbox() == null) {
                                        fetchInsuranceHubMboxDetails(
                                                insuranceHubData.getTargetedOffer(),
                                                mAccount.isHomeInsurance()
                                                        ? "homeinsurance-hub-mbox"
                                                        : "motorinsurance-hub-mbox");
                                    }
                                    // Has no effect on this path's own calls, but it makes
                                    // fetchInsuranceHubDetails skip its fetch if that path runs
                                    // later.
                                    isInsuranceHubDetailsLoaded = true;
                                },
                                throwable -> {
                                    getView().hideSpinner();
                                    getView().showInsuranceHubErrorView();
                                }));
    }

    private void fetchInsuranceHubMboxDetails(final TargetedOffer offer,
                                              final String mboxId) {
        // Emitted values are ignored; the view is updated only from the error and completion
        // callbacks, based on what the targeted content model holds at that point.
        compositeDisposable.add(targetedContentModel.getTargetedContentAfterOfferHubFeatureCheck(mboxId
                , null)
                .observeOn(mainScheduler).subscribe(
                        targetedOffer -> { },
                        error -> {
                            // On failure only the response's fallback offer can be shown, and
                            // isFallbackContent reports true while the model still holds no offer.
                            if (offer != null) {
                                getView().updateInsuranceHubMbox(offer, isFallbackContent());
                            }
                        }, () -> {
                            // On completion, an offer now cached in the model wins, flagged as not
                            // fallback. Otherwise the fallback offer from the response is used.
                            // When neither exists, the spinner placeholder stays in place.
                            if (targetedContentModel.getInsuranceHubMbox() != null) {
                                getView().updateInsuranceHubMbox(targetedContentModel
                                                .getInsuranceHubMbox(),
                                        isFallbackContent());
                            } else if (offer != null) {
                                getView().updateInsuranceHubMbox(offer, isFallbackContent());
                            }
                        }));
    }

    private boolean isFallbackContent() {
        // True while the model holds no insurance hub offer; it decides the flag sent with each
        // carousel update.
        return targetedContentModel.getInsuranceHubMbox() == null;
    }

    private boolean isClickToCallCommInsure() {
        return switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getClickToCallCommInsure());
    }

    private void handleSuccessfulAccountsResponse(AccountsRequestResult accountsRequestResult) {
        getView().hideSpinner();
        // A failed accounts load skips routing entirely and hands the result's error event to the
        // view.
        if (accountsRequestResult.isSuccess()) {
            // Swaps in the freshly loaded copy of the account, so the routing below uses current
            // flags and balances.
            setAccount();
            if (mAccount == null) {
                getView().showErrorView();
            } else {
                // Home hub takes precedence. Motor accounts use the car path only when the driver
                // excess flag is on. All other accounts show the standard details with a
                // transaction list.
                if (shouldShowHomeInsuranceHubUplift()) {
                    fetchInsuranceHubDetails();
                } else if (shouldShowMotorInsuranceHubUplift()) {
                    // Both motor branches build the same hub rows; only the car path adds imposed
                    // driver excess data through a different request.
                    if (isShowImposedDriverExcessEnabled()) {
                        fetchCarInsuranceAccountDetails();
                    } else {
                        fetchInsuranceHubDetails();
                    }
                } else {
                    // Loan accounts with managed loan enabled get a fixed product id in the page
                    // tag; all others use getOmnitureProductId.
                    getView().showAccountInfo(mAccount);
                    analytics.trackPage(new TrackPageDto.Builder()
                            .section(SECTION_NAME)
                            .pageName("account-details-view")
                            .productId(AccountsMgrUtils.isManageLoanEnabledForAccount(mAccount)
                                    ? "OHL4000000000000"
                                    : getOmnitureProductId())
                            .build());

                    // Reached on first activation and also after a pull-to-refresh reloads
                    // accounts, so a refresh ends with a second, non-refresh transaction load for
                    // standard accounts.
                    loadTransactions(false, false);
                }
            }

        } else {
            getView().showErrorInfo(accountsRequestResult.errorEvent());
        }
    }

    @Override
    public void onFilterApply(Map<String, String> params) {
        // A null or empty map does nothing, so the current list and label stay as they are.
        if (params != null && !params.isEmpty()) {
            // Display dates are converted to ISO strings for the request; a value that fails to
            // parse becomes an empty string rather than an error.
            final String dateFrom = getIsoDate(params.get("DateFrom"));
            final String dateTo = getIsoDate(params.get("DateTo"));
            final String amountFrom = params.get("AmountFrom");
            final String amountTo = params.get("AmountTo");
            final String searchType = params.get("SearchType");

            final TransactionsFilter filter = new TransactionsFilter(dateFrom, dateTo, amountFrom,
                    amountTo, searchType);
            // Label shape is "DateFromDisplay - DateToDisplay | AmountRange | SearchTypeName",
            // using the display values; a missing key is joined as the text null by string
            // concatenation.
            mFilterInfo = params.get("DateFromDisplay") + " - "
                    + params.get("DateToDisplay") + " | "
                    + params.get("AmountRange") + " | "
                    + params.get("SearchTypeName");

            compositeDisposable.add(
                    mCustomerInfo.getFilterTransactions(mAccount, filter)
                            .subscribe(transactions -> {
                                        getView().hideSpinner();
                                        showTransactions(transactions, null);
                                        getView().disableRefresh();
                                    },
                                    error -> {
                                        // On failure the label is cleared but the previous list
                                        // stays on screen.
                                        mFilterInfo = "";
                                        getView().hideSpinner();
                                    }));

            // The spinner is requested after subscribing; it is the request's callbacks that hide
            // it.
            getView().showSpinner();
        }
    }

    @Override
    public void onFilterClear() {
        // Restores the unfiltered cached list and its paging key without a network call, and
        // re-enables refresh, which filtering had disabled.
        mFilterInfo = "";
        final int accountId = mAccount.getId();
        showTransactions(mCustomerInfo.getTransactions(accountId),
                mCustomerInfo.getNextPagingKey(accountId));
        getView().enableRefresh();
    }

    @Override
    public void onDatePickerClick() {
        // The picker opens only when the account has cached transactions, and it lists month
        // headers from the most recently built list, which may be a filtered one.
        final List<Transaction> transactions = mCustomerInfo.getTransactions(mAccount.getId());

        if (!ListUtils.isEmpty(transactions)) {
            getView().showMonthsPicker(mSections);
        }
    }

    @Override
    public void onPayLoanRepaymentClicked(Account accountInfo, double amount) {
        getView().showTransferView(accountInfo, amount, null);
    }

    @Override
    public void onShareSuperAccountDetailsClick() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section(SECTION_NAME)
                .pageName(PAGE_NAME_SUPER_HUB)
                .interaction("share-sg")
                .build());
        handleShareEssentialSuper();
    }

    @Override
    public void onConsolidateSuperClick(String uri) {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section(SECTION_NAME)
                .pageName(PAGE_NAME_SUPER_HUB)
                .interaction("consolidate-super")
                .build());
        handleConsolidateSuper(uri);
    }

    @Override
    public void onClaimsTrackerClick(String primaryPolicyHolder,
                                     ClaimsTrackerDetails claimsTrackerDetails) {
        // A missing tracker or claims list shows the generic error before any analytics tag is
        // sent.
        if (claimsTrackerDetails == null || claimsTrackerDetails.getClaims() == null) {
            getView().showGenericErrorMessage();
        } else {
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .pageName(PAGE_NAME_SUPER_HUB)
                    .section(SECTION_NAME)
                    .interaction(InsuranceTags.getInsuranceHubTagPrefix(mAccount)
                            .concat("track-my-claim"))
                    .build());
            List<Claim> policyClaims = claimsTrackerDetails.getClaims();
            // Zero claims is an error. One claim opens the tracker URL directly. Two or more open
            // the in-app claims tracker list.
            switch (policyClaims.size()) {
                case 0:
                    getView().showGenericErrorMessage();
                    break;
                case 1:
                    // The claim number is appended with no separator; for example, tracker URL U
                    // and claim number N give the link UN. Without a tracker URL the tap does
                    // nothing.
                    if (claimsTrackerDetails.getClaimsTrackerUrl() != null) {
                        Claim onlyClaim = policyClaims.get(0);
                        String trackerUrl = claimsTrackerDetails.getClaimsTrackerUrl()
                                + onlyClaim.getClaimNumber();
                        getView().onLinkPressed(trackerUrl);
                    }
                    break;
                default:
                    getView().showClaimsTracker(claimsTrackerDetails, primaryPolicyHolder);
                    break;
            }
        }
    }

    @Override
    public void showDetails(ContentItem contentItem) {
        getView().launchInsuranceDetailsActivity(contentItem);
        // The details screen opens either way, but the tag is sent only when a label exists. The
        // item's key is preferred; otherwise the prefix is joined to the lowercased label with
        // spaces turned into hyphens, so "Policy Documents" becomes prefix plus policy-documents.
        if (contentItem.getLabel() != null) {
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                            .section(SECTION_NAME)
                            .pageName(PAGE_NAME_SUPER_HUB)
                            .interaction(contentItem.getKey() != null
                                    ? contentItem.getKey() : (InsuranceTags.getInsuranceHubTagPrefix(mAccount)
                                    .concat(contentItem.getLabel().toLowerCase(Locale.ROOT)
                                            .replace(' ','-'))))
                    .build());
        }
    }

    @Override
    public void onAccountSettingsClick() {
        // Three distinct tag shapes: insurance accounts use the hub prefix inside the interaction
        // name, managed loans use their own section and fixed product id, and all others send an
        // unprefixed interaction.
        if (mAccount.isInsuranceAccount()) {
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                            .section(SECTION_NAME)
                            .pageName(PAGE_NAME_SUPER_HUB)
                            .interaction(String.format("open-%saccount-settings",
                                    InsuranceTags.getInsuranceHubTagPrefix(mAccount)))
                    .build());
        } else if (AccountsMgrUtils.isManageLoanEnabledForAccount(mAccount)) {
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .section("account-details-view")
                    .productId("OHL4000000000000")
                    .interaction("open-settings")
                    .build());
        } else {
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .interactionWithoutIntPrefix("open-account-settings")
                    .build());
        }
    }

    @Override
    public void onOpenFAQ(String faqUri, String key) {
        getView().onLinkPressed(faqUri);
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .pageName(PAGE_NAME_SUPER_HUB)
                .section(SECTION_NAME)
                .interaction(key != null ? key : InsuranceTags
                        .getInsuranceHubTagPrefix(mAccount)
                        .concat("faqs"))
                .build());
    }

    @Override
    public void onClaimOnline(String claimUrl) {
        getView().onLinkPressed(claimUrl);
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .pageName(PAGE_NAME_SUPER_HUB)
                .section(SECTION_NAME)
                .interaction(InsuranceTags.getInsuranceHubTagPrefix(mAccount)
                        .concat("claim-online"))
                .build());
    }

    @Override
    public void callUs(String contactInfo, String destinationNumber, String key) {
        // Click-to-call wins when its flag is on and a destination number exists, with the tag
        // suffixed -c2c. Otherwise the plain call flow runs, but only when contact info is
        // present; with neither, nothing happens.
        if (switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getClickToCallCommInsure()) &&
                !TextUtils.isEmpty(destinationNumber)) {
            getView().launchClickToCall(destinationNumber);
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .pageName(PAGE_NAME_SUPER_HUB)
                    .section(SECTION_NAME)
                    .interaction(key != null ? key.concat("-c2c") :
                            (InsuranceTags.getInsuranceHubTagPrefix(mAccount)
                                    .concat("call-us-c2c")))
                    .build());
        } else if (contactInfo != null) {
            getView().callUs(contactInfo, true);
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .pageName(PAGE_NAME_SUPER_HUB)
                    .section(SECTION_NAME)
                    .interaction(key != null ? key : (InsuranceTags
                            .getInsuranceHubTagPrefix(mAccount)
                            .concat("call-us")))
                    .build());
        }
    }

    @Override
    public void showSwipeOnboarding() {
        getView().showSwipeOnboarding();
    }

    @Override
    public void onActivate(boolean isNetworkConnected) {
        // An expired session sends the user to login and closes this screen before anything loads.
        if (!mAuthTools.userIsAuthenticated()) {
            getView().showLogin();
            getView().dismiss();
        } else if (isNetworkConnected) {
            loadAccounts();
            enableMerchantOptimisation();
        } else if (!isNetworkConnected) {
            // Offline activation affects only insurance accounts: they get the hub error view, and
            // an error page tag only when a hub uplift flag applies. Other accounts keep whatever
            // is already shown.
            if (mAccount.isInsuranceAccount()) {
                getView().showInsuranceHubErrorView();
                if (shouldShowHomeInsuranceHubUplift() || shouldShowMotorInsuranceHubUplift()) {
                    trackInsuranceHubError();
                }
            }
        }
    }

    private void enableMerchantOptimisation() {
        getView().setMerchantOptimisationEnabled(true);
    }

    private void loadAccounts() {
        getView().showSpinner();
        // The callback routes the result; the first argument differs from the refresh path in
        // loadTransactions, which passes false.
        mAccountsModel.loadAccountsWithCallback(true,
                accountsRequestResult -> handleSuccessfulAccountsResponse(accountsRequestResult));
    }

    private void setAccount() {
        if (mAccount != null) {
            // Without an account from onInitialise there is no id to look up, so mAccount stays
            // null and the caller shows the error view.
            mAccount = mAccountsModel.getAccountById(mAccount.getId(), true);
        }
    }

    @Override
    public void onMerchantOptimisationLinkClick(int notificationId, String merchantUuid,
                                                String merchantImageUrl, String merchantName,
                                                String notificationDate) {
        getView().showMerchantOptimisationScreen(notificationId, merchantUuid, merchantImageUrl,
                merchantName, notificationDate);
    }

    private void loadTransactions(final boolean isRefreshing, final boolean isMore) {
        // Accounts that cannot view transactions skip the load entirely, including the analytics
        // tag below.
        if (mAccount != null && mAccount.canViewTransactions()) {
            if (isRefreshing) {
                // A refresh empties the cached list first, so the load starts over from the first
                // page instead of appending.
                mCustomerInfo.clearTransactions(mAccount.getId());
            }

            // Paging requests keep the list visible and rely on the list's own loading state; only
            // full loads show the spinner.
            if (!isMore) {
                getView().showSpinner();
            }

            compositeDisposable.add(
                    mCustomerInfo.getTransactions(mAccount, isMore)
                            .subscribe(
                                    response -> {
                                        // The emitted responses feed the cache in mCustomerInfo;
                                        // here a response without transactions only keeps the
                                        // spinner up, and the list is drawn on completion.
                                        if (response.transactions == null) {
                                            getView().showSpinner();
                                        }
                                    },
                                    error -> {
                                        getView().hideSpinner();
                                        getView().enableRefresh();
                                        Timber.e(error);

                                        // Only service error messages with a non-empty description
                                        // produce a dialog; other failures just stop the spinner
                                        // and re-enable refresh.
                                        if (error instanceof CustomerInfo.ErrorMsgException) {
                                            Message errorMessage =
                                                    ((CustomerInfo.ErrorMsgException) error).errorMsg;

                                            if (errorMessage != null) {
                                                String errorType = errorMessage.type;
                                                String message = errorMessage.description;

                                                if (!TextUtils.isEmpty(message)) {

                                                    // The type is trimmed and capitalised for the dialog
                                                    // title; an empty type is passed through unchanged.
                                                    if (!TextUtils.isEmpty(errorType)) {
                                                        errorType = StringUtils
                                                                .capitalize(errorType.trim());
                                                    }
                                                    getView().showNoTransactionDialog(errorType,
                                                            message);
                                                }
                                            }
                                        }
                                    },
                                    () -> {
                                        // Completion reads the whole cached list and next paging
                                        // key from mCustomerInfo, so pages loaded earlier stay in
                                        // the list, and any filter label is dropped.
                                        getView().enableRefresh();
                                        mFilterInfo = "";
                                        final int accountId = mAccount.getId();

                                        showTransactions(mCustomerInfo.getTransactions(accountId),
                                                mCustomerInfo.getNextPagingKey(accountId));

                                        // Scheduled payments reload after every successful
                                        // transaction load, including each further page.
                                        loadScheduledPayments();

                                        // A refresh keeps the spinner up and reloads accounts.
                                        // Their callback hides it and, for standard accounts,
                                        // starts another transaction load.
                                        if (isRefreshing) {
                                            mAccountsModel.loadAccountsWithCallback(false,
                                                    accountsRequestResult ->
                                                            handleSuccessfulAccountsResponse(
                                                                    accountsRequestResult));
                                        } else {
                                            getView().hideSpinner();
                                        }
                                    }
                            )
            );
            // This runs as soon as the request is subscribed, not when it finishes. mFilterInfo is
            // null only before any filter has been applied or cleared. After that it stays
            // non-null, even when empty, so an empty label also counts as no filter.
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .pageName("account details")
                    .interactionWithoutIntPrefix(
                            TextUtils.isEmpty(mFilterInfo) ? "view-more-transactions" :
                                    "filter-view-more-transactions")
                    .build());
        }
    }

    private String getOmnitureProductId() {
        return "";
    }

    private void loadScheduledPayments() {
        // Travel money accounts never request scheduled payments, and errors are ignored, so the
        // section stays as it was.
        if (mAccount != null && !mAccount.isTravelMoney()) {
            compositeDisposable.add(
                    mCustomerInfo.getScheduledPayments()
                            .map(this::filterResult)
                            .subscribe(presentData -> getView().showScheduledPayments(presentData),
                                    error -> {
                                        // Ignored
                                    })
            );
        }
    }

    private List<ScheduledPayment> filterResult(List<ScheduledPayment> dataList) {
        List<ScheduledPayment> presentData = new ArrayList<>();
        if (!ListUtils.isEmpty(dataList)) {
            for (ScheduledPayment item : dataList) {
                // A payment without a source account, or with an empty hash, is dropped; the rest
                // match the current account's hash ignoring case.
                String itemAccountNum =
                        item.fromAccount != null ? item.fromAccount.numberHash : "";
                if (!TextUtils.isEmpty(itemAccountNum) && itemAccountNum
                        .equalsIgnoreCase(mAccount.getAccountNumberHash())) {
                    presentData.add(item);
                }
            }
        }
        return presentData;
    }

    private void showTransactions(List<Transaction> transactions, String nextKey) {
        // Pending amount is summed over a copy of the list, while the rows and the transaction
        // count come from the list itself.
        final double pendingAmount = calculatePendingAmount(new ArrayList<>(transactions));
        final List<TransactItem> items = collectItemsInfo(transactions);
        final String defaultSection = !ListUtils.isEmpty(mSections) ?
                mSections.get(0).getMonth() : "";
        getView().showTransactions(items, nextKey, defaultSection, mFilterInfo, transactions.size(),
                pendingAmount);
    }

    /**
     * Only pending transactions with a non-empty source amount count; for example, pending amounts
     * parsing to 10.5 and 4.5 plus a posted one give 15.0. An empty list gives 0.0.
     */
    public double calculatePendingAmount(List<Transaction> transactions) {
        double sum = 0.0;
        if (!ListUtils.isEmpty(transactions)) {
            for (Transaction transaction : transactions) {
                if (transaction.isPending() && !TextUtils.isEmpty(transaction.getSourceAmount())) {
                    sum += Format.getCurrencyValue(transaction.getSourceAmount());
                }
            }
        }
        return sum;
    }

    private List<TransactItem> collectItemsInfo(List<Transaction> transactions) {
        final List<TransactItem> rows = new ArrayList<>();

        if (!ListUtils.isEmpty(transactions)) {
            // Rebuilt only for a non-empty list; the month set makes sure each month contributes
            // just its first header.
            mSections.clear();
            Set<String> monthsUsed = new HashSet<>();
            Date prevDate = null;
            int position = 0;

            for (int i = 0, listLength = transactions.size(); i < listLength; i++) {
                Transaction transaction = transactions.get(i);
                Date date = transaction.getTransactionDate();

                // If the date changes, add a section at the appropriate position
                if (prevDate == null || !isSameDay(prevDate, date)) {
                    // Add the section header
                    TransactItem section = getSectionItem(date, rows.size());
                    if (section != null) {
                        rows.add(section);
                        if (!monthsUsed.contains(section.getMonth())) {
                            // Month keys have the form MM yyyy, so days in one month share a key.
                            // For example, days one and two of a month followed by a day of the
                            // next month add two entries.
                            mSections.add(section);
                            monthsUsed.add(section.getMonth());
                        }
                    }
                    prevDate = date;
                    // Transaction positions restart at 0 under each header, while the header's own
                    // position is its row index. Rows for days D1, D1, D2 are: header 0, tx 0, tx
                    // 1, header 3, tx 0.
                    position = 0;
                }

                // Add the trx
                rows.add(new TransactItem(
                        transaction,
                        position));
                position++;
            }
            monthsUsed.clear();
        }

        return rows;
    }

    private boolean isSameDay(Date date1, Date date2) {
        long time1 = date1.getTime();
        long time2 = date2.getTime();

        // Two instants are the same day when they share the calendar year and day of year in
        // the default time zone, so times either side of midnight fall on different days.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(time2);

        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
    }

    private TransactItem getSectionItem(Date date, int position) {
        Calendar calendar = Calendar.getInstance();
        // diff is the age of the date in milliseconds. Reading it back as an instant measured from
        // the epoch puts any age under about a year in 1970.
        long diff = calendar.getTime().getTime() - date.getTime();
        calendar.setTimeInMillis(diff);

        // Show year if needed
        String formatDate;
        if (mAccount.isTravelMoney()) {
            formatDate = DateFormatter.toDisplayWithYearString(date);
        } else {
            calendar.setTimeInMillis(diff);
            // Year 1970 means the date is recent enough to drop the year; for example, an age of
            // 40 days formats without the year, and an age of 400 days includes it. Travel money
            // always shows the year.
            formatDate = 1970 == calendar.get(Calendar.YEAR) ?
                    DATE_DISPLAY_FORMAT_NEW_NO_YEAR.format(date) :
                    DATE_DISPLAY_FORMAT_NEW.format(date);
        }

        // The day count truncates, so an age of 36 hours gives 1. The month key here is what
        // collectItemsInfo uses to detect new months.
        return new TransactItem(formatDate,
                (int) TimeUnit.MILLISECONDS.toDays(diff),
                DateFormat.format("MM yyyy", date).toString(),
                position);
    }

    @Override
    public void onPaymentSelect(ScheduledPayment item) {
        // BPay and ordinary payments open different edit screens, each receiving the transformed
        // payment data.
        if (item.isBPay) {
            getView().showEditBPayView(item.transform());
        } else {
            getView().showEditPaymentView(item.transform());
        }
    }

    @Override
    public void onPaymentDelete(ScheduledPayment scheduledPayment) {
        getView().showSpinner();

        // Validation comes before the confirmation prompt. A failure only hides the spinner with
        // no message, while a failed confirm in onDeleteConfirm also shows the error message.
        compositeDisposable.add(
                mCustomerInfo.validatePaymentDelete(scheduledPayment)
                        .subscribe(res -> {
                            getView().hideSpinner();
                            getView().showDeleteConfirm(scheduledPayment);
                        }, getErrorHandler(false, true))
        );
    }

    @Override
    public void onPaymentSuspend(ScheduledPayment scheduledPayment) {
        getView().showSuspendOptions(scheduledPayment.transform());
    }

    @Override
    public void onViewAllPayments() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section(SECTION_NAME)
                .pageName("account-details")
                .productId(AccountOmnitureProductId.getOmnitureAccountProductId(
                        mAccount.getProductCode(), mAccount.getProductSubCode()))
                .interaction("scheduled-view-all").build());
        getView().showAllPayments();
    }

    @Override
    public void onDeleteConfirm(ScheduledPayment scheduledPayment) {
        getView().showSpinner();
        // On success the spinner hides, and removeScheduledPayment updates the cached list and
        // redraws it, filtered to this account.
        compositeDisposable.add(
                mCustomerInfo.confirmPaymentDelete(scheduledPayment)
                        .subscribe(res -> {
                            getView().hideSpinner();
                            removeScheduledPayment(scheduledPayment);
                        }, getErrorHandler(true, true))
        );
    }

    private void removeScheduledPayment(ScheduledPayment scheduledPayment) {
        compositeDisposable.add(
                mCustomerInfo.removeScheduledPayment(scheduledPayment)
                        .map(this::filterResult)
                        .subscribe(presentData -> {
                            getView().hideSpinner();
                            getView().showScheduledPayments(presentData);
                        }, getErrorHandler(false, true))
        );
    }

    private Consumer<Throwable> getErrorHandler(final boolean shouldShowErrorInfo,
                                           final boolean shouldHideSpinner) {
        // Every failure is logged. The flags choose whether the spinner is hidden and whether the
        // error message view is shown.
        return error -> {
            Timber.e(error);
            if (shouldHideSpinner) {
                getView().hideSpinner();
            }

            if (shouldShowErrorInfo) {
                getView().showErrorMsg("");
            }
        };
    }

    private void getTransactionDrillDownDetails(final int position, Transaction transaction) {
        TransactionDrillDownInfo drillDownInfo = transaction.getDrillDownInfo();

        final TransactionDetailsRequest request = new TransactionDetailsRequest(
                mAccount.getAccountNumber(), mAccount.getProductCode(), transaction.getDescription(),
                transaction.isPending(), drillDownInfo);

        compositeDisposable.add(
                mTransactionDetailsService.getDrillDownDetails(request)
                        .observeOn(mainScheduler)
                        .subscribe(transactionDetailsResponse -> {
                            // The error view appears for a null response or null details, or when
                            // details report a drill-down error and carry no alias details; an
                            // error that does carry alias details still opens the drill-down.
                            if (transactionDetailsResponse == null
                                    || transactionDetailsResponse.transactionDetails == null
                                    || (transactionDetailsResponse.transactionDetails
                                    .isDrillDownError()
                                    && transactionDetailsResponse.transactionDetails
                                    .getAliasIdentifierDetails() == null)) {

                                getView().showDrillDownError();

                            } else {
                                getView().showDrillDown(position,
                                        transactionDetailsResponse.transactionDetails);
                            }
                        }, error -> {
                            getView().showDrillDownError();
                        }));
    }

    @Override
    public void onViewEssentialSuperStatementButtonClick() {
        getView().showEssentialSuperStatement();
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section(SECTION_NAME)
                .pageName("account-details")
                .productId("510")
                .interaction("view-statements")
                .build());

    }

    @Override
    public void tagEssentialSuperOnboardingDone() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("accounts-view")
                .pageName("ess-super")
                .interaction("onboard-done")
                .build());
    }

    @Override
    public void setEssentialSuperOnboardingShown() {
        // The onboarding key combines a fixed prefix with the account number hash, so the shown
        // state is recorded for each account.
        mOnboardingManager.setFeatureOnboardingShown("essential_super_account_".concat(
                mAccount.getAccountNumberHash()));
    }

    @Override
    public void onCarouselButtonClick(SuperHubCarouselItem item) {
        TargetedOffer mbox = item.targetedOffer;
        // Offers without a campaign type are ignored. Each recognised type sends an offer click
        // tag and Click feedback before acting.
        if (mbox != null &&
                mbox.campaignType != null) {
            SuperHubDataModel.CampaignType campaignType =
                    SuperHubDataModel.CampaignType.getCampaignType(mbox.campaignType);
            switch (campaignType) {
                case SHARE_DETAILS:
                    trackMboxInteractionAndFeedback(mbox);
                    handleShareEssentialSuper();
                    break;
                case ARTICLE:
                    trackMboxInteractionAndFeedback(mbox);
                    getView().showSuperNewsArticle(item.newsItem);
                    break;
                case SSO:
                    trackMboxInteractionAndFeedback(mbox);
                    getView().onLinkPressed(mbox.primaryActionUri);
                    break;
                case CONSOLIDATE_SUPER:
                    trackMboxInteractionAndFeedback(mbox);
                    handleConsolidateSuper(mbox.primaryActionUri);
                    break;
                // DEFAULT is a campaign type that sends the fallback campaign tag instead of offer
                // feedback; the default label covers any other value.
                case DEFAULT:
                    analytics.trackInteraction(new TrackInteractionDto.Builder()
                            .section(SECTION_NAME)
                            .pageName(PAGE_NAME_SUPER_HUB)
                            .interaction("fallback-campaign-tap")
                            .build());
                    getView().showSuperNewsArticle(item.newsItem);
                    break;
                default:
                    break;
            }
        }
    }

    private void trackMboxInteractionAndFeedback(TargetedOffer mbox) {
        // The interaction label is joined as account-details:<bannerId>:tt-banner-click; the
        // feedback call's result and errors are ignored.
        analytics.trackOfferInteraction(mbox.bannerId,
                mbox.location,
                mbox.propositionId,
                String.format("%s:%s:%s",
                        PAGE_NAME_SUPER_HUB,
                        mbox.bannerId,
                        "tt-banner-click"));
        compositeDisposable.add(
                targetedContentModel.submitTargetFeedback(mbox, "Click")
                        .subscribe(() -> {
                            // Ignored
                        }, error -> {
                            // Ignored
                        }));
    }

    private void trackMboxImpressionAndFeedback(TargetedOffer mbox) {
        analytics.trackOfferImpression(mbox.location, mbox.propositionId, mbox.bannerId);
        compositeDisposable.add(
                targetedContentModel.submitTargetFeedback(mbox, "View")
                        .subscribe(() -> {
                            // Ignored
                        }, error -> {
                            // Ignored
                        }));
    }

    private void handleShareEssentialSuper() {
        // With the native screen flag on, sharing opens that screen; otherwise the account details
        // document is fetched as a PDF and opened.
        if (isSuperGuaranteeFeatureEnabled()) {
            getView().showNativeSuperGuarantee();
        } else {
            getEssentialSuperAccountDetailsPdf();
        }
    }

    private void handleConsolidateSuper(String uri) {
        getView().onLinkPressed(uri);
    }

    private boolean isSuperGuaranteeFeatureEnabled() {
        return switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getSuperGuaranteeNativeScreen());
    }

    private void getEssentialSuperAccountDetailsPdf() {
        getView().showSpinner();
        compositeDisposable.add(
                customerDocumentsService.getOnlineProofOfDocument(new OnlineDocsGetDocument(
                        mAccount.getAccountNumber(),
                        mAccount.getProductCode(),
                        "SuperChoice",
                        AppUtils.getApplicationVersionName(),
                        "Android",
                        BaseServiceFacade.OS_VERSION))
                        .flatMap(onlineDocsGetResponse -> {
                            // A present, non-empty document is written to a file whose Uri is
                            // opened. A write failure, a missing document or an empty document all
                            // end in the generic error message.
                            if (onlineDocsGetResponse.podDocument != null &&
                                    onlineDocsGetResponse.podDocument.length() > 0) {
                                try {
                                    Uri fileUri = statementSummaryUtils
                                            .saveStatementToFile(onlineDocsGetResponse.podDocument);

                                    return Single.just(fileUri);
                                } catch (IOException e) {
                                    return Single.error(e);
                                }
                            }

                            return Single.error(new Throwable("Empty podDocument"));
                        })
                        .subscribe(fileUri -> {
                            getView().hideSpinner();
                            getView().openPdf(fileUri);
                        }, error -> {
                            getView().hideSpinner();
                            getView().showGenericErrorMessage();

                        }));
    }

    private boolean isErrorItem(ContentItem item) {
        // Type matching is exact and case-sensitive against the enum values; a missing type counts
        // as neither error nor info.
        return !TextUtils.isEmpty(item.getType())
                && item.getType().equals(ItemType.ERROR.getValue());
    }

    private boolean isInfoItem(ContentItem item) {
        return !TextUtils.isEmpty(item.getType())
                && item.getType().equals(ItemType.INFO.getValue());
    }

    /**
     * Parses the display date and re-emits it as ISO. Any exception is logged and yields an empty
     * string, which the filter request then carries.
     */
    private String getIsoDate(final String filterDate) {
        final Date date;
        String result = "";

        try {
            date = DateFormatter.parseAusDateString(filterDate);
            result = DateFormatter.toIsoDateString(date);
        } catch (Exception e) {
            Timber.e(e);
        }

        return result;
    }

    private boolean isStatementOnboardingKillSwitchEnabled(
            StatementDetailsResponse statementDetailsResponse) {
        // Any messages in the statement details response suppress the non-paper onboarding; they
        // do not affect the paper case.
        return statementDetailsResponse.hasMessages();
    }

    private boolean shouldShowHomeInsuranceHubUplift() {
        // Uplifts need both the account type and its feature flag; with the flag off, an insurance
        // account falls through to the standard details view.
        return mAccount.isHomeInsurance() && switchbladeManager
                .isFeatureEnabled(SwitchConstants.INSTANCE.getHomeInsuranceHub());
    }

    private boolean shouldShowMotorInsuranceHubUplift() {
        return mAccount.isMotorInsurance() && switchbladeManager
                .isFeatureEnabled(SwitchConstants.INSTANCE.getMotorInsuranceHub());
    }

    private void trackInsuranceHubError() {
        analytics.trackPage(new TrackPageDto.Builder()
                .section(SECTION_NAME)
                .pageName("account-details-error")
                .productId(mAccount.isHomeInsurance()
                        ? "INSHI50000000000"
                        : "NS5000000000000")
                .build());
    }

    private void trackInsuranceHubPageLoad(boolean insuranceHubPartialErrorFound) {
        // The product id follows the account type: home insurance gets one id, and every other
        // account gets the other, motor id included.
        analytics.trackPage(new TrackPageDto.Builder()
                .section(SECTION_NAME)
                .pageName(insuranceHubPartialErrorFound ?
                        "account-details-partial-error" : "account-details")
                .productId(mAccount.isHomeInsurance()
                        ? "INSHI50000000000"
                        : "NS5000000000000")
                .build());
    }

    @Override
    public void trackMBoxFallbackPage() {
        analytics.trackPage(new TrackPageDto.Builder()
                .section(SECTION_NAME)
                .pageName(InsuranceTags.getInsuranceHubTagPrefix(mAccount)
                        .concat("fallback-campaign"))
                .build());
    }

    @Override
    public void trackMBoxFallbackClick() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section(SECTION_NAME)
                .pageName(InsuranceTags.getInsuranceHubTagPrefix(mAccount)
                        .concat("fallback-campaign"))
                .interaction("tap")
                .build());
    }

    @Override
    public void tagEssentialSuperOnboardingRemindMeLater() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("accounts-view")
                .pageName("ess-super")
                .interaction("onboard-remind-me-later-next-time").build());
    }

    @Override
    public void tagEssentialSuperOnboardingRemindMeLaterCancel() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("accounts-view")
                .pageName("ess-super")
                .interaction("onboard-remind-me-later-cancel")
                .build());
    }

    @Override
    public void tagEssentialSuperOnboardingRemindMeLaterDismiss() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("accounts-view")
                .pageName("ess-super")
                .interaction("onboard-remind-me-later-dismiss")
                .build());
    }


    @Override
    public void onRelease() {
        // Clears cached statement data and stops all subscriptions. Clearing the weak reference
        // then makes any later getView call return the no-op view.
        if (mStatementModel != null) {
            mStatementModel.clearStatementData();
        }
        compositeDisposable.dispose();
        mReference.clear();
    }


    private boolean shouldShowClaimsTracker(InsuranceHubDetails insuranceHubDetails) {
        // The flag that applies to the account type must be enabled, and the response must carry
        // both a button title and a claims list.
        return (shouldShowMotorClaimsTracker()
                || shouldShowHomeClaimsTracker())
                && insuranceHubDetails.getClaimTrackerButtonTitle() != null
                && insuranceHubDetails.getPolicyClaims() != null;
    }

    private boolean shouldShowMotorClaimsTracker() {
        return mAccount.isMotorInsurance()
                && switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getMotorClaimsTracker());
    }

    private void getContentListDetails(InsuranceHubDetails details,
                                       List<InsuranceHubBaseItem> detailsList) {
        // Same section layout as the home path: labelled items become rows, error items set the
        // partial-error flag, info items suppress the divider, and the disclaimer replaces the
        // final divider.
        for (int i = 0; i < details.getContents().size(); i++) {
            boolean shouldAddDivider = true;
            Contents content =
                    details.getContents().get(i);
            if (content.getContentItems() != null) {
                for (ContentItem item : content.getContentItems()) {
                    if (!TextUtils.isEmpty(item.getLabel())) {
                        if (isErrorItem(item)) {
                            insuranceHubPartialErrorFound = true;
                            detailsList.add(new InsuranceHubErrorItem(item));
                        } else {
                            detailsList.add(new InsuranceHubDetailsListItem(item));
                            shouldAddDivider = !isInfoItem(item);
                        }
                    }
                }
            }

            if (!TextUtils.isEmpty(details.getDisclaimer()) &&
                    i == details.getContents().size() - 1) {
                detailsList.add(new InsuranceHubDisclaimerItem(details.getDisclaimer()));
                shouldAddDivider = false;
            }

            if (shouldAddDivider) {
                detailsList.add(new InsuranceHubSectionDividerItem());
            }
        }
    }

    private boolean shouldShowHomeClaimsTracker() {
        return mAccount.isHomeInsurance()
                && switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getHomeClaimsTracker());

    }

    /**
     * Chooses between the car-specific request and the shared insurance hub request for motor
     * accounts.
     */
    private boolean isShowImposedDriverExcessEnabled() {
        return switchbladeManager
                .isFeatureEnabled(SwitchConstants.INSTANCE.getShowCarInsuranceDriverExcessDetails());

    }

}

/*
 * Runs an international mobile payment from loading source accounts through limit checks, quote,
 * confirmation and receipt, reporting each step to a view. init must run before anything else,
 * because it sets the view, target country and selected mobile. onFirstLoad then fills
 * mSourceAccounts, and later steps look accounts up in it by the source account id in
 * paymentDetails. Validation is a chain: target-currency min/max, then source balance, then the
 * daily withdrawal limit fetched asynchronously, then payment-limit intervals. Async results are
 * observed on mSubscriptionScheduler and kept in compositeDisposable. Failures go to
 * helixServiceExceptionHandler, and a generic error is shown only when it did not handle them.
 */
package com.fenletra.netbank.feature.imtmobilepayments;

import io.reactivex.Scheduler;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.helix.services.accounts.dto.CurrencyAmount;
import com.fenletra.helix.services.dto.Message;
import com.fenletra.helix.services.imtp2p.CountryCurrencyReference;
import com.fenletra.helix.services.imtp2p.IMTAccount;
import com.fenletra.helix.services.imtp2p.IMTPayment;
import com.fenletra.helix.services.imtp2p.IMTPaymentDetails;
import com.fenletra.helix.services.imtp2p.IMTQuoteRequest;
import com.fenletra.helix.services.imtp2p.IMTQuoteResult;
import com.fenletra.helix.services.imtp2p.IMTReceiptResult;
import com.fenletra.helix.services.imtp2p.IMTSender;
import com.fenletra.helix.services.imtp2p.IMTTransaction;
import com.fenletra.helix.services.imtp2p.Quote;
import com.fenletra.helix.services.imtp2p.SimpleExchangeRate;
import com.fenletra.helix.services.imtp2p.WithdrawalLimit;
import com.fenletra.helix.services.imtp2p.WithdrawalLimitResponse;
import com.fenletra.helix.services.paymentpreferences.PaymentPreferencesService;
import com.fenletra.helix.services.paymentpreferences.PaymentsLimits;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.data.model.PhoneData;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.imtmobilepayments.contract.PayToInternationalMobilePresenter;
import com.fenletra.netbank.feature.imtmobilepayments.contract.PayToInternationalMobileView;
import com.fenletra.netbank.feature.imtmobilepayments.model.ReasonDetails;
import com.fenletra.netbank.feature.payments.model.Country;
import com.fenletra.netbank.featureflag.SwitchConstants;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model.InternationalPaymentsModel;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class PayToInternationalMobilePresenterImpl implements PayToInternationalMobilePresenter {
    /**
     * Message code on a submitPayment response that turns the failure into the insufficient-funds
     * dialog instead of the generic error.
     */
    private static final String INSUFFICIENT_FUNDS_ERROR_CODE = "102";

    private final AccountsModel accountsModel;
    private final PaymentPreferencesService paymentPreferencesService;
    private final HelixServiceExceptionHandler helixServiceExceptionHandler;
    private final Scheduler mSubscriptionScheduler;
    private final CompositeDisposable compositeDisposable;
    private final SwitchbladeManager switchBladeManager;

    /**
     * Set only in init; every flow step calls into it without a null check.
     */
    private PayToInternationalMobileView view;
    private PhoneData mSelectedMobile;
    /**
     * Holds the last successful retrievePaymentLimits result so onUpdateWhenPaymentLimitReached
     * can pass it to the change-limit dialog; it is null until that fetch succeeds.
     */
    private PaymentsLimits mPaymentsLimits;

    /**
     * Replaced as a whole by onPaymentPageResultsReceived; supplies the source account id,
     * amounts, currencies, exchange rate and target currency limits to validation and quoting.
     */
    private IMTPaymentDetails paymentDetails;
    private ReasonDetails reasonDetails;
    private Country targetCountry;
    /**
     * Latest quote received; onPaymentConfirmationNext submits it and the receipt page shows it.
     */
    private Quote mQuote;

    /**
     * Filled by showPaymentsPage; getAccount iterates it, so it must be loaded before validation,
     * quoting or submission.
     */
    private List<Account> mSourceAccounts;

    private int mInitialSelectedSourceAccountId;
    private boolean isCollectionsPayment;
    /**
     * Re-read from the feature switch right before every quote request so buildQuoteRequest sends
     * the current state.
     */
    private boolean isFxRateEnabled;

    private final Analytics mAnalytics;
    private final InternationalPaymentsModel mInternationalPaymentsModel;

    public PayToInternationalMobilePresenterImpl(final AccountsModel pAccountsModel,
        final PaymentPreferencesService pPaymentPreferencesService,
        final HelixServiceExceptionHandler pHelixServiceExceptionHandler,
        final Scheduler pSubscriptionScheduler,
        final InternationalPaymentsModel pInternationalPaymentsModel,
        final Analytics pAnalytics,
        final SwitchbladeManager switchBladeManager) {
        this.accountsModel = pAccountsModel;
        this.mAnalytics = pAnalytics;

        // Defaults so the reason page and payment builders have non-null objects before any page
        // results arrive.
        reasonDetails = new ReasonDetails();
        paymentDetails = new IMTPaymentDetails();

        paymentPreferencesService = pPaymentPreferencesService;
        helixServiceExceptionHandler = pHelixServiceExceptionHandler;
        mSubscriptionScheduler = pSubscriptionScheduler;
        mInternationalPaymentsModel = pInternationalPaymentsModel;

        compositeDisposable = new CompositeDisposable();
        this.switchBladeManager = switchBladeManager;
    }

    /**
     * Balance is read in the source currency and compared with the payable amount; equal amounts
     * pass. Example: balance 500, payable 620 gives a shortfall of 120 in the dialog. A currency
     * missing from the account counts as 0, so any positive amount fails.
     */
    private void checkAvailableBalance(final Account pAccount,
        final String pCurrencyCode, final double pTotalPaymentAmountPayable, final SimpleExchangeRate pSimpleExchangeRate) {
        final double availableBalance = getAvailableFundsAmount(pAccount, pCurrencyCode);
        if (availableBalance >= pTotalPaymentAmountPayable) {
            checkAvailableWithdrawalLimit(pTotalPaymentAmountPayable, pSimpleExchangeRate);
        } else {
            final double shortfall = pTotalPaymentAmountPayable - availableBalance;
            view.showInsufficientFundsDialog(shortfall);
        }
    }

    /**
     * The progress bar stays visible on the success path because checkPaymentLimits hides it,
     * possibly only after its own fetch.
     */
    private void checkAvailableWithdrawalLimit(final double totalPaymentAmountPayable,
        final SimpleExchangeRate pSimpleExchangeRate) {
        view.showProgressBar();
        compositeDisposable.add(mInternationalPaymentsModel.getDailyWithdrawalLimit()
            .observeOn(mSubscriptionScheduler)
            .subscribe(response -> {
                // Converts the payable amount with the source-to-AUD rate from paymentDetails
                // before comparing it with the withdrawal limits.
                final double audAmount =
                    pSimpleExchangeRate.exchangeToTargetCurrency(totalPaymentAmountPayable);
                // A response carrying messages counts as a failure and always shows the generic
                // error.
                if (!response.hasMessages()) {
                    final WithdrawalLimit withdrawalLimit = response.withdrawalLimit;
                    checkPaymentLimits(audAmount, withdrawalLimit.dailyWithdrawalLimitTotal,
                        withdrawalLimit.dailyWithdrawalLimitAvailable);
                } else {
                    view.hideProgressBar();
                    handleResponseError(true);
                }
            }, throwable -> {
                view.hideProgressBar();
                // The generic error appears only when the handler did not post its own event.
                final boolean exceptionHandled =
                    helixServiceExceptionHandler.postExceptionEventIfRequired(throwable);
                handleResponseError(!exceptionHandled);
            })
        );
    }

    /**
     * Checks the max bound before the min bound, so an over-max amount shows only the max dialog;
     * a null bound is skipped. Bounds are strings parsed per check, and the dialog text is bound
     * then code, e.g. "5000" and "USD" give "5000 USD".
     */
    private void checkCurrencyLimits(final CountryCurrencyReference pCountryCurrencyReference,
        final double transferAmount) {
        if ((pCountryCurrencyReference.maxTransactionLimit != null) && (transferAmount
            > (Double.valueOf(pCountryCurrencyReference.maxTransactionLimit)))) {
            view.showMaxCurrencyTransferDialog(
                String.format("%s %s", pCountryCurrencyReference.maxTransactionLimit,
                    pCountryCurrencyReference.currencyCode));
        } else if ((pCountryCurrencyReference.minTransactionLimit != null)
            && (transferAmount < (Double.valueOf(pCountryCurrencyReference.minTransactionLimit)))) {
            view.showMinCurrencyTransferDialog(
                String.format("%s %s", pCountryCurrencyReference.minTransactionLimit,
                    pCountryCurrencyReference.currencyCode));
        } else {
            // Both bounds passed: continue with the source side of the payment.
            final Account account =
                getAccount(mSourceAccounts, paymentDetails.getSourceAccountId());
            final String sourceCurrencyCode = paymentDetails.getSourceCurrencyCode();
            final double totalPaymentAmountPayable = paymentDetails.getSourceAmount();
            final SimpleExchangeRate sourceToAUDExchangeRate =
                paymentDetails.getSourceToAUDExchangeRate();
            checkAvailableBalance(account, sourceCurrencyCode, totalPaymentAmountPayable,
                sourceToAUDExchangeRate);
        }
    }

    /**
     * Three outcomes: a zero daily total leaves the flow; an amount within the available limit
     * opens the reason page; otherwise payment limits are fetched. The fetched path compares the
     * excess with headroom (largest interval minus daily total). Example: payable 3000, available
     * 1000, total 2000, largest interval 5000 gives an excess of 2000 and headroom of 3000, so the
     * upgrade dialog shows. With a largest interval of 3500, headroom is 1500 and the
     * call-to-upgrade dialog shows.
     */
    private void checkPaymentLimits(final double totalPaymentAmountPayable,
        final double dailyWithdrawalLimitTotal, final double availableDailyWithdrawalLimit) {
        if (dailyWithdrawalLimitTotal == 0) {
            view.hideProgressBar();
            view.exitIMT();
        } else if (totalPaymentAmountPayable <= availableDailyWithdrawalLimit) {
            view.hideProgressBar();
            view.showReasonMessagePage(reasonDetails, targetCountry.getRegionCode());
        } else {
            final double paymentLimitDifference =
                totalPaymentAmountPayable - availableDailyWithdrawalLimit;
            compositeDisposable.add(paymentPreferencesService.retrievePaymentLimits()
                .observeOn(mSubscriptionScheduler)
                .subscribe(result -> {
                    view.hideProgressBar();
                    mPaymentsLimits = result;
                    final double largestInterval = getLargestInterval(
                        result.getPaymentLimits().getImtPayments().getIntervals());
                    if (paymentLimitDifference > largestInterval - dailyWithdrawalLimitTotal) {
                        view.showCallToUpgradeDialog(paymentLimitDifference);
                    } else {
                        view.showUpgradeNeededDialog(paymentLimitDifference);
                    }
                }, throwable -> {
                    view.hideProgressBar();
                    final boolean exceptionHandled =
                        helixServiceExceptionHandler.postExceptionEventIfRequired(throwable);
                    handleResponseError(!exceptionHandled);
                }));
        }
    }

    /**
     * Linear search by id; returns null when no account matches.
     */
    private Account getAccount(final List<Account> pSourceAccounts, final int pAccountId) {
        for (Account account : pSourceAccounts) {
            if (pAccountId == account.getId()) {
                return account;
            }
        }

        return null;
    }

    /**
     * Uses the first entry whose currency matches and parses its amount string; returns 0.0 when
     * none matches.
     */
    private double getAvailableFundsAmount(final Account pAccount,
        final String pCurrencyCode) {
        for (final CurrencyAmount currencyAmount : pAccount.getAvailableFunds()) {
            if (currencyAmount.getCurrency().equals(pCurrencyCode)) {
                return Double.parseDouble(currencyAmount.getAmount());
            }
        }
        return 0.0d;
    }

    /**
     * Maximum of the parsed intervals, never below 0; an empty list gives 0.
     */
    private double getLargestInterval(final List<String> pIntervals) {
        double largestValue = 0;
        for (final String limit : pIntervals) {
            final double curValue = moneyToDouble(limit);
            if (curValue > largestValue) {
                largestValue = curValue;
            }
        }
        return largestValue;
    }

    /**
     * mQuote is assigned before the message check, so it is overwritten even by a response that
     * carries messages.
     */
    private void getQuote(final IMTQuoteRequest pQuoteRequest) {
        view.showProgressBar();
        compositeDisposable.add(mInternationalPaymentsModel.getQuote(pQuoteRequest)
            .observeOn(mSubscriptionScheduler)
            .subscribe(quoteResult -> {
                mQuote = quoteResult.quote;
                view.hideProgressBar();
                if (!quoteResult.hasMessages()) {
                    final Account account = getAccount(mSourceAccounts,
                        paymentDetails.getSourceAccountId());
                    showPaymentConfirmationPage(mQuote, account, isCollectionsPayment);
                } else {
                    view.showGenericErrorLegacy();
                }
            }, throwable -> {
                view.hideProgressBar();
                final boolean exceptionHandled =
                    helixServiceExceptionHandler.postExceptionEventIfRequired(throwable);
                handleResponseError(!exceptionHandled);
            }));
    }

    /**
     * True means show the generic error; callers pass the negation of whether the exception
     * handler dealt with it.
     */
    private void handleResponseError(final boolean throwable) {
        if (throwable) {
            view.showGenericErrorLegacy();
        }
    }

    private void isP2PFxRateEnabled() {
        if (switchBladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getP2pMobileFXRate())) {
            isFxRateEnabled = true;
        } else {
            isFxRateEnabled = false;
        }
    }

    // Keeps only digits and the decimal point before parsing
    private double moneyToDouble(final String pLimit) {
        // Example: "$10,000.00" becomes "10000.00" and parses to 10000.0.
        return Double.parseDouble(pLimit.replaceAll("[^\\d.]", ""));
    }

    @Override
    public void onCallSupportWhenNoAccountsFound() {
        // Starts the help-desk call before leaving the flow, since the flow cannot continue
        // without an account.
        view.callFenletraHelpDesk();
        view.exitIMT();
    }

    @Override
    public void onCallToUpgradeWhenBalanceReached() {
        view.callFenletraHelpDesk();
    }

    @Override
    public void onCancelWhenPaymentLimitReached() {
        // Only records analytics; the view is left as is.
        final String secondaryInteraction = "mobile-number-imt:cancel-dwl-mid-payment";
        OmnitureAnalyticsUtils.queueTrackPageInteraction("mob-imt-payment-details",
            secondaryInteraction);
    }

    @Override
    public void onFirstLoad() {
        showPaymentsPage();
    }

    @Override
    public void onOffBoardingDone() {
        // Same quoting path as the non-collections branch of onReasonDetailsNext, reached after
        // the off-boarding screen.
        view.showProgressBar();
        isP2PFxRateEnabled();
        getQuote(buildQuoteRequest());
    }

    @Override
    public void onPaymentConfirmationNext() {
        submitPayment(mQuote);
    }

    @Override
    public void onPaymentDetailsNext() {
        validatePaymentDetails();
    }

    @Override
    public void onPaymentLimitUpdated() {
        // Re-runs the whole validation chain from the currency limits, so a raised limit is
        // checked against fresh data.
        validatePaymentDetails();
    }

    @Override
    public void onPaymentPageResultsReceived(final IMTPaymentDetails pPaymentDetails) {
        paymentDetails = pPaymentDetails;
    }

    @Override
    public void onReasonDetailsNext() {
        // Reads the collections flag from the model rather than the isCollectionsPayment field;
        // collections payments go through off-boarding before any quote.
        if (mInternationalPaymentsModel.isCollectionsPayment()) {
            view.showOffBoarding();
            mAnalytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("payments")
                .pageName("mob-imt-payment-collection-onboarding")
                .build());
        } else {
            view.showProgressBar();
            isP2PFxRateEnabled();
            getQuote(buildQuoteRequest());
        }
    }

    @Override
    public void onReasonPageResultsReceived(final ReasonDetails pReasonDetails) {
        reasonDetails = pReasonDetails;
    }

    @Override
    public void onUpdateWhenPaymentLimitReached() {
        // Passes mPaymentsLimits, which only the success path of checkPaymentLimits assigns.
        view.showChangeIMTLimitDialog(mPaymentsLimits);
        final String secondaryInteraction = "mobile-number-imt:increase-dwl-mid-payment";
        OmnitureAnalyticsUtils.queueTrackPageInteraction("mob-imt-payment-details",
            secondaryInteraction);
    }

    @Override
    public void onViewCreated() {

    }

    private IMTQuoteRequest buildQuoteRequest() {
        // Builds the request with no promo code.
        return buildQuoteRequest(null);
    }

    @Override
    public void refreshQuote(final String pPromoCode) {
        // The progress bar is shown inside getQuote, so a refresh needs no extra call.
        isP2PFxRateEnabled();
        getQuote(buildQuoteRequest(pPromoCode));
    }

    /**
     * Nests the request: the source account goes in a sender; reason, payment details, target
     * country, promo code and FX flag form the payment; sender, payment and recipient form the
     * transaction. Needs mSourceAccounts loaded and targetCountry set.
     */
    private IMTQuoteRequest buildQuoteRequest(final String pPromoCode) {
        final Account account = getAccount(mSourceAccounts, paymentDetails.getSourceAccountId());
        final IMTAccount sourceAccount = new IMTAccount.Builder()
            .setAccountName(account.getAccountName())
            .setBsb(account.getBsb())
            .setAccountNumber(account.getAccountNumber())
            .setAccountType(account.getProductCode())
            .build();

        final IMTSender sender = new IMTSender.Builder()
            .account(sourceAccount)
            .build();

        final IMTPayment payment = new IMTPayment.Builder()
            .setReasonDetails(reasonDetails)
            .setPaymentDetails(paymentDetails)
            .setTargetCountryCode(targetCountry.getRegionCode())
            .setTargetCountryName(targetCountry.getCountryName())
            .setPromoCode(pPromoCode)
            .setFxRate(isFxRateEnabled)
            .build();

        final IMTTransaction transaction = new IMTTransaction.Builder()
            .setSender(sender)
            .setPayment(payment)
            .setRecipient(paymentDetails.getRecipient())
            .build();

        return new IMTQuoteRequest.Builder()
            .setTransaction(transaction)
            .build();
    }

    @Override
    public void setCollectionPayment(boolean collectionPayment) {
        isCollectionsPayment = collectionPayment;
    }

    private void showPaymentConfirmationPage(final Quote pQuote, final Account pSourceAccount,
        final boolean isCollectionPayment) {
        view.showPaymentConfirmationPage(pQuote, pSourceAccount, isCollectionPayment);
    }

    private void showPaymentsPage() {
        view.showProgressBar();
        // Only accounts that are visible, allowed for international transfer and carry a balance
        // are offered; an empty result shows the no-accounts screen instead of the payments page.
        accountsModel.loadAccountsWithCallback(false, result -> {
            view.hideProgressBar();

            if (result.isSuccess()) {
                mSourceAccounts = accountsModel.getVisibleCanIMTransferFromAccountsWithBalance();
                if (mSourceAccounts.isEmpty()) {
                    view.showNoAccountsFound();
                } else {
                    view.showPaymentsPage(paymentDetails, mSourceAccounts,
                        mInitialSelectedSourceAccountId, mSelectedMobile, targetCountry, isCollectionsPayment);
                }
            } else {
                view.processErrorEvents(result.errorEvent());
            }
        });
    }

    /**
     * On success the receipt uses mQuote and the looked-up account. On failure only the first
     * message is examined. Code 102 opens the insufficient-funds dialog with a shortfall of 0,
     * since the amount is not known here.
     */
    private void submitPayment(final Quote pQuote) {
        view.showProgressBar();
        compositeDisposable.add(mInternationalPaymentsModel.submitPayment(pQuote)
            .observeOn(mSubscriptionScheduler)
            .subscribe(submitPaymentResult -> {
                view.hideProgressBar();
                if (!submitPaymentResult.hasMessages()) {
                    final Account account = getAccount(mSourceAccounts,
                        paymentDetails.getSourceAccountId());
                    view.showReceiptPage(submitPaymentResult, mQuote, account, isCollectionsPayment, true);
                } else {
                    final Message errorMsg = submitPaymentResult.messages.get(0);
                    if ((errorMsg != null) && (INSUFFICIENT_FUNDS_ERROR_CODE.equals(
                        errorMsg.code))) {
                        view.showInsufficientFundsDialog(0);
                    } else {
                        view.showGenericErrorLegacy();
                    }
                }
            }, throwable -> {
                view.hideProgressBar();
                final boolean exceptionHandled =
                    helixServiceExceptionHandler.postExceptionEventIfRequired(throwable);
                handleResponseError(!exceptionHandled);
            }));
    }

    private void validatePaymentDetails() {
        // Entry point of the validation chain, run with the target amount against the target
        // currency limits.
        final CountryCurrencyReference countryCurrencyReference =
            paymentDetails.getTargetCountryCurrencyReference();
        final double targetAmount = paymentDetails.getTargetAmount();
        checkCurrencyLimits(countryCurrencyReference, targetAmount);
    }

    /**
     * Must be called before any other method, because every flow step reads the view and target
     * country stored here.
     */
    @Override
    public void init(final PayToInternationalMobileView pView, final PhoneData pSelectedMobile,
        final Country pSelectedCountry, final int pSelectedSourceAccountId, boolean pIsCollectionPayment) {
        view = pView;
        mSelectedMobile = pSelectedMobile;
        targetCountry = pSelectedCountry;
        mInitialSelectedSourceAccountId = pSelectedSourceAccountId;
        isCollectionsPayment = pIsCollectionPayment;
    }
}

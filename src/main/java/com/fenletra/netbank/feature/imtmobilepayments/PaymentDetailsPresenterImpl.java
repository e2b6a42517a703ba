/*
 * Drives a screen for sending an international payment to a mobile number. It looks up the
 * recipient, loads the target country's currencies, picks a source account and keeps the source
 * and target amounts consistent through an exchange rate. init must run first, because every other
 * method reads the view, payment details, accounts, mobile number and region that it stores;
 * onViewCreated and onFirstLoad then start the account flow and the recipient flow. Network
 * results arrive through RxJava subscriptions held in one CompositeDisposable and are written into
 * the shared IMTPaymentDetails, which is handed back to the view on next or on detach. A feature
 * switch chooses between a remote quote on each amount change and a fetched rate applied locally.
 */
package com.fenletra.netbank.feature.imtmobilepayments;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import android.annotation.SuppressLint;

import com.fenletra.business.dto.Result;
import com.fenletra.business.dto.reason.ReasonStatus;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.core.currency.Currency;
import com.fenletra.core.currency.CurrencyUtils;
import com.fenletra.digitalplatform.services.imtmobilepayment.IMTMobileFxRateResponse;
import com.fenletra.digitalplatform.services.imtmobilepayment.QuotesResponse;
import com.fenletra.helix.services.dto.Message;
import com.fenletra.helix.services.imtp2p.CountryCurrencyReference;
import com.fenletra.helix.services.imtp2p.CountryCurrencyReferencesResponse;
import com.fenletra.helix.services.imtp2p.ExchangeRates;
import com.fenletra.helix.services.imtp2p.IMTAccount;
import com.fenletra.helix.services.imtp2p.IMTPaymentDetails;
import com.fenletra.helix.services.imtp2p.ImtRecipient;
import com.fenletra.helix.services.imtp2p.SimpleExchangeRate;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.data.model.PhoneData;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.imtmobilepayments.contract.PaymentDetailsPresenter;
import com.fenletra.netbank.feature.imtmobilepayments.contract.PaymentDetailsView;
import com.fenletra.netbank.feature.payments.model.Country;
import com.fenletra.netbank.featureflag.SwitchConstants;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model.InternationalPaymentsModel;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.List;

import timber.log.Timber;

/**
 * Presenter whose state lives in its fields between callbacks; paymentDetails is the one mutable
 * record that every flow reads and writes, so the order in which asynchronous results arrive
 * decides the amounts it finally holds.
 */
public class PaymentDetailsPresenterImpl implements PaymentDetailsPresenter {
    /**
     * Codes compared with the first lookup message's code in handleLookupError.
     */
    public static final String USER_NOT_FOUND_ERROR_CODE = "404";
    public static final String LOOKUP_LIMITED_ERROR_CODE = "103";
    public static final String MULTIPLE_USER_FOUND_ERROR_CODE = "300";
    /**
     * Delivery types that come back from the recipient lookup or are set for a collection payment;
     * they choose the recipient branch in getRecipient and the spinner handling in
     * getCountryCurrencies.
     */
    public static final String DELIVERY_TYPE_ALIAS = "Alias";
    public static final String DELIVERY_TYPE_STANDARD = "Standard";
    public static final String DELIVERY_TYPE_COLLECTION = "Collection";
    private IMTPaymentDetails paymentDetails;
    /**
     * Guards onFirstLoad, so the recipient lookup and its page tracking run once per presenter
     * instance.
     */
    private boolean mFirstLoad = true;
    /**
     * Region of the destination country, taken from init; it is sent with the recipient lookup and
     * the currency lookup, and passed on when the user goes to enter a new mobile number.
     */
    private String targetRegionCode;
    private PhoneData mobile;
    /**
     * Currency list for the target region, cached by getCountryCurrencies and null until that call
     * succeeds; onSourceCurrencySelected uses its presence to re-run setTargetCurrency instead of
     * fetching a rate directly.
     */
    private CountryCurrencyReferencesResponse mCountryCurrencyReferencesResponse;

    private final CurrencyUtils currencyUtils;
    private final HelixServiceExceptionHandler helixServiceExceptionHandler;

    /**
     * Holds every subscription made here, so onDetach can cancel them all at once.
     */
    @SuppressWarnings("CanBeFinal")
    private CompositeDisposable compositeDisposable;
    @SuppressWarnings("CanBeFinal")
    private InternationalPaymentsModel internationalPaymentsModel;

    /**
     * Scheduler on which most results are observed; updateFxRate observes on the Android main
     * thread instead.
     */
    private Scheduler mSubscriptionScheduler;

    private PaymentDetailsView mView;

    private List<Account> mSourceAccounts;
    /**
     * Fallback account id that getInitialAccount tries when the id stored in paymentDetails
     * matches no account.
     */
    private int mInitialSelectedAccountId;
    /**
     * Set by onViewCreated; until then onSourceAccountChosen only records the account and touches
     * no currency or view state.
     */
    private boolean mViewCreated = false;
    private Analytics mAnalytics;
    private SwitchbladeManager switchbladeManager; // on-off Feature Toggling Manager

    private static final String AUD_CURRENCY_CODE = "AUD";
    /**
     * Each kind of request shows and hides the contact spinner under its own tag, so the recipient
     * load, the AUD rate load and the target rate load are tracked separately.
     */
    private static final String AUD_FX_RATE_SPINNER_TAG = "aud_fx_spinner_tag";
    private static final String RECIPIENT_SPINNER_TAG = "recipient_spinner_tag";
    private static final String TARGET_FX_RATE_SPINNER_TAG = "target_fx_spinner_tag";

    public PaymentDetailsPresenterImpl(CurrencyUtils currencyUtils, HelixServiceExceptionHandler helixServiceExceptionHandler,
                                       Scheduler subscriptionScheduler,
                                       InternationalPaymentsModel internationalPaymentsModel, Analytics analytics,
                                       SwitchbladeManager switchbladeManager) {
        this.currencyUtils = currencyUtils;
        this.helixServiceExceptionHandler = helixServiceExceptionHandler;
        mSubscriptionScheduler = subscriptionScheduler;
        this.internationalPaymentsModel = internationalPaymentsModel;
        compositeDisposable = new CompositeDisposable();
        mAnalytics = analytics;
        this.switchbladeManager = switchbladeManager;
    }

    /**
     * Converts the stored target amount back into the source currency with the current
     * source-to-target rate; both callers reach it only after that rate is known.
     */
    private double calculateSourceAmount() {
        return paymentDetails.getSourceToTargetExchangeRate()
                .exchangeToSourceCurrency(paymentDetails.getTargetAmount());
    }

    /**
     * Mirror of calculateSourceAmount: converts the stored source amount into the target currency.
     */
    private double calculateTargetAmount() {
        return paymentDetails.getSourceToTargetExchangeRate()
                .exchangeToTargetCurrency(paymentDetails.getSourceAmount());
    }

    /**
     * Loads the currencies for the target region and delivery type, caches them, and lets
     * setTargetCurrency pick the target currency from them.
     */
    private void getCountryCurrencies(final String deliveryType) {

        mView.showContactSpinner(RECIPIENT_SPINNER_TAG);

        compositeDisposable.add(internationalPaymentsModel
                .getCountryCurrencies(targetRegionCode, deliveryType)
                .observeOn(mSubscriptionScheduler)
                .subscribe(countryCurrencyReferencesResponse -> {
                    mCountryCurrencyReferencesResponse = countryCurrencyReferencesResponse;
                    setTargetCurrency(countryCurrencyReferencesResponse);
                    // The spinner is hidden and the entry form shown here only for collection
                    // payments or when Horizon2 is off; for other Horizon2 recipients,
                    // showRecipientAndPaymentDetails does both, called from getRecipient or from
                    // onPaymentInfoDelayComplete.
                    if (DELIVERY_TYPE_COLLECTION.equalsIgnoreCase(deliveryType)
                            || !internationalPaymentsModel.isHorizon2Enabled()) {
                        mView.hideContactSpinner(RECIPIENT_SPINNER_TAG);
                        mView.showPaymentDetailEntry();
                    }
                }, throwable -> {
                            // The spinner is hidden on this error path before the error is shown.
                            mView.hideContactSpinner(RECIPIENT_SPINNER_TAG);
                            // Only a false return from postExceptionEventIfRequired leads to the
                            // generic error here.
                            if (!helixServiceExceptionHandler.postExceptionEventIfRequired(throwable)) {
                                mView.showGenericErrorLegacy();
                            }
                        }
                )
        );


    }

    /**
     * A negative decimal-place count from the currency falls back to 2, so rounding and formatting
     * always get a usable precision; for example -1 becomes 2, while 0 stays 0.
     */
    private int getCurrencyDecimalPlaces(Currency currency) {
        if (currency.getNumberOfDecimalPlaces() < 0) {
            return 2;
        }
        return currency.getNumberOfDecimalPlaces();
    }

    /**
     * Requests a refresh for a single currency pair and takes that same pair out of the returned
     * rates, so callers receive one SimpleExchangeRate.
     */
    private Single<SimpleExchangeRate> getFXRate(String sourceCurrencyCode, String targetCurrencyCode) {
        ExchangeRates exchangeRates = new ExchangeRates(
                new SimpleExchangeRate(sourceCurrencyCode, targetCurrencyCode));
        return internationalPaymentsModel.getRefreshedFXRates(exchangeRates)
                .map(rates -> rates.get(sourceCurrencyCode, targetCurrencyCode));
    }

    /**
     * Chooses the starting source account in this order: the account matching accountId when it is
     * positive, then the one matching mInitialSelectedAccountId when that is positive, then the
     * first default deposit account, then the first account in the list. Example: accountId 0 and
     * an initial id of 7 that matches no account, with no default deposit account, yields
     * mSourceAccounts.get(0). An empty list makes that last step throw IndexOutOfBoundsException.
     */
    private Account getInitialAccount(int accountId) {

        Account initialAccount = null;
        if (accountId > 0) {
            for (Account account : mSourceAccounts) {
                if (accountId == account.getId()) {
                    initialAccount = account;
                    break;
                }
            }
        }
        if (initialAccount == null && mInitialSelectedAccountId > 0) {
            for (Account account : mSourceAccounts) {
                if (mInitialSelectedAccountId == account.getId()) {
                    initialAccount = account;
                    break;
                }
            }
        }
        if (initialAccount == null) {
            for (Account account : mSourceAccounts) {
                if (account.isDefaultDeposit()) {
                    initialAccount = account;
                    break;
                }
            }
        }
        if (initialAccount == null) {
            initialAccount = mSourceAccounts.get(0);
        }
        return initialAccount;
    }

    /**
     * Rounds to the currency's precision before formatting, so the text shown matches the rounded
     * value stored in paymentDetails.
     */
    private String getPreciseDisplayAmount(double amount, Currency currency) {

        return getDisplayAmount(getPreciseAmount(amount, currency), currency);
    }

    /**
     * Resolves the Currency for the code held in paymentDetails; setTargetCurrency treats a null
     * result as having no source currency.
     */
    private Currency getSourceCurrency() {
        return currencyUtils.findCurrencyForCurrencyCode(paymentDetails.getSourceCurrencyCode());
    }

    private Currency getTargetCurrency() {
        return currencyUtils.findCurrencyForCurrencyCode(paymentDetails.getTargetCurrencyCode());
    }

    /**
     * Error code parsed from Helix
     *
     * @param messages list of errors
     */
    private void handleLookupError(List<Message> messages, PhoneData mobileNumber) {
        // Only the first message's code decides the outcome, and a null or empty list shows
        // nothing. Each known code shows its own screen and records a page view; any other code
        // shows the generic recipient error without tracking.
        if (messages != null && !messages.isEmpty()) {

            switch (messages.get(0).code) {
                case LOOKUP_LIMITED_ERROR_CODE:
                    mView.showRecipientLookupReached(mobileNumber);
                    mAnalytics.trackPage(new TrackPageDto.Builder()
                            .section("payments")
                            .pageName("lookup-limit-reached").build());
                    break;

                case MULTIPLE_USER_FOUND_ERROR_CODE:
                    mView.showMultipleUserFound(mobileNumber);
                    mAnalytics.trackPage(new TrackPageDto.Builder()
                            .section("payments")
                            .pageName("multiple-accounts-found").build());
                    break;

                case USER_NOT_FOUND_ERROR_CODE:
                    // With Horizon2 on, a number that is not found gets the collection variant of
                    // this screen, which onContinueUsingMobileNumberClick later hides.
                    if (internationalPaymentsModel.isHorizon2Enabled()) {
                        mView.showCollectionRecipientNotFound(mobileNumber);
                    } else {
                        mView.showRecipientNotFound(mobileNumber);
                    }
                    mAnalytics.trackPage(new TrackPageDto.Builder()
                            .section("payments")
                            .pageName("invalid-pingit-number").build());
                    break;

                default:
                    mView.showGetRecipientGenericError();
            }
        }

    }

    /**
     * Both codes must be present before the currencies can be shown or any rate can be fetched.
     */
    private boolean isBothCurrenciesSelected() {
        return paymentDetails.getSourceCurrencyCode() != null &&
                paymentDetails.getTargetCurrencyCode() != null;
    }

    /**
     * Feature switch: when it is on, amounts are converted by a remote quote in updateFxRate; when
     * it is off, a fetched rate is applied locally through updateTargetExchangeRate.
     */
    private boolean isP2PFxRateEnabled() {
        return switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getP2pMobileFXRate());
    }

    /**
     * Same condition as isBothCurrenciesSelected; this is the name used wherever a rate fetch is
     * gated.
     */
    private boolean isReadyToUpdateExchangeRate() {
        return isBothCurrenciesSelected();
    }

    /**
     * Passes both codes and their decimal places to the view; it uses the raw counts, without the
     * fallback to 2 that getCurrencyDecimalPlaces applies.
     */
    private void onBothCurrenciesSelected() {
        Currency sourceCurrency = getSourceCurrency();
        Currency targetCurrency = getTargetCurrency();
        mView.showCurrency(
                sourceCurrency.getCurrencyCode(), sourceCurrency.getNumberOfDecimalPlaces(),
                targetCurrency.getCurrencyCode(), targetCurrency.getNumberOfDecimalPlaces());
    }

    /**
     * Runs after the source account changes. A direct target-rate fetch happens only in the legacy
     * rate mode and only before the country currencies arrive. Once they are cached, re-running
     * setTargetCurrency picks the target that matches the new source and goes through
     * onTargetCurrencySelected, which fetches the rate. The AUD rate is refreshed in every case.
     */
    private void onSourceCurrencySelected(String sourceCurrencyCode) {

        if (isBothCurrenciesSelected()) {
            onBothCurrenciesSelected();
        }
        if (isReadyToUpdateExchangeRate() && !isP2PFxRateEnabled() && null == mCountryCurrencyReferencesResponse) {
            updateTargetExchangeRate(sourceCurrencyCode, paymentDetails.getTargetCurrencyCode());
        }
        updateAUDExchangeRate(sourceCurrencyCode);

        if (null != mCountryCurrencyReferencesResponse) {
            setTargetCurrency(mCountryCurrencyReferencesResponse);
        }
    }


    /**
     * Shows the rate, then derives whichever amount the user did not type from the one they did,
     * rounds it to that currency's precision, and shows both amounts.
     */
    private void onTargetExchangeRateFound(SimpleExchangeRate exchangeRate) {
        mView.showFXRateMessage(exchangeRate.sourceCurrencyCode,
                exchangeRate.targetCurrencyCode, exchangeRate.rate.toString());

        // intention 0: the source amount was entered, so the target amount is derived from it
        if (paymentDetails.getCurrentIntention() == 0) {
            paymentDetails.setTargetAmount(getPreciseAmount(calculateTargetAmount(), getTargetCurrency()));
        } else {
            // Any other intention, which onTargetAmountEntered sets to 1, means the target amount
            // was typed, so the source amount is derived instead.
            paymentDetails.setSourceAmount(getPreciseAmount(calculateSourceAmount(), getSourceCurrency()));
        }

        mView.showTargetAmountValue(getPreciseDisplayAmount(paymentDetails.getTargetAmount(), getTargetCurrency()));
        mView.showSourceAmountValue(getPreciseDisplayAmount(paymentDetails.getSourceAmount(), getSourceCurrency()));
    }

    /**
     * Set the target currency
     *
     * @param countryCurrencyReferencesResponse
     */
    private void setTargetCurrency(CountryCurrencyReferencesResponse countryCurrencyReferencesResponse) {
        // Picks the target currency for the region. An AUD source takes the region's default
        // currency; any other source currency takes the matching reference if the region offers
        // one, and otherwise the default. Example: a source currency that the region also lists
        // becomes the target as well; with no match, the default is used.
        Currency sourceCurrency = getSourceCurrency();

        CountryCurrencyReference countryCurrencyReference = null;

        if (sourceCurrency != null) {

            if (AUD_CURRENCY_CODE.equalsIgnoreCase(sourceCurrency.getCurrencyCode())) {
                countryCurrencyReference = countryCurrencyReferencesResponse.getDefaultCountryCurrency();
            } else if (!AUD_CURRENCY_CODE.equalsIgnoreCase(sourceCurrency.getCurrencyCode())) {
                countryCurrencyReference = countryCurrencyReferencesResponse.getCurrencyReference(sourceCurrency.getCurrencyCode());
                if (countryCurrencyReference == null) {
                    countryCurrencyReference = countryCurrencyReferencesResponse.getDefaultCountryCurrency();
                }
            }
        }

        // No reference means there is no source currency or the region returned no usable default;
        // the user sees a generic error and the target currency is left as it was.
        if (countryCurrencyReference == null) {
            mView.showGenericErrorLegacy();
            Timber.d("" + this.targetRegionCode + " returned no valid Country Currencies");
        } else {
            // With one reference or none, the selector is disabled, because there is nothing to
            // choose between.
            if (countryCurrencyReferencesResponse.currencyReferences.size() <= 1) {
                mView.disableCurrencySelector();
            } else {
                mView.enableCurrencySelector();
            }
            onTargetCurrencySelected(countryCurrencyReference);
        }
    }

    /**
     * Shared end of a successful recipient lookup: hides the recipient spinner, shows the
     * recipient and the entry form, and marks the payment as a non-collection payment.
     */
    private void showRecipientAndPaymentDetails(String name, String mobileNumber) {
        mView.hideContactSpinner(RECIPIENT_SPINNER_TAG);
        mView.showRecipient(name, mobileNumber);
        mView.showPaymentDetailEntry();
        mView.setCollectionPayment(false);
    }

    /**
     * Stores the source-to-AUD rate in paymentDetails. A code of exactly "AUD" gets a rate of one
     * with no request; any other code fetches the pair under its own spinner.
     */
    private void updateAUDExchangeRate(String sourceCurrencyCode) {
        if (sourceCurrencyCode.equals(AUD_CURRENCY_CODE)) {
            paymentDetails.setSourceToAUDExchangeRate(
                    new SimpleExchangeRate(sourceCurrencyCode, AUD_CURRENCY_CODE, BigDecimal.ONE));
        } else {
            mView.showContactSpinner(AUD_FX_RATE_SPINNER_TAG);

            compositeDisposable.add(
                    getFXRate(sourceCurrencyCode, AUD_CURRENCY_CODE)
                            .observeOn(mSubscriptionScheduler)
                            .subscribe(exchangeRate -> {
                                mView.hideContactSpinner(AUD_FX_RATE_SPINNER_TAG);
                                paymentDetails.setSourceToAUDExchangeRate(exchangeRate);
                            }, throwable -> {
                                mView.hideContactSpinner(AUD_FX_RATE_SPINNER_TAG);
                                if (!helixServiceExceptionHandler.postExceptionEventIfRequired(throwable, "", false)) {
                                    mView.showGenericErrorLegacy();
                                }
                            }));
        }
    }

    /**
     * Asks for a remote quote. Callers pass the typed amount on one side and 0.0 on the other. A
     * failed result, an empty quote list or an error closes the screen with a generic error.
     */
    @SuppressLint("CheckResult")
    private void updateFxRate(String sourceCurrencyCode, String targetCurrencyCode,
                              final Double sourceAmount, final Double targetAmount,
                              final boolean callNextAction) {

        mView.showContactSpinner(TARGET_FX_RATE_SPINNER_TAG);

        // The subscription is kept in compositeDisposable, so it is cancelled by onDetach; it
        // observes on the Android main thread rather than mSubscriptionScheduler.
        compositeDisposable.add(internationalPaymentsModel.getMobileFxRateResponse(
                "1", sourceCurrencyCode, targetCurrencyCode,
                sourceAmount, targetAmount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Result<IMTMobileFxRateResponse, ReasonStatus>>() {
                    @Override
                    public void accept(Result<IMTMobileFxRateResponse, ReasonStatus> result) throws Exception {
                        if (result != null && result.isSuccessful) {
                            mView.hideContactSpinner(TARGET_FX_RATE_SPINNER_TAG);
                            if (result.data != null && result.data.getQuotes() != null
                                    && result.data.getQuotes().size() > 0) {
                                // Each quote in the list is applied in turn, so with several
                                // quotes the last one's values remain in paymentDetails and on
                                // screen, and a true callNextAction calls onNextClicked once per
                                // quote.
                                for (QuotesResponse quotesResponse : result.data.getQuotes()) {
                                    mView.showFXRateMessage(quotesResponse.getSourceCurrency(),
                                            quotesResponse.getTargetCurrency(), quotesResponse.getRate());
                                    // The amounts are rounded and formatted with the currencies
                                    // currently held in paymentDetails, not with the codes carried
                                    // in the quote.
                                    mView.showTargetAmountValue(displayPreciseAmount(PaymentDetailsPresenterImpl.this,
                                            quotesResponse.getTargetAmount(), targetCurrencyOf(PaymentDetailsPresenterImpl.this)));
                                    mView.showSourceAmountValue(displayPreciseAmount(PaymentDetailsPresenterImpl.this,
                                            quotesResponse.getSourceAmount(), sourceCurrencyOf(PaymentDetailsPresenterImpl.this)));
                                    applyAmountValues(PaymentDetailsPresenterImpl.this,
                                            quotesResponse.getSourceAmount(), quotesResponse.getTargetAmount(),
                                            callNextAction);
                                }
                            } else {
                                mView.hideContactSpinner(TARGET_FX_RATE_SPINNER_TAG);
                                mView.showGenericErrorAndClose();
                            }
                        } else {
                            mView.hideContactSpinner(TARGET_FX_RATE_SPINNER_TAG);
                            mView.showGenericErrorAndClose();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.hideContactSpinner(TARGET_FX_RATE_SPINNER_TAG);
                        mView.showGenericErrorAndClose();
                    }
                }));
    }

    /**
     * Update the target exchange rate
     *
     * @param sourceCurrencyCode source currency code
     * @param targetCurrencyCode target currency code
     */
    private void updateTargetExchangeRate(String sourceCurrencyCode, String targetCurrencyCode) {

        // Legacy rate path: fetches the source-to-target pair, stores it, and recomputes the
        // amounts through onTargetExchangeRateFound. A rate that carries messages is treated as an
        // error and is not stored, so the previous rate stays in place.
        mView.showContactSpinner(TARGET_FX_RATE_SPINNER_TAG);

        compositeDisposable.add(
                getFXRate(sourceCurrencyCode, targetCurrencyCode)
                        .observeOn(mSubscriptionScheduler)
                        .subscribe(exchangeRate -> {
                            mView.hideContactSpinner(TARGET_FX_RATE_SPINNER_TAG);

                            if (exchangeRate.hasMessages()) {
                                mView.showGenericErrorLegacy();
                            } else {
                                paymentDetails.setSourceToTargetExchangeRate(exchangeRate);

                                onTargetExchangeRateFound(exchangeRate);
                            }
                        }, throwable -> {
                            mView.hideContactSpinner(TARGET_FX_RATE_SPINNER_TAG);
                            if (!helixServiceExceptionHandler.postExceptionEventIfRequired(throwable)) {
                                mView.showGenericErrorLegacy();
                            }
                        })
        );
    }

    @Override
    public void onContinueUsingMobileNumberClick() {

        // Turns the looked-up number into a collection recipient, using the full number without
        // its plus sign, and then loads currencies for the collection type; for that type
        // getCountryCurrencies hides the spinner and shows the entry form itself.
        paymentDetails.setRecipient(new ImtRecipient(mobile.getFullNumberNoPlus(), DELIVERY_TYPE_COLLECTION));
        internationalPaymentsModel.setDeliveryType(DELIVERY_TYPE_COLLECTION);
        mView.setCollectionPayment(true);
        mView.hideCollectionRecipientNotFound();
        getCountryCurrencies(DELIVERY_TYPE_COLLECTION);

        mAnalytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("payments")
                .pageName("invalid-pingit-number")
                .interactionWithoutIntPrefix("mobile-number-imt:os-continue-collection").build());
    }

    @Override
    public void onDetach() {
        // Results are reported before the subscriptions are disposed, so the view gets the latest
        // amounts. After disposal, any subscription added to this CompositeDisposable is disposed
        // at once, so requests started later are cancelled immediately.
        mView.reportResults(paymentDetails);
        compositeDisposable.dispose();
    }

    @Override
    public void onFirstLoad() {
        if (mFirstLoad) {
            mFirstLoad = false;
            // The region-aware lookup is used when Horizon2 is on, and the lookup without a region
            // otherwise.
            if (internationalPaymentsModel.isHorizon2Enabled()) {
                getRecipient(mobile, targetRegionCode);
            } else {
                getRecipient(mobile);
            }

            mAnalytics.trackPage(new TrackPageDto.Builder()
                    .section("payments")
                    .pageName("mob-imt-payment-details").build());
        }
    }

    @Override
    public void onTargetCurrencySelectorClicked() {
        // Relies on getCountryCurrencies having already cached the list;
        // onTargetCurrencySelected(int) indexes that same list by position.
        mView.showCurrencySelections(mCountryCurrencyReferencesResponse.getCurrencyDisplayNames());

        mAnalytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("payments")
                .pageName("mob-imt-payment-details")
                .interactionWithoutIntPrefix("mob-imt-payment-details:change-target-currency").build());
    }

    @Override
    public void init(PaymentDetailsView view, IMTPaymentDetails iMTPaymentDetails,
                     List<Account> sourceAccounts, int initialSelectedAccountId,
                     PhoneData mobileNumber, Country country) {
        // Must run before every other method. It stores the view, the payment details object that
        // the presenter then mutates, the source accounts, the fallback account id, the mobile
        // number and the country's region code.
        mView = view;
        mSourceAccounts = sourceAccounts;
        mInitialSelectedAccountId = initialSelectedAccountId;
        mobile = mobileNumber;
        paymentDetails = iMTPaymentDetails;
        targetRegionCode = country.getRegionCode();
    }

    @Override
    public void onInvalidRecipientUseTheirBankDetailsClicked() {
        // These three bank-transfer handlers differ only in the page name they track, which names
        // the error screen the user came from.
        mView.goToNormalOverseasTransfer();
        mAnalytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("payments")
                .pageName("invalid-pingit-number")
                .interactionWithoutIntPrefix("mobile-number-imt:os-bank-transfer-instead").build());
    }

    @Override
    public void onLookUpLimitUseTheirBankDetailsClicked() {
        mView.goToNormalOverseasTransfer();
        mAnalytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("payments")
                .pageName("lookup-limit-reached")
                .interactionWithoutIntPrefix("mobile-number-imt:os-bank-transfer-instead").build());
    }

    @Override
    public void onMultipleAccountsFoundUseTheirBankDetailsClicked() {
        mView.goToNormalOverseasTransfer();
        mAnalytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("payments")
                .pageName("multiple-accounts-found")
                .interactionWithoutIntPrefix("mobile-number-imt:os-bank-transfer-instead").build());
    }

    @Override
    public void onNextClicked() {
        // The view receives paymentDetails before it navigates, so the next step sees the final
        // amounts; setAmountValues also calls this when a quote arrives with callNextAction set.
        mView.reportResults(paymentDetails);
        mView.goNext();
    }

    @Override
    public void onPaymentInfoDelayComplete(String name, String mobileNumber) {
        // Finishes with the same steps as a lookup that had no bank name: it hides the recipient
        // spinner and shows the recipient and the entry form.
        showRecipientAndPaymentDetails(name, mobileNumber);
    }

    @Override
    public void onSourceAccountChosen(Account account) {
        // The first balance's currency becomes the source currency; an account with no balances
        // closes the screen with an error and stops here.
        if (account != null && account.getBalances() != null && account.getBalances().size() > 0) {
            paymentDetails.setSourceAccount(account.getId(), account.getBalances().get(0).getCurrency());
        } else {
            mView.showGenericErrorAndClose();
            return;
        }

        // Before onViewCreated, only the account is recorded. onViewCreated sets the flag and then
        // calls this method, so the currency and rate work runs only once the view exists.
        if (mViewCreated) {
            onSourceCurrencySelected(this.paymentDetails.getSourceCurrencyCode());
            mView.showSourceAccount(account);
        }
    }

    @Override
    public void onSourceAccountEditClicked() {
        mAnalytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("payments")
                .pageName("payment-details")
                .interactionWithoutIntPrefix("change-account").build());

        // Offers every source account, with the current one identified by its id.
        mView.showAccountListDialog(mSourceAccounts, paymentDetails.getSourceAccountId(), null);
    }

    @Override
    public void onSourceAmountEntered(String amount, boolean callNextAction) {
        // Marks the source amount as the one typed. With the quote switch on, the remote quote
        // computes both amounts. Otherwise the typed value is rounded to the source precision, and
        // if a rate is already known the target is derived and shown. With two decimal places,
        // "1,234.567" parses to 1234.567 and is stored as 1234.57. callNextAction matters only on
        // the quote path.
        paymentDetails.setCurrentIntention(0);
        if (isP2PFxRateEnabled()) {
            updateFxRate(getSourceCurrency().getCurrencyCode(), getTargetCurrency().getCurrencyCode(),
                    parseStringToDouble(amount), 0.0, callNextAction);
        } else {
            double amountD = parseStringToDouble(amount);
            paymentDetails.setSourceAmount(getPreciseAmount(amountD, getSourceCurrency()));
            if (paymentDetails.getSourceToTargetExchangeRate() != null) {
                Currency currency = getTargetCurrency();
                amountD = getPreciseAmount(calculateTargetAmount(), currency);
                paymentDetails.setTargetAmount(amountD);
                mView.showTargetAmountValue(getDisplayAmount(amountD, currency));
            }
        }
    }

    @Override
    public void onTargetAmountEntered(String amount, boolean callNextAction) {
        // Mirror of onSourceAmountEntered with intention 1: the target amount is typed and the
        // source amount is derived. Without a rate yet, only the rounded target is stored and
        // nothing else is shown.
        paymentDetails.setCurrentIntention(1);
        if (isP2PFxRateEnabled()) {
            updateFxRate(getSourceCurrency().getCurrencyCode(), getTargetCurrency().getCurrencyCode(),
                    0.0, parseStringToDouble(amount), callNextAction);
        } else {
            double amountD = parseStringToDouble(amount);
            paymentDetails.setTargetAmount(getPreciseAmount(amountD, getTargetCurrency()));
            if (paymentDetails.getSourceToTargetExchangeRate() != null) {
                Currency currency = getSourceCurrency();
                amountD = getPreciseAmount(calculateSourceAmount(), currency);
                paymentDetails.setSourceAmount(amountD);
                mView.showSourceAmountValue(getDisplayAmount(amountD, currency));
            }
        }
    }

    @Override
    public void onTargetCurrencySelected(int position) {
        // Indexes the cached list, so the position must refer to the names that
        // onTargetCurrencySelectorClicked showed.
        onTargetCurrencySelected(mCountryCurrencyReferencesResponse.currencyReferences.get(position));
    }

    public void onTargetCurrencySelected(CountryCurrencyReference countryCurrencyReference) {
        // Stores the chosen target currency and refreshes the rate. On the quote path, a request
        // is made only when both amounts are already non-zero, and it keeps the target amount
        // fixed by sending 0.0 for the source. On the legacy path the rate is always fetched again
        // and the amounts are recomputed from it.
        paymentDetails.setTargetCountryCurrencyReference(countryCurrencyReference);
        if (isBothCurrenciesSelected()) {
            onBothCurrenciesSelected();
        }
        if (isReadyToUpdateExchangeRate()) {
            if (isP2PFxRateEnabled()) {
                if (paymentDetails.getTargetAmount() != 0.0 && paymentDetails.getSourceAmount() != 0.0) {
                    updateFxRate(paymentDetails.getSourceCurrencyCode(), countryCurrencyReference.currencyCode,
                            0.0, paymentDetails.getTargetAmount(), false);
                }
            } else {
                updateTargetExchangeRate(paymentDetails.getSourceCurrencyCode(),
                        countryCurrencyReference.currencyCode);
            }
        }
    }

    @Override
    public void onTryAnotherMobileNumberClicked() {
        mView.goToNewMobile(targetRegionCode);
        mAnalytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("payments")
                .pageName("invalid-pingit-number")
                .interactionWithoutIntPrefix("mobile-number-imt:try-another-mobile-number").build());
    }

    @Override
    public void onViewCreated() {
        // The flag is set before the account is chosen, because onSourceAccountChosen starts the
        // currency flow only when it is true. Account editing is offered only when there is more
        // than one account.
        mViewCreated = true;
        mView.registerPresenter();

        onSourceAccountChosen(getInitialAccount(paymentDetails.getSourceAccountId()));

        if (mSourceAccounts != null && mSourceAccounts.size() > 1) {
            mView.enableAccountEdit();
        }
    }

    /**
     * Region-aware lookup, used when Horizon2 is on. A result without messages is stored as the
     * recipient, and its delivery type chooses the screen. Currencies are then loaded for that
     * delivery type. A result with messages goes to handleLookupError; a thrown error shows
     * recipient-not-found unless the handler posts its own event.
     */
    private void getRecipient(PhoneData mobile, final String regionCode) {
        mView.showContactSpinner(RECIPIENT_SPINNER_TAG);

        compositeDisposable.add(
                internationalPaymentsModel.getRecipient(mobile.getFullNumberNoPlus(), "Phone", regionCode)
                        .observeOn(mSubscriptionScheduler)
                        .subscribe(recipient -> {
                            if (!recipient.hasMessages()) {
                                paymentDetails.setRecipient(recipient);

                                String deliveryType = recipient.deliveryType;
                                // A recipient with no delivery type is stored, but nothing further
                                // happens and no currencies are loaded.
                                if (deliveryType == null) {
                                    return;
                                }

                                IMTAccount imtAccount = recipient.account;
                                // The account's bank name chooses between an info screen and the
                                // direct entry form below; a missing account counts as having no
                                // bank name.
                                String bsb = imtAccount != null ? imtAccount.bankName : null;
                                String recipientNameToDisplay = recipient.getRecipientName();
                                // The mobile number is formatted when present; a missing contact
                                // or mobile leaves the display number null.
                                String mobileNumberToDisplay = (recipient.contact != null
                                        && recipient.contact.getInternationalMobile() != null)
                                        ? formatMobileNumber(recipient.contact.getInternationalMobile())
                                        : null;
                                internationalPaymentsModel.setDeliveryType(deliveryType);

                                switch (deliveryType) {
                                    case DELIVERY_TYPE_ALIAS:
                                        if (bsb != null) {
                                            mView.showPingitPaymentInfo(bsb, recipientNameToDisplay,
                                                    mobileNumberToDisplay);
                                        } else {
                                            showRecipientAndPaymentDetails(recipientNameToDisplay,
                                                    mobileNumberToDisplay);
                                        }
                                        mAnalytics.trackPage(new TrackPageDto.Builder()
                                                .section("payments")
                                                .pageName("mob-imt-payment-details")
                                                .productId("471")
                                                .milestone("Pingit-user-found").build());
                                        break;

                                    case DELIVERY_TYPE_STANDARD:
                                        if (bsb != null) {
                                            mView.showInternationalAddressBookPaymentInfo(bsb,
                                                    recipientNameToDisplay, mobileNumberToDisplay);
                                        } else {
                                            showRecipientAndPaymentDetails(recipientNameToDisplay,
                                                    mobileNumberToDisplay);
                                        }
                                        mAnalytics.trackPage(new TrackPageDto.Builder()
                                                .section("payments")
                                                .pageName("mob-imt-payment-details")
                                                .productId("471")
                                                .milestone("Addressbook-user-found").build());
                                        break;
                                    // Other delivery types show nothing here and go straight on to
                                    // the currency load.
                                    default:
                                        break;
                                }
                                getCountryCurrencies(deliveryType);
                            } else {
                                // On a lookup error the recipient spinner is hidden before the
                                // error is shown.
                                mView.hideContactSpinner(RECIPIENT_SPINNER_TAG);
                                handleLookupError(recipient.messages, mobile);
                            }
                        }, throwable -> {
                            mView.hideContactSpinner(RECIPIENT_SPINNER_TAG);

                            if (!helixServiceExceptionHandler.postExceptionEventIfRequired(throwable, null, false)) {
                                mView.showRecipientNotFound(mobile);
                            }
                        })
        );
    }

    @SuppressWarnings({"Duplicates"})
    private void getRecipient(final PhoneData mobile) {
        mView.showContactSpinner(RECIPIENT_SPINNER_TAG);

        compositeDisposable.add(
                internationalPaymentsModel.getRecipient(mobile.getFullNumberNoPlus(), "Phone")
                        .observeOn(mSubscriptionScheduler)
                        .subscribe(new Consumer<ImtRecipient>() {
                            @Override
                            public void accept(ImtRecipient recipient) {

                                if (!recipient.hasMessages()) {
                                    paymentDetails.setRecipient(recipient);
                                    mView.showRecipient(recipient.contact.getFullName(),
                                            formatMobileNumber(recipient.contact.getInternationalMobile()));
                                    fetchCountryCurrencies(PaymentDetailsPresenterImpl.this, DELIVERY_TYPE_ALIAS);
                                    getAnalytics(PaymentDetailsPresenterImpl.this)
                                            .trackPage(new TrackPageDto.Builder()
                                                    .section("payments")
                                                    .pageName("mob-imt-payment-details")
                                                    .productId("471")
                                                    .milestone("Pingit-user-found").build());
                                } else {
                                    mView.hideContactSpinner(RECIPIENT_SPINNER_TAG);
                                    handleRecipientLookupError(PaymentDetailsPresenterImpl.this,
                                            recipient.messages,
                                            mobile);
                                }
                            }
                        }, throwable -> {
                            mView.hideContactSpinner(RECIPIENT_SPINNER_TAG);

                            if (!helixServiceExceptionHandler.postExceptionEventIfRequired(throwable, null, false)) {
                                mView.showRecipientNotFound(mobile);
                            }
                        }));
    }

    /**
     * Reformats a number through PhoneData; any parsing failure returns the input unchanged.
     */
    String formatMobileNumber(String number) {
        try {
            PhoneData phoneData = PhoneData.fromString(number);
            number = phoneData.getFormattedNumber();
        } catch (Exception ignored) {
            // Don't do anything, just use the raw mobile number
        }
        return number;
    }

    /**
     * Formats with grouping separators and the currency's decimal places, and zero gives an empty
     * string so the field reads blank. Example: 1234.5 with two places gives "1,234.50" in an
     * English locale.
     */
    public String getDisplayAmount(double amount, Currency currency) {
        if (amount == 0) {
            return "";
        }
        String format = "%,." + getCurrencyDecimalPlaces(currency) + "f";
        return String.format(format, amount);
    }

    /**
     * Rounds to the currency's decimal places, with Math.round rounding halves upward. Example:
     * 19.996 with two places becomes 1999.6, which rounds to 2000, and dividing by 100 gives 20.0;
     * with zero places, 12.5 becomes 13.
     */
    public double getPreciseAmount(double amount, Currency currency) {
        int precisionDigits = getCurrencyDecimalPlaces(currency);
        return Math.round(amount * Math.pow(10, precisionDigits))
                / Math.pow(10, precisionDigits);
    }

    /**
     * Keeps only digits and dots, puts a zero in front and parses the result. Examples:
     * "$1,234.50" becomes "01234.50", which is 1234.5; ".5" becomes 0.5; an empty or all-symbol
     * string becomes "0", which is 0.0; a minus sign is dropped, so "-5" gives 5.0; more than one
     * dot, as in "1.2.3", makes parseDouble throw NumberFormatException.
     */
    public Double parseStringToDouble(String amountStr) {
        amountStr = amountStr.replaceAll("[^\\d.]", "").trim();
        return Double.parseDouble(String.format("0%s", amountStr));
    }

    /**
     * These static helpers take the presenter explicitly and forward to its private fields or
     * methods; several of them are called with PaymentDetailsPresenterImpl.this from the anonymous
     * consumers in getRecipient and updateFxRate.
     */
    static Analytics getAnalytics(PaymentDetailsPresenterImpl self) {
        return self.mAnalytics;
    }

    static PaymentDetailsView getView(PaymentDetailsPresenterImpl self) {
        return self.mView;
    }

    static IMTPaymentDetails getPaymentDetails(PaymentDetailsPresenterImpl self) {
        return self.paymentDetails;
    }

    static void fetchCountryCurrencies(PaymentDetailsPresenterImpl self, String deliveryType) {
        self.getCountryCurrencies(deliveryType);
    }

    static String displayPreciseAmount(PaymentDetailsPresenterImpl self, double amount, Currency currency) {
        return self.getPreciseDisplayAmount(amount, currency);
    }

    static Currency sourceCurrencyOf(PaymentDetailsPresenterImpl self) {
        return self.getSourceCurrency();
    }

    static Currency targetCurrencyOf(PaymentDetailsPresenterImpl self) {
        return self.getTargetCurrency();
    }

    static void handleRecipientLookupError(PaymentDetailsPresenterImpl self, List<Message> messages,
                                           PhoneData mobile) {
        self.handleLookupError(messages, mobile);
    }

    static void applyAmountValues(PaymentDetailsPresenterImpl self,
                                  Double sourceAmount, Double targetAmount, boolean callNextAction) {
        self.setAmountValues(sourceAmount, targetAmount, callNextAction);
    }

    /**
     * Stores the quote's amounts exactly as given, without local rounding, and moves on to the
     * next step when asked to.
     */
    private void setAmountValues(Double sourceAmount, Double targetAmount, boolean callNextAction) {
        paymentDetails.setSourceAmount(sourceAmount);
        paymentDetails.setTargetAmount(targetAmount);
        if (callNextAction) {
            onNextClicked();
        }
    }
}

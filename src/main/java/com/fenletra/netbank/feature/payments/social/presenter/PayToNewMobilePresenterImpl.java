/*
 * Drives a screen where the user pays a mobile number either as a PayID or as an international
 * money transfer (IMT). onLoad fills a country selector when IMT is enabled and defaults it to
 * Australia. setCountry sets the input filter, transfer notice and prefix, and stores the country
 * in the international payments model, which other methods read back. On Next, a typed number is
 * looked up as a PayID alias: a found alias goes to name confirmation, while a not-found result or
 * an imported number takes the international validation, limit and step-up path. Subscriptions
 * share one CompositeDisposable that onClear disposes.
 */
package com.fenletra.netbank.feature.payments.social.presenter;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import android.annotation.SuppressLint;

import com.fenletra.business.dto.Result;
import com.fenletra.business.dto.reason.ReasonMessages;
import com.fenletra.business.dto.reason.ReasonStatus;
import com.fenletra.netbank.business.Validation;
import com.fenletra.netbank.business.payments.payid.PayIdAliasParsedResponse;
import com.fenletra.netbank.business.payments.payid.PayIdModel;
import com.fenletra.netbank.data.model.PhoneData;
import com.fenletra.netbank.data.services.payments.dto.PayIdAliasDetailsResponse;
import com.fenletra.netbank.feature.payments.model.Country;
import com.fenletra.netbank.feature.payments.social.mobile.PayToNewMobileView;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model.InternationalPaymentsModel;
import com.fenletra.netbank.ui.legacypayidpayments.payments.PayIdPaymentsModel;
import com.fenletra.netbank.utils.AuthTools;
import com.google.i18n.phonenumbers.NumberParseException;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds/manages the view and observes events triggered by UI components. Communicates
 * with the models to fetch data requested by the UI components.
 */

public class PayToNewMobilePresenterImpl implements PayToNewMobilePresenter {

    /**
     * Set by setCountry to true for every region except GB, and passed on to the international
     * payment details screen.
     */
    @SuppressWarnings({ "PMD.AvoidStringBufferField" })
    private boolean isCollectionsPayment = false;

    private InternationalPaymentsModel mInternationalPaymentsModel;
    private PayIdPaymentsModel payIdModelLegacy;

    private AuthTools mAuthTools;
    private PayToNewMobileView view;
    /**
     * Holds every subscription the presenter starts. Once onClear disposes it, RxJava disposes
     * anything added later at once, so the presenter cannot be reused after onClear.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Country, import, limit and withdrawal results reach the view on this scheduler, while the
     * PayID lookup observes on the Android main thread.
     */
    private Scheduler mSubscriptionScheduler;

    /**
     * When true, onLoad keeps only NPP-supported countries, otherwise only IMT-supported ones; the
     * same flag is passed when resolving an imported number's country.
     */
    private boolean isNppSupported;

    @SuppressWarnings({ "PMD.ImmutableField" })
    private boolean focusCountrySelector;

    private boolean isDailyWithdrawalLimitRequested = false;

    private HelixServiceExceptionHandler mHelixServiceExceptionHandler;

    private PayIdModel payIdModel;

    /**
     * Holds the prefix last written to the number field by updateMobileNumberField; the model uses
     * it to decide whether a new country's prefix should replace the field.
     */
    private String previousCountryCode = "";

    /**
     * Stays -1 until onLoad stores the chosen source account, which is forwarded to the
     * international payment details screen.
     */
    private int mSelectedSourceAccountId = -1;

    private String selectedFromAccountHash;

    /**
     * Holds the number from the last contact import; onNextClicked skips the PayID lookup when the
     * submitted number equals it.
     */
    private String importedPhoneNumber;

    /**
     * Used as both the minimum and the maximum of the strict input filter when IMT is off, so
     * Australian numbers need exactly nine digits after the mobile code.
     */
    private static final int AUS_LENGTH_AFTER_MOBILE_CODE = 9;
    /**
     * These bound the full international number to between 4 and 13 characters longer than the
     * example number's area code.
     */
    private static final int IMT_MIN_DIGITS_AFTER_COUNTRY_CODE = 4;
    private static final int IMT_MAX_DIGITS_AFTER_COUNTRY_CODE = 13;

    /**
     * A NOT_FOUND status means the lookup ran but no PayID is registered, so Next falls through to
     * the international path instead of showing an error.
     */
    private static boolean isMobileNumberValidButPayIdNotFound(PayIdAliasParsedResponse.Failure result) {
        return result.getReasonStatus().getStatus() == ReasonStatus.Status.NOT_FOUND;
    }

    /**
     * Obtain an instance of the {@code PayToNewMobilePresenterImpl}
     *
     * @param internationalPaymentsModel The international payments model for international payments actions
     * @param payIdModelLegacy           The legacy PayId payments model
     * @param authTools                  An auth tools instance
     * @param subscriptionScheduler      The scheduler results are observed on
     * @param helixServiceExceptionHandler Handler for Helix service exceptions
     * @param payIdModel                 The appropriate PayId model
     */
    public PayToNewMobilePresenterImpl(InternationalPaymentsModel internationalPaymentsModel,
                                       PayIdPaymentsModel payIdModelLegacy,
                                       AuthTools authTools,
                                       Scheduler subscriptionScheduler,
                                       HelixServiceExceptionHandler helixServiceExceptionHandler,
                                       PayIdModel payIdModel) {

        mInternationalPaymentsModel = internationalPaymentsModel;
        this.payIdModelLegacy = payIdModelLegacy;
        mAuthTools = authTools;
        compositeDisposable = new CompositeDisposable();
        mSubscriptionScheduler = subscriptionScheduler;
        mHelixServiceExceptionHandler = helixServiceExceptionHandler;
        this.payIdModel = payIdModel;
    }

    @Override
    public void initView(PayToNewMobileView view) {
        // Must be called before onLoad or any other callback, because every method writes to this
        // view without a null check.
        this.view = view;
    }

    @Override
    public void onClear() {
        compositeDisposable.dispose();
    }

    @Override
    public void onCountrySelected(Country country, String validatedInputNumber) {
        setCountry(country, validatedInputNumber);
    }


    @Override
    public void onLoad(int selectedSourceAccountId, boolean focusCountrySelector, boolean isNppEnabled, String selectedFromAccountId) {
        mSelectedSourceAccountId = selectedSourceAccountId;
        this.focusCountrySelector = focusCountrySelector;
        this.isNppSupported = !isNppEnabled;
        this.selectedFromAccountHash = selectedFromAccountId;

        // Without IMT only Australian numbers are accepted, so the selector is hidden and the
        // strict filter is fixed at nine digits; with IMT the country list is fetched first.
        if (mInternationalPaymentsModel.isAnyImtEnabled()) {

            view.forceShowProgressDialog();
            // The filtering map runs before observeOn, so it happens on the thread the countries
            // Single emits on; only the view updates move to mSubscriptionScheduler.
            compositeDisposable.add(mInternationalPaymentsModel.getCountries()
                    .map(countries -> {
                        List<Country> filteredCountries = new ArrayList<>(countries.size());
                        for (Country country : countries) {
                            // For example, with isNppSupported false, a country that supports NPP
                            // but not IMT is dropped from the list.
                            if (isNppSupported ? country.isNppSupported() : country.isImtSupported()) {
                                filteredCountries.add(country);
                            }
                        }
                        return filteredCountries;
                    })
                    .observeOn(mSubscriptionScheduler)
                    .subscribe(countries -> {
                                view.hideProgressDialog();
                                // An empty filtered list leaves no selectable destination, so the
                                // screen falls back to domestic information, a generic error and a
                                // hidden selector.
                                if (!countries.isEmpty()) {
                                    view.showCountries(countries, mInternationalPaymentsModel.formattedCountryList(countries));
                                    view.showCountrySelector();
                                    if (focusCountrySelector) {
                                        view.showFocusedCountrySelector();
                                    }
                                    // Australia is chosen by default so the field starts with the
                                    // 04 prefix and the strict filter; the empty input lets the
                                    // model decide whether to write that prefix.
                                    setCountry(mInternationalPaymentsModel.getCountry("AU", countries), ""); //Default to AUS
                                } else {
                                    view.showDomesticTransferInformation();
                                    view.showGenericErrorLegacy();
                                    view.hideCountrySelector();
                                }
                            },
                            e -> {
                                view.showDomesticTransferInformation();
                                view.hideProgressDialog();
                                // The Helix handler sees the error first, and the generic error
                                // shows only when it did not post an event.
                                if (!mHelixServiceExceptionHandler.postExceptionEventIfRequired(e)) {
                                    view.showGenericErrorLegacy();
                                }
                            }));

        } else {
            view.showDomesticTransferInformation();
            view.hideCountrySelector();
            view.enableStrictInputFilter(AUS_LENGTH_AFTER_MOBILE_CODE, AUS_LENGTH_AFTER_MOBILE_CODE);
        }

    }


    @SuppressLint("CheckResult")
    public void getPayIdAlias(String mobileNumber) {

        // The lookup uses the area-code form of the number with the alias type "phone".
        String phoneWithAreaCode = PhoneData.getPhoneNumberWithAreaCode(mobileNumber);

        view.forceShowProgressDialog();
        compositeDisposable.add(payIdModel.getPayIdAliasDetails(phoneWithAreaCode, "phone")
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(result -> {
                view.hideProgressDialog();
                // A Success goes to name confirmation. Any other result is cast to Failure, and
                // only a NOT_FOUND status continues to processNewMobileEntryPayment, so other
                // failures and stream errors end in the generic error.
                if (result instanceof PayIdAliasParsedResponse.Success) {
                    processPayIdAliasResponse(mobileNumber, ((PayIdAliasParsedResponse.Success) result).getPayIdAliasDetails());
                } else if (isMobileNumberValidButPayIdNotFound((PayIdAliasParsedResponse.Failure) result)) {
                    processNewMobileEntryPayment(mobileNumber);
                } else {
                    view.showGenericErrorLegacy();
                }
            }, e -> {
                view.hideProgressDialog();
                view.showGenericErrorLegacy();
            }));
    }


    @Override
    public void onMobileNumberEntered(String userInput) {
        // The country comes from the model as last stored by setCountry, and may be null when no
        // country has been set.
        Country country = mInternationalPaymentsModel.getSelectedCountry();
        int lengthOfInput = userInput.length();

        // An emptied field is refilled with a prefix so it never stays blank: "+" for a non-AU
        // country under IMT, otherwise "0".
        if (mInternationalPaymentsModel.isAnyImtEnabled() && country != null && !"AU".equals(country.getRegionCode()) && lengthOfInput == 0) {
            view.showMobileNumber("+", false);
        } else if (lengthOfInput == 0) {
            view.showMobileNumber("0", false);
        }

        // AU, or no country when IMT is off (Australian numbers only), needs exactly 10
        // characters, for example "0412345678". A non-AU country under IMT needs more than 2, and
        // anything else keeps Next disabled.
        if ((country == null || country.getRegionCode().equals("AU")) && lengthOfInput == 10) {
            view.enableNextButton();
        } else if (mInternationalPaymentsModel.isAnyImtEnabled() && country != null && !country.getRegionCode().equals("AU")) {
            if (lengthOfInput > 2) {
                view.enableNextButton();
            } else {
                view.disableNextButton();
            }
        } else {
            view.disableNextButton();
        }
    }

    @Override
    public void onNextClicked(String phoneNumber) {

        // importedPhoneNumber is null before any import, so every typed number gets a PayID
        // lookup; an unchanged imported number skips it and goes straight to the international
        // checks.
        if (!phoneNumber.equals(importedPhoneNumber)) {
            getPayIdAlias(phoneNumber);
        } else {
            processNewMobileEntryPayment(phoneNumber);
        }

    }

    @Override
    public void onMobileNumberImported(String mobileNumber, String importedPhoneNumber) {
        // Stored before the country lookup so that a Next with this unchanged number bypasses the
        // PayID lookup.
        this.importedPhoneNumber = importedPhoneNumber;

        view.forceShowProgressDialog();
        // The country is resolved from mobileNumber. If that fails the selector falls back to
        // Australia, the imported number is still shown, and an invalid overseas number error is
        // added.
        compositeDisposable.add(getCountrySelection(mobileNumber)
                .observeOn(mSubscriptionScheduler)
                .subscribe(countrySelection -> {
                            view.hideProgressDialog();
                            setCountry(countrySelection.result, importedPhoneNumber);
                            // Shown after setCountry so the imported number overwrites any prefix
                            // that setCountry wrote.
                            view.showMobileNumber(importedPhoneNumber, true);
                            if (countrySelection.isFallbackResult) {
                                view.showInvalidNumberForOverseasTransferError();
                            }
                        },
                        this::handleGenericError));
    }

    @Override
    public void onMoreAboutPayIdClick() {
        view.openPayIdDetailsNetbankPage();
    }

    @Override
    public void onPayIdAliasConfirm(String s, PayIdAliasDetailsResponse details) {
        // The confirmed alias goes to the payment details screen together with the source account
        // identifier stored by onLoad.
        view.showPayIdPaymentDetailsView(s, details, selectedFromAccountHash);
    }

    @Override
    public void onPayIdAliasConfirmCancel() {
    }

    @Override
    public void onShowDailyWithdrawalLimitButtonClicked() {
        view.forceShowProgressDialog();
        // The dialog receives the full limit options plus the filtered IMT payment intervals taken
        // from them.
        compositeDisposable.add(mInternationalPaymentsModel.getPaymentLimitOptions()
                .observeOn(mSubscriptionScheduler)
                .subscribe(paymentLimitOptions -> {
                    view.hideProgressDialog();
                    view.showPaymentLimitsSelectionDialog(paymentLimitOptions,
                            paymentLimitOptions.getPaymentLimits().getImtPayments().getFilteredIntervals());
                }, this::handleGenericError));
    }


    /**
     * Handles the International EFTs validation and forces the user through the correct path.
     */
    private void processNewMobileEntryPayment(String phoneNumber) {
        // Reached when a number has no PayID or was imported. With IMT off, no country, or
        // Australia selected there is no other route, so the PayID not found error is shown.
        if (mInternationalPaymentsModel.isAnyImtEnabled() && mInternationalPaymentsModel.getSelectedCountry() != null) {

            if ("AU".equals(mInternationalPaymentsModel.getSelectedCountry().getRegionCode())) {
                view.showPayIdAliasNotFoundError();
            } else {
                try {
                    Country country = mInternationalPaymentsModel.getSelectedCountry();
                    // Parsing and both validations run before any network call; a
                    // NumberParseException or ValidationException from any of them shows the
                    // invalid mobile number error instead.
                    PhoneData formattedPhoneNumber = PhoneData.fromString(phoneNumber, country.getRegionCode());
                    validateImtP2PNumberMinLength(phoneNumber, country);
                    validatePhoneNumberRegion(formattedPhoneNumber);

                    view.forceShowProgressDialog();
                    compositeDisposable.add(mInternationalPaymentsModel.getDailyWithdrawalLimit()
                            .observeOn(mSubscriptionScheduler)
                            .subscribe(response -> {
                                view.hideProgressDialog();

                                // The checks run in order: response messages give a generic error,
                                // and a zero daily limit asks the user to set one. Next, a user
                                // who is not stepped up goes to Netcode and a fingerprint login
                                // goes to auth step-up. Only after all these do the international
                                // payment details open.
                                if (response.hasMessages()) {
                                    view.showGenericErrorLegacy();
                                } else {
                                    if (response.withdrawalLimit.dailyWithdrawalLimitTotal == 0.0) {
                                        view.showIMTPleaseSetLimitDialog();
                                    } else if (!mAuthTools.userIsSteppedUp()) {
                                        view.showNetcodeActivity();
                                    } else if (mAuthTools.isFingerprintLogin()) {
                                        view.showAuthStepUpActivity();
                                    } else if (formattedPhoneNumber != null) {
                                        view.showInternationalPaymentDetails(formattedPhoneNumber, country, mSelectedSourceAccountId, isCollectionsPayment);
                                    }
                                }
                            }, this::handleGenericError));
                } catch (NumberParseException | Validation.ValidationException e) {
                    view.showInvalidMobileNumberError();
                }
            }
        } else {
            //Show PayID alias not found error when IMT is not enabled or no country is selected
            view.showPayIdAliasNotFoundError();
        }
    }

    /**
     * Shows the PayId Confirmation screen for a PayId Alias
     *
     * @param payIdAliasDetails details returned by Helix PayId Alias API
     */
    private void processPayIdAliasResponse(String mobileNumber, PayIdAliasDetailsResponse payIdAliasDetails) {
        view.showPayIdAliasNameConfirmation(mobileNumber, payIdAliasDetails);
    }

    /**
     * Applies the given country to the input filter, transfer information and mobile number prefix
     */
    private void setCountry(Country country, String validatedInputNumber) {
        // For example, GB gives false, and any other region, AU included, gives true.
        isCollectionsPayment = !"GB".equals(country.getRegionCode());
        String areaCode;
        PhoneData randomNum;
        try {
            // The example mobile number for the region supplies both the area code and the maximum
            // length for the filter; an unparseable region gets a fixed PhoneData with an empty
            // area code.
            randomNum = PhoneData.getExampleNumber(country.getRegionCode());
            areaCode = randomNum.getAreaCode();
        } catch (NumberParseException e) {
            Timber.e("Invalid region code [%s] for mobile number", country.getRegionCode());
            randomNum = new PhoneData("Mobile", "+", "1234567891234", "XX");
            areaCode = "";
        }

        // Both lengths are taken before the overrides below, so the strict filter follows the
        // example number even when the shown prefix is the domestic prefix or 04.
        int areaCodeLength = areaCode.length();
        int maxRandomLength = randomNum.getNumber().length();

        // With Horizon 1 on and Horizon 2 off, the country's domestic prefix replaces the example
        // area code as the shown prefix.
        if (mInternationalPaymentsModel.isHorizon1Enabled() && !mInternationalPaymentsModel.isHorizon2Enabled()) {
            areaCode = country.getDomesticNumberPrefix();
        }

        if ("AU".equals(country.getRegionCode())) {
            areaCode = "04";
        }

        // Under Horizon 2 a non-AU country gets the loose input filter, and every other case uses
        // the strict filter sized from the example number.
        if (mInternationalPaymentsModel.isHorizon2Enabled() && !"AU".equals(country.getRegionCode())) {
            view.enableInputFilter();
        } else {
            view.enableStrictInputFilter(areaCodeLength, maxRandomLength);
        }

        if ("AU".equals(country.getRegionCode())) {
            view.showDomesticTransferInformation();
        } else {
            view.showOverseasTransferInformation();
        }

        view.showSelectedCountry(country.getCountryName());

        // Stored in the model so that onMobileNumberEntered and processNewMobileEntryPayment read
        // the same country.
        mInternationalPaymentsModel.setSelectedCountry(country);

        updateMobileNumberField(validatedInputNumber, areaCode);

    }

    private void updateMobileNumberField(String mobileNumber, String areaCode) {
        // The model decides from the current input, the new prefix and the last written prefix
        // whether to replace the field; previousCountryCode is updated only when it does.
        if (mInternationalPaymentsModel.shouldUpdateInternationalPrefix(mobileNumber, areaCode, previousCountryCode)) {
            view.showMobileNumber(areaCode, false);
            previousCountryCode = areaCode;
        }
    }

    /**
     * Validate that an IMT P2P number has between 4 and 13 digits more than the country's area code
     *
     * @param strippedPhoneNumber the phoneNumber entered by the user
     * @param country             the region of the entered phoneNumber
     * @throws NumberParseException      if the phoneNumber supplied is
     *                                   an invalid NSN (national significant number)
     * @throws ValidationException if the phoneNumber is too short or too long
     */
    private void validateImtP2PNumberMinLength(String strippedPhoneNumber, Country country) throws Validation.ValidationException, NumberParseException {
        String countryRegionCode = country.getRegionCode();
        if (!"AU".equals(countryRegionCode)) {

            PhoneData randomNum;

            try {
                // If the region has no parseable example number, a fixed PhoneData supplies the
                // area code length for the bounds below.
                randomNum = PhoneData.getExampleNumber(countryRegionCode);
            } catch (NumberParseException e) {
                randomNum = new PhoneData("Mobile", "+XXX", "1234567891", "XX"); // Dummy number
            }

            PhoneData formattedPhoneNumber = PhoneData.fromString(strippedPhoneNumber, countryRegionCode);

            // For example, a 2-character area code allows full numbers of 6 to 15 characters. An
            // Australian number skips this check entirely.
            if (formattedPhoneNumber.getFullNumber().length() < randomNum.getAreaCode().length() + IMT_MIN_DIGITS_AFTER_COUNTRY_CODE
                    || formattedPhoneNumber.getFullNumber().length() > randomNum.getAreaCode().length() + IMT_MAX_DIGITS_AFTER_COUNTRY_CODE) {
                throw new Validation.ValidationException("PhoneNumber's region is not supported");
            }
        }
    }

    /**
     * Validates that the region of the phone number entered by the user is supported
     *
     * @param phoneNumber the phoneNumber entered by the user
     * @throws ValidationException if the phoneNumber's region cannot be determined or
     *                             if the phoneNumber's Country's region is not supported
     */
    private void validatePhoneNumberRegion(PhoneData phoneNumber) throws Validation.ValidationException {
        // A number whose region could not be determined fails first; otherwise the region must be
        // one the model accepts, with false passed as the second argument.
        if (phoneNumber.getCountryRegionCode() == null) {
            throw new Validation.ValidationException("Could not determine PhoneNumber's Region");
        }

        if (!mInternationalPaymentsModel.isCountryValid(phoneNumber.getCountryRegionCode(), false)) {
            throw new Validation.ValidationException("PhoneNumber's region is not supported");
        }
    }

    /**
     * Serves as the error callback for the import, limit options and withdrawal limit calls. It
     * hides the progress dialog and shows the generic error unless the Helix handler posted its
     * own event.
     */
    private void handleGenericError(Throwable e) {
        view.hideProgressDialog();
        if (!mHelixServiceExceptionHandler.postExceptionEventIfRequired(e)) {
            view.showGenericErrorLegacy();
        }
    }

    private Single<CountrySelection> getCountrySelection(String phoneNumber) {
        // The raw Result from getCountry is flatMapped so that a failed lookup can be replaced by
        // a second lookup.
        return mInternationalPaymentsModel.getCountry(phoneNumber, isNppSupported)
                .flatMap(countryResponse -> handleCountryResponse((Result) countryResponse));
    }

    private Single<CountrySelection> handleCountryResponse(Result countryResponse) {
        // Reason messages with errors trigger a second lookup for AU, marked as a fallback;
        // otherwise the found country is wrapped as it is.
        if (((ReasonMessages) countryResponse.reason).hasErrors()) {
            return mInternationalPaymentsModel.getCountry("AU", isNppSupported).map(result ->
                    new CountrySelection((Country) ((Result) result).data, true));
        }
        return Single.just(new CountrySelection((Country) countryResponse.data, false));
    }

    /**
     * Pairs the resolved country with whether it is the AU fallback, which onMobileNumberImported
     * uses to add the invalid overseas number error.
     */
    private class CountrySelection {
        final Country result;
        final boolean isFallbackResult;

        public CountrySelection(Country result, boolean isFallbackResult) {
            this.result = result;
            this.isFallbackResult = isFallbackResult;
        }
    }
}

package com.fenletra.netbank.ui.legacypayidpayments.payments.presenter;

import io.reactivex.Scheduler;

import com.fenletra.business.dto.reason.ReasonStatus;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.ContextDataKey;
import com.fenletra.netbank.analytics.TrackInteractionV2Dto;
import com.fenletra.netbank.analytics.TrackPageV2Dto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.business.payments.payid.PayIdAliasParsedResponse;
import com.fenletra.netbank.business.payments.payid.PayIdModel;
import com.fenletra.netbank.data.model.PhoneData;
import com.fenletra.netbank.data.services.payments.dto.AliasResolutionErrorCodes;
import com.fenletra.netbank.data.services.payments.dto.PayIdAliasDetailsResponse;
import com.fenletra.netbank.feature.payments.analytics.AnalyticsTags;
import com.fenletra.netbank.feature.payments.model.Country;
import com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model.InternationalPaymentsModel;
import com.fenletra.netbank.ui.legacypayidpayments.payments.view.PayIdAliasEntryView;
import com.google.i18n.phonenumbers.NumberParseException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

/**
 * Pay ID Alias (AbN/Phone number/Email/Organizational ID) Entry presenter.
 */

public class PayIdAliasEntryPresenter extends BaseMvpPresenter<PayIdAliasEntryView> {

    private Scheduler subscriptionScheduler;
    private Analytics analytics;
    private PayIdModel payIdModel;
    private InternationalPaymentsModel imtModel;
    private String previousCountryCode;
    private String selectedFromAccountHash;

    public PayIdAliasEntryPresenter(InternationalPaymentsModel imtModel,
                                    Scheduler subscriptionScheduler,
                                    Analytics analytics,
                                    PayIdModel payIdModel) {
        this.imtModel = imtModel;
        this.subscriptionScheduler = subscriptionScheduler;
        this.analytics = analytics;
        this.payIdModel = payIdModel;
    }

    /**
     * Gets analytics context data from {@link ContextDataKey} map.
     */
    private Map<ContextDataKey, String> getPayIdAliasResolutionContextData(String aliasType) {
        // Lowercased so type matching ignores case; an unknown type returns null and the caller
        // then tracks the page without context data.
        switch (aliasType.toLowerCase(Locale.ENGLISH)) {
            case "email":
                return AnalyticsTags.ContextData.PAGE_DETAIL_EMAIL_MAP;
            case "phone":
                return AnalyticsTags.ContextData.PAGE_DETAIL_LANDLINE_MAP;
            case "orgid":
                return AnalyticsTags.ContextData.PAGE_DETAIL_ORG_ID_MAP;
            case "abn":
                return AnalyticsTags.ContextData.PAGE_DETAIL_ABN_ACN_MAP;
            default:
                return null;
        }
    }

    /**
     * Initializes Country Spinner UI.
     */
    private void initCountries(List<Country> countries) {

        // load ALL countries into view
        // initialise the country selector with all countries, and the default country selected.
        Country selectedCountry = imtModel.getCountry("AU", countries);
        // Australia is preselected when present in the list.
        getView().initCountriesSpinner(countries, imtModel.formattedCountryList(countries), selectedCountry);
    }

    private boolean isValidAliasIdInput(String aliasType, String aliasValue) {
        // Unlike the analytics lookup, this switch is case-sensitive, so an uppercase type is
        // rejected as invalid.
        switch (aliasType) {
            case "email":
                return aliasValue.toLowerCase(Locale.ENGLISH)
                        .matches(
                                "^(?:[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*"
                                        + "@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?)$");
            case "abn":
                // ABN/ACN input must be exactly 9 or 11 digits, e.g. "123456789" passes while
                // "12345678901 " with a trailing space fails.
                return aliasValue.toLowerCase(Locale.ENGLISH).matches("^((\\d{9})|(\\d{11}))$");
            case "phone":
                // Expects "+", a 1–3 digit country code, "-", then a first digit of 1–9 followed
                // by 1–29 digits, e.g. "+61-212345678"; a leading 0 after the dash fails.
                return aliasValue.matches("^\\+[0-9]{1,3}-[1-9]{1,1}[0-9]{1,29}$");
            case "orgid":
                // Requires 2 to 256 printable ASCII characters; lowercase letters are excluded
                // from the ranges, and spaces are allowed only between the first and last
                // character. Because input is lowercased first, any letter makes it fail.
                return aliasValue.toLowerCase(Locale.ENGLISH)
                        .matches("^[!-@\\[-~][ -@\\[-~]{0,254}[!-@\\[-~]$");
            default:
                return false;
        }
    }

    /**
     * Check alias id and alias value entered from customer and
     * if it is valid load input fields with the response from payId Lookup.
     * Also log analytics event.
     *
     * @param aliasId          PayID value
     * @param payIdLookupResponse PayID specific details
     */
    private void processPayIdAliasResponse(String aliasId, PayIdAliasDetailsResponse payIdLookupResponse) {
        // Context data may be null for unrecognised types and is then simply omitted.
        Map<ContextDataKey, String> contextData = getPayIdAliasResolutionContextData(payIdLookupResponse.getAliasType());

        TrackPageV2Dto.Builder pageBuilder = new TrackPageV2Dto.Builder().section("payments")
                .page("payid-resolved")
                .productId("FE007");

        if (contextData != null) {
            pageBuilder.contextData(contextData);
        }
        analytics.trackPageV2(pageBuilder.build());

        getView().showPayIdAliasNameConfirmation(aliasId, payIdLookupResponse);
    }

    /**
     * Track Page Name.
     */
    private void trackPageName(String aliasType) {
        String pageName = "";

        // An unknown type leaves the page name as an empty string, which is still tracked.
        switch (aliasType) {
            case "email":
                pageName = "npp-pay-to-email";
                break;
            case "phone":
                pageName = "npp-pay-to-landline";
                break;
            case "orgid":
                pageName = "npp-pay-to-orgID";
                break;
            case "abn":
                pageName = "npp-pay-to-ABN-ACN";
                break;
            default:
                break;
        }

        analytics.trackPageV2(new TrackPageV2Dto.Builder()
                .section("payments")
                .page(pageName)
                .build());
    }

    /**
     * Pay ID Lookup based on PayID type and value entered by customer.
     *
     * @param aliasType  PayID type
     * @param aliasValue PayID value
     */
    public void getPayId(String aliasType, String aliasValue) {

        // The dialog is hidden on both success and error paths so it never stays on screen.
        getView().forceShowProgressDialog();

        addDisposable(payIdModel.getPayIdAliasDetails(aliasValue, aliasType)
                .observeOn(subscriptionScheduler)
                .subscribe(
                        payIdAliasResponse -> {
                            getView().hideProgressDialog();

                            if (payIdAliasResponse instanceof PayIdAliasParsedResponse.Success) {
                                PayIdAliasDetailsResponse response =
                                        ((PayIdAliasParsedResponse.Success) payIdAliasResponse).getPayIdAliasDetails();

                                processPayIdAliasResponse(aliasValue, response);
                            } else {
                                // A failure with no reason status, or any other response kind,
                                // falls back to the generic error.
                                if (payIdAliasResponse instanceof PayIdAliasParsedResponse.Failure
                                        && ((PayIdAliasParsedResponse.Failure) payIdAliasResponse)
                                        .getReasonStatus() != null) {
                                    ReasonStatus payIdLookupFailureReason =
                                            ((PayIdAliasParsedResponse.Failure) payIdAliasResponse).getReasonStatus();

                                    // Only an error code equal to ALIAS_NOT_FOUND shows the
                                    // specific not-found message.
                                    if (payIdLookupFailureReason.hasErrorData()
                                            && AliasResolutionErrorCodes.ALIAS_NOT_FOUND.getValue().equals(
                                            payIdLookupFailureReason.getErrorData().code)) {
                                        getView().showPayIdAliasNotFoundError();
                                    } else {
                                        getView().showGenericErrorLegacy();
                                    }
                                } else {
                                    getView().showGenericErrorLegacy();
                                }
                            }
                        }, error -> {
                            getView().hideProgressDialog();
                            getView().showGenericErrorLegacy();
                        }));
    }

    /**
     * Called when user selects a country in the UI. Updates the international country code displayed
     * to the user and the selected {@link Country} if the country code has to be exposed to the UI
     * or kept the same.
     */
    public void onCountrySelected(Country country, String phoneNumber) {
        // Selecting nothing leaves the current code and country unchanged.
        if (country == null) {
            return;
        }

        String countryCode;

        PhoneData phoneNumberInfo;
        try {
            phoneNumberInfo = PhoneData.getExampleNumber(country.getRegionCode());
        } catch (NumberParseException e) {
            // fall back to a placeholder example number
            Timber.e("Invalid region code [%s] for phone number", country.getRegionCode());
            // Used when the region code cannot be parsed, so a country code can still be shown.
            phoneNumberInfo = new PhoneData("Mobile", "+", "1234567891234", "XX");
        }
        countryCode = phoneNumberInfo.getAreaCode();

        // Australia shows the local trunk prefix "0" instead of the international area code.
        if ("AU".equals(country.getRegionCode())) {
            countryCode = "0";
        }

        getView().showSelectedCountry(country.getCountryName());

        // Comparing against the previous code lets the model avoid overwriting a prefix the user
        // has already edited.
        if (imtModel.shouldUpdateInternationalPrefix(phoneNumber, countryCode, previousCountryCode)) {
            getView().showCountryCode(countryCode);
        }

        imtModel.setSelectedCountry(country);
        // Remembered so the next selection can be compared against it.
        previousCountryCode = countryCode;
    }

    /**
     * Called when the view is loaded and log analytics event for page load event.
     *
     * @param aliasType   alias id type selected by the customer
     * @param fromAccount source account for payment.
     */
    public void onLoad(String aliasType, String fromAccount) {
        this.selectedFromAccountHash = fromAccount;

        // Only phone entry needs the country list; other types load straight away.
        if ("phone".equals(aliasType)) {
            //Get list of Countries for payment.
            getView().showProgressDialog();
            subscribe(imtModel.getLandlinePaymentCountries(),
                    countries -> {
                        getView().hideProgressDialog();
                        loadPage(countries, aliasType);
                    },
                    error -> {
                        getView().hideProgressDialog();
                        // A failed country fetch still loads the page, with the default list.
                        loadPage(null, aliasType);
                    });
        } else {
            loadPage(aliasType);
        }
    }

    private void loadPage(List<Country> countries, String aliasType) {
        // Null or empty lists fall back to Australia plus an "Other" entry using a bare "+"
        // prefix.
        if (countries == null || countries.isEmpty()) {
            countries = new ArrayList<>();
            countries.add(new Country("AU", "AU", "Australia", true,
                    true, "+61", "0"));
            countries.add(new Country("", "", "Other", true,
                    true, "+", "0"));
        }
        initCountries(countries);

        loadPage(aliasType);
    }

    /**
     * show keyboard on page load
     *
     * @param aliasType alias id type selected by the customer
     */
    private void loadPage(String aliasType) {
        getView().showKeyboard();
        getView().showAliasNameHintText();
        trackPageName(aliasType);
    }

    /**
     * Opens PayID details netbank page.
     */
    public void onMoreAboutPayIdClick() {
        getView().openPayIdDetailsNetbankPage();
    }

    /**
     * Validates the entered alias and looks it up.
     *
     * @param aliasType  alias id type selected by the customer.
     * @param aliasValue alias id value.
     */
    public void onNextButtonClicked(String aliasType, String aliasValue) {
        validateAliasName(aliasType, aliasValue);
    }

    /**
     * Opens the PayID payment details screen once the alias is confirmed.
     */
    public void onPayIdAliasConfirm(String aliasId, PayIdAliasDetailsResponse payIdDetailsResponse) {
        analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder().section("payments")
                .page("payid-resolved")
                .interaction("proceed")
                .productId("FE007")
                .build());

        getView().showPayIdPaymentDetailsView(aliasId, payIdDetailsResponse, selectedFromAccountHash);
    }

    /**
     * Track analytics event for Alias ID confirmation cancelled.
     */
    public void onPayIdAliasConfirmCancel() {
        analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder().section("payments")
                .page("payid-resolved")
                .interaction("cancel")
                .productId("FE007")
                .build());
    }

    /**
     * Called when the phone number is entered.
     */
    public void onPhoneNumberEntered(String text) {
        Country selectedCountry = imtModel.getSelectedCountry();
        int length = text.length();
        // With empty input, a non-Australian country shows "+" and otherwise "0"; nonempty text
        // leaves the prefix as is.
        if (selectedCountry != null && !"AU".equals(selectedCountry.getRegionCode())
                && length == 0) {
            getView().showCountryCode("+");
        } else if (length == 0) {
            getView().showCountryCode("0");
        }
    }

    /**
     * Check validity of alias id and alias value entered by customer.
     *
     * @param aliasType  alias id type selected by the customer
     * @param aliasValue alias id value
     */
    public void validateAliasName(String aliasType, String aliasValue) {

        if ("phone".equals(aliasType)) {
            // Phone input is rewritten with its area code before validation, so the phone pattern
            // checks the combined value.
            aliasValue = PhoneData.getPhoneNumberWithAreaCode(aliasValue);
        }

        if (isValidAliasIdInput(aliasType, aliasValue)) {
            // Clears any earlier inline error before the lookup starts.
            getView().showAliasNameHintText();
            getPayId(aliasType, aliasValue);
        } else {
            getView().showAliasNameInvalidEntryInlineError();
        }
    }

}

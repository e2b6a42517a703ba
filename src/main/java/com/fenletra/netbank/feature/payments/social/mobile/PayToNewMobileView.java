/*
 * Contract the presenter uses to drive the pay-to-new-mobile screen: progress and errors, the Next
 * button, the number field's input filters, the country picker, domestic versus overseas
 * information, limit dialogs, alias confirmation and follow-on navigation. PayToNewMobileActivity
 * implements it and forwards user actions back to the presenter.
 */
package com.fenletra.netbank.feature.payments.social.mobile;

import com.fenletra.helix.services.paymentpreferences.PaymentsLimits;
import com.fenletra.netbank.data.model.PhoneData;
import com.fenletra.netbank.data.services.payments.dto.PayIdAliasDetailsResponse;
import com.fenletra.netbank.feature.payments.model.Country;

import java.util.List;

public interface PayToNewMobileView {

    void showGenericErrorLegacy();

    void forceShowProgressDialog();

    void hideProgressDialog();

    void disableNextButton();

    void enableNextButton();

    void enableInputFilter();

    /**
     * Replaces any filter set by enableInputFilter; the activity hands the two ints to the strict
     * filter's setPhoneFormat.
     */
    void enableStrictInputFilter(int phoneUtilFormat, int phoneUtilType);

    void showKeyboardWithFocusOnMobileNumberField();

    void hideCountrySelector();

    void showCountrySelector();

    void showFocusedCountrySelector();

    /**
     * The two lists are matched by index when a name is picked, so they must have equal length and
     * order.
     */
    void showCountries(List<Country> countries, List<String> countryNames);

    void showSelectedCountry(String selectedCountry);

    void showDomesticTransferInformation();

    void showOverseasTransferInformation();

    void showIMTPleaseSetLimitDialog();

    void showPaymentLimitsSelectionDialog(PaymentsLimits paymentLimits,
                                          List<String> dailyWithdrawalLimitAmountDescriptions);

    void showInvalidNumberForOverseasTransferError();

    void showInvalidMobileNumberError();

    void showInternationalPaymentDetails(PhoneData phoneData, Country country, int paymentLimit,
                                         boolean processingFee);

    void showPayIdAliasNameConfirmation(String inputAlias, PayIdAliasDetailsResponse aliasDetailsResponse);

    void showPayIdPaymentDetailsView(String inputAlias, PayIdAliasDetailsResponse aliasDetailsResponse, String amount);

    void openPayIdDetailsNetbankPage();

    /**
     * When isOverseasMobile is true, the activity bypasses the field's filters while placing the
     * number.
     */
    void showMobileNumber(String mobileNumber, boolean isOverseasMobile);

    void showPayIdAliasNotFoundError();

    // auth step up
    void showAuthStepUpActivity();

    // NetCode step up
    void showNetcodeActivity();
}

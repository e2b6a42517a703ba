/*
 * Declares the calls a presenter makes on the alias entry screen. It can show the keyboard and
 * hint text, show an inline invalid-entry error, show an alias-not-found error, and fill the
 * country spinner and code. Once a lookup succeeds, it can confirm the name found for an alias, or
 * move on to payment details with the alias, its lookup response and an account hash.
 */
package com.fenletra.netbank.ui.legacypayidpayments.payments.view;

import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.data.services.payments.dto.PayIdAliasDetailsResponse;
import com.fenletra.netbank.feature.payments.model.Country;

import java.util.List;

/**
 * Screen operations of the PayID alias (email, phone, organisation id, ABN/ACN) entry page,
 * driven by PayIdAliasEntryPresenter.
 */
public interface PayIdAliasEntryView extends BaseMvpView {

    void showKeyboard();

    void openPayIdDetailsNetbankPage();

    void showPayIdAliasNotFoundError();

    void initCountriesSpinner(List<Country> countries, List<String> displayNames, Country selectedCountry);

    void showPayIdAliasNameConfirmation(String inputAlias, PayIdAliasDetailsResponse payIdAliasDetails);

    void showPayIdPaymentDetailsView(String payIdAlias, PayIdAliasDetailsResponse payIdAliasDetails, String accountHash);

    void showAliasNameInvalidEntryInlineError();

    void showAliasNameHintText();

    void showCountryCode(String countryCode);

    void showSelectedCountry(String countryName);
}

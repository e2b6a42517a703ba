/*
 * Callbacks an address screen takes from validation: suggestions to show, the AddressRequest to
 * continue with, errors, popping, and top-view control.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.address;

import com.fenletra.netbank.data.addresslookup.service.model.AddressRequest;

public interface AddressValidationMvpView {
    void showSuggestions(String[] suggestions);
    void doNext(AddressRequest addressRequest);
    void showError();

    void showError(int resId);

    void popFragment();

    void clearTopView();

    void showTopView();
}

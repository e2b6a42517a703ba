/*
 * Callbacks a multi-line address screen takes: three kinds of error, moving on, and saving an
 * address-state string.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.address;

public interface MultiLineAddressValidationMvpView {
    void showError();

    void showError(int resId);

    void showError(String errorMessage);

    void goToNextPage();

    void saveAddressState(String addressState);
}

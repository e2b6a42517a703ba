/*
 * Declares the callbacks a pay-to-new-mobile screen sends its presenter. The implementation needs
 * initView before any other call. After that come load, country, number, PayID confirmation and
 * limit events, and onClear ends the presenter's subscriptions.
 */
package com.fenletra.netbank.feature.payments.social.presenter;

import com.fenletra.netbank.data.services.payments.dto.PayIdAliasDetailsResponse;
import com.fenletra.netbank.feature.payments.model.Country;
import com.fenletra.netbank.feature.payments.social.mobile.PayToNewMobileView;

public interface PayToNewMobilePresenter {
    void initView(PayToNewMobileView view);

    /**
     * Takes the source account id, whether to focus the country selector, an NPP flag and the
     * source account identifier that is used later.
     */
    void onLoad(int mSelectedSourceAccountId, boolean focusCountrySelector, boolean isNppEnabled, String selectedFromAccountId);

    void onClear();

    void onCountrySelected(Country country, String validatedInputNumber);

    void onMoreAboutPayIdClick();

    void onPayIdAliasConfirm(String s, PayIdAliasDetailsResponse details);

    void onPayIdAliasConfirmCancel();

    void onNextClicked(String s);

    void onMobileNumberEntered(String number);

    void onMobileNumberImported(String countryCode, String sanitizedPhoneNumber);

    void onShowDailyWithdrawalLimitButtonClicked();
}

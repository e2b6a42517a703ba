/*
 * Settings screen for tokenised cards. The presenter shows the preferred card's nickname, one of
 * three payment-type labels and a delete option, and starts the preferred-card, delete,
 * change-type or add-card flows or the matching onboarding.
 */
package com.fenletra.netbank.feature.tokenisation.view;

import com.fenletra.netbank.base.BaseMvpView;

public interface TokenisationSettingsView extends BaseMvpView {
    void showSetPreferredCardSetting(String nickname);

    void showPaymentType();

    void showCardLikePaymentType();

    void showCdcvmPaymentType();

    void showAppCvmPaymentType();

    void showDeleteCardOption();

    void startSetPreferredCardFlow();

    void startDeleteCardFlow();

    void startChangePaymentTypeFlow();

    void startAddCardFlow();

    void showCardLikeOnboarding();

    void showCdcvmOnboarding();

    void showAppTapOnboarding();
}

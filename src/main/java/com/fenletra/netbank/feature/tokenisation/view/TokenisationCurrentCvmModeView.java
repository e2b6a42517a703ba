/*
 * View contract for confirming the current cardholder verification method. The presenter shows one
 * of three screen variants, can show change copy and a progress dialog, and passes the final
 * CardholderVerificationMethod to the completed view.
 */
package com.fenletra.netbank.feature.tokenisation.view;

import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.feature.tokenisation.enums.CardholderVerificationMethod;

public interface TokenisationCurrentCvmModeView extends BaseMvpView {
    void showCdcvmScreen();

    void showCardLikeScreen();

    void showAppCvmScreen();

    void showChangeCvmCopy();

    void showSettingUpProgressDialog();

    void showSetUpCompletedView(CardholderVerificationMethod cvm);
}

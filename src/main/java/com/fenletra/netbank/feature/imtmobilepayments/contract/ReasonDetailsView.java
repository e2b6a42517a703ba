/*
 * Declares what the reason step can show: a message, a list of remittance reasons and the chosen
 * one, country-specific message descriptions or a hint, progress, errors, keyboard options and
 * focus on the reason. The next button can be enabled or disabled, and results go back through
 * reportResults.
 */
package com.fenletra.netbank.feature.imtmobilepayments.contract;

import com.fenletra.netbank.feature.imtmobilepayments.model.ReasonDetails;
import com.fenletra.netbank.feature.imtmobilepayments.model.RemittanceReason;

import java.util.List;

public interface ReasonDetailsView {

    void registerPresenter();

    void showMessage(final String targetCurrency);

    void showReasons(final List<RemittanceReason> remitReasons);

    void showReason(final String reasonId);

    void setMalaysiaMessageDescription();

    void setJordanMessageDescription();

    void setMessageHint();

    void showGenericErrorLegacy();

    void goNext();

    void reportResults(final ReasonDetails details);

    void disableNextButton();

    void enableNextButton();

    void showProgressDialog();

    void hideProgressDialog();

    void showSystemKeyboardOption();

    void hideSystemKeyboardOption();

    void focusReason();
}

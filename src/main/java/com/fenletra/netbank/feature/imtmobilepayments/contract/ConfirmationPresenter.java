/*
 * Declares the callbacks a confirmation screen's presenter receives: setup with its view and a
 * bypass flag, the source account and quote arriving, pay and summary actions, and a checkbox
 * change.
 */
package com.fenletra.netbank.feature.imtmobilepayments.contract;

import com.fenletra.helix.services.imtp2p.Quote;
import com.fenletra.netbank.domain.Account;

public interface ConfirmationPresenter {
    void init(ConfirmationView view, boolean addBypassPrompt);

    void onSourceAccountReceived(Account account);

    void onQuoteReceived(Quote quote);

    void onPayClicked(String amount);

    void onCancelPaymentSummaryClicked();

    void onConfirmPaymentSummaryClicked();

    void onCheckChanged(boolean isChecked);

    void onFirstLoad();
}

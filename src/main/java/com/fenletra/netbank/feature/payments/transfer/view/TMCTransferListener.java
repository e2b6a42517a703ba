/*
 * Single-method callback that hands over everything a TMC transfer needs: the host Activity, the
 * source and destination accounts, the amounts and currency codes on each side, and the
 * ExchangeRate between them.
 */
package com.fenletra.netbank.feature.payments.transfer.view;

import android.app.Activity;

import com.fenletra.core.currency.Currency;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.ui.legacycardsettings.services.ExchangeRate;

public interface TMCTransferListener {
    void onTMCTransferClicked(
            Activity activity,
            Account fromAccount,
            Account toAccount,
            Currency fromAmount,
            Currency toAmount,
            String fromCurrencyCode,
            String toCurrencyCode,
            ExchangeRate exchangeRate
    );
}

package com.fenletra.netbank.utils;

import android.text.TextUtils;

import com.fenletra.formatters.AccountNumberFormatterKt;
import com.fenletra.helix.services.accounts.dto.Account;

/**
 * The account number shown for a helix account: the formatted number the service sends, else the
 * BSB and the account number put together as "123-456 12345678".
 */
public final class AccountNumberFormatter {

    private AccountNumberFormatter() {
    }

    public static String getDisplayAccountNumber(Account account) {
        if (!TextUtils.isEmpty(account.getFormattedAccountNumber())) {
            return account.getFormattedAccountNumber();
        }
        final String bsb = account.getBsb() == null ? "" : account.getBsb();
        final String number = account.getAccountNumberWithoutBsb() == null ? "" : account.getAccountNumberWithoutBsb();
        return AccountNumberFormatterKt.formatBsbAccountNumber(bsb, number);
    }
}

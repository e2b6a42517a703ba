/*
 * Keeps an account in the account list when it is not hidden and can be enquired on; the list
 * argument is not used.
 */
package com.fenletra.netbank.model.filters;

import com.fenletra.accounts.interfaces.business.model.LegacyAccount;

import java.util.List;

/**
 * AccountList selection filter.
 *
*/
public class AccountListFilter implements AccountFilter {


   public AccountListFilter() {

    }

    @Override
    public boolean keepAccount(LegacyAccount account, List<LegacyAccount> accounts) {
        return !account.isHidden()
                && account.canEnquire();
    }

}

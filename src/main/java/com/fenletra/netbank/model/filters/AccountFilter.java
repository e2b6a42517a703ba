package com.fenletra.netbank.model.filters;

import com.fenletra.accounts.interfaces.business.model.LegacyAccount;

import java.util.List;

/**
 * Filter to apply account list entry.
 *
 */

public interface AccountFilter {

    //Criteria to filter out an account from an account list
    boolean keepAccount(LegacyAccount account, List<LegacyAccount> accounts);
}

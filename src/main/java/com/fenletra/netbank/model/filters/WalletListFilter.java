/*
 * Decides whether an account may appear in a wallet list. An account passes only if it has an
 * account-number hash, is not hidden, is a card, and shares no hash, compared ignoring case, with
 * any excluded account. Its best match in the given list, found by linkedAccountHidden through
 * matchingScore, must also exist and be visible.
 */
package com.fenletra.netbank.model.filters;

import com.fenletra.accounts.interfaces.business.model.LegacyAccount;

import java.util.List;

/**
 * WalletList selection filter.
 *
 */
public class WalletListFilter implements AccountFilter {

    /**
     * Wallet excluded accounts.
     */
    private List<LegacyAccount> mExcludedAccounts;

    /**
     * Instantiates a new Wallet list filter.
     *
     * @param excludedAccounts the excluded accounts
     */
    public WalletListFilter(List<LegacyAccount> excludedAccounts) {
        mExcludedAccounts = excludedAccounts;
    }

    // Picks the best matching account in the list and reports whether it is missing or hidden.
    private boolean linkedAccountHidden(LegacyAccount account, List<LegacyAccount> accounts) {
        LegacyAccount bestMatch = null;
        int bestScore = 0;
        for (LegacyAccount someAccount : accounts) {
            int thisScore = account.matchingScore(someAccount);
            // The >= lets ties go to the later entry and lets a score of zero win. For example,
            // scores 2, 5, 5 pick the third account, and an empty list leaves bestMatch null.
            if (thisScore >= bestScore) {
                bestMatch = someAccount;
                bestScore = thisScore;
            }
        }
        // A null match, which comes from an empty list or from only negative scores, counts as
        // hidden, so keepAccount drops the account.
        return bestMatch == null || bestMatch.isHidden();
    }

    @Override
    public boolean keepAccount(LegacyAccount account, List<LegacyAccount> accounts) {
        boolean keepOption = false;
        if (account.getAccountNumberHash() == null) {
            keepOption = false;
        } else {
            String hashedNumber = account.getAccountNumberHash();
            if (!account.isHidden() && account.isCard()) {
                keepOption = true;
                if (mExcludedAccounts != null) {
                    for (LegacyAccount excludedAccount : mExcludedAccounts) {
                        // equalsIgnoreCase returns false for a null argument, so an excluded
                        // account without a hash never matches.
                        if (hashedNumber.equalsIgnoreCase(excludedAccount.getAccountNumberHash())) {
                            keepOption = false;
                            break;
                        }
                    }
                }

                if (keepOption) {
                    keepOption = !linkedAccountHidden(account, accounts);
                }
            }
        }
        return keepOption;
    }
}

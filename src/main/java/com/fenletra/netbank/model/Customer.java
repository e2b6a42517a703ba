/*
 * Keeps the customer's accounts as a list of account groups and answers lookups over them by hash,
 * by trailing digits or through an AccountFilter. setAccountGroups replaces the list and then
 * masks wallet account numbers to match their closest account. updateAccountGroups instead merges
 * new balances and group info into accounts already held, so it needs setAccountGroups to have run
 * first. The mobile number is not kept here but written to the shared DataStorage.
 */
package com.fenletra.netbank.model;

import com.fenletra.accounts.interfaces.business.model.LegacyAccount;
import com.fenletra.netbank.feature.payments.model.IAccountGroup;
import com.fenletra.netbank.model.filters.AccountFilter;
import com.fenletra.netbank.model.filters.AccountListFilter;
import com.fenletra.netbank.model.filters.WalletListFilter;
import com.fenletra.storage.DataStorage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Customer 
{
    
    private List<IAccountGroup> accountGroups = new ArrayList<IAccountGroup>();
    private final DataStorage applicationStorage;
    
    public Customer(final DataStorage applicationStorage)
    {
        this.applicationStorage = applicationStorage;
    }

    /**
     * Masks the account number of each wallet account whose best-matching
     * (highest matching score) account has a masked account number.
     */
    private void applyCardMaskHack()
    {
        // Both lists come from the current groups, so this must run after accountGroups is
        // assigned.
        final List<LegacyAccount> walletAccounts = getFlattenedAccounts(new WalletListFilter(null));
        final List<LegacyAccount> otherAccounts = getFlattenedAccounts(new AccountListFilter());

        for (LegacyAccount wallet : walletAccounts)
        {
            LegacyAccount matchingAccount = null;
            int highestScore = 0;

            for (LegacyAccount account : otherAccounts)
            {
                int matchingScore = wallet.matchingScore(account);
                // Strict comparison: a score of 0 never selects an account, and on a tie the
                // earlier account is kept; for example scores 0, 3, 3 select the second account.
                if (matchingScore > highestScore)
                {
                    highestScore = matchingScore;
                    matchingAccount = account;
                }
            }

            if (matchingAccount != null && matchingAccount.isAccountNumberMasked())
            {
                wallet.maskAccountNumber();
            }
        }
    }

    /**
     * Matches by reference, not equality, so only an account object taken from these groups is
     * found.
     */
    private IAccountGroup getAccountGroupFromAccount(final LegacyAccount account)
    {
        for (final IAccountGroup group : accountGroups)
        {
            for (final LegacyAccount groupAccount : group.getAccounts())
            {
                if (groupAccount == account)
                {
                    return group;
                }
            }
        }
        return null;
    }

    /**
     * Clear customer data
     */

    public void clear()
    {
        // Replaces the list rather than emptying it, so a list earlier passed to setAccountGroups
        // is left untouched.
        accountGroups = new ArrayList<IAccountGroup>();
    }

    /**
     * This method will lookup an account and return the object
     * 
     * @param accountNoHash The thing to look for
     * @return A LegacyAccount
     */

    public LegacyAccount getAccountByHash(final String accountNoHash)
    {
        // The first account whose hash equals the argument wins; a null argument returns null at
        // once.
        if (accountNoHash == null)
        {
            return null;
        }

        for (final IAccountGroup accountGroup : this.accountGroups)
        {
            for (final LegacyAccount account : accountGroup.getAccounts())
            {
                if (accountNoHash.equals(account.getAccountNumberHash()))
                {
                    return account;
                }
            }
        }

        return null;
    }

    /**
     * Builds a new list in group order on each call; the account objects in it are the same ones
     * the groups hold.
     */
    public List<LegacyAccount> getFlattenedAccounts()
    {
        final List<LegacyAccount> flattenedAccounts = new ArrayList<LegacyAccount>();

        for (final IAccountGroup accountGroup : this.accountGroups)
        {
            flattenedAccounts.addAll(accountGroup.getAccounts());
        }
        
        return flattenedAccounts;
    }

    /**
     * Builds the full unfiltered list once and checks every account against it.
     */
    public List<LegacyAccount> getFlattenedAccounts (AccountFilter filter) {
        final List<LegacyAccount> flattenedAccounts = new ArrayList<LegacyAccount>();
        // The filter gets the complete list alongside each account so it can judge an account
        // against the others.
        final List<LegacyAccount> allAccounts = getFlattenedAccounts();

        for (final IAccountGroup accountGroup : this.accountGroups)
        {
            List<LegacyAccount> groupAccounts = accountGroup.getAccounts ();
            for (LegacyAccount item : groupAccounts) {
                if (filter.keepAccount (item, allAccounts))
                    flattenedAccounts.add(item);
            }
        }

        return flattenedAccounts;
    }

    /**
     * This method looks up an account by account number, if not found null is returned
     * 
     * @param accountNo
     * @return LegacyAccount, null if not found
     */

    public LegacyAccount getAccountByNo(final String accountNo)
    {
        for (final IAccountGroup accountGroup : this.accountGroups)
        {
            for (final LegacyAccount account : accountGroup.getAccounts())
            {
                // Compares only the last four characters: non-digits are stripped from the stored
                // number, then its last four digits are matched case-insensitively against the
                // last four characters of accountNo. For example stored "06 2000 1234 5678" gives
                // "5678", which matches "xxxx5678". Either side shorter than four never matches,
                // and the first matching account wins.
                final String accountNumber = account.getAccountNumber()
                        .replaceAll("[^\\d]", "");

                String last4Digits = null;
                if (accountNumber != null
                        && accountNumber.length() >= 4)
                {
                    last4Digits = accountNumber.substring(accountNumber
                            .length() - 4);
                }

                String last4chars = null;
                if (accountNo != null
                        && accountNo.length() >= 4)
                {
                    last4chars = accountNo.substring(accountNo.length() - 4);
                }

                if (last4Digits != null
                        && last4chars != null
                        && last4Digits.equalsIgnoreCase(last4chars))
                {
                    return account;
                }
            }
        }

        return null;
    }

    /**
     * Set the account groups
     * 
     * @param accountGroups list of accountGroup
     */
    
    public void setAccountGroups(final List<IAccountGroup> accountGroups)
    {
        // Stores the caller's list itself, not a copy.
        this.accountGroups = accountGroups;
        applyCardMaskHack();
    }

    public void setCustomerMobileNumberObscured(final String mobileNumberObscured)
    {
        // Null or empty values are ignored, leaving any previously stored number in place.
        if (mobileNumberObscured != null
                && mobileNumberObscured.length() > 0)
        {
            applicationStorage.set("CustomerMobileNumber", mobileNumberObscured);
        }
    }

    /**
     * Updates account groups. Use when account groups aready exist.
     * 
     * @param newAccountGroups
     */

    public void updateAccountGroups(final List<IAccountGroup> newAccountGroups)
    {
        for (final IAccountGroup group : newAccountGroups)
        {
            boolean foundMatch = false;
            // Accounts whose hash is not already held are skipped, so this never adds accounts or
            // groups.
            for (final LegacyAccount account : group.getAccounts())
            {
                final LegacyAccount legacyAccount = this.getAccountByHash(account.getAccountNumberHash());
                if (legacyAccount == null)
                {
                    continue;
                }

                legacyAccount.updateBalanceAndAvailableFunds(account);

                // Group info is copied once per new group, into the existing group of its first
                // matched account; later matches only update balances.
                if (!foundMatch)
                {
                    foundMatch = true;
                    final IAccountGroup legacyAccountGroup = getAccountGroupFromAccount(legacyAccount);
                    if (legacyAccountGroup != null)
                    {
                        legacyAccountGroup.updateAccountGroupInfo(group);
                    }
                }
            }
        }
    }
}

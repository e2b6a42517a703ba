package com.fenletra.netbank.feature.payments.model;

import com.fenletra.accounts.interfaces.business.model.LegacyAccount;

import java.util.List;

/**
 * Read-only view of a group's accounts and totals, plus a way to copy totals across from another
 * group.
 */
public interface IAccountGroup {

    /**
     * Obtains the list of accounts held in the group
     *
     * @return the account list.
     */
    List<LegacyAccount> getAccounts();

    /**
     * Currency of the group.
     */
    String getCurrency();

    /**
     * Obtains the net position.
     *
     * @return the net position.
     */
    String getNetPosition();

    /**
     * Obtains the total credits.
     *
     * @return the total credits.
     */
    String getTotalCredits();

    /**
     * Obtains the total debits.
     *
     * @return the total debits.
     */
    String getTotalDebits();

    /**
     * Obtains the summary position.
     *
     * @return the summary position.
     */
    String getsummaryPosition();

    /**
     * Copies the net position, totals and summary position from another group.
     *
     * @param accountGroup the group whose figures are to be taken over.
     */
    void updateAccountGroupInfo(IAccountGroup accountGroup);

}

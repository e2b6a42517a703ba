/*
 * Loads overdraft tile details, passing the model's own account number hash as the key.
 */
package com.fenletra.accounts.management.ui

internal suspend fun AccountManagePresenter.fetchOverdraftTile() =
    accountManageModel.getOverdraftTileDetails(
        accountManageModel.account.accountNumberHash
    )

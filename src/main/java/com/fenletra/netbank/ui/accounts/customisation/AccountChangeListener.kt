package com.fenletra.netbank.ui.accounts.customisation

/**
 * A change listener to inform outsiders about any changes of the saved accounts within customisation.
 *
 * Callbacks are invoked when the order of the accounts changes, or when an account has its visibility or its name changed.
 */
interface AccountChangeListener {
    /**
     * Called when the order of the accounts has been changed.
     */
    fun onOrderChanged()

    /**
     * Called whenever the visibility of an account has been changed.
     *
     * @param accountId string representing the id of the account being changed.
     * @param isVisible boolean indicating the new visibility of an account - true if the account is now visible.
     */
    fun onVisibilityChanged(accountId: String, isVisible: Boolean)

    /**
     * Called when the name of an account has been changed.
     *
     * @param accountId string representing the id of the account being changed.
     * @param newName String representing the new name of the account.
     */
    fun onNameChanged(accountId: String, newName: String)
}

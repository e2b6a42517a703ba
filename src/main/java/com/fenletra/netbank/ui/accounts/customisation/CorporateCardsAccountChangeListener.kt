package com.fenletra.netbank.ui.accounts.customisation

/**
 * Receives change events for corporate card customisation.
 */
interface CorporateCardsAccountChangeListener {

    /**
     * Callback for when order of corporate cards has changed.
     */
    fun onCorporateCardOrderChanged()

    /**
     * Callback for when visibility of a corporate card has changed.
     *
     * @param accountId The ID of the account which the visibility has change for.
     * @param isVisible True if account is now visible.
     */
    fun onCorporateCardVisibilityChanged(accountId: String, isVisible: Boolean)

    /**
     * Callback for when the name of a card has changed.
     *
     * @param accountId The ID of the account which the name has changed for.
     * @param newName The new name of the account that has been changed to.
     */
    fun onCorporateCardNameChanged(accountId: String, newName: String)
}

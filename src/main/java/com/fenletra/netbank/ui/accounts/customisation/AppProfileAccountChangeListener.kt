/*
 * Declares callbacks for an account's order, name and visibility changes.
 */
package com.fenletra.netbank.ui.accounts.customisation

interface AppProfileAccountChangeListener {
    fun onOrderChanged()
    fun onNameChanged(accountId: String, newName: String)
    fun onVisibilityChanged(accountId: String, isHidden: Boolean)
}

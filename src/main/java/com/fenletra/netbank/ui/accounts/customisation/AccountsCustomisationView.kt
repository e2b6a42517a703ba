package com.fenletra.netbank.ui.accounts.customisation

import com.fenletra.netbank.base.BaseMvpView

/**
 * Implementations replace a single fragment placeholder. Only the update fragment is meant to be
 * reversible with back.
 */
interface AccountsCustomisationView : BaseMvpView {

    /**
     * Shows the banking product account setting fragment
     */
    fun showCustomisationFragment()

    /**
     * Shows the business account setting fragment
     */
    fun showAppProfileAccountsSettingFragment()

    /**
     * Shows the business account update fragment
     */
    fun showUpdateAccountsFragment()
}

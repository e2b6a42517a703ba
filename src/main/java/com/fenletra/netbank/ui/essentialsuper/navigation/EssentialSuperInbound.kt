package com.fenletra.netbank.ui.essentialsuper.navigation

import android.content.Intent

interface EssentialSuperInbound {

    companion object {
        /**
         * Used as the default target when callers omit consolidateUrl. It is routed back into the
         * app through the netbank scheme.
         */
        private const val ESSENTIAL_SUPER_CONSOLIDATE_URL =
            "netbank://netbank/dp2app/retail/netbank/retailsuperorigination/dashboard/redirect-to-cfs"

        /**
         * Used as the default logo when callers omit logoUrl.
         */
        private const val ESSENTIAL_SUPER_CONSOLIDATE_LOGO_URL =
            "https://assets.bank.example/content/dam/caas/EssentialSuper/Origination/Super_Transfer.png"
    }

    /**
     * Function to provide a Consolidate Intent
     * @param consolidateUrl URI
     * @param logoUrl Company logo displayed
     * @param jumpPageText Text displayed on the consolidate intercept page
     */
    fun createConsolidateIntent(
        consolidateUrl: String = ESSENTIAL_SUPER_CONSOLIDATE_URL,
        logoUrl: String = ESSENTIAL_SUPER_CONSOLIDATE_LOGO_URL,
        jumpPageText: String? = null,
    ): Intent
}

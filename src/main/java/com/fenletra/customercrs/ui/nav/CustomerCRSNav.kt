package com.fenletra.customercrs.ui.nav

import android.content.Context
import android.content.Intent

/**
 * Entry point for starting the CRS flow from outside this module.
 */
interface CustomerCRSNav {
    /**
     * Returns an [Intent] which is used for CRS navigation.
     */
    fun createCustomerCrsIntent(context: Context): Intent
}

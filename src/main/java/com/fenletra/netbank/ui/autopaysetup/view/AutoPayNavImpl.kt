/*
 * Implements the AutoPayNav contract by delegating to AutoPaySetupActivity's intent builder,
 * always passing the context stored at construction rather than one from the caller.
 */
package com.fenletra.netbank.ui.autopaysetup.view

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.navigation.AutoPayNav
import com.fenletra.netbank.ui.autopaysetup.activity.AutoPaySetupActivity

internal class AutoPayNavImpl(private val appContext: Context) : AutoPayNav {
    override fun createAutoPayIntent(accountNum: String, productCode: String): Intent {
        return AutoPaySetupActivity.getAutoPayIntent(appContext, accountNum, productCode)
    }
}

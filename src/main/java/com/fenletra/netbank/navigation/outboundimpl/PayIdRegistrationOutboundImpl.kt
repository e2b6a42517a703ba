/*
 * Gives PayID registration its two exits, account customisation and NetCode step-up, by calling
 * each activity's createIntent factory with the caller's context. The constructor takes no
 * dependencies.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.feature.stepup.NetcodeStepUpActivity
import com.fenletra.netbank.ui.accounts.customisation.AccountsCustomisationActivity
import com.fenletra.netbank.ui.payidregistration.navigation.PayIdRegistrationOutbound
import javax.inject.Inject

internal class PayIdRegistrationOutboundImpl @Inject constructor() : PayIdRegistrationOutbound {
    override fun getAccountCustomisationIntent(context: Context) =
        AccountsCustomisationActivity.createIntent(context)

    override fun getNetcodeStepUpIntent(context: Context) =
        NetcodeStepUpActivity.createIntent(context)
}

/*
 * Builds the options experiment intent for an account, along with an arrear that may be null.
 */
package com.fenletra.netbank.navigation

import android.content.Intent
import com.fenletra.digitalplatform.services.accountarrears.Arrear
import com.fenletra.netbank.domain.Account

interface OptionsExperimentNav {

    fun createOptionsExperimentIntent(account: Account, arrears: Arrear?): Intent
}

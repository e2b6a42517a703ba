package com.fenletra.savings.moneyplan.ui.nav

import android.content.Intent

/**
 * Entry points other modules use to open money plan save screens without depending on its
 * fragments.
 */
interface MoneyPlanSaveInboundNav {

    /**
     * Creates intent to open the saving preference screen
     */
    fun createSavingPreferenceIntent(): Intent
}

package com.fenletra.netbank.navigation

import android.content.Intent
import com.fenletra.netbank.domain.Account

/**
 * Provider of the statement journey.
 */
interface StatementsNav {

    /**
     * Creates an intent for navigating to the statements journey.<br>
     * <br>
     * @param account: mandatory. The account selected by the user.
     * @returns An intent that can be used to launch the statement activity.
     */
    fun createStatementsIntent(account: Account): Intent
}

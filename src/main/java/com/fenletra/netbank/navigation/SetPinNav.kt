package com.fenletra.netbank.navigation

import android.content.Intent

/**
 * Provider of the set card PIN journey.
 */
interface SetPinNav {

    /**
     * Creates an intent for navigating to the set card PIN journey.<br>
     * <br>
     * @param accountNumber: the account number of the card to set PIN for.
     * @param cardId: the card ID of the card to set PIN for.
     * @returns An intent that can be used to launch the set PIN activity.
     */
    fun createSetPinIntent(accountNumber: String, cardId: Int? = null): Intent
}

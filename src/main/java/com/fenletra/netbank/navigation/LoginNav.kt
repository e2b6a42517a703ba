package com.fenletra.netbank.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent

interface LoginNav {

    /**
     * LOGIN_FAILED is RESULT_FIRST_USER (1), between success 0 and cancelled 2, so all three codes
     * stay distinct.
     */
    companion object {
        /**
         * Result code for a successful login.
         */
        const val LOGIN_SUCCESS = 0

        /**
         * Result code for a failed login.
         */
        const val LOGIN_FAILED = Activity.RESULT_FIRST_USER

        /**
         * Result code for a cancelled login.
         */
        const val LOGIN_CANCELLED = 2
    }

    /**
     * Create an Intent to begin the Login flow.
     */
    fun createLoginIntent(
        context: Context? = null
    ): Intent
    /**
     * Create an Intent to begin the Login flow.
     *
     * @param postLogonIntent the intent to be received after successful login action.
     */
    fun createLoginIntent(
        postLogonIntent: Intent,
        context: Context? = null
    ): Intent

    /**
     * forcePin is passed through to the created login Intent; context may be null as in the other
     * overloads.
     */
    fun createLoginIntent(
        postLogonIntent: Intent,
        forcePin: Boolean,
        context: Context? = null
    ): Intent

    /**
     * Create an Intent to begin the Login flow with a session timeout dialog.
     */
    fun createLoginWithSessionTimeoutDialogIntent(
        context: Context? = null
    ): Intent

    /**
     * Create an Intent to begin the Login flow without setting intent flags.
     */
    fun createLoginIntentNoFlags(
        context: Context? = null
    ): Intent

    /**
     * Same as createLoginIntentNoFlags, with forcePin added.
     */
    fun createLoginIntentNoFlags(
        forcePin: Boolean,
        context: Context? = null
    ): Intent

}

/*
 * Declares a no-argument factory for the My Wealth Intent.
 */
package com.fenletra.netbank.navigation

import android.content.Intent

interface MyWealthNav {
    fun createMyWealthIntent(): Intent
}

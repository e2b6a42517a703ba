/*
 * Carries an optional PIN and whether a PIN was entered.
 */
package com.fenletra.netbank.ui.login.model

import androidx.annotation.Keep

@Keep
data class ResetPinData(val pin: String? = null, val isPinEntered: Boolean)

/*
 * Wraps broadcast message strings; @Keep stops code shrinking from removing or renaming it.
 */
package com.fenletra.netbank.ui.login.model

import androidx.annotation.Keep

@Keep
data class BroadcastMessages(val messages: List<String>)

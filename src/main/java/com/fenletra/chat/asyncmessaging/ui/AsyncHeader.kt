/*
 * Carries an optional disclaimer string and two display flags as a single AsyncItem.
 */
package com.fenletra.chat.asyncmessaging.ui

import com.fenletra.chat.ceba.data.asyncmessage.AsyncItem

data class AsyncHeader(
    val disclaimerInfo: String?,
    val shouldShowDisclaimerBox: Boolean,
    val shouldShowMessagingUIUplift: Boolean
): AsyncItem

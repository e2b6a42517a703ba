/*
 * One-off event; OpenSsoPage carries the URL the fragment opens as a link.
 */
package com.fenletra.accounts.details.ui.offsets

import com.fenletra.core.viewmodel.Event

sealed class OffsetsAccountsEvent : Event {
    data class OpenSsoPage(
        val url: String,
    ) : OffsetsAccountsEvent()
}

package com.fenletra.helpandsupport.help.ui.viewitem

import java.util.Locale

/**
 * Matching ignores case, and any text other than open falls back to Closed.
 */
internal fun String.toConversationStatus(): ConversationStatus {
    return when (this.lowercase(Locale.getDefault())) {
        ConversationStatus.Open.value -> ConversationStatus.Open
        else -> ConversationStatus.Closed
    }
}

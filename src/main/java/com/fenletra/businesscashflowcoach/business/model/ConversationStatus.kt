/*
 * Whether a conversation is still open or has been closed.
 */
package com.fenletra.businesscashflowcoach.business.model

enum class ConversationStatus {
    OPEN,
    CLOSED,
}

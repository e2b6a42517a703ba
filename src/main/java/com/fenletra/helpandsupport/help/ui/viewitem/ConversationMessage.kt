/*
 * Describes a conversation summary through shared fields, with two variants that differ in ID type
 * and in how nullable their fields are. Code reading through the interface must handle nulls even
 * where DisputeMessage narrows the types to non-null.
 */
package com.fenletra.helpandsupport.help.ui.viewitem

sealed interface ConversationMessage {

    val lastMessageTimestamp: Long?
    val numberOfUnreadMessages: Int
    val lastMessage: String?
    val engagementTitle: String?
    val conversationStatus: ConversationStatus?
    val originatorRole: String?

    /**
     * [AsyncMessage] represents an asynchronous conversation, identified by an optional numeric conversation ID.
     */
    data class AsyncMessage(

        val conversationId: Int?,
        override val lastMessageTimestamp: Long?,
        override val numberOfUnreadMessages: Int,
        override val lastMessage: String?,
        override val engagementTitle: String?,
        override val conversationStatus: ConversationStatus?,
        override val originatorRole: String?

        ) : ConversationMessage

    /**
     * [DisputeMessage] represents a dispute conversation, identified by a string conversation ID.
     */
    data class DisputeMessage(

        val conversationId: String,
        override val lastMessageTimestamp: Long,
        override val numberOfUnreadMessages: Int,
        override val lastMessage: String,
        override val engagementTitle: String,
        override val conversationStatus: ConversationStatus?,

        ) : ConversationMessage {
        /**
         * Declared in the class body, so it starts as null and only DisputeMessage itself can
         * assign it. It is also left out of the data class equals, hashCode, toString and copy.
         */
        override var originatorRole: String? = null
            private set
    }
}

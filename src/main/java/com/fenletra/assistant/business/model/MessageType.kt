/*
 * Kinds of chat widget message; the image and plain widgets report IMAGE and PLAIN.
 */
package com.fenletra.assistant.business.model

enum class MessageType {
    PLAIN,
    HTML,
    CASH_FLOW_SUMMARY,
    IMAGE,
}

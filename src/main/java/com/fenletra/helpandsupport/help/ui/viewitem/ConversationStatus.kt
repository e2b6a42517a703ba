/*
 * Pairs each status with the lowercase text that toConversationStatus matches against.
 */
package com.fenletra.helpandsupport.help.ui.viewitem

enum class ConversationStatus(val value: String) {
    Open("open"),
    Closed("closed");
}

/*
 * Lists the two message senders, each with a string value.
 */
package com.fenletra.assistant.business

enum class Sender(val value: String) {
    USER("user"),
    ASSISTANT("bot")
}

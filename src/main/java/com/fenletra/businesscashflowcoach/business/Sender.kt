/*
 * Gives each message author a string value; ASSISTANT uses "bot".
 */
package com.fenletra.businesscashflowcoach.business

internal enum class Sender(val value: String) {
    USER("user"),

    ASSISTANT("bot");
}

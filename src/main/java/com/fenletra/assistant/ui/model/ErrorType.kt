/*
 * Enumerates five error kinds as plain constants with no fields.
 */
package com.fenletra.assistant.ui.model

enum class ErrorType {
    FAILED_TO_LOAD_MESSAGES,
    FAILED_TO_SEND_MESSAGE,
    FAILED_TO_LOAD_HISTORY,
    RESET,
    NONE
}

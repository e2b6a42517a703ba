/*
 * Two error categories; any exhaustive when over ErrorType must change if another constant is
 * added.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.error

enum class ErrorType {
    NO_INTERNET,
    GENERIC_ERROR
}

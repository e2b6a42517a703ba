/*
 * Progress of a stage or category, from not started to completed.
 */
package com.fenletra.creditcard.appstatustracker.business.model

enum class State {
    NOT_STARTED,
    IN_PROGRESS,
    COMPLETED
}

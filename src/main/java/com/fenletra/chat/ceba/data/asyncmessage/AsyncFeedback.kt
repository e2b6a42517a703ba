/*
 * Feedback item whose selection is POSITIVE (0) or NEGATIVE (1).
 */
package com.fenletra.chat.ceba.data.asyncmessage

class AsyncFeedback(
    var selected: Int?
) : AsyncItem {

    companion object {
        const val NEGATIVE = 1
        const val POSITIVE = 0
    }
}

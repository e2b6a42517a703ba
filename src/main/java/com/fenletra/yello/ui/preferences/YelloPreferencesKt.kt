/*
 * Visit-count windows for Yello feedback: the first spans visits 3 to 5, the second 33 to 35.
 */
package com.fenletra.yello.ui.preferences

const val FEEDBACK_MIN_VISITS_FIRST = 3
const val FEEDBACK_MIN_VISITS_SECOND = FEEDBACK_MIN_VISITS_FIRST + 30
const val FEEDBACK_MAX_VISITS_FIRST = 5
const val FEEDBACK_MAX_VISITS_SECOND = FEEDBACK_MAX_VISITS_FIRST + 30

/*
 * Holds a section and sub-section pair, compared by value.
 */
package com.fenletra.netbank.ui.inappfeedback.model

private data class FeedbackTrackInfo(val section: String, val subSection: String)

/*
 * Declares file-private constants: a state key, a minimum query length and a delay in
 * milliseconds.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.search

private const val KEY_QUERY_TEXT = "key_query_text"

private const val ELIGIBLE_QUERY_LENGTH = 3

private const val SCROLL_DELAY_MILLIS = 10L

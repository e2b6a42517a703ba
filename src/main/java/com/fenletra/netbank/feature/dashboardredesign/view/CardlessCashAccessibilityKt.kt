/*
 * Holds the search text and its spaced-letter replacement for the ATM accessibility rewrite.
 */
package com.fenletra.netbank.feature.dashboardredesign.view

internal const val ATM = "ATM"
internal const val ATM_ACCESSIBILITY = "A T M"

/*
 * Ties an action URL to a header and a label, all required.
 */
package com.fenletra.partnerships.business.servicesummary

data class SummaryDetailControl(
    val actionURL: String,
    val header: Header,
    val label: Label
)

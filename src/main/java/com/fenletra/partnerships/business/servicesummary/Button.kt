/*
 * Immutable value pairing a Label with its action URL string.
 */
package com.fenletra.partnerships.business.servicesummary

data class Button(
    val label: Label,
    val actionURL: String
)

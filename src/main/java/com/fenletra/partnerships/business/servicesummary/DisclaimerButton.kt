/*
 * Same shape as Button: a required Label and an action URL string.
 */
package com.fenletra.partnerships.business.servicesummary

data class DisclaimerButton(
    val label: Label,
    val actionURL: String
)

/*
 * Consent button copy: a required title plus optional action URL, submit type and accessibility
 * label.
 */
package com.fenletra.partnerships.business

data class ConsentButtonCopy(
    val title: String,
    val actionUrl: String?,
    val submitType: String?,
    val accessibilityLabel: String?
)

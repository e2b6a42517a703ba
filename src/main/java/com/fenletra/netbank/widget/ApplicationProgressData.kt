/*
 * Display fields for ApplicationProgressView; all nullable, defaulting to null except
 * showMoreButton, which defaults to true.
 */
package com.fenletra.netbank.widget

data class ApplicationProgressData(
    val strapLine: String? = null,
    val actionText: String? = null,
    val actionUri: String? = null,
    val iconUrl: String? = null,
    val progressBarValue: String? = null,
    val showMoreButton: Boolean? = true
)

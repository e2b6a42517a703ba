/*
 * Holds the interceptor's icon name, heading, body and two button labels, all non-null.
 */
package com.fenletra.netbank.feature.tokenisation.model

data class RemoveWakeAndTapCvmInterceptorContent(
    val iconName: String,
    val heading: String,
    val body: String,
    val primaryButtonText: String,
    val secondaryButtonText: String
)

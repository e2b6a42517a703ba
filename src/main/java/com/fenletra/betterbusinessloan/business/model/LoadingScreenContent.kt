/*
 * Carries the single label text for a loading screen, which cannot be null.
 */
package com.fenletra.betterbusinessloan.business.model

data class LoadingScreenContent(
    val labelText: String,
)

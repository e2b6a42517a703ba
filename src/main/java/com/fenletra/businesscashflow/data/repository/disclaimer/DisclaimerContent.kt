/*
 * Wraps the disclaimer text returned by a successful load.
 */
package com.fenletra.businesscashflow.data.repository.disclaimer

data class DisclaimerContent(
    val disclaimerText: String
)

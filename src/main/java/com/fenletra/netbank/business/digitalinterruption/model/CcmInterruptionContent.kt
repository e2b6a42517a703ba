/*
 * Wraps a single CcmContent as the result returned by fetchCcmContent.
 */
package com.fenletra.netbank.business.digitalinterruption.model

data class CcmInterruptionContent(
    val ccmContent: CcmContent
)

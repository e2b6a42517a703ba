/*
 * Carries one flag saying whether tax self-certification is already done.
 */
package com.fenletra.customercrs.business.model

data class CRSStatusContent(
    val isTaxSelfCertified: Boolean
)

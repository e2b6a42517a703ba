/*
 * Pairs one header with required refinance and purchase apply-now content.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

data class ApplyNowInfoContent(
    val header: String,
    val refinance: ApplyNowTypeInfoContent,
    val purchase: ApplyNowTypeInfoContent
)

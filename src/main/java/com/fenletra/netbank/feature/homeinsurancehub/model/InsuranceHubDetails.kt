package com.fenletra.netbank.feature.homeinsurancehub.model

import Na.c_2
import java.io.Serializable

/**
 * Every field is nullable, so a payload that omits any key still maps; callers must handle null
 * for each. Implements Serializable, which also requires the nested types it holds to be
 * serializable when actually written.
 */
data class InsuranceHubDetails(
    @c_2("authClaimButtonTitle") val authClaimButtonTitle: String?,
    @c_2("claimTrackerButtonTitle") val claimTrackerButtonTitle: String?,
    @c_2("authHelpUrl") val authHelpUrl: String?,
    @c_2("claimButtonTitle") val claimButtonTitle: String?,
    @c_2("contents") val contents: List<Contents>?,
    @c_2("helpPhone") val helpPhone: String?,
    @c_2("description") val description: String?,
    @c_2("disclaimer") val disclaimer: String?,
    @c_2("helpUrl") val helpUrl: String?,
    @c_2("errorMessage") val errorMessage: String?,
    @c_2("type") val type: String?,
    @c_2("mBoxFallbackDetails") val mBoxFallbackDetails: MBoxFallbackDetails?,
    @c_2("policyClaims") val policyClaims: ClaimsTrackerDetails?
) : Serializable

/*
 * Bundles a terms-and-conditions update with broadcast messages and a CcmStatusResult into one
 * value.
 */
package com.fenletra.netbank.business.login.model

import com.fenletra.business.authentication.dto.CcmStatusResult
import com.fenletra.business.authentication.dto.TermsAndConditions

data class TermsAndConditionsDomain(
    val termsAndConditions: TermsAndConditions.Update,
    val broadcastMessage: List<String>,
    val ccmStatusResult: CcmStatusResult
)

/*
 * Groups three nullable results, a BroadcastMessage, a TermsAndConditions and a CcmStatusResult,
 * into one immutable value with data-class equality and copy.
 */
package com.fenletra.netbank.ui.login.nav

import com.fenletra.business.authentication.dto.BroadcastMessage
import com.fenletra.business.authentication.dto.CcmStatusResult
import com.fenletra.business.authentication.dto.TermsAndConditions

data class ChangePasswordResult(val broadcastMessage: BroadcastMessage?,
                                val termsAndConditionsResult: TermsAndConditions?,
                                val ccmStatusResult: CcmStatusResult?)

/*
 * Describes two mutable properties for repayment screens: the entry point and a Result pairing
 * RepaymentContent with ReasonStatus.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.viewcontainer

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.business.onboarding.repayment.model.content.RepaymentContent
import com.fenletra.buynowpaylater.ui.api.navigation.EntryPoint

interface RepaymentViewContainer {

    var entryPoint: EntryPoint?

    var repaymentContent: Result<RepaymentContent, ReasonStatus>?
}

/*
 * Implements RepaymentViewContainer as a plain holder whose two properties start null; the
 * no-argument injectable constructor lets the dependency injector create it.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.viewcontainer

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.business.onboarding.repayment.model.content.RepaymentContent
import com.fenletra.buynowpaylater.ui.api.navigation.EntryPoint
import javax.inject.Inject

class RepaymentViewContainerImpl @Inject constructor() : RepaymentViewContainer {

    /**
     * Stays null until a caller assigns it.
     */
    override var entryPoint: EntryPoint? = null

    override var repaymentContent: Result<RepaymentContent, ReasonStatus>? = null
}

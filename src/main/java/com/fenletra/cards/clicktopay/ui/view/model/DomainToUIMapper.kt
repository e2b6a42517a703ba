/*
 * Converts domain results into their UI counterparts one value at a time, so the UI layer does not
 * depend on the domain types directly.
 */
package com.fenletra.cards.clicktopay.ui.view.model

import com.fenletra.cards.clicktopay.business.model.ClickToPayEnrolmentStatus
import com.fenletra.cards.clicktopay.business.model.UpdateEmailResult

/**
 * The return type is inferred as ClickToPayProfileStatusUI. Since the when is the function's value
 * and has no else branch, adding a domain status stops compilation until it is mapped here.
 */
internal fun ClickToPayEnrolmentStatus.toUIObject() = when (this) {
    ClickToPayEnrolmentStatus.ELIGIBLE -> ClickToPayProfileStatusUI.ELIGIBLE
    ClickToPayEnrolmentStatus.ENROLLED -> ClickToPayProfileStatusUI.ENROLLED
    ClickToPayEnrolmentStatus.PENDING -> ClickToPayProfileStatusUI.PENDING
    ClickToPayEnrolmentStatus.INELIGIBLE -> ClickToPayProfileStatusUI.INELIGIBLE
}

/**
 * Each email update result maps to the status object of the same name; the same exhaustiveness
 * rule applies.
 */
internal fun UpdateEmailResult.toUIObject(): EditEmailRequestStatus = when (this) {
    UpdateEmailResult.Success -> EditEmailRequestStatus.Success
    UpdateEmailResult.Pending -> EditEmailRequestStatus.Pending
    UpdateEmailResult.Error -> EditEmailRequestStatus.Error
    UpdateEmailResult.Delayed -> EditEmailRequestStatus.Delayed
    UpdateEmailResult.InvalidEmail -> EditEmailRequestStatus.InvalidEmail
    UpdateEmailResult.InvalidCode -> EditEmailRequestStatus.InvalidCode
}

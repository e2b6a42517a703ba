package com.fenletra.cards.clicktopay.business.usecases

import com.fenletra.cards.clicktopay.business.model.ClickToPayEnrolmentStatus

/**
 * Interface representing Click To Pay Router use case
 */
interface ClickToPayRouterUseCase {

    /**
     * Retrieves the Click to Pay enrolment status
     * @return [ClickToPayEnrolmentStatus] object of Click To Pay registration status
     */
    suspend fun getClickToPayStatus(): ClickToPayEnrolmentStatus?

}

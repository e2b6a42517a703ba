package com.fenletra.travelhubhome.business.usecase

import com.fenletra.travelhubhome.business.model.TravelHubHomeDomainResult

/**
 * Contract for loading TravelHub Home content; callers branch on the result type rather than
 * catching exceptions.
 */
interface TravelHubHomeModel {

    /**
     * Retrieves the content for the TravelHub Home view.
     *
     * The mapped content is wrapped in a [TravelHubHomeDomainResult]; service failures and
     * exceptions are returned as failure results instead of being thrown.
     */
    suspend fun getTravelHubHomeContent(): TravelHubHomeDomainResult
}

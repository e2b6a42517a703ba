/*
 * Contract for home-in consent calls and for home-in copy. The copy can be fetched remotely or
 * read back from a local cache.
 */
package com.fenletra.netbank.business.homein.manager

import io.reactivex.Single

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.homein.HomeInOnboardingResponse
import com.fenletra.netbank.business.homein.models.ConsentStatus
import com.fenletra.netbank.business.homein.models.HomeInContent
import com.fenletra.netbank.business.homein.models.HomeInExperimentContent

interface HomeInManager {

    fun giveConsent(applicationNumber: String): Single<Result<Unit, ReasonStatus>>

    fun retrieveConsent(applicationNumber: String): Single<Result<ConsentStatus, ReasonStatus>>

    /**
     * Returns cached content synchronously, without a network call, and may return null.
     */
    fun getContent(): HomeInContent?

    fun retrieveContent(): Single<HomeInContent>

    /**
     * Synchronous, nullable counterpart to retrieveExperimentContent.
     */
    fun getExperimentContent(): HomeInExperimentContent?

    fun retrieveExperimentContent(): Single<HomeInExperimentContent>

    /**
     * Gives the experiment group as a plain string.
     */
    fun getExperimentVariant(): String

    /**
     * A coroutine-based consent call, unlike the Rx-based giveConsent.
     */
    suspend fun consentOnboarding(applicationNumber: String?, offerCode: String?): Result<HomeInOnboardingResponse, ReasonStatus>
}

/*
 * Forwards collections requests to injected services without touching the results. Arrears and
 * options-experiment lookups go straight to the arrears service. The overlimit lookup first builds
 * a request that includes the web tracker id. Every method returns the service's Single of a
 * Retrofit Response unchanged, so callers handle HTTP status and errors themselves.
 */
package com.fenletra.promisetopay.data.repository

import io.reactivex.Single
import com.fenletra.digitalplatform.services.accountarrears.AccountArrearsService
import com.fenletra.digitalplatform.services.accountarrears.Arrear
import com.fenletra.digitalplatform.services.accountarrears.OptionsExperimentContent
import com.fenletra.digitalplatform.services.accountarrears.OverlimitData
import com.fenletra.digitalplatform.services.accountarrears.OverlimitDataRequest
import com.fenletra.digitalplatform.services.accountarrears.PostPaymentExperienceService
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import retrofit2.Response

class CollectionsRepository(
    private val arrearsService: AccountArrearsService,
    private val experienceService: PostPaymentExperienceService,
    private val webTrackerRepository: WebTrackerRepository
) {

    fun getArrearByProductAndAccount(accountNumber: String, productCode: String): Single<Response<Arrear>> =
        arrearsService.getArrearByProductAndAccount(accountNumber, productCode)

    /**
     * The content type is nullable, so a successful response can still carry no experiment
     * content.
     */
    fun getOptionsExperimentContent(
        hashedAccountNumber: String,
        isNavigationFromDeepLink: Boolean
    ): Single<Response<OptionsExperimentContent?>> =
        arrearsService.getOptionsExperimentContent(hashedAccountNumber, isNavigationFromDeepLink)

    /**
     * Null account number or product code are not checked here; they are copied into the request
     * as given.
     */
    fun getOverlimitAmount(accountNumber: String?, productCode: String?): Single<Response<OverlimitData>> {
        // The web tracker id is read from the repository on every call rather than cached, so each
        // request carries whatever id is current at that moment.
        val overlimitDataRequest = OverlimitDataRequest(
            webTrackerRepository.getWebTrackerId(), accountNumber, productCode
        )
        return experienceService.retrieveOverlimitAmount(overlimitDataRequest)
    }

}

/*
 * Builds the home-view result for one request. A feature flag picks which repository endpoint to
 * call. A successful, non-null payload goes through the mapper into a success container. Every
 * other outcome, including thrown exceptions apart from cancellation, comes back as a failure
 * result rather than propagating.
 */
package com.fenletra.travelhubhome.business.usecase

import com.fenletra.travelhubhome.business.flag.TravelHubHomeContentV2Flag
import com.fenletra.travelhubhome.business.mapper.TravelHubHomeMapper
import com.fenletra.travelhubhome.business.model.TravelHubHomeDomainContainer
import com.fenletra.travelhubhome.business.model.TravelHubHomeDomainResult
import com.fenletra.travelhubhome.data.repository.TravelHubHomeRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

internal class TravelHubHomeModelImpl @Inject constructor(
    private val repository: TravelHubHomeRepository,
    private val mapper: TravelHubHomeMapper,
    private val travelHubHomeContentV2Flag: TravelHubHomeContentV2Flag
) : TravelHubHomeModel {

    override suspend fun getTravelHubHomeContent() = try {
        // The flag is read on every call, so a changed variation applies from the next request
        // onward.
        val repositoryCall = when (travelHubHomeContentV2Flag.variation()) {
            true -> repository.getTravelHubHomeContentV2()
            false -> repository.getTravelHubHomeContent()
        }
        // Both conditions must hold: a successful response with null data is also reported as a
        // service failure, which is what the non-null assertion below depends on.
        when (repositoryCall.isSuccessful && repositoryCall.data != null) {
            true -> {
                val domainContainer = TravelHubHomeDomainContainer(
                    result = mapper.mapToTravelHubHomeContentViewItems(
                        data = repositoryCall.data!!
                    )
                )
                TravelHubHomeDomainResult.Success(container = domainContainer)
            }

            false -> TravelHubHomeDomainResult.ServiceFailure(
                message = repositoryCall.reason.errorData.message
            )
        }
    } catch (exception: IllegalArgumentException) {
        TravelHubHomeDomainResult.ArgumentException(message = exception.message)
    } catch (exception: CancellationException) {
        // Rethrown so coroutine cancellation propagates to the caller instead of being turned into
        // an Exception result by the generic catch that follows.
        throw exception
    } catch (exception: Exception) {
        TravelHubHomeDomainResult.Exception(message = exception.message)
    }
}

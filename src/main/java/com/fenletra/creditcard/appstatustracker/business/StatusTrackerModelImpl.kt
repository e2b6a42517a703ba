package com.fenletra.creditcard.appstatustracker.business

import com.fenletra.creditcard.appstatustracker.business.model.ApplicationDetails
import com.fenletra.creditcard.appstatustracker.business.model.ApplicationDetailsResult
import com.fenletra.creditcard.appstatustracker.business.model.ApplicationStatus
import com.fenletra.creditcard.appstatustracker.data.repository.StatusTrackerRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Wraps the repository result into a single result type; failures are returned as Error instead of
 * being thrown.
 */
class StatusTrackerModelImpl @Inject constructor(
    private val statusTrackerRepository: StatusTrackerRepository,
    private val statusTrackerMapper: StatusTrackerMapper
) : StatusTrackerModel {

    /**
     * Any exception from the repository or from the mapper's requireNotNull and error checks is
     * turned into Error.
     */
    override suspend fun getApplicationStatus(applicationNumber: String): ApplicationDetailsResult = try {
        statusTrackerRepository.getApplicationDetails(applicationNumber)
            .let { result ->
                result
                    .let {
                        // An unsuccessful result is treated like a missing body, so both reach the
                        // logging branch below.
                        if (it.isSuccessful) it else null
                    }
                    ?.data
                    ?.let { applicationDetailsResponse ->
                        when (val status = statusTrackerMapper.mapToStatus(applicationDetailsResponse.status)) {
                            // A declined application carries only the product id, an empty string
                            // when absent; stages, header and actions are not mapped.
                            ApplicationStatus.DECLINED -> ApplicationDetailsResult.ApplicationDeclined(
                                applicationDetailsResponse.appMetaData?.salesProductId ?: ""
                            )

                            else -> {
                                // A null stage list becomes empty, but a null header still throws
                                // inside mapToSummary and ends as Error.
                                ApplicationDetailsResult.Success(
                                    ApplicationDetails(
                                        status = status,
                                        stages = applicationDetailsResponse.stages
                                            ?.map(statusTrackerMapper::mapToStage)
                                            .orEmpty(),
                                        salesProductId = applicationDetailsResponse.appMetaData?.salesProductId ?: "",
                                        summary = statusTrackerMapper
                                            .mapToSummary(applicationDetailsResponse.header),
                                        messageAction = statusTrackerMapper
                                            .mapToAction(applicationDetailsResponse.messageAction),
                                        secondaryAction = statusTrackerMapper
                                            .mapToAction(applicationDetailsResponse.footerAction)
                                    )
                                )
                            }
                        }
                    }
                    ?: run {
                        // Unsuccessful call or missing body: log the failure reason
                        Timber.tag(TAG).w(result.reason.toString())
                        ApplicationDetailsResult.Error
                    }
            }
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        // Logs the exception, so mapping failures are not silent even though the caller only sees
        // Error.
        Timber.tag(TAG).w(exception)
        ApplicationDetailsResult.Error
    }
}

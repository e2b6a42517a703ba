/*
 * Fetches the user's card applications from the repository and converts them into an
 * ApplicationsResult, using the mapper for status and date fields. An unsuccessful response or a
 * missing body becomes Error after a warning log.
 */
package com.fenletra.creditcard.myapplications.business

import com.fenletra.creditcard.myapplications.business.model.ApplicationsResult
import com.fenletra.creditcard.myapplications.business.model.CardApplication
import com.fenletra.creditcard.myapplications.data.repository.ApplicationsRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

private const val TAG = "ApplicationsModel"

/**
 * Suppressed because every exception other than cancellation is logged and turned into ApplicationsResult.Error.
 */
@Suppress("SwallowedException")
class ApplicationsModelImpl @Inject constructor(
    private val applicationsRepository: ApplicationsRepository,
    private val applicationsMapper: ApplicationsMapper,
) : ApplicationsModel {
    override suspend fun getApplications(): ApplicationsResult {
        return try {
            val result = applicationsRepository.getApplications()

            val applicationsResponse = result.data
            // Both checks are needed: a successful response without data is still treated as an
            // error.
            if (result.isSuccessful && applicationsResponse != null) {
                ApplicationsResult.Success(
                    applications = applicationsResponse.applications.orEmpty().map { application ->
                        CardApplication(
                            applicationNumber = requireNotNull(application.applicationNumber),
                            applicationStatus = applicationsMapper.mapToStatus(
                                status = application.applicationStatus,
                            ),
                            creationDate = applicationsMapper.mapToDate(
                                creationDate = requireNotNull(application.createdDateTime),
                            ),
                        )
                    },
                )
            } else {
                Timber.tag(TAG).w(result.reason.toString())

                ApplicationsResult.Error
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of being reported
            // as Error.
            throw e
        } catch (e: Exception) {
            // Catches everything else, including failures from requireNotNull and from date parsing.
            Timber.tag(TAG).w(e)

            ApplicationsResult.Error
        }
    }
}

/*
 * Fetches closed ATMs, and ATMs or branches changed since a given time, from the find-us service.
 * The update calls format the timestamp into the service's date string, treat a not-modified reply
 * as no updates, throw for other failures and hand the body stream to the parser, which returns a
 * pair of an Int and a flow of items.
 */
package com.fenletra.repository.findus

import com.fenletra.digitalplatform.services.findus.FindUsService
import com.fenletra.digitalplatform.services.findus.dto.AtmObjectDto
import com.fenletra.digitalplatform.services.findus.dto.BranchObjectDto
import com.fenletra.digitalplatform.services.findus.dto.ClosedStatusResponseDto
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import retrofit2.HttpException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class FindUsUpdateRepository @Inject constructor(
    private val service: FindUsService,
    private val parser: UpdatedResponseParser
) {
    /**
     * Renders times as twelve digits, from year to minute, in Sydney time whatever the device's
     * zone is.
     */
    private val dateFormat = SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH)
        .apply {
            timeZone = TimeZone.getTimeZone("Australia/Sydney")
        }

    @Throws(IOException::class)
    suspend fun getClosedAtms(): ClosedStatusResponseDto = service.getClosedAtms()

    @Throws(IOException::class)
    suspend fun getUpdatedAtms(updatedSince: Long): Pair<Int, Flow<AtmObjectDto>> {
        // updatedSince is read as epoch milliseconds, as Date(Long) expects.
        val formattedDate = dateFormat.format(Date(updatedSince))
        val response = service.getUpdatedAtms(formattedDate)

        // A 304 means nothing changed, so the result is zero with a flow that emits nothing.
        if (response.code() == STATUS_CODE_NO_CHANGES) {
            return Pair(0, emptyFlow())
        }

        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        // A successful reply without a body is also treated as an HTTP failure.
        val stream = response.body()?.byteStream() ?: throw HttpException(response)
        return parser.asFlow(stream, AtmObjectDto::class.java)
    }

    @Throws(IOException::class)
    suspend fun getUpdatedBranches(updatedSince: Long): Pair<Int, Flow<BranchObjectDto>> {
        val formattedDate = dateFormat.format(Date(updatedSince))
        val response = service.getUpdatedBranches(formattedDate)

        if (response.code() == STATUS_CODE_NO_CHANGES) {
            return Pair(0, emptyFlow())
        }

        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        val stream = response.body()?.byteStream() ?: throw HttpException(response)

        return parser.asFlow(stream, BranchObjectDto::class.java)
    }

    companion object {
        private const val STATUS_CODE_NO_CHANGES = 304
    }
}

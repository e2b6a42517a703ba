/*
 * Turns raw application fields into display values: status strings are matched case-insensitively
 * against fixed constants, and ISO instant timestamps become local date-time text.
 */
package com.fenletra.creditcard.myapplications.business

import com.fenletra.creditcard.myapplications.business.model.ApplicationStatus
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

class ApplicationsMapperImpl @Inject constructor() : ApplicationsMapper {
    override fun mapToStatus(status: String?): ApplicationStatus {
        // Lowercasing first lets "UnderReview" match underreview; null and any unlisted string map
        // to UNKNOWN instead of throwing.
        return when (status?.lowercase()) {
            StatusConstants.PRE_SUBMIT -> ApplicationStatus.PRE_SUBMIT
            StatusConstants.PENDING_DOC_UPLOAD -> ApplicationStatus.PENDING_DOC_UPLOAD
            StatusConstants.APPROVED -> ApplicationStatus.APPROVED
            StatusConstants.DECLINED -> ApplicationStatus.DECLINED
            StatusConstants.PENDING_CONSENT -> ApplicationStatus.PENDING_CONSENT
            StatusConstants.UNDER_REVIEW -> ApplicationStatus.UNDER_REVIEW
            StatusConstants.CLOSED -> ApplicationStatus.CLOSED
            else -> ApplicationStatus.UNKNOWN
        }
    }

    override fun mapToDate(creationDate: String): String {
        // Instant.parse needs an ISO-8601 instant and throws on anything else. The time is shifted
        // to the device's default zone, so the output depends on that setting. hh is a 12-hour
        // clock, so 14:05 appears as 02:05 followed by the UK PM marker.
        val applicationDateTime = Instant.parse(creationDate)
            .atZone(ZoneId.systemDefault())
            .toLocalDateTime()
            .format(
                DateTimeFormatter.ofPattern(DATE_FORMAT)
                    .withLocale(Locale.UK),
            )

        return applicationDateTime
    }

    private object StatusConstants {
        const val PRE_SUBMIT = "presubmit"
        const val PENDING_DOC_UPLOAD = "pendingdocupload"
        const val PENDING_CONSENT = "pendingconsent"
        const val UNDER_REVIEW = "underreview"
        const val DECLINED = "declined"
        const val APPROVED = "approved"
        const val CLOSED = "closed"
    }
}

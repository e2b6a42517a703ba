/*
 * Turns configurable tile content and one appointment's details into the display strings of an
 * appointment tile. `mapAppointmentTileContent` is the only public entry point. It fills each
 * field of the result from one private helper, and each helper returns an empty string when its
 * inputs are missing or unmatched. Times go through two steps: `getAppointmentTileTime` formats
 * each end, then `getMeetingTime` joins them into a range. The class holds no state, so one
 * instance can serve any number of calls in any order.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.utils

import com.fenletra.extensions.capitalize
import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.AppointmentCategoryType
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentTileMappedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LocationContent
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

class AppointmentTileMapper @Inject constructor() {

    /**
     * Splits only on single spaces. Each word is lowercased and then passed to the imported
     * `capitalize` extension. Runs of spaces yield empty words, which are joined back, so the
     * original spacing survives.
     */
    private fun formatLocationName(locationName: String): String {
        val locationArray = locationName.split(SPACE).map { word ->
            word.lowercase()
                .capitalize()
        }

        return locationArray.joinToString(SPACE)
    }

    /**
     * Parses an ISO-8601 instant and shifts it to the device's default zone, so the same input can
     * show different hours on different devices. An empty string returns "" without parsing. Any
     * other unparseable text makes `Instant.parse` throw. For example, 9:00AM formats as "9:00am"
     * and becomes "9am", while 9:30AM stays "9:30am".
     */
    private fun getAppointmentTileTime(utc: String): String {
        val dateTimeFormatter =
            DateTimeFormatter.ofPattern(APPOINTMENT_TIME_PATTERN).withLocale(Locale.US)

        return if (utc.isNotEmpty()) {
            Instant.parse(utc)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
                .format(dateTimeFormatter)
                .lowercase()
                .replace(EMPTY_MINUTES, "")
        } else {
            ""
        }
    }

    /**
     * Matches the raw category string against each `AppointmentCategoryType` value. A null or
     * unrecognised category yields an empty header rather than a default title.
     */
    private fun getMeetingHeader(
        appointmentTileContent: AppointmentTileContent,
        appointmentCategory: String?
    ): String {
        return when (appointmentCategory) {
            AppointmentCategoryType.PHYSICAL.value -> {
                appointmentTileContent.physicalTitle
            }

            AppointmentCategoryType.PHONE.value -> {
                appointmentTileContent.phoneTitle
            }

            AppointmentCategoryType.VIRTUAL.value -> {
                appointmentTileContent.virtualTitle
            }

            else -> {
                ""
            }
        }
    }

    private fun getMeetingLenderName(
        firstName: String?,
        lastName: String?,
        fallbackLenderName: String
    ): String {
        // Both names must be non-null and non-empty. A first name "Sam" with a null last name
        // therefore shows `fallbackLenderName`, never "Sam" alone.
        return if (
            (!firstName.isNullOrEmpty() && firstName.isNotEmpty() &&
                    (!lastName.isNullOrEmpty() && lastName.isNotEmpty()))
        ) {
            "$firstName $lastName"
        } else {
            fallbackLenderName
        }
    }

    /**
     * Chooses the format by whether a BSB is present. Without a BSB, name, city and state are all
     * required, giving "Name, City, State". With a BSB, only name and state are required, giving
     * "Name Branch, State", and the city is ignored. A null location makes every part empty, so
     * the result is "".
     */
    private fun getMeetingLocation(location: LocationContent?): String {
        val locationName = location?.name ?: ""
        val locationState = location?.address?.state ?: ""
        val locationCity = location?.address?.city ?: ""
        val locationBsb = location?.bsb
        var formattedMeetingLocation = ""

        if (locationBsb.isNullOrEmpty()) {
            if (locationName.isNotEmpty() && locationState.isNotEmpty() && locationCity.isNotEmpty()) {
                formattedMeetingLocation =
                    "${formatLocationName(locationName)}, $locationCity, $locationState"
            }
        } else if (locationName.isNotEmpty() && locationState.isNotEmpty()) {
            formattedMeetingLocation = "${formatLocationName(locationName)} Branch, $locationState"
        }
        return formattedMeetingLocation
    }

    /**
     * Both ends must be present. If either time is empty (for example an empty `from`), no half
     * range is shown; the result is "". Otherwise it reads like "9am - 10:30am".
     */
    private fun getMeetingTime(fromTime: String, toTime: String): String {
        return if (fromTime.isNotEmpty() && toTime.isNotEmpty()) {
            "$fromTime - $toTime"
        } else {
            ""
        }
    }

    /**
     * Helper method to concatenate fields in [AppointmentTileContent] and [AppointmentContent]
     * into an [AppointmentTileMappedContent].
     *
     * @param appointmentTileContent configurable content values for the appointment tile.
     * @param appointmentContent appointment details.
     */
    fun mapAppointmentTileContent(
        appointmentTileContent: AppointmentTileContent,
        appointmentContent: AppointmentContent
    ): AppointmentTileMappedContent {
        // `scheduledDay` and `appointmentTileCancelCta` pass through unchanged. `photoUrl` becomes
        // "" when either the resource or its URL is null.
        return AppointmentTileMappedContent(
            meetingHeader = getMeetingHeader(
                appointmentTileContent,
                appointmentContent.appointmentCategory
            ),
            lenderName = getMeetingLenderName(
                appointmentContent.resource?.firstName,
                appointmentContent.resource?.lastName,
                appointmentTileContent.fallbackLenderName
            ),
            meetingLocation = getMeetingLocation(appointmentContent.location),
            meetingTime = getMeetingTime(
                getAppointmentTileTime(appointmentContent.from),
                getAppointmentTileTime(appointmentContent.to)
            ),
            scheduledDay = appointmentContent.scheduledDay,
            appointmentTileCancelCta = appointmentTileContent.appointmentTileCancelCta,
            photoUrl = appointmentContent.resource?.photoUrl ?: ""
        )
    }
}

private const val SPACE = " "

/**
 * Removed wherever it appears in the formatted time. With the "h:mma" pattern, only whole-hour
 * minutes can match, so "10:00am" becomes "10am".
 */
private const val EMPTY_MINUTES = ":00"

/**
 * Hour without a leading zero, then minutes, then the AM/PM marker. The formatter uses
 * `Locale.US`, so 2:05 PM prints "2:05PM" before lowercasing.
 */
private const val APPOINTMENT_TIME_PATTERN = "h:mma"

/*
 * Converts calendaring appointment responses and calendaring content responses into the UI content
 * models used by the broker and lender detail screens and by add-to-calendar. Raw appointments go
 * through mapCalendaringAppointmentResponseToUi, which attaches pre-formatted day and time strings
 * and epoch milliseconds. Content goes through mapAppointmentInfoContentResponse.
 * mapBrokerDetails, mapLenderDetails and mapCalendarEvent then combine those two results with
 * person details and screen copy. Most fields are checked with requireNotNull, so a single missing
 * required field throws IllegalArgumentException and fails the whole mapping call. The class holds
 * no state, and date formatters are built again on every call.
 */
package com.fenletra.netbank.business.homebuyingcompanion.mapper

import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.Address
import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.Appointment
import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.AppointmentCategoryType
import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.AppointmentsResponse
import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.Location
import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.Resource
import com.fenletra.homebuyingcompanion.data.dto.content.Cta
import com.fenletra.homebuyingcompanion.data.dto.content.calendaring.AddToCalendarCta
import com.fenletra.homebuyingcompanion.data.dto.content.calendaring.AppointmentCancelCta
import com.fenletra.homebuyingcompanion.data.dto.content.calendaring.AppointmentConfirmation
import com.fenletra.homebuyingcompanion.data.dto.content.calendaring.AppointmentDetails
import com.fenletra.homebuyingcompanion.data.dto.content.calendaring.AppointmentDetailsInfo
import com.fenletra.homebuyingcompanion.data.dto.content.calendaring.AppointmentError
import com.fenletra.homebuyingcompanion.data.dto.content.calendaring.AppointmentInfo
import com.fenletra.homebuyingcompanion.data.dto.content.calendaring.AppointmentInfoContentResponse
import com.fenletra.homebuyingcompanion.data.dto.content.calendaring.AppointmentTileInfo
import com.fenletra.homebuyingcompanion.data.dto.content.calendaring.CalendarErrorContent
import com.fenletra.homebuyingcompanion.data.dto.content.calendaring.OkCta
import com.fenletra.homebuyingcompanion.data.dto.content.calendaring.Type
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AddToCalendarCtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AddressContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentDetailsContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentDetailsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentDetailsMapped
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentUnavailableErrorContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerDetailMappedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerDetailsV2Content
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerDropSheetContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerDropSheetMappedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendarError
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendarEventContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CancelCtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ConfirmationContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DetailsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ErrorContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderDetailMappedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderDetailsV2Content
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderDropSheetContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderDropSheetMappedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LocationContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.OkCtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ResourceContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.TypeContent

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Has no fields and no dependencies, so one instance can be shared and calls do not affect each
 * other.
 */
class CalendaringAppointmentMapper @Inject constructor() {

    /**
     * Only a non-null, empty appointment list produces an empty ArrayList. A null response or a
     * null list fails the `== true` test and falls through to the safe-call branch, which yields
     * null. Callers therefore see three cases: null, empty or mapped.
     */
    fun mapCalendaringAppointmentResponseToUi(appointmentsResponse: AppointmentsResponse?): CalendaringAppointmentContent {
        val appointments = if (appointmentsResponse?.appointments?.isNullOrEmpty() == true) {
            ArrayList()
        } else {
            appointmentsResponse?.appointments?.let { mapAppointments(it) }
        }

        return CalendaringAppointmentContent(appointments)
    }

    /**
     * Category, type, id and status must be non-null on every appointment, or the whole list
     * fails. A missing from/to becomes "" in the raw fields and in the formatted day and time
     * strings. It becomes 0 in the millisecond fields, because the helpers receive the original
     * nullable value rather than the orEmpty result.
     */
    private fun mapAppointments(appointments: List<Appointment>): ArrayList<AppointmentContent> {
        val mapped = appointments
            .map {
                AppointmentContent(
                    appointmentCategory = requireNotNull(it.appointmentCategory),
                    appointmentType = requireNotNull(it.appointmentType),
                    from = it.from.orEmpty(),
                    to = it.to.orEmpty(),
                    id = requireNotNull(it.id),
                    location = mapLocation(it.location),
                    resource = mapResourceContent(it.resource),
                    status = requireNotNull(it.status),
                    fromTime = getTime(it.from),
                    toTime = getTime(it.to),
                    scheduledDay = getMonthDayYear(it.from),
                    appointmentBeginTime = getDateTimeInMillis(it.from),
                    appointmentEndTime = getDateTimeInMillis(it.to)
                )
            }
        // Copied into an ArrayList because map returns a read-only List while the declared return
        // type is ArrayList.
        return ArrayList(mapped)
    }

    /**
     * Screen copy comes straight from brokerDetailsV2Content, and the appointment copy comes from
     * the optional appointmentDetailsInfo. appointmentDetails is null when either the info or the
     * appointment list is null. An empty list gives an empty list, so the screen can tell the
     * empty state apart from the not-loaded state. Unlike the lender version, no book CTA is
     * exposed.
     */
    fun mapBrokerDetails(
        brokerName: String,
        appointmentDetailsInfo: AppointmentDetailsInfoContent?,
        brokerDetailsV2Content: BrokerDetailsV2Content,
        calendaringAppointment: CalendaringAppointmentContent?
    ): BrokerDetailMappedContent {
        return BrokerDetailMappedContent(
            pageTitle = brokerDetailsV2Content.title,
            name = brokerName,
            roleTitle = brokerDetailsV2Content.roleTitle,
            primaryCta = brokerDetailsV2Content.primaryCta,
            callCta = brokerDetailsV2Content.callCta,
            smsCta = brokerDetailsV2Content.smsCta,
            emailCta = brokerDetailsV2Content.emailCta,
            dropSheetContent = mapBrokerDropSheet(brokerDetailsV2Content.dropSheet),
            appointmentTitle = appointmentDetailsInfo?.title,
            errorMessage = appointmentDetailsInfo?.errorMessage,
            appointmentEmptyMessage = appointmentDetailsInfo?.emptyMessage,
            appointmentDetails = if (appointmentDetailsInfo == null || calendaringAppointment?.appointments == null) null
                else calendaringAppointment.appointments?.map {
                    mapAppointmentInfoDetails(it, appointmentDetailsInfo)
                },
            cancelCta = appointmentDetailsInfo?.cancelCta
        )
    }

    /**
     * Name and photo URL fall back to "" when the lender or its details are absent. The
     * appointment list is null when the info is missing, or through the safe calls when the
     * appointment content or its list is null. The book CTA is exposed here alongside cancel.
     */
    fun mapLenderDetails(
        lenderDetail: Lender?,
        appointmentDetailsInfo: AppointmentDetailsInfoContent?,
        lenderDetailsV2Content: LenderDetailsV2Content,
        calendaringAppointment: CalendaringAppointmentContent?
    ): LenderDetailMappedContent {
        return LenderDetailMappedContent(
            pageTitle = lenderDetailsV2Content.title,
            name = lenderDetail?.details?.fullName ?: "",
            photoUrl = lenderDetail?.details?.photoUrl ?: "",
            noLenderTitle = lenderDetailsV2Content.noLenderTitle,
            roleTitle = lenderDetailsV2Content.roleTitle,
            primaryCta = lenderDetailsV2Content.primaryCta,
            callCta = lenderDetailsV2Content.callCta,
            smsCta = lenderDetailsV2Content.smsCta,
            emailCta = lenderDetailsV2Content.emailCta,
            dropSheetContent = mapLenderDropSheet(lenderDetailsV2Content.dropSheet),
            appointmentTitle = appointmentDetailsInfo?.title,
            appointmentEmptyMessage = appointmentDetailsInfo?.emptyMessage,
            errorMessage = appointmentDetailsInfo?.errorMessage,
            appointmentDetails = if (appointmentDetailsInfo == null) null else
                calendaringAppointment?.appointments?.map { mapAppointmentInfoDetails(it, appointmentDetailsInfo) },
            bookCta = appointmentDetailsInfo?.bookCta,
            cancelCta = appointmentDetailsInfo?.cancelCta
        )
    }

    /**
     * The appointment and tile sections are mandatory and throw if missing. The details-info
     * section is optional and stays null when absent, which later makes the broker and lender
     * appointment lists null.
     */
    fun mapAppointmentInfoContentResponse(appointmentInfoContentResponse: AppointmentInfoContentResponse): AppointmentInfoContent {
        return AppointmentInfoContent(
            appointmentDetailsInfo = appointmentInfoContentResponse.appointmentDetailsInfo?.let { mapAppointmentDetailsInfoContent(it) },
            appointment = requireNotNull(appointmentInfoContentResponse.appointment).let { mapAppointmentInfoContent(it) },
            appointmentTile = requireNotNull(appointmentInfoContentResponse.appointmentTileInfo).let { mapAppointmentTileInfoContent(it) }
        )
    }

    /**
     * Begin and end times reuse the epoch milliseconds computed in mapAppointments, so an
     * appointment that had no from/to produces 0 here. The event title and button text come from
     * the add-to-calendar content. The location string is used exactly as passed.
     */
    fun mapCalendarEvent(
        appointmentInfoContent: AppointmentInfoContent,
        appointment: AppointmentContent,
        location: String,
        customerFirstName: String
    ): CalendarEventContent {
        return CalendarEventContent(
            scheduleBeginTime = appointment.appointmentBeginTime,
            scheduleEndTime = appointment.appointmentEndTime,
            eventTitle = appointmentInfoContent.appointment.details.addToCalendarCtaContent.eventTitle,
            eventDescription = getEventDescription(appointmentInfoContent, appointment, customerFirstName),
            eventLocation = location,
            addToCalendarCta = appointmentInfoContent.appointment.details.addToCalendarCtaContent.title
        )
    }

    /**
     * A null location maps to null; otherwise the nested address is mapped too and may itself be
     * null.
     */
    private fun mapLocation(location: Location?): LocationContent? {
        return location?.let {
            LocationContent(
                address = mapAddress(it.address),
                bsb = it.bsb,
                latitude = it.latitude,
                longitude = it.longitude,
                name = it.name
            )
        }
    }

    private fun mapAddress(address: Address?): AddressContent? {
        return address?.let {
            AddressContent(
                addressOne = it.addressOne,
                addressTwo = it.addressTwo,
                city = it.city,
                country = it.country,
                postCode = it.postCode,
                state = it.state,
                type = it.type
            )
        }
    }

    /**
     * When a resource is present, both its first and last name are required. The photo URL may be
     * null.
     */
    private fun mapResourceContent(resource: Resource?): ResourceContent? {
        return resource?.let {
            ResourceContent(
                firstName = requireNotNull(it.firstName),
                lastName = requireNotNull(it.lastName),
                photoUrl = it.photoUrl
            )
        }
    }

    /**
     * Every title, the empty message and the primary and book CTAs are required. The error message
     * and the cancel CTA may be absent.
     */
    private fun mapAppointmentDetailsInfoContent(appointmentDetailsInfo: AppointmentDetailsInfo): AppointmentDetailsInfoContent {
        return AppointmentDetailsInfoContent(
            title = requireNotNull(appointmentDetailsInfo.title),
            inPersonTitle = requireNotNull(appointmentDetailsInfo.inPersonTitle),
            phoneTitle = requireNotNull(appointmentDetailsInfo.phoneTitle),
            videoTitle = requireNotNull(appointmentDetailsInfo.videoTitle),
            emptyMessage = requireNotNull(appointmentDetailsInfo.emptyMessage),
            errorMessage = appointmentDetailsInfo.errorMessage,
            primaryCta = mapCtaContent(requireNotNull(appointmentDetailsInfo.primaryCta)),
            cancelCta = appointmentDetailsInfo.appointmentCancelCta?.let { mapCancelCtaContent(it) },
            bookCta = mapCtaContent(requireNotNull(appointmentDetailsInfo.bookCta))
        )
    }

    /**
     * Requires details, none and scheduled. The details are mapped deeply, so any missing nested
     * field also throws from here.
     */
    private fun mapAppointmentInfoContent(appointment: AppointmentInfo): AppointmentDetailsContent {
        return AppointmentDetailsContent(
            details = mapDetailsInfoContent(requireNotNull(appointment.details)),
            none = requireNotNull(appointment.none),
            scheduled = requireNotNull(appointment.scheduled),
        )
    }

    /**
     * All tile fields are required, including a full cancel CTA with its confirmation and error
     * content.
     */
    private fun mapAppointmentTileInfoContent(appointmentTileInfo: AppointmentTileInfo): AppointmentTileContent {
        return AppointmentTileContent(
            physicalTitle = requireNotNull(appointmentTileInfo.physicalTitle),
            phoneTitle = requireNotNull(appointmentTileInfo.phoneTitle),
            virtualTitle = requireNotNull(appointmentTileInfo.virtualTitle),
            fallbackLenderName = requireNotNull(appointmentTileInfo.fallbackLenderName),
            appointmentTileCancelCta = mapCancelCtaContent(requireNotNull(appointmentTileInfo.appointmentTileCancelCta))
        )
    }

    /**
     * Every section except the unavailable-appointment error is required. That optional section is
     * read directly from details, not passed through requireNotNull.
     */
    private fun mapDetailsInfoContent(details: AppointmentDetails): DetailsInfoContent {
        return DetailsInfoContent(
            bookCta = mapCtaContent(requireNotNull(details.bookCta)),
            addToCalendarCtaContent = mapAddToCalendarCtaContent(requireNotNull(details.addToCalendarCta)),
            cancelCta = mapCancelCtaContent(requireNotNull(details.cancelCta)),
            header = requireNotNull(details.header),
            meetingWith = requireNotNull(details.meetingWith),
            none = requireNotNull(details.none),
            type = mapTypeContent(requireNotNull(details.type)),
            appointmentUnavailableErrorContent = mapAppointmentUnavailableErrorContent(details)
        )
    }

    /**
     * Only the CTA text is required. The interaction key, sub-text, URL and accessibility text
     * default to "" so the UI never has to handle null for them.
     */
    private fun mapCtaContent(cta: Cta): CtaContent {
        return CtaContent(
            interactionKey = cta.interactionKey.orEmpty(),
            ctaText = requireNotNull(cta.text),
            ctaSubText = cta.subText.orEmpty(),
            url = cta.url.orEmpty(),
            accessibilityText = cta.accessibilityText.orEmpty()
        )
    }

    /**
     * All fields are required. eventDescription is a template whose placeholders are filled later
     * by getEventDescription, and the fallback names are the values that method uses when the real
     * names are blank.
     */
    private fun mapAddToCalendarCtaContent(addToCalendarCta: AddToCalendarCta): AddToCalendarCtaContent {
        return AddToCalendarCtaContent(
            eventTitle = requireNotNull(addToCalendarCta.eventTitle),
            interactionKey = requireNotNull(addToCalendarCta.interactionKey),
            title = requireNotNull(addToCalendarCta.text),
            error = mapAddToCalendarErrorContent(requireNotNull(addToCalendarCta.error)),
            fallbackCustomerName = requireNotNull(addToCalendarCta.fallbackCustomerName),
            fallbackLenderName = requireNotNull(addToCalendarCta.fallbackLenderName),
            eventDescription = requireNotNull(addToCalendarCta.eventDescription),
            reminderTime = requireNotNull(addToCalendarCta.reminderTime)
        )
    }

    /**
     * The OK button inside the add-to-calendar error is required and mapped to its own small
     * content type.
     */
    private fun mapAddToCalendarErrorContent(error: CalendarErrorContent): CalendarError {
        return CalendarError(
            title = requireNotNull(error.title),
            subTitle = requireNotNull(error.subTitle),
            okCtaContent = mapOkCta(requireNotNull(error.okCTA))
        )
    }

    /**
     * Both the interaction key and the text must be present.
     */
    private fun mapOkCta(okCta: OkCta): OkCtaContent {
        return OkCtaContent(
            interactionKey = requireNotNull(okCta.interactionKey),
            text = requireNotNull(okCta.text)
        )
    }

    /**
     * A cancel CTA needs its confirmation dialog, its error dialog, an interaction key and text.
     * The `text` field becomes `title`.
     */
    private fun mapCancelCtaContent(cancelCta: AppointmentCancelCta): CancelCtaContent {
        return CancelCtaContent(
            confirmation = mapConfirmationContent(requireNotNull(cancelCta.confirmation)),
            error = mapErrorContent(requireNotNull(cancelCta.error)),
            interactionKey = requireNotNull(cancelCta.interactionKey),
            title = requireNotNull(cancelCta.text)
        )
    }

    /**
     * The confirmation's `text` becomes its title, and both the yes and no buttons are mapped
     * through mapCtaContent.
     */
    private fun mapConfirmationContent(confirmation: AppointmentConfirmation): ConfirmationContent {
        return ConfirmationContent(
            noCta = mapCtaContent(requireNotNull(confirmation.noCta)),
            title = requireNotNull(confirmation.text),
            yesCta = mapCtaContent(requireNotNull(confirmation.yesCta))
        )
    }

    /**
     * The error's OK button is mapped as a general CTA, so only its text is required.
     */
    private fun mapErrorContent(error: AppointmentError): ErrorContent {
        return ErrorContent(
            okCta = mapCtaContent(requireNotNull(error.okCta)),
            subTitle = requireNotNull(error.subTitle),
            title = requireNotNull(error.title)
        )
    }

    /**
     * All three type labels are required.
     */
    private fun mapTypeContent(type: Type): TypeContent {
        return TypeContent(
            person = requireNotNull(type.person),
            phone = requireNotNull(type.phone),
            video = requireNotNull(type.video)
        )
    }

    /**
     * Builds one row for the broker or lender screen. The time range joins the two pre-formatted
     * times, for example "9:30am" and "10am" give "9:30am - 10am". The primary and cancel CTAs are
     * shared by every row from the same details info.
     */
    private fun mapAppointmentInfoDetails(appointment: AppointmentContent, appointmentDetailsInfo: AppointmentDetailsInfoContent
    ): AppointmentDetailsMapped {
        return AppointmentDetailsMapped(
            id = appointment.id,
            personName = getPersonName(appointment),
            meetingType = AppointmentCategoryType.fromValue(appointment.appointmentCategory),
            meetingTypeTitle = getMeetingTypeText(appointment.appointmentCategory, appointmentDetailsInfo),
            meetingDate = appointment.scheduledDay,
            meetingTime = appointment.fromTime + " - " + appointment.toTime,
            primaryCta = appointmentDetailsInfo.primaryCta,
            cancelCtaContent = appointmentDetailsInfo.cancelCta
        )
    }

    /**
     * Null when the content has no unavailable-appointment error. A present error with no
     * description gets "".
     */
    private fun mapAppointmentUnavailableErrorContent(details: AppointmentDetails): AppointmentUnavailableErrorContent? {
        return details.appointmentUnavailableError?.let {
            AppointmentUnavailableErrorContent(it.errorDescription.orEmpty())
        }
    }

    /**
     * Null or empty input gives "". Otherwise the ISO-8601 instant is shown in the device's
     * default zone with US day and month names. For example, "2024-03-05T23:00:00Z" on a UTC
     * device gives "Tuesday, 5 Mar 2024", but in a zone ahead of UTC it can fall on the next day.
     */
    private fun getMonthDayYear(utc: String?): String {
        val formatter: DateTimeFormatter = DateTimeFormatter
            .ofPattern("EEEE, d MMM yyyy")
            .withLocale(Locale.US)

        return if (utc.isNullOrEmpty()) "" else Instant.parse(utc)
            .atZone(ZoneId.systemDefault())
            .toLocalDateTime()
            .format(formatter)
    }

    /**
     * Formats in the device zone, lowercases the AM/PM marker, then drops ":00" so whole hours
     * read shorter. For example, 09:00 gives "9:00AM", then "9:00am", then "9am", while 09:30
     * stays "9:30am". The pattern has only one colon, so the replace can only affect the minutes.
     */
    private fun getTime(utc: String?): String {
        val formatter: DateTimeFormatter = DateTimeFormatter
            .ofPattern("h:mma")
            .withLocale(Locale.US)

        return if (utc.isNullOrEmpty()) "" else Instant.parse(utc)
            .atZone(ZoneId.systemDefault())
            .toLocalDateTime()
            .format(formatter)
            .lowercase()
            .replace(":00", "")
    }

    /**
     * Only null gives 0; any other value is handed to Instant.parse. Attaching a zone and
     * converting back with toInstant returns the same instant, so the result equals the parsed
     * instant's epoch milliseconds whatever zone is used. For example, "1970-01-01T00:00:01Z"
     * gives 1000. The JDK maps the "AET" short id to Australia/Sydney.
     */
    private fun getDateTimeInMillis(utc: String?): Long {
        return if (utc == null) 0L else Instant.parse(utc)
            .atZone(TimeZone.getTimeZone(ZoneId.SHORT_IDS["AET"]).toZoneId())
            .toInstant()
            .toEpochMilli()
    }

    /**
     * Both names must be non-empty to produce "First Last". If either is missing, the result is ""
     * rather than a partial name.
     */
    private fun getPersonName(appointment: AppointmentContent): String {
        return if (appointment.resource?.firstName.isNullOrEmpty() || appointment.resource?.lastName.isNullOrEmpty()) {
            ""
        } else {
            "${appointment.resource?.firstName} ${appointment.resource?.lastName}"
        }
    }

    /**
     * Compares the raw category string against the enum's values. An unrecognised category gets ""
     * as its title, although mapAppointmentInfoDetails still passes it to fromValue for the
     * meeting type.
     */
    private fun getMeetingTypeText(appointmentCategory: String, appointmentDetailsInfo: AppointmentDetailsInfoContent): String {
        return when (appointmentCategory) {
            AppointmentCategoryType.VIRTUAL.value -> appointmentDetailsInfo.videoTitle
            AppointmentCategoryType.PHYSICAL.value -> appointmentDetailsInfo.inPersonTitle
            AppointmentCategoryType.PHONE.value -> appointmentDetailsInfo.phoneTitle
            else -> ""
        }
    }

    /**
     * Field-for-field copy of the broker drop sheet with no defaults or checks.
     */
    private fun mapBrokerDropSheet(dropSheet: BrokerDropSheetContent): BrokerDropSheetMappedContent {
        return BrokerDropSheetMappedContent(
            roleTitle = dropSheet.roleTitle,
            emailTitle = dropSheet.emailTitle,
            interactionKey = dropSheet.interactionKey,
            phoneTitle = dropSheet.phoneTitle,
            cancelCta = dropSheet.cancelCta
        )
    }

    /**
     * Same as the broker copy, plus the preferred-time, time-zone and location titles that only
     * the lender sheet carries.
     */
    private fun mapLenderDropSheet(dropSheet: LenderDropSheetContent): LenderDropSheetMappedContent {
        return LenderDropSheetMappedContent(
            roleTitle = dropSheet.roleTitle,
            emailTitle = dropSheet.emailTitle,
            interactionKey = dropSheet.interactionKey,
            phoneTitle = dropSheet.phoneTitle,
            preferredTimeTitle = dropSheet.preferredTimeTitle,
            timeZoneTitle = dropSheet.timeZoneTitle,
            locationTitle = dropSheet.locationTitle,
            cancelCta = dropSheet.cancelCta
        )
    }

    /**
     * Fills the placeholders in the content's description template, ignoring case and replacing
     * every occurrence. For example, "Hi {CustomerFirstName}, meet {LenderFirstName}
     * {LenderLastName}" with customer "Sam" and resource "Alex Lee" gives "Hi Sam, meet Alex Lee".
     * Unknown placeholders are left as they are.
     */
    private fun getEventDescription(
        appointmentInfoContent: AppointmentInfoContent,
        appointment: AppointmentContent,
        customerFirstName: String
    ): String {
        // A blank customer name, including whitespace only, is replaced by the content's fallback
        // customer name.
        val customerName = customerFirstName.ifBlank { appointmentInfoContent.appointment.details.addToCalendarCtaContent.fallbackCustomerName }
        // A missing or blank resource first name uses the fallback lender name. The last name has
        // no fallback and becomes "" when absent.
        val lenderFirstName = appointment.resource?.firstName.orEmpty().ifBlank { appointmentInfoContent.appointment.details.addToCalendarCtaContent.fallbackLenderName }
        return appointmentInfoContent.appointment.details.addToCalendarCtaContent.eventDescription
            .replace("{CustomerFirstName}", customerName, ignoreCase = true)
            .replace("{LenderFirstName}", lenderFirstName, ignoreCase = true)
            .replace("{LenderLastName}", appointment.resource?.lastName.orEmpty(), ignoreCase = true)
    }
}

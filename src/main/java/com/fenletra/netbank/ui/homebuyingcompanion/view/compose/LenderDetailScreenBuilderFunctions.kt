/*
 * Builds lender detail content objects with every field defaulted to a placeholder, mostly a
 * string that repeats the parameter name, so a caller overrides only the fields it cares about.
 * The builders nest: the lender detail builder pulls in the CTA, drop sheet, appointment and
 * cancel builders, and the cancel builder in turn pulls in the confirmation and error builders,
 * all ending at buildCtaContent. Default arguments are evaluated on each call, so every build gets
 * newly constructed nested objects rather than ones shared with earlier builds.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.AppointmentCategoryType
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentDetailsMapped
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CancelCtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ConfirmationContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ErrorContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderDetailMappedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderDropSheetMappedContent

/**
 * The nullable call, SMS and email CTAs and appointmentDetails default to filled values, so a
 * caller must pass null explicitly to get content where that contact option or the appointment
 * list is absent; the default list holds exactly one appointment.
 */
fun buildLenderDetailMappedContent(
    pageTitle: String = "pageTitle",
    name: String = "name",
    photoUrl: String = "photoUrl",
    noLenderTitle: String = "noLenderTitle",
    roleTitle: String = "roleTitle",
    primaryCta: CtaContent = buildCtaContent(),
    callCta: CtaContent? = buildCtaContent(),
    smsCta: CtaContent? = buildCtaContent(),
    emailCta: CtaContent? = buildCtaContent(),
    bookCta: CtaContent = buildCtaContent(),
    dropSheetContent: LenderDropSheetMappedContent = buildLenderDropSheetMappedContent(),
    appointmentTitle: String = "appointmentTitle",
    errorMessage: String = "appointment error",
    appointmentEmptyMessage: String = "appointmentEmptyMessage",
    appointmentDetails: List<AppointmentDetailsMapped>? =
        listOf(
            buildAppointmentDetailsMapped()
        ),
    cancelCta: CancelCtaContent = buildCancelCtaContent()
): LenderDetailMappedContent = LenderDetailMappedContent(
    pageTitle = pageTitle,
    name = name,
    photoUrl = photoUrl,
    noLenderTitle = noLenderTitle,
    roleTitle = roleTitle,
    primaryCta = primaryCta,
    callCta = callCta,
    smsCta = smsCta,
    emailCta = emailCta,
    dropSheetContent = dropSheetContent,
    appointmentTitle = appointmentTitle,
    appointmentDetails = appointmentDetails,
    bookCta = bookCta,
    cancelCta = cancelCta,
    appointmentEmptyMessage = appointmentEmptyMessage,
    errorMessage = errorMessage
)

/**
 * The id is fixed at "1" and cannot be overridden, so a list built from several of these holds
 * appointments with identical ids; the cancelCta parameter is passed on as cancelCtaContent.
 */
fun buildAppointmentDetailsMapped(
    personName: String = "personName",
    meetingType: AppointmentCategoryType = AppointmentCategoryType.VIRTUAL,
    meetingTypeTitle: String = "meetingTypeTitle",
    meetingDate: String = "meetingDate",
    meetingTime: String = "meetingTime",
    primaryCta: CtaContent = buildCtaContent(),
    cancelCta: CancelCtaContent = buildCancelCtaContent()
) = AppointmentDetailsMapped(
    id = "1",
    personName = personName,
    meetingType = meetingType,
    meetingTypeTitle = meetingTypeTitle,
    meetingDate = meetingDate,
    meetingTime = meetingTime,
    primaryCta = primaryCta,
    cancelCtaContent = cancelCta
)

/**
 * Unlike the lender and appointment builders, the drop sheet's cancelCta is a plain CtaContent, so
 * it defaults to buildCtaContent rather than buildCancelCtaContent.
 */
fun buildLenderDropSheetMappedContent(
    roleTitle: String = "roleTitle",
    emailTitle: String = "emailTitle",
    interactionKey: String = "interactionKey",
    phoneTitle: String = "phoneTitle",
    preferredTimeTitle: String = "preferredTimeTitle",
    timeZoneTitle: String = "timeZoneTitle",
    locationTitle: String = "locationTitle",
    cancelCta: CtaContent = buildCtaContent()
) = LenderDropSheetMappedContent(
    roleTitle = roleTitle,
    emailTitle = emailTitle,
    interactionKey = interactionKey,
    phoneTitle = phoneTitle,
    preferredTimeTitle = preferredTimeTitle,
    timeZoneTitle = timeZoneTitle,
    locationTitle = locationTitle,
    cancelCta = cancelCta
)

/**
 * The default interactionKey is "cancel_interactionKey", distinct from the "interactionKey"
 * placeholder used by the CTA and drop sheet builders, so the cancel action's key can be told
 * apart from those of its nested CTAs.
 */
fun buildCancelCtaContent(
    confirmation: ConfirmationContent = buildConfirmationContent(),
    error: ErrorContent = buildErrorContent(),
    interactionKey: String = "cancel_interactionKey",
    title: String = "cancel title"
) = CancelCtaContent(
    confirmation = confirmation,
    error = error,
    interactionKey = interactionKey,
    title = title
)

fun buildErrorContent(
    okCta: CtaContent = buildCtaContent(),
    subTitle: String = "subTitle",
    title: String = "title"
) = ErrorContent(
    okCta = okCta,
    subTitle = subTitle,
    title = title
)

/**
 * Both the yes and no CTAs default to identical placeholder values, and the title defaults to
 * "title" just as in buildErrorContent, so callers must override fields to distinguish them.
 */
fun buildConfirmationContent(
    noCta: CtaContent = buildCtaContent(),
    title: String = "title",
    yesCta: CtaContent = buildCtaContent()
) = ConfirmationContent(
    noCta = noCta,
    title = title,
    yesCta = yesCta
)

/**
 * Leaf builder for every call-to-action in this tree; all five fields default to their own name,
 * so default CTAs nested in different places carry identical values.
 */
fun buildCtaContent(
    ctaText: String = "ctaText",
    url: String = "url",
    interactionKey: String = "interactionKey",
    ctaSubText: String = "ctaSubText",
    accessibilityText: String = "accessibilityText"
) = CtaContent(
    ctaText = ctaText,
    url = url,
    interactionKey = interactionKey,
    ctaSubText = ctaSubText,
    accessibilityText = accessibilityText
)

/*
 * Converts the service-layer tracker response tree into business models through nested mapToModel
 * extensions, each of which calls the mappers for its children. A required field that is null
 * throws IllegalStateException("Required value was null."), so one missing field fails the whole
 * conversion, while optional fields pass through as null. The tracker's targetMet flag decides
 * which Target subtype the element becomes. Point and paragraph lists default to empty when they
 * are absent.
 */
@file:JvmName("TrackerContentKt")

package com.fenletra.yello.business.models

import com.fenletra.yello.data.service.AccessibilityLabel
import com.fenletra.yello.data.service.Action
import com.fenletra.yello.data.service.AdditionalContext
import com.fenletra.yello.data.service.Destination
import com.fenletra.yello.data.service.DisclosureButton
import com.fenletra.yello.data.service.Element
import com.fenletra.yello.data.service.Explainer
import com.fenletra.yello.data.service.ImageSet
import com.fenletra.yello.data.service.Row
import com.fenletra.yello.data.service.TrackerResponse

/**
 * Maps the [TrackerResponse] object returned by the API to a [TrackerContent] object for further
 * processing.
 */
internal fun TrackerResponse.mapToModel(): TrackerContent {
    // Copying the property into a local lets the compiler treat it as non-null after the safe
    // call, where targetMet is read.
    val tracker = tracker
    // A missing tracker or element gives a null element rather than an error, and a null targetMet
    // counts as false, so the element maps as in progress.
    val element = tracker
        ?.element
        ?.mapToModel(tracker.targetMet ?: false)

    // Heading and subline must be present, but a missing disclosure button stays null.
    return TrackerContent(
        heading = heading?.mapToModel() ?: throw IllegalStateException("Required value was null."),
        subline = subline?.mapToModel() ?: throw IllegalStateException("Required value was null."),
        disclosureButton = disclosureButton?.mapToModel(),
        element = element,
    )
}

internal fun DisclosureButton.mapToModel(): Disclosure {
    return Disclosure(
        label = label?.mapToModel() ?: throw IllegalStateException("Required value was null."),
        destination = destination?.mapToModel() ?: throw IllegalStateException("Required value was null."),
    )
}

internal fun Element.mapToModel(targetMet: Boolean): Target {
    // The true branch reads only image, title and disclosure, and the false branch reads only rows
    // and footer, so the fields of the branch not taken are never checked.
    return when (targetMet) {
        true -> mapToAchievedTarget()
        false -> mapToInProgressTarget()
    }
}

internal fun Element.mapToAchievedTarget(): Target.AchievedTarget {
    return Target.AchievedTarget(
        image = image?.mapToModel() ?: throw IllegalStateException("Required value was null."),
        title = title?.mapToModel() ?: throw IllegalStateException("Required value was null."),
        disclosure = disclosure?.mapToModel() ?: throw IllegalStateException("Required value was null."),
    )
}

internal fun Element.mapToInProgressTarget(): Target.InProgressTarget {
    // A null rows list throws, but an empty list is accepted and gives zero rows. Rows are mapped
    // before the footer, so a row with a null title throws before the footer is checked.
    val mappedRows = rows?.map { row ->
        row.mapToModel()
    } ?: throw IllegalStateException("Required value was null.")
    return Target.InProgressTarget(
        footer = footer?.mapToModel() ?: throw IllegalStateException("Required value was null."),
        rows = mappedRows,
    )
}

/**
 * The percentage is copied unchanged, with no range check.
 */
internal fun Row.mapToModel(): TrackerRow {
    return TrackerRow(
        percentage = percentage,
        title = title?.mapToModel() ?: throw IllegalStateException("Required value was null."),
        disclosure = disclosure?.mapToModel(),
        subline = subline?.mapToModel(),
    )
}

internal fun AccessibilityLabel.mapToModel(): Label {
    // The input labels are copied into a new list by map, and a null list stays null.
    return Label(
        text = text ?: throw IllegalStateException("Required value was null."),
        accessibilityLabel = accessibilityLabel,
        accessibilityInputLabels = accessibilityInputLabels?.map { it },
        accessibilityHint = accessibilityHint,
    )
}

internal fun ImageSet.mapToModel(): Image {
    return Image(
        light = light ?: throw IllegalStateException("Required value was null."),
        dark = dark ?: throw IllegalStateException("Required value was null."),
    )
}

/**
 * The title keeps only its text and drops its accessibility fields. The additional context is
 * required here.
 */
internal fun Destination.mapToModel(): DestinationContent {
    return DestinationContent(
        title = title?.text ?: throw IllegalStateException("Required value was null."),
        explainer = explainer?.mapToModel() ?: throw IllegalStateException("Required value was null."),
        explainerContext = additionalContext?.mapToModel() ?: throw IllegalStateException("Required value was null."),
    )
}

internal fun Explainer.mapToModel(): ExplainerContent {
    // A null points list becomes empty, but any point inside the list with null text throws.
    return ExplainerContent(
        heading = heading?.text ?: throw IllegalStateException("Required value was null."),
        points = points?.map { point ->
            point.text ?: throw IllegalStateException("Required value was null.")
        } ?: emptyList(),
        footer = footer?.text ?: throw IllegalStateException("Required value was null."),
        action = action?.mapToModel() ?: throw IllegalStateException("Required value was null."),
    )
}

internal fun Action.mapToModel(): ActionButton {
    return ActionButton(
        label = label?.mapToModel() ?: throw IllegalStateException("Required value was null."),
        url = url ?: throw IllegalStateException("Required value was null."),
    )
}

internal fun AdditionalContext.mapToModel(): ExplainerContext {
    // As in Explainer, a missing paragraphs list becomes empty, while the heading and action stay
    // required.
    return ExplainerContext(
        heading = heading?.text ?: throw IllegalStateException("Required value was null."),
        paragraphs = paragraphs?.map { paragraphs ->
            paragraphs.mapToModel()
        } ?: emptyList(),
        action = action?.mapToModel() ?: throw IllegalStateException("Required value was null."),
    )
}

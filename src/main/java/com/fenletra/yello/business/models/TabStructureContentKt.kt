/*
 * Converts a TabStructureContentResponse into the TabStructureContent model, mapping each tab, its
 * label and its sections field by field. Any missing field throws IllegalStateException through
 * error, and a null tab or section element throws NullPointerException. One bad entry therefore
 * fails the whole conversion rather than being skipped.
 */
@file:JvmName("TabStructureContentKt")

package com.fenletra.yello.business.models

import com.fenletra.yello.data.service.TabStructureContentResponse

fun TabStructureContentResponse.mapToModel(): TabStructureContent = TabStructureContent(
    tabs = tabs?.map { response -> response!!.mapToModel() } ?: error("Required value was null."),
)

fun TabStructureContentResponse.Tab.mapToModel(): TabStructureContent.Tab = TabStructureContent.Tab(
    id = id ?: error("Required value was null."),
    label = label?.mapToModel() ?: error("Required value was null."),
    key = key ?: error("Required value was null."),
    sections = sections?.map { response -> response!!.mapToModel() } ?: error("Required value was null."),
)

/**
 * A null entry inside accessibilityInputLabels throws IllegalArgumentException from
 * requireNoNulls, unlike the other fields, which fail through error.
 */
fun TabStructureContentResponse.Label.mapToModel(): TabStructureContent.Label = TabStructureContent.Label(
    text = text ?: error("Required value was null."),
    accessibilityLabel = accessibilityLabel ?: error("Required value was null."),
    accessibilityInputLabels = accessibilityInputLabels?.requireNoNulls() ?: error("Required value was null."),
    accessibilityHint = accessibilityHint ?: error("Required value was null."),
)

fun TabStructureContentResponse.Section.mapToModel(): TabStructureContent.Section = TabStructureContent.Section(
    id = id ?: error("Required value was null."),
    key = key ?: error("Required value was null."),
)

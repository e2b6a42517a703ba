/*
 * Converts a SupplementaryContentResponse into the SupplementaryContent model, working from the
 * top-level lists down to each entry. Every field must be present. A missing field throws
 * IllegalStateException through error, and a null list element throws NullPointerException, so a
 * returned model holds no nulls even though its types allow them.
 */
@file:JvmName("SupplementaryContentKt")

package com.fenletra.yello.business.models

import com.fenletra.yello.data.service.SupplementaryContentResponse

/**
 * An empty list maps to an empty list; only a null list fails.
 */
fun SupplementaryContentResponse.mapToModel(): SupplementaryContent = SupplementaryContent(
    sectionTitles = sectionTitles?.map { response -> response!!.mapToModel() }
        ?: error("Required value was null."),
    contentPaths = contentPaths?.map { response -> response!!.mapToModel() }
        ?: error("Required value was null.")
)

fun SupplementaryContentResponse.SectionTitles.mapToModel(): SupplementaryContent.SectionTitles =
    SupplementaryContent.SectionTitles(
        key = key ?: error("Required value was null."),
        value = value?.mapToModel() ?: error("Required value was null."),
    )

fun SupplementaryContentResponse.Value.mapToModel(): SupplementaryContent.Value = SupplementaryContent.Value(
    text = text ?: error("Required value was null."),
)

fun SupplementaryContentResponse.ContentPaths.mapToModel(): SupplementaryContent.ContentPaths =
    SupplementaryContent.ContentPaths(
        key = key ?: error("Required value was null."),
        value = value ?: error("Required value was null."),
    )

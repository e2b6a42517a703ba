/*
 * Builds a HeadingSection from a SubHeadingDto; a null body copy becomes one empty paragraph, so
 * paragraphs always holds exactly one element.
 */
package com.fenletra.productcatalogue.ui.productsnapshot.mapper

import com.fenletra.productcatalogue.commonui.module.text.HeadingSection
import com.fenletra.productcatalogue.data.service.dto.SubHeadingDto

fun convertSubHeadingToUiModel(dto: SubHeadingDto): HeadingSection =
    HeadingSection(
        headingText = dto.heading,
        paragraphs = listOf(dto.bodyCopy ?: ""),
        bulletPoints = dto.bulletPoints,
        additionalParagraphs = dto.additionalCopyParagraphs
    )

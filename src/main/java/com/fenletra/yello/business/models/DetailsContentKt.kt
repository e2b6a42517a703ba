/*
 * Maps the details service response and its header, highlight, footer and benefit parts into
 * DetailsContent, with the root mapper calling each part mapper. Unlike the cashback mapping, most
 * fields pass through as nullable. Only analyticsTemplateName, header, the header title and each
 * benefit name are required; any of these being null throws IllegalStateException. Several fields
 * are renamed along the way, such as each Link field to a Url field and analyticsBenefitName to
 * analyticsTag.
 */
@file:JvmName("DetailsContentKt")

package com.fenletra.yello.business.models

import com.fenletra.yello.data.service.Footer
import com.fenletra.yello.data.service.Header
import com.fenletra.yello.data.service.Highlight
import com.fenletra.yello.data.service.YelloBenefit
import com.fenletra.yello.data.service.YelloDetailsResponse

/**
 * When missing, listTitle, highlight and footer stay null. A null benefit list gives null
 * listItems, not an empty list.
 */
fun YelloDetailsResponse.mapToModel(): DetailsContent = DetailsContent(
    analyticsTag = analyticsTemplateName ?: error("Required value was null."),
    header = header?.mapToModel() ?: error("Required value was null."),
    listTitle = listTitle,
    listItems = benefitMetadataList?.map { it.mapToModel() },
    highlight = highlight?.mapToModel(),
    footer = footer?.mapToModel()
)

fun Header.mapToModel(): DetailsContent.Header = DetailsContent.Header(
    title = title ?: error("Required value was null."),
    subTitle = subtitle,
    body = body,
    primaryButtonText = primaryButtonText,
    primaryButtonUrl = primaryButtonLink,
    secondaryButtonText = secondaryButtonText,
    secondaryButtonUrl = secondaryButtonLink,
    bannerAnimation = bannerAnimation,
    bannerAnimationDark = bannerAnimationDark,
    bannerImage = bannerImage,
    bannerImageDark = bannerImageDark
)

fun Highlight.mapToModel(): DetailsContent.Highlight = DetailsContent.Highlight(
    imageUrl = imageUrl,
    imageDarkUrl = imageDarkUrl,
    heading = heading,
    body = body,
    secondaryButtonText = secondaryButtonText,
    secondaryButtonUrl = secondaryButtonLink
)

fun Footer.mapToModel(): DetailsContent.Footer = DetailsContent.Footer(
    heading = heading,
    body = body,
    primaryButtonText = primaryButtonText,
    primaryButtonUrl = primaryButtonLink,
    secondaryButtonText = secondaryButtonText,
    secondaryButtonUrl = secondaryButtonLink
)

/**
 * A single benefit without a name fails the whole details response, because the list map in the
 * root mapper does not skip elements.
 */
fun YelloBenefit.mapToModel(): DetailsContent.Item = DetailsContent.Item(
    id = id,
    name = name ?: error("Required value was null."),
    description = description,
    label = label,
    tag = tag,
    tagType = tagType,
    iconUrl = iconUrl,
    iconDarkUrl = iconDarkUrl,
    analyticsTag = analyticsBenefitName,
    deepLink = deepLink
)

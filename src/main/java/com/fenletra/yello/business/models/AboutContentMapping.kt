/*
 * Converts service responses into AboutContent, mapping each link through the converter below; a
 * null links list stays null, not empty.
 */
@file:JvmName("AboutContentKt")

package com.fenletra.yello.business.models

import com.fenletra.yello.data.service.AboutContentResponse

/**
 * Convert [AboutContentResponse] from the service to the business level model [AboutContent].
 */
internal fun AboutContentResponse.mapToModel(): AboutContent =
    AboutContent(
        iconUrl = iconUrl,
        iconDarkUrl = iconDarkUrl,
        title = checkNotNull(title),
        content = checkNotNull(content),
        links = links?.map { link -> link.mapToModel() }
    )

/**
 * checkNotNull throws IllegalStateException on a null title or url, which fails the whole parent
 * conversion.
 */
internal fun AboutContentResponse.Link.mapToModel(): AboutContent.Link =
    AboutContent.Link(
        title = checkNotNull(title),
        url = checkNotNull(url),
        analytics = analytics
    )

/*
 * Converts the nullable content DTO into the non-null business model by descending through its
 * items, contextual messages and their inner message content. Required fields go through
 * requireNotNull, so a missing one throws IllegalArgumentException and fails the whole mapping.
 * Absent lists become empty lists instead. The public top-level mapper calls the private helpers
 * once per list element.
 */
@file:JvmName("WhatAllInfoNeedContentKt")

package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.data.model.ContextualMessageContentDto
import com.fenletra.overseaspayments.data.model.ContextualMessageItemContentDto
import com.fenletra.overseaspayments.data.model.WhatAllInfoNeedContentDto
import com.fenletra.overseaspayments.data.model.WhatAllInfoNeedItemContentDto

/**
 * Extension function used to map [WhatAllInfoNeedContentDto] to [WhatAllInfoNeedContent] model.
 */
fun WhatAllInfoNeedContentDto.mapToWhatAllInfoNeedContent(): WhatAllInfoNeedContent {
    // A null items or contextualMessages list maps to an empty list instead of throwing.
    return WhatAllInfoNeedContent(
        title = requireNotNull(title),
        itemsListHeading = requireNotNull(itemsListHeading),
        primaryButtonText = requireNotNull(primaryButtonText),
        items = items?.map { whatAllInfoNeedItemContentDto ->
            whatAllInfoNeedItemContentDto.mapToWhatAllInfoItemContent()
        } ?: listOf(),
        contextualMessages = contextualMessages?.map { contextualMessageContentDto ->
            contextualMessageContentDto.mapToContextualMessageContent()
        } ?: listOf()
    )
}

/**
 * Extension function used to map [WhatAllInfoNeedItemContentDto] to [WhatAllInfoNeedItemContent] model.
 */
private fun WhatAllInfoNeedItemContentDto.mapToWhatAllInfoItemContent(): WhatAllInfoNeedItemContent {
    // Only description may be null and is copied as is; id, name and supportedIds must be present.
    return WhatAllInfoNeedItemContent(
        id = requireNotNull(id),
        name = requireNotNull(name),
        description = description,
        supportedIds = requireNotNull(supportedIds)
    )
}

/**
 * Extension function used to map [ContextualMessageContentDto] to [ContextualMessageContent] model.
 */
private fun ContextualMessageContentDto.mapToContextualMessageContent(): ContextualMessageContent {
    // requireNoNulls throws if any country entry is null, so one null entry rejects the whole
    // message.
    return ContextualMessageContent(
        content = requireNotNull(content).mapToContextualMessageItemContent(),
        supportedCountries = requireNotNull(supportedCountries).requireNoNulls()
    )
}

/**
 * Extension function used to map [ContextualMessageItemContentDto] to [ContextualMessageItemContent] model.
 */
private fun ContextualMessageItemContentDto.mapToContextualMessageItemContent(): ContextualMessageItemContent {
    return ContextualMessageItemContent(
        message = requireNotNull(message)
    )
}

package com.fenletra.overseaspayments.business.model

/**
 * [WhatAllInfoNeedContent] is the WhatAllInfoNeedsScreen AEM content model.
 */
data class WhatAllInfoNeedContent(
    val title: String,
    val itemsListHeading: String,
    val primaryButtonText: String,
    val items: List<WhatAllInfoNeedItemContent>,
    val contextualMessages: List<ContextualMessageContent>,
)

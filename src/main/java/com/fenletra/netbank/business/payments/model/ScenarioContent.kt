package com.fenletra.netbank.business.payments.model

import com.fenletra.helix.services.content.ContentLink
import com.fenletra.helix.services.content.ScenarioIconType

/**
 * The model that contains content for a payment scenario
 */
data class ScenarioContent(
    val iconType: ScenarioIconType?,
    val learnMoreUrl: ContentLink?,
    val confirmationPageMsg: String?,
    val content: ScenarioMessagesContent?
)

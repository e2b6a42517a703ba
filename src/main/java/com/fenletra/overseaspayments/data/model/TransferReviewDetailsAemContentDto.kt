package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Both parts are optional; a null leaves that section without content rather than failing the
 * parse.
 */
data class TransferReviewDetailsAemContentDto(
    @JsonFieldName("infoMessage")
    val infoMessage: InfoMessageDto?,
    @JsonFieldName("introText")
    val introText: IntroTextDto?
)

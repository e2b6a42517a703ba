package com.fenletra.overseaspayments.business.model

/**
 * [WhatAllInfoNeedItemContent] is the individual items content model.
 */
data class WhatAllInfoNeedItemContent(
    val id: String,
    val name: String,
    val description: String?,
    val supportedIds: List<String>,
)

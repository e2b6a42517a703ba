package com.fenletra.netbank.feature.homeinsurancehub.model

import Na.c_2

/**
 * Not Serializable, so writing a populated InsuranceHubDetails fails.
 */
class MBoxFallbackDetails(
    @c_2("title") val title: String?,
    @c_2("primaryActionText") val primaryActionText: String?,
    @c_2("primaryActionUri") val primaryActionUri: String?
)

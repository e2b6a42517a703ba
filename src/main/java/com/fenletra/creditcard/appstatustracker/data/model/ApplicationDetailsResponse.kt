package com.fenletra.creditcard.appstatustracker.data.model

import Na.c_2

/**
 * Top-level response. Stages may be null as well as empty, and both actions are optional.
 */
data class ApplicationDetailsResponse(
    @c_2("status") val status: String?,
    @c_2("header") val header: Header?,
    @c_2("stages") val stages: List<Stage>?,
    @c_2("appMetaData") val appMetaData: AppMetaData?,
    @c_2("messageAction") val messageAction: Action?,
    @c_2("footerAction") val footerAction: Action?,
)

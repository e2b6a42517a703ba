package com.fenletra.netbank.ui.commsec.model

import com.fenletra.netbank.business.commsec.dto.InfoPopUpData

/**
 * Data mapped from asset overview screen data connection,
 * Content to be shown to user is mapped from received api
 * response.
 *
 */
data class AssetOverviewTitleDescriptionItem(
    val title: String,
    val description: String,
    val helpMessage: String? = null,
    val errorMessage: String? = null,
    val showTitleInfoIcon: Boolean = false,
    val infoPopUpData: InfoPopUpData? = null
) {
    /**
     * Help is shown only for a non-null, non-empty message; an empty string from the api hides it
     * like null does.
     */
    val showHelp: Boolean = !helpMessage.isNullOrEmpty()
}

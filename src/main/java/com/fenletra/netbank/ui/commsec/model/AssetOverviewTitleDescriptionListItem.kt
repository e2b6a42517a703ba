package com.fenletra.netbank.ui.commsec.model

import com.fenletra.netbank.business.commsec.dto.Composition
import com.fenletra.netbank.business.commsec.dto.InfoPopUpData

/**
 * Data mapped from asset overview screen data connection,
 * Content to be shown to user is mapped from received api
 * response.
 *
 */
data class AssetOverviewTitleDescriptionListItem(
    val title: String,
    val description: String?,
    val infoList: List<InformationItem>?,
    val errorMessage: String?,
    val showTitleInfoIcon: Boolean = false,
    val infoPopUp: InfoPopUpData? = null,
    val performanceReturnsDescription: String? = null,
    val itemTimeStamp: String? = null,
    val topCompanyInfoList: List<Composition>? = null
)

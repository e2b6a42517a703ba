/*
 * Holds a list of AccountTileData together with six InvestingManageAccountSection values in one
 * immutable data class, which gives it value equality, copy and component functions.
 */
package com.fenletra.netbank.ui.commsec.model

import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.netbank.business.commsec.dto.InvestingManageAccountSection

data class LinkedAccountModel(
    val accountList: List<AccountTileData>,
    val linkedAccount: InvestingManageAccountSection,
    val cantSeeAccount: InvestingManageAccountSection,
    val  confirmationLinkedAccount: InvestingManageAccountSection,
    val alreadyLinkedAccount: InvestingManageAccountSection,
    val noLinkedAccountSelectedAlert: InvestingManageAccountSection,
    val noEligibleAccount: InvestingManageAccountSection,
)

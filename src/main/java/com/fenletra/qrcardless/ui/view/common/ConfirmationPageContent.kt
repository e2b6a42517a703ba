/*
 * Bundles the text, click handlers and selected account tile that a confirmation page needs into
 * one immutable value.
 */
package com.fenletra.qrcardless.ui.view.common

import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.qrcardless.business.data.ScenarioContent

data class ConfirmationPageContent(
    val confirmationMessage: String? = null,
    val amount: String? = null,
    val description: String,
    val toOrFromLabel: String,
    val primaryActionLabel: String,
    val secondaryActionLabel: String? = null,
    val deleteActionLabel: String? = null,
    val primaryActionClick: () -> Unit,
    val secondaryActionClick: (() -> Unit)? = null,
    val deleteActionClick: (() -> Unit)? = null,
    val selectedAccountTileData: AccountTileData,
    val isFirstTimePayment: Boolean = false,
    val scenarioContent: ScenarioContent? = null
)

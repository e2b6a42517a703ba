/*
 * Applies the same loading and error transitions to LegacyHubContract.HubUiState by copying it.
 */
@file:JvmName("LegacyHubContractKt")

package com.fenletra.yello.ui.view.contract

/**
 * Passing null keeps the current showBusinessTitle, and hubItems stay as they are.
 */
fun LegacyHubContract.HubUiState.loading(showBusinessTitle: Boolean?=null): LegacyHubContract.HubUiState =
    copy(
        isLoading = true,
        hasError = false,
        showBusinessTitle = showBusinessTitle ?: this.showBusinessTitle,
    )

/**
 * Only hubItems is cleared, since this state has no tab fields to reset.
 */
fun LegacyHubContract.HubUiState.error(showMessageBadge: Boolean): LegacyHubContract.HubUiState =
    copy(
        isLoading = false,
        hasError = true,
        showMessageBadge = showMessageBadge,
        hubItems = emptyList()
    )

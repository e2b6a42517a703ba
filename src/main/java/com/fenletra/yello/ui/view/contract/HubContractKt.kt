/*
 * Copy-based transitions of the hub UiState into loading or error, keeping every field they don't
 * name.
 */
@file:JvmName("HubContractKt")

package com.fenletra.yello.ui.view.contract

/**
 * Passing null keeps the current showBusinessTitle, and tabs and sections stay as they are.
 */
fun HubContract.UiState.loading(showBusinessTitle: Boolean?=null): HubContract.UiState =
    copy(
        isLoading = true,
        hasError = false,
        showBusinessTitle = showBusinessTitle ?: this.showBusinessTitle,
    )

/**
 * The error state empties tabs and sections and hides the tabs.
 */
fun HubContract.UiState.error(showMessageBadge: Boolean): HubContract.UiState =
    copy(
        isLoading = false,
        hasError = true,
        showMessageBadge = showMessageBadge,
        showTabs = false,
        tabs = emptyList(),
        sections = emptyList()
    )

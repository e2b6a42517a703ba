/*
 * Builds the starting UI state: loading, with an empty screen, no pending navigation and a blank
 * error message.
 */
@file:JvmName("TravelHubHomeContractKt")

package com.fenletra.travelhubhome.ui.contract

import kotlinx.collections.immutable.persistentListOf

import com.fenletra.travelhubhome.ui.model.Component
import com.fenletra.travelhubhome.ui.model.Screen
import com.fenletra.travelhubhome.ui.model.TravelHubHomeErrorMessage
import com.fenletra.travelhubhome.ui.model.TravelHubHomeNavigationAction

/**
 * This is a getter, not a stored value, so each access builds a new UiState; isLoading is true
 * here even though the data class default is false.
 */
internal val defaultState: TravelHubHomeContract.UiState get() =
    TravelHubHomeContract.UiState(
        isLoading = true,
        viewItem = Screen(
            title = "",
            screenAnalytics = null,
            components = persistentListOf<Component>()
        ),
        pendingAction = TravelHubHomeNavigationAction.None,
        message = TravelHubHomeErrorMessage(
            title = "",
            body = "",
            buttonText = ""
        )
    )

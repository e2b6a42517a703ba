/*
 * Copies a StatusUiState with loading set to true, keeping other fields.
 */
@file:JvmName("StatusTileViewModelKt")

package com.fenletra.yello.ui.viewmodel

internal fun StatusUiState.loading(): StatusUiState =
    copy(
        loading = true
    )

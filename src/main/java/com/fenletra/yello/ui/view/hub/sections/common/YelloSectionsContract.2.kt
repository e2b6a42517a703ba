package com.fenletra.yello.ui.view.hub.sections.common

/**
 * Returns a copy with only the loading flag set, so other fields such as previously loaded content
 * stay as they were.
 */
internal fun YelloSectionsContract.UiState.loading() = copy(
    loading = true
)

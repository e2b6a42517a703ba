package com.fenletra.yello.ui.viewmodel

/**
 * Returns a copy of the current [CarouselUiState] with the `isLoading` property set to `true`.
 */
fun CarouselUiState.loading(): CarouselUiState = copy(isLoading = true)

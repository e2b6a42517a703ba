package com.fenletra.core.viewmodel

/**
 * Data class with UI rendering parameters.
 *
 * Example implementation:
 * ```
 * sealed interface LoginUiState: ViewState {
 *      data class LoadingUiState(
 *          val isLoading: Boolean
 *      ) : LoginUiState
 *
 *      data class SuccessUiState(
 *          val isLoggedIn: Boolean
 *      ) : LoginUiState
 *
 *      data class ErrorUiState(
 *          val errorMessage: String
 *      ): LoginUiState
 * }
 * ```
 */
interface ViewState

package com.fenletra.core.viewmodel

/**
 * UI entry/exit event which operation can be identified by the ViewModel
 *
 * Example implementation:
 * ```
 * data class LoginUiIntent(
 *     val intent: Intention,
 *     val userId: String?,
 *     val password: String?
 * ): BaseUiEvent
 * ```
 * Now, ViewModel should be able to identify, [intent] is Login or Sign in Intention
 * and [userId] & [password] details should be used for requested operation
 *
 */
interface BaseUiEvent

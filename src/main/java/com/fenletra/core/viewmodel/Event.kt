package com.fenletra.core.viewmodel

/**
 * UI entry/exit event which operation can be identified by the ViewModel
 *
 * Example implementation:
 * ```
 * data class LoginEvent(
 *     val intention: Intention,
 *     val userId: String?,
 *     val password: String?
 * ): Event
 * ```
 * Now, ViewModel should be able to identify, [intention] is Login or Sign in Intention
 * and [userId] & [password] details should be used for requested operation
 *
 */
interface Event

/*
 * Device registration outcome: optional ids, a security error code, broadcast messages (empty by
 * default) and switches.
 */
package com.fenletra.business.authentication.dto

data class RegisterDeviceResult(
    val magicId: String?,
    val webTrackerId: String?,
    val securityErrorCode: String?,
    val broadcastMessages: List<BroadcastMessage> = emptyList(),
    val switches:Switches
)

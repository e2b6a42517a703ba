/*
 * Pairs an authenticated flag with a list of broadcast message strings.
 */
package com.fenletra.netbank.business.newtodigital.model.dto

data class RegisterDevice(
    val authenticated: Boolean,
    val broadcastMessages: List<String>
)

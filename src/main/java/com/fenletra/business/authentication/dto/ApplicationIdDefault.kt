/*
 * Defines three built-in ApplicationId values, each pairing an Android device type with a
 * one-letter registration prefix, an application name and an authentication scope.
 */
package com.fenletra.business.authentication.dto

/**
 * All three entries use this same scope string, so scope never tells them apart.
 */
private const val FENLETRA_APP = "fenletra-app"

enum class ApplicationIdDefault(
    override val deviceType: String,
    override val deviceRegistrationPrefix: Char,
    override val applicationName: String,
    override val levelOfAuthenticationScope: String
) : ApplicationId {
    /**
     * FENLETRA and COMPANION share deviceType, so only the registration prefix and applicationName
     * tell them apart.
     */
    FENLETRA(
        deviceType = "Mobile_Android",
        deviceRegistrationPrefix = 'U',
        applicationName = "CA",
        levelOfAuthenticationScope = FENLETRA_APP
    ),
    /**
     * This is the only entry with the tablet device type.
     */
    TABLET(
        deviceType = "Tablet_Android",
        deviceRegistrationPrefix = 'T',
        applicationName = "CAT",
        levelOfAuthenticationScope = FENLETRA_APP
    ),
    COMPANION(
        deviceType = "Mobile_Android",
        deviceRegistrationPrefix = 'P',
        applicationName = "CBP",
        levelOfAuthenticationScope = FENLETRA_APP
    )
}

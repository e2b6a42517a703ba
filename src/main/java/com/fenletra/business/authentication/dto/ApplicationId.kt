/*
 * Describes how an app build identifies itself: device type, registration prefix, application name
 * and authentication scope.
 */
package com.fenletra.business.authentication.dto

interface ApplicationId {
    val deviceType: String
    val deviceRegistrationPrefix: Char
    val applicationName: String
    val levelOfAuthenticationScope: String
}

package com.fenletra.helix.services.authentication.dto

import Na.c_2

/**
 * Both fields are nullable, so readers must handle a missing SSID or scheme.
 */
data class WifiNetworkInfo(@c_2("ssid")
                           val ssid: String?,

                           @c_2("encryptionScheme")
                           val encryptionScheme: String?)

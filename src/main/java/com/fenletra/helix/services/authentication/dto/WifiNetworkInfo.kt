/*
 * Pairs a Wi-Fi network's SSID with its encryption scheme for Gson; either may be null.
 */
package com.fenletra.helix.services.authentication.dto

import com.google.gson.annotations.SerializedName

data class WifiNetworkInfo(@SerializedName("ssid")
                           val ssid: String?,

                           @SerializedName("encryptionScheme")
                           val encryptionScheme: String?)

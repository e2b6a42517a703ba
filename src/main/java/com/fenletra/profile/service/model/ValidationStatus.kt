/*
 * Holds three nullable address-check flags read by Gson; a flag stays null, not false, when its
 * JSON key is absent.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class ValidationStatus(
    @SerializedName("isValidAddress") val isValidAddress: Boolean? = null,
    @SerializedName("isEmbargoAddress") val isEmbargoAddress: Boolean? = null,
    @SerializedName("isBlackListedAddress") val isBlackListedAddress: Boolean? = null
)

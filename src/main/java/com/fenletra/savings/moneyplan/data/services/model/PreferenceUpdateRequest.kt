package com.fenletra.savings.moneyplan.data.services.model

import com.google.gson.annotations.SerializedName

/**
 *  An object for the API payload
 *
 * @property preferences A list of account preferences
 */
data class PreferenceUpdateRequest(@SerializedName("settings") val preferences: List<Preference>)

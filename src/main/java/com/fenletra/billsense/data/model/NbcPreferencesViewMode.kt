package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the lowercase JSON strings onboarding, settings and notification onto these three
 * constants.
 */
enum class NbcPreferencesViewMode {
    @SerializedName("onboarding")
    ONBOARDING,

    @SerializedName("settings")
    SETTINGS,

    @SerializedName("notification")
    NOTIFICATION
}

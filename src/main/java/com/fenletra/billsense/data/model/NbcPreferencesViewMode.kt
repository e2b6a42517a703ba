package com.fenletra.billsense.data.model

import Na.c_2

/**
 * Each constant is bound to a lowercase wire name; renaming constants keeps serialization.
 */
enum class NbcPreferencesViewMode {
    @c_2("onboarding")
    ONBOARDING,

    @c_2("settings")
    SETTINGS,

    @c_2("notification")
    NOTIFICATION
}

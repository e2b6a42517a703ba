package com.fenletra.travelhubhome.ui.navigation

/**
 * Enum class representing the Travel Hub paths used in deeplinks.
 */
internal enum class DeeplinkPath(
    val path: String
) {
    HOME("/home"),
    BOOKING("/booking"),
    SUPPORT("/support"),
    CONSENT("/consent");

    internal companion object {
        fun valueOfOrNull(
            path: String?
        ): DeeplinkPath? = entries.firstOrNull {
            // Matching ignores case on both sides, so "/Home" resolves to HOME; a null path never
            // matches and yields null.
            it.path.lowercase() == path?.lowercase()
        }
    }
}

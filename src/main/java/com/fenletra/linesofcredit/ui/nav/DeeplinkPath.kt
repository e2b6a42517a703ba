package com.fenletra.linesofcredit.ui.nav

/**
 * Deeplink paths enum Class.
 *
 * <p>
 * This Enum Class is used to specify Deeplink paths. If any new deeplink path need to be added to
 * services, it needs to append below.
 * </>
 */
enum class DeeplinkPath(val path: String) {
    /**
     * The empty path matches a deeplink URI whose path is "", which is how the landing page is
     * selected.
     */
    LANDING(""),
    REDUCE("/reduce");

    companion object {
        /**
         * Returns null for unknown paths instead of throwing, unlike the enum's valueOf.
         */
        fun valueOfOrNull(path: String) = DeeplinkPath.entries.find { it.path == path }
    }
}

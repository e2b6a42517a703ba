package com.fenletra.netbank.business.homebuyingcompanion.mapper

/**
 * Action values carried by content items. Kept separate from the
 * application domain's ActionType.
 */
enum class ActionType(val action: String) {
    STATIC("static"),
    TASKS("tasks"),
    LINK("link"),
    UPLOAD("upload"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Matching ignores case; any unmatched string, including empty, yields UNKNOWN instead of
         * throwing.
         */
        fun from(action: String): ActionType {
            return entries.firstOrNull { it.action.equals(action, ignoreCase = true) } ?: UNKNOWN
        }
    }
}

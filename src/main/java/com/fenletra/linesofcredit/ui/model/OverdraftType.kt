package com.fenletra.linesofcredit.ui.model

/**
 * Enum for Overdraft types.
 */
enum class OverdraftType(val type: String) {
    CAP("CAP"),

    POD("POD"),

    TOD("TOD"),

    /**
     * Fallback when the overdraft type is not applicable
     */
    NOT_APPLICABLE("NONE");

    companion object {
        /**
         * Matching ignores case on both sides; a null or unknown name yields NOT_APPLICABLE rather
         * than throwing.
         */
        fun geOverdraftTypeByName(name: String?): OverdraftType =
            entries.firstOrNull {
                // A null name makes the comparison false for every entry, so it falls through to
                // NOT_APPLICABLE.
                it.type.lowercase() == name?.lowercase()
            } ?: NOT_APPLICABLE
    }
}

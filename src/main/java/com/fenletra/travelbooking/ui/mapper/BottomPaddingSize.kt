package com.fenletra.travelbooking.ui.mapper

enum class BottomPaddingSize(val value: String) {
    /**
     * Zero sizes
     */
    ZERO("zero"),

    /**
     * Small sizes
     */
    SMALL("small"),

    /**
     * Regular sizes
     */
    REGULAR("regular"),

    /**
     * Large sizes
     */
    LARGE("large"),

    /**
     * ExtraLarge sizes
     */
    EXTRA_LARGE("xl"),

    /**
     * Unlike the others, its value equals the lowercased name.
     */
    XXL("xxl"),

    /**
     * Empty value, so it can match a blank or absent size string.
     */
    DEFAULT("")
}

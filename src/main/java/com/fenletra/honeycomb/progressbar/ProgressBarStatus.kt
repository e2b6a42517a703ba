package com.fenletra.honeycomb.progressbar

/** Honeycomb ProgressBar status definitions. */
enum class ProgressBarStatus {
    /**
     * The order here is the integer mapping used by the progressStatus XML attribute.
     */
    PROGRESS,
    BRAND,
    CAUTION
}

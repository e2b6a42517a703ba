package com.fenletra.honeycombposables.honeycomb.templates

/**
 * Enum type to determine which style the TemplateResultView should use
 */
enum class TemplateState {
    /**
     * Success state
     */
    SUCCESS,

    /**
     * Information State
     */
    INFO,

    /**
     * Error State
     */
    ERROR,

    /**
     * Lottie Animation State
     */
    LOTTIE,

    /**
     * Custom composable content
     */
    OTHER,
}

package com.fenletra.honeycombposables.honeycomb.templates

/**
 * Body style of the result page.
 */
enum class BodyStyle {
    /** The default body style. */
    DEFAULT,

    /** The emphasis body style. */
    EMPHASIS,

    /** The secondary body style. */
    SECONDARY,
}

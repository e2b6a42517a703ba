package com.fenletra.honeycombposables.honeycomb.templates

/**
 * Subheading style of the result page.
 */
enum class SubheadingStyle {
    /** The default subheading style. */
    DEFAULT,

    /** The emphasis subheading style. */
    EMPHASIS,
}

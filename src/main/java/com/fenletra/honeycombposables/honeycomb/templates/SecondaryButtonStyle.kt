package com.fenletra.honeycombposables.honeycomb.templates

/**
 * Secondary button style of the result page. only work for [TemplateResultPageLeftAligned].
 */
enum class SecondaryButtonStyle {
    /** The subtle secondary button style. */
    SUBTLE,

    /** The default secondary button style. */
    DEFAULT,
}

package com.fenletra.honeycombposables.honeycomb.templates

/**
 * Primary button style of the result page. only work for [TemplateResultPageLeftAligned].
 */
enum class PrimaryButtonStyleLeft {
    /** The emphasis primary button style. */
    EMPHASIS,

    /** The default primary button style. */
    DEFAULT,

    /** The subtle primary button style. */
    SUBTLE,
}

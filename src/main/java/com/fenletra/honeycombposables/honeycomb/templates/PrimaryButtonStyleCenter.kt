package com.fenletra.honeycombposables.honeycomb.templates

/**
 * Primary button style of the result page. only work for [TemplateResultPage].
 */
enum class PrimaryButtonStyleCenter {
    /** The emphasis primary button style. */
    EMPHASIS,

    /** The default primary button style. */
    DEFAULT,

    /** The subtle primary button style. */
    SUBTLE,

    /** The tap and pay button style. */
    TAP_AND_PAY,
}

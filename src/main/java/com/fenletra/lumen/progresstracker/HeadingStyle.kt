package com.fenletra.lumen.progresstracker

/** Text style of the heading in each step. */
sealed interface HeadingStyle {
    /** Body text style. */
    data object Body: HeadingStyle
    /** Secondary heading style. */
    data object HeadingSecondary: HeadingStyle
}

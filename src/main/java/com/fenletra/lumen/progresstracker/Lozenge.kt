package com.fenletra.lumen.progresstracker

import com.fenletra.lumen.lozenge.Type

/** Status lozenge display properties. */
data class Lozenge(
    /** Label to display on the status lozenge. */
    val label: String,
    /** Lozenge type. */
    val type: Type,
)

package com.fenletra.lumen.progresstracker

/** Labels for the control that expands and collapses the sub-steps. */
data class ClickLabel(
    /** Label used while the sub-steps are expanded. Defaults to "Hide steps". */
    val expandLabel: String = "Hide steps",
    /** Label used while the sub-steps are collapsed. Defaults to "Show steps". */
    val collapseLabel: String = "Show steps",
)

package com.fenletra.netbank.ui.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey

/**
 * Semantics property keys for identifying Compose elements in tests.
 */

object SemanticsProperties {
    /**
     * The string names are what test matchers and semantics dumps show, so renaming one breaks any
     * lookup done by that name.
     */
    val drawableResId: SemanticsPropertyKey<Int> = SemanticsPropertyKey("drawableResId")
    val listItemPosition: SemanticsPropertyKey<Int> = SemanticsPropertyKey("listItemPosition")
    val listLength: SemanticsPropertyKey<Int> = SemanticsPropertyKey("listLength")
}

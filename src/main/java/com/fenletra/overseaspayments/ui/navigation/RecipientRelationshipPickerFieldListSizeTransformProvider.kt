/*
 * Acts as a function from a navigation transition scope to a size transform, so it can be passed
 * wherever a lambda of that type is expected.
 */
package com.fenletra.overseaspayments.ui.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

object RecipientRelationshipPickerFieldListSizeTransformProvider : (AnimatedContentTransitionScope<NavBackStackEntry>) -> RecipientRelationshipPickerFieldListSizeTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): RecipientRelationshipPickerFieldListSizeTransform {
        // The scope argument is never read, and every call builds a new instance.
        return RecipientRelationshipPickerFieldListSizeTransform()
    }
}

/*
 * Wraps a no-argument ContactAnExpertPlaceholder call in a stored composable lambda.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.runtime.Composable

private val contactAnExpertPlaceholderContent: @Composable () -> Unit = {
    ContactAnExpertPlaceholder()
}

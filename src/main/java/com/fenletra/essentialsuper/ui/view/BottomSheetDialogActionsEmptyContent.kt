/*
 * Defines a composable lambda that draws nothing, for slots needing no actions.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.compose.runtime.Composable

internal val bottomSheetDialogActionsEmptyContent: @Composable () -> Unit = { }

/*
 * Sealed, so a when over content rows can be exhaustive across this module's row types.
 */
package com.fenletra.linesofcredit.ui.model

import androidx.compose.runtime.Stable

@Stable
sealed interface LimitReductionContent

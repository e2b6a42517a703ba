/*
 * Long description placeholder row, a separate type from the shorter description placeholder.
 */
package com.fenletra.linesofcredit.ui.model

data object LimitReductionPlaceholderLongDescriptionItem : LimitReductionContent

/*
 * Description placeholder row, as a single shared object with no fields.
 */
package com.fenletra.linesofcredit.ui.model

data object LimitReductionPlaceholderDescriptionItem : LimitReductionContent

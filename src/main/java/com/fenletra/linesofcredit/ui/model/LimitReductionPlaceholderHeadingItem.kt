/*
 * Heading placeholder row, as a single shared object with no fields.
 */
package com.fenletra.linesofcredit.ui.model

data object LimitReductionPlaceholderHeadingItem : LimitReductionContent

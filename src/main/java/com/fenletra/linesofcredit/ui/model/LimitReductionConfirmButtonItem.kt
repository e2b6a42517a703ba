/*
 * Confirm button row in the limit reduction content, as one shared object with no fields.
 */
package com.fenletra.linesofcredit.ui.model

data object LimitReductionConfirmButtonItem : LimitReductionContent

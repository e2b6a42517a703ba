/*
 * Button placeholder row, as a single shared object that carries no data.
 */
package com.fenletra.linesofcredit.ui.model

data object LimitReductionPlaceholderButtonItem : LimitReductionContent

/*
 * Three pictogram sizes, each carrying its size number as a string.
 */
package com.fenletra.moneymanagement.transactioncategories.ui.api.pictograms

enum class PictogramType(val size: String) {
    Small("40"),
    Medium("48"),
    Large("64");
}

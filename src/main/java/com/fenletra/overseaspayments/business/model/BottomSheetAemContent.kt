/*
 * Holds one bottom sheet's id, with its title and message as FieldContent.
 */
package com.fenletra.overseaspayments.business.model

data class BottomSheetAemContent(
    val id: String,
    val title: FieldContent,
    val message: FieldContent
)

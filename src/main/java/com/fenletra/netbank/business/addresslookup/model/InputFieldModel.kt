/*
 * Holds one input field's label, texts, field type, optional choices and optional tags as
 * immutable values.
 */
package com.fenletra.netbank.business.addresslookup.model

data class InputFieldModel(
    val label: String,
    val helperText: String?,
    val placeholder: String?,
    val type: FieldType,
    val options: List<String>?,
    val key: String?,
    val analyticsTag: String?,
    val meltaTecTag: String?
)

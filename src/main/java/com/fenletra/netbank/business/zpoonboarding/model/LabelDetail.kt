package com.fenletra.netbank.business.zpoonboarding.model

/**
 * Only label, helperText and meltaTecTag must be passed; key, accessibilityLabel and errorText
 * default to null.
 */
data class LabelDetail(
    val label: String?,
    val helperText: String?,
    val meltaTecTag: String?,
    val key: String? = null,
    val accessibilityLabel: String? = null,
    val errorText: String? = null
)

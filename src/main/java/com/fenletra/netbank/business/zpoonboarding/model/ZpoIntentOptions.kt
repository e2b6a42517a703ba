/*
 * Immutable description of one selectable option: id, label and pictogram icon are required, and
 * every other field is nullable.
 */
package com.fenletra.netbank.business.zpoonboarding.model

data class ZpoIntentOptions(
    val id: String,
    val label: String,
    val helperText: String?,
    val pictogramIcon: String,
    val analyticsTag: String?,
    val analyticsMileStone: String?,
    val meltaTecTag: String?,
    val productPageId: String? = null,
    val showMigrantRedirection: Boolean? = null,
    val appMinVersion: String? = null,
    val additionalContextData: List<AdditionalContextData>? = null,
)

/*
 * Holds the display data for one preference row, with flags for last-in-group placement and an
 * update in progress.
 */
package com.fenletra.netbank.ui.preferencecentre.viewitem

data class PreferenceViewItemModel(
    val prefGroupName: String?,
    val prefType: String?,
    val prefName: String?,
    val prefTitle: String?,
    val prefValue: Boolean,
    val prefDesc: String?,
    val modifiedDate: String?,
    val lastItem: Boolean = false,
    val showLoading: Boolean = false
)

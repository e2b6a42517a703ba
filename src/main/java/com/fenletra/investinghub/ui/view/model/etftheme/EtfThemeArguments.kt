/*
 * Parcelable arguments carrying a theme type and a theme count, both as strings.
 */
package com.fenletra.investinghub.ui.view.model.etftheme

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EtfThemeArguments(
    val themeType: String,
    val themeCount: String
) : Parcelable

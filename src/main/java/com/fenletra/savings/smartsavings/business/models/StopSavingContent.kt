package com.fenletra.savings.smartsavings.business.models

import android.os.Parcel
import android.os.Parcelable
import com.fenletra.savings.smartsavings.data.services.SettingKey
import kotlinx.parcelize.Parcelize

/**
 * Model data for the case where user wants to stop saving
 */
@Parcelize
data class StopSavingContent(
    var reasonTitle: String = "",
    var reasons: List<String> = listOf(),
    var confirmTitle: String = "",
    var confirmDesc: String = "",
    var confirmPositiveText: String = "",
    var confirmNegativeText: String = "",
    val reasonSettingKey: SettingKey = SettingKey.STOP_REASON,
    val stopSettingKey: SettingKey = SettingKey.STOP_SAVING
) : Parcelable

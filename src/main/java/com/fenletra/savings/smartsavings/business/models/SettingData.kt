/*
 * Serializable holder of a title, a link string and a list of SettingItem entries.
 */
package com.fenletra.savings.smartsavings.business.models

import java.io.Serializable

data class SettingData(
    val title: String,
    val learnMoreLink: String,
    val settingList: List<SettingItem>
) : Serializable

package com.fenletra.netbank.ui.investmenttrading.model.marketdisclosure

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

import com.fenletra.honeycombposables.honeycomb.templates.onboarding.AppBarConfiguration

/**
 * Aggregation of Section, title and sub title
 * @param title title of the section
 * @param subTitle subTitle of the section
 * @param sections Accordion sections
 */
data class DisclosureInfoData(
    val titleResourceIcon: TitleResourceIcon,
    val title: String,
    val titleContentDescription: String? = null,
    val subTitle: String? = null,
    val contentTitle: String? = null,
    val disclaimerInfo: DisclaimerInfo? = null,
    val confirmButtonText: String,
    val confirmButtonContentDescription: String? = null,
    val sections: List<InfoContent>,
    val appBarConfiguration: AppBarConfiguration? = AppBarConfiguration(Icons.AutoMirrored.Filled.ArrowBack)
)

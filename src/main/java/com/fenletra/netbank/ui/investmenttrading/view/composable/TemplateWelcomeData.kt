/*
 * Holds the text and app bar setup that a welcome template screen shows from a list of sections,
 * with optional subtitle, info and disclaimer fields left null when unused.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

import com.fenletra.honeycombposables.honeycomb.templates.onboarding.AppBarConfiguration
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

/**
 * By default the app bar sets only a back arrow icon, so WelcomeScreen swaps in its own
 * configuration that reports close clicks.
 */
data class TemplateWelcomeData(
    val appBarConfiguration: AppBarConfiguration = AppBarConfiguration(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack
    ),
    val title: String,
    val titleContentDescription: String? = null,
    val subTitle: String? = null,
    val confirmButton: String,
    val confirmButtonContentDescription: String? = null,
    val sections: List<IndexedSectionData>,
    val info: String? = null,
    val disclaimer: String? = null
)

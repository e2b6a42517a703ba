/*
 * Bundles the inputs for an onboarding template screen: app bar, title, subtitle and confirm
 * button text with optional content descriptions, plus the sections.
 */
package com.fenletra.honeycombposables.honeycomb.templates.onboarding

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

/**
 * Only title, confirmButton and sections must be passed; omitting appBarConfiguration gives a
 * back-arrow configuration, while passing null gives none.
 */
data class TemplateOnboardingData(

    /**
     * Default value for AppBar
     *
     */
    val appBarConfiguration: AppBarConfiguration? = AppBarConfiguration(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack
    ),
    val title: String,
    val titleContentDescription: String? = null,
    val subTitle: String? = null,
    val confirmButton: String,
    val confirmButtonContentDescription: String? = null,
    val sections: List<SectionData>
)

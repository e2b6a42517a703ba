package com.fenletra.honeycombposables.honeycomb.templates.onboarding

import a0.ClassFilterListener
import c0.ConfigurationFactory

/**
 * Immutable onboarding screen content; title, confirmButton and sections are required, and omitted
 * optional text fields stay null rather than empty.
 */
data class TemplateOnboardingData(

    /**
     * Default value for AppBar
     *
     */
    val appBarConfiguration: AppBarConfiguration = AppBarConfiguration(
        appBarConfigurationData = ConfigurationFactory.create(ClassFilterListener.Defaults.navigationIcon)
    ),
    val title: String,
    val titleContentDescription: String? = null,
    val subTitle: String? = null,
    val confirmButton: String,
    val confirmButtonContentDescription: String? = null,
    val sections: List<SectionData>
)

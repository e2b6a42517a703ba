/*
 * Copies a configuration's page name, section, sub-section and product id into TrackingData, with
 * an optional interaction and optional context data, both null by default.
 */
@file:JvmName("FeedbackBarConfigurationKt")

package com.fenletra.netbank.business.inappfeedback.model

fun FeedbackBarConfiguration.getTrackingData(interaction: String? = null, contextData: Map<String, String>? = null) =
    TrackingData(pageName = pageName, section = section, subSection = subSection, productId = productId,
        interaction = interaction, contextData = contextData)

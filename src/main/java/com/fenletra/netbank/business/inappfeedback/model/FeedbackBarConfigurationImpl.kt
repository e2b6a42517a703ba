/*
 * Internal data-class implementation of the configuration. pageName is the only field with a
 * default ("cardiff"), so callers must pass every other field.
 */
package com.fenletra.netbank.business.inappfeedback.model

import java.util.HashMap

internal data class FeedbackBarConfigurationImpl(
    override val module: FeedbackModule,
    override val productId: String,
    override val pageName: String = "cardiff",
    override val section: String,
    override val subSection: String,
    override val extras: HashMap<String, String>?,
    override val questions: List<Question>
) : FeedbackBarConfiguration

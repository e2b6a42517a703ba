/*
 * Public factory that builds the internal configuration from outside the module. subSection
 * defaults to empty, extras to null and module to FeedbackModule.Default.
 */
@file:JvmName("FeedbackBarConfigurationImplKt")

package com.fenletra.netbank.business.inappfeedback.model

import java.util.HashMap

fun feedbackBarConfig(
    questions: List<Question>,
    productId: String,
    section: String,
    subSection: String = "",
    extras: HashMap<String, String>? = null,
    module: FeedbackModule = FeedbackModule.Default
): FeedbackBarConfiguration =
    FeedbackBarConfigurationImpl(
        module = module,
        productId = productId,
        section = section,
        subSection = subSection,
        extras = extras,
        questions = questions
    )

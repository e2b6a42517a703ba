/*
 * Read-only settings for a feedback bar: the fields used for analytics tracking, optional extras,
 * and the list of questions it carries.
 */
package com.fenletra.netbank.business.inappfeedback.model

import java.util.HashMap

interface FeedbackBarConfiguration {
    val module: FeedbackModule
    val productId: String
    val pageName: String
    val section: String
    val subSection: String
    val extras: HashMap<String, String>?
    val questions: List<Question>
}

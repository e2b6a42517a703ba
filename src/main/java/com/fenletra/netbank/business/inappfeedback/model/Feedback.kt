/*
 * One feedback answer tying a question id and a mapping id to optional text.
 */
package com.fenletra.netbank.business.inappfeedback.model

data class Feedback(val questionId: Int, val mappingId: Int, val text: String?)

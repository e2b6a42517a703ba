/*
 * A feedback prompt fires when the visit count modulo 10 equals 3.
 */
@file:JvmName("HelpFeedbackFlagKt")

package com.fenletra.helpandsupport.help.ui.util

const val FEEDBACK_VISIT_FREQUENCY = 10
const val FEEDBACK_MIN_VISIT_SESSIONS = 3

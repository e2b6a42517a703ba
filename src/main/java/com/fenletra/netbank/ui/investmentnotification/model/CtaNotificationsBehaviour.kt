/*
 * Pairs a notification button's behaviour type with the target it acts on.
 */
package com.fenletra.netbank.ui.investmentnotification.model

data class CtaNotificationsBehaviour(val type: String, val target: String)

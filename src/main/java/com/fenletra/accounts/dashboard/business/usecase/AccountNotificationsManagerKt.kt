/*
 * Defines the action type strings that sendFeedback sends to mBox with each feedback entry.
 */
@file:JvmName("AccountNotificationsManagerKt")

package com.fenletra.accounts.dashboard.business.usecase

const val ACTION_TYPE_EXCLUDE = "Exclude"
const val ACTION_TYPE_CLICK = "Click"
const val ACTION_TYPE_REMIND = "Remind"

const val ACTION_TYPE_VIEW = "View"

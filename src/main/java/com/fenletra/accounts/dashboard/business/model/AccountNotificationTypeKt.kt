/*
 * Location strings, one per notification kind; JvmName sets the class name Java code uses to reach
 * them.
 */
@file:JvmName("AccountNotificationTypeKt")

package com.fenletra.accounts.dashboard.business.model

const val ACCOUNTS_ARREARS_MESSAGES = "CA-accounts-arrears"

const val ACCOUNTS_ONBOARDING_MESSAGES = "CA-accounts-onboarding"

const val ACCOUNTS_APPLICATION_REMINDER = "CA-view-accounts-application-reminder"

const val ACCOUNTS_CONTEXTUAL_MESSAGES = "CA-AccountMessaging"

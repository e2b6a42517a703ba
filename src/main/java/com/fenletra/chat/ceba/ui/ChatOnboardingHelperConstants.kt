@file:JvmName("ChatOnboardingHelperKt")

package com.fenletra.chat.ceba.ui

/*
 * Constants used in ChatOnboardingHelper and it's associated classes
 */
const val CHAT_ONBOARDING_MAX_COUNT = 3
/**
 * This is the storage key shared by the read and the write of the disclaimer focus flag.
 */
const val CHAT_DISCLAIMER_FOCUS_REQUIRE = "chatDisclaimerFocusRequired"

@file:JvmName("ChatActivityKt")

package com.fenletra.chat.ceba.ui

/**
 * Fade duration in milliseconds.
 */
const val FADE_ANIMATION_DURATION_MS = 400L

/**
 * Wait in milliseconds before the success animation starts.
 */
const val START_SUCCESS_ANIMATION_DELAY_MS = 180L

// Store page of the app on Google Play.
const val UPGRADE_ACTION_URI =
        "https://play.google.com/store/apps/details?id=com.fenletra.netbank&hl=en_AU"

/**
 * Shared empty string constant for this package.
 */
const val EMPTY_STRING = ""

/** Delay before displaying loading indicator. */
const val LOADING_DELAY_MS = 300L

/**
 * Card activation and step up request codes must stay distinct so results can be told apart.
 */
const val REQUEST_CODE_CARD_ACTIVATION_SUCCESS = 1000

const val REQUEST_CODE_CHAT_STEP_UP = 1001

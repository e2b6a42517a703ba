package com.fenletra.chat.asyncmessaging.ui

private const val HELP_DEEPLINK = "example.app.phone://help?type=home"

/**
 * Delay in milliseconds, so 1200L waits 1.2 seconds.
 */
private const val FEEDBACK_LINK_DELAY = 1200L

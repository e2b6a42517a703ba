/*
 * Holds private constants: a 50 ms haptic vibration length and two in-app deeplinks.
 */
package com.fenletra.netbank.ui.cards.carousel.ui

private const val HAPTIC_VIBRATION_MS = 50L

private const val PROFILE_DEEPLINK = "mobileapp.example://profile"

private const val HELP_DEEPLINK = "mobileapp.example://help?type=cards"

/*
 * Holds the four strings that the biometric prompt dialog displays.
 */
package com.fenletra.netbank.ui.biometric

data class BiometricPromptText(
    val title: String,
    val subtitle: String,
    val cancelButton: String,
    val description: String
)

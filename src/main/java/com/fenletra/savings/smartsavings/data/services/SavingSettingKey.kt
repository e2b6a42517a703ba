package com.fenletra.savings.smartsavings.data.services

/**
 * Use this annotation to define which setting [key] this property depends on.
 */
annotation class SavingSettingKey(
    val key: SettingKey
)

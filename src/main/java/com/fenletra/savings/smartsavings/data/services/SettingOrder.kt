/*
 * Annotation that gives a setting section its integer position.
 */
package com.fenletra.savings.smartsavings.data.services

annotation class SettingOrder(
    val order: Int
)

/*
 * Tags an element with a SettingKey that stays readable through reflection at runtime.
 */
package com.fenletra.savings.smartsavings.data.services

@Retention(AnnotationRetention.RUNTIME)
annotation class SubSettingSettingContent(val key: SettingKey)

/*
 * Immutable value holder for seven device and app description strings, none nullable.
 */
package com.fenletra.overseaspayments.business.model

data class DryRunDeviceInfo(
    val appVersion: String,
    val deviceId: String,
    val componentType: String,
    val manufactureId: String,
    val modelId: String,
    val osVersion: String,
    val osName: String
)

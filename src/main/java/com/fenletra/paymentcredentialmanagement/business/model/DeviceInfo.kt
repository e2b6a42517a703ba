/*
 * Pairs a device's display name with its DeviceType category.
 */
package com.fenletra.paymentcredentialmanagement.business.model

data class DeviceInfo(
    val deviceName: String,
    val deviceType: DeviceType
)

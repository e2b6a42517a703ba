/*
 * Provisioning outcomes, with a separate case for an unsecured device.
 */
package com.fenletra.digitalwallet.tapandpay.business.model

enum class ProvisioningStatus {
    SUCCESS, FAILURE, DEVICE_NOT_SECURE
}

/*
 * Process-wide mutable settings read on each withdrawal validation; by default the trusted-device
 * cap is off and the limit is 0.0.
 */
package com.fenletra.qrcardless.ui.valuevalidator

object WithdrawalLimitsConfig {
    var isTrustedDeviceLimitCheck = false
    var maxWithdrawLimit = 0.0
}

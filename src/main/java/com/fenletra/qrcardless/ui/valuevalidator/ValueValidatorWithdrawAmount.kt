/*
 * Checks a withdrawal amount string and returns the first failing rule as an error resource, or
 * Success. Blank, negative and lone-dot inputs are rejected before parsing. The parsed number then
 * goes through the minimum, the upper limit, the single value 30 and the multiple-of-ten rule, in
 * that order. The upper limit and its message depend on the shared WithdrawalLimitsConfig, read on
 * each call.
 */
package com.fenletra.qrcardless.ui.valuevalidator

import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.qrcardless.ui.AppResources

internal object ValueValidatorWithdrawAmount : ValueValidator {
    private const val multipleOfTen = 10.0
    private const val minimumAmount = 20.0
    private const val maximumAmount = 500.0
    private const val oddAmount = 30.0
    private const val remainder = 0.0

    // Max withdraw limit amount supported based on the trusted Device is set to $2000.0
    private const val maxTrustedDeviceLimit = 2000.0

    override fun validate(value: String): ValueValidation {
        return when {
            value.isBlank() -> {
                ValueValidation.Error(AppResources.string.validation_amount_reason_empty)
            }

            // The blank check above guarantees value[0] exists; a leading minus sign or a lone dot
            // gets the below-minimum message.
            value[0] == '-' || value == "." -> {
                ValueValidation.Error(AppResources.string.validation_amount_below_minimum_qrwithdrawal)
            }

            else -> {
                value.toDouble().run(::validateAmount)
            }
        }
    }

    /**
     * Because order matters, 25 fails as below minimum and 30 as the odd amount, while 45 and 25.5
     * fail only the multiple-of-ten check.
     */
    private fun validateAmount(amount: Double): ValueValidation {
        return when {
            isBelowMinimumAmount(amount) -> {
                ValueValidation.Error(AppResources.string.validation_amount_below_minimum_qrwithdrawal)
            }

            isAmountExceedinglimit(amount) -> {
                ValueValidation.Error(WithdrawalLimitsConfig.maxWithdrawLimit.getMaxWithdrawLimitErrorMessage())
            }

            isOddAmount(amount) -> {
                ValueValidation.Error(AppResources.string.validation_amount_reason_odd_amount)
            }

            isNotMultipleOfTen(amount) -> {
                ValueValidation.Error(AppResources.string.validation_amount_reason_multiple_of_ten)
            }

            else -> {
                ValueValidation.Success
            }
        }
    }

    private fun isNotMultipleOfTen(amount: Double) = amount % multipleOfTen != remainder
    /**
     * With the trusted-device check off the cap is 500 whatever maxWithdrawLimit holds; with it
     * on, the cap is maxWithdrawLimit, so 1500 passes when that is 2000.
     */
    private fun isAmountExceedinglimit(amount: Double) =
        if (WithdrawalLimitsConfig.isTrustedDeviceLimitCheck) amount > WithdrawalLimitsConfig.maxWithdrawLimit
        else amount > maximumAmount

    private fun isOddAmount(amount: Double) = amount == oddAmount
    private fun isBelowMinimumAmount(amount: Double) = amount < minimumAmount

    /**
     * The message follows maxWithdrawLimit even when the trusted-device check is off, so with the
     * default 0.0 and an amount of 600 the else branch gives the 500 message.
     */
    private fun Double.getMaxWithdrawLimitErrorMessage() = when (this) {
        maximumAmount -> AppResources.string.validation_amount_above_500_qrwithdrawal
        maxTrustedDeviceLimit -> AppResources.string.validation_amount_above_2000_qrwithdrawal
        else -> AppResources.string.validation_amount_above_500_qrwithdrawal
    }
}

package com.fenletra.honeycomb.securetextinputhelper

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator

/**
 * Working with input field of a UI screen may include different functions such as add/remove a character, validate input value, etc.
 * This interface (SecureTextInputHelper) consolidates the said functions.
 */
interface SecureTextInputHelper : TextInterface
        , InputValidator
        , ValueFormatter
        , ValueValidator {

    // Factory and lookup for helpers; each helper is built from one implementation of each of the
    // four interfaces it extends.
    companion object {

        fun create(
            textInterface: TextInterface,
            inputValidator: InputValidator,
            valueFormatter: ValueFormatter,
            valueValidator: ValueValidator,
        ): SecureTextInputHelper {
            // Every member is forwarded by Kotlin interface delegation, so the anonymous object
            // adds no behaviour of its own and keeps no state beyond the four references.
            return object : SecureTextInputHelper
            , TextInterface by textInterface
                , InputValidator by inputValidator
                , ValueFormatter by valueFormatter
                , ValueValidator by valueValidator {
            }
        }

        /**
         * Retrieves a [SecureTextInputHelper] instance using the specified [id]
         * falls back to [SecureTextInputHelperNetBankPassword] when no matching [SecureTextInputHelper]
         * can be found by the specified [id]
         */
        fun fromId(id: Int): SecureTextInputHelper =
            when (id) {
                // Helper ids must stay unique; a duplicate would make the later branch unreachable
                // and route that id to the earlier helper.
                SecureTextInputHelperSetPin.helperId -> SecureTextInputHelperSetPin
                SecureTextInputHelperSetPinTravelMoney.helperId -> SecureTextInputHelperSetPinTravelMoney
                SecureTextInputHelperSetPinStepPay.helperId -> SecureTextInputHelperSetPinStepPay
                // This branch gives the same result as else, so unknown ids and id 1 both resolve
                // to the NetBank password helper.
                SecureTextInputHelperNetBankPassword.helperId -> SecureTextInputHelperNetBankPassword
                else -> SecureTextInputHelperNetBankPassword
            }

    }
}

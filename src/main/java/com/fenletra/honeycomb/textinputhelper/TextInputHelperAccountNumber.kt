/*
 * Routes each interface call to an account-number delegate, except the text interface, which is
 * the number variant that the BSB helper also uses. Unlike the name and description helpers, it
 * also replaces the default formatter. No member is overridden here, so behaviour changes belong
 * in the delegates.
 */
package com.fenletra.honeycomb.textinputhelper

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidatorAccountNumber
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterfaceNumber
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAccountNumber
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorAccountNumber

/**
 * A TextInputHelper object for use with any text input intended for Account number.
 *
 * Uses InputValidatorAccountNumber, ValueFormatterAccountNumber & ValueValidatorAccountNumber
 *
 * Also using TextInterfaceNumber.
 */
internal object TextInputHelperAccountNumber : TextInputHelper,
    TextInterface by TextInterfaceNumber,
    InputValidator by InputValidatorAccountNumber,
    ValueFormatter by ValueFormatterAccountNumber,
    ValueValidator by ValueValidatorAccountNumber {
    /**
     * fromId(12) returns this object. Its branch is the last listed one before the else fallback
     * to TextInputHelperDefault.
     */
    const val helperId = 12
}

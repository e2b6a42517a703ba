/*
 * Provides, as a singleton, the helper that SecureTextInputHelper.fromId returns for id 1 and also
 * for any id no helper claims, such as 0 or 99. Every call of the four combined interfaces is
 * forwarded unchanged to a fixed delegate object, so the behaviour lives in those delegates and
 * this object adds only its id.
 */
package com.fenletra.honeycomb.securetextinputhelper

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidatorNetBankPassword
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterfaceNetBankPassword
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterDefault
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorNetBankPassword

/**
 * Combines the following functionality into the interface :
 * - TextInterfaceNetBankPassword for TextInterface
 * - InputValidatorNetBankPassword for InputValidator
 * - ValueFormatterDefault for ValueFormatter
 * - ValueValidatorNetBankPassword for ValueValidator
 */
object SecureTextInputHelperNetBankPassword : SecureTextInputHelper
    , TextInterface by TextInterfaceNetBankPassword
    , InputValidator by InputValidatorNetBankPassword
    , ValueFormatter by ValueFormatterDefault
    , ValueValidator by ValueValidatorNetBankPassword {

    // Ids must stay unique, and fromId tests this one last, so a clash would let another helper
    // win.
    const val helperId: Int = 1
}

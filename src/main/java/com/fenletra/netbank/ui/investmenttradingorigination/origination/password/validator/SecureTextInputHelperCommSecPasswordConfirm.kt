package com.fenletra.netbank.ui.investmenttradingorigination.origination.password.validator

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidatorNetBankPassword
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterfaceNetBankPassword
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterDefault
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.securetextinputhelper.SecureTextInputHelper

/**
 * The TextInputHelper implementation used when the field is a Secure password confirmation field.
 */
internal object SecureTextInputHelperCommSecPasswordConfirm :
    SecureTextInputHelper,
    TextInterface by TextInterfaceNetBankPassword,
    InputValidator by InputValidatorNetBankPassword,
    ValueFormatter by ValueFormatterDefault,
    ValueValidator by ValueValidatorEmpty

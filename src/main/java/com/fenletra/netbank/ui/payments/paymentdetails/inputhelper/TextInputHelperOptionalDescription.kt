/*
 * Builds the description input helper from the default text interface and formatter, the
 * 280-character description input validator, and ValueValidatorOptionalDescription for the final
 * value.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.inputhelper

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator280CharactersDescription
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterfaceDefault
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterDefault
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.textinputhelper.TextInputHelper

/**
 * Unlike the occurrences helper, this one's value validator lets an empty string pass, so leaving
 * the description blank is valid, while '<', '>' and ':' are rejected.
 */
internal object TextInputHelperOptionalDescription : TextInputHelper,
    TextInterface by TextInterfaceDefault,
    InputValidator by InputValidator280CharactersDescription,
    ValueFormatter by ValueFormatterDefault,
    ValueValidator by ValueValidatorOptionalDescription

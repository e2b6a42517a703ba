package com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.textinputhelper.TextInputHelper

/**
 * An object of a TextInputHelper that delegates responsibilities to dependant objects.
 * Specifically this input helper has been separated into the following:
 * - TextInterface for specification of text input behaviour
 * - InputValidator for validating and managing input.
 * - ValueFormatter  for formatting the input value.
 * - ValueValidator for validating the input value.
 */
open class TextInputHelperInvestmentAmount(maxLength: Int, precision: Int) :
    TextInputHelper,
    TextInterface by TextInterfaceInvestmentAmount,
    InputValidator by InputValidatorInvestmentAmount(maxLength),
    ValueFormatter by ValueFormatterInvestmentAmount(precision),
    ValueValidator by ValueValidatorInvestmentAmount

package com.fenletra.honeycomb.textinputhelper

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidatorAmount
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterfaceAmount
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmount
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorAmount

/**
 * A TextInputHelper object for use with TextInput that will be used to collect and display a dollar amount
 *
 * Uses InputValidatorAmount, ValueFormatterAmount & ValueValidatorAmount
 *
 * Also using TextInterfaceAmount.
 */
internal object TextInputHelperAmount : TextInputHelper,
    TextInterface by TextInterfaceAmount,
    InputValidator by InputValidatorAmount,
    ValueFormatter by ValueFormatterAmount,
    ValueValidator by ValueValidatorAmount {
    /**
     * External callers ask TextInputHelper.fromId for the amount helper with this id. It is the
     * first branch in that when, so a duplicate id on any other helper would lose to this one.
     */
    const val helperId = 1
}

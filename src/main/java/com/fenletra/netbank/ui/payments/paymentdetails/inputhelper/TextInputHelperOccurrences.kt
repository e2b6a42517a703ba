/*
 * Builds the occurrences input helper by delegating each part of TextInputHelper to its own
 * object: number text interface, InputValidatorOccurrences for keystrokes, default formatting and
 * a blank check on the value.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.inputhelper

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterfaceNumber
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterDefault
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.textinputhelper.TextInputHelper

/**
 * The 1–9999 range is enforced only while typing, because ValueValidatorOccurrences rejects
 * nothing but blank values.
 */
internal object TextInputHelperOccurrences : TextInputHelper,
    TextInterface by TextInterfaceNumber,
    InputValidator by InputValidatorOccurrences,
    ValueFormatter by ValueFormatterDefault,
    ValueValidator by ValueValidatorOccurrences

/*
 * Bundles four delegates into one singleton, and every call through the TextInputHelper interface
 * goes straight to the delegate named for that interface, with no overrides. It pairs the default
 * text interface and formatter with the 280-character validators. Apart from those validators, it
 * is set up the same way as the 18-character helper.
 */
package com.fenletra.honeycomb.textinputhelper

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator280CharactersDescription
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterfaceDefault
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterDefault
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator280CharactersDescription

/**
 * A TextInputHelper object for use with any text input intended for 280 character descriptions
 *
 * Uses InputValidator280CharactersDescription, ValueFormatterDefault & ValueValidator280CharactersDescription
 *
 * Also using TextInterfaceDefault.
 */
internal object TextInputHelper280CharsDescription : TextInputHelper,
    TextInterface by TextInterfaceDefault,
    InputValidator by InputValidator280CharactersDescription,
    ValueFormatter by ValueFormatterDefault,
    ValueValidator by ValueValidator280CharactersDescription {
    /**
     * fromId(10) returns this object. Ids with no branch in fromId fall through its else branch to
     * TextInputHelperDefault.
     */
    const val helperId = 10
}

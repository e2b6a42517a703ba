/*
 * Assembles one shared helper by Kotlin interface delegation, so each TextInterface,
 * InputValidator, ValueFormatter and ValueValidator call is forwarded unchanged to the delegate
 * listed for it. Nothing here adds behaviour. This helper differs from the 280-character helper
 * only in its two validator delegates.
 */
package com.fenletra.honeycomb.textinputhelper

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator18CharactersDescription
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterfaceDefault
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterDefault
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator18CharactersDescription

/**
 * A TextInputHelper object for use with any text input intended for 18 character descriptions
 *
 * Uses InputValidator18CharactersDescription, ValueFormatterDefault & ValueValidator18CharactersDescription
 *
 * Also using TextInterfaceDefault.
 */
internal object TextInputHelper18CharsDescription: TextInputHelper,
    TextInterface by TextInterfaceDefault,
    InputValidator by InputValidator18CharactersDescription,
    ValueFormatter by ValueFormatterDefault,
    ValueValidator by ValueValidator18CharactersDescription {
    /**
     * TextInputHelper.fromId checks this constant, so fromId(9) returns this object. The value
     * must stay unique among helper ids, because the when expression takes the first matching
     * branch and would hide a later helper with the same id.
     */
    const val helperId = 9
}

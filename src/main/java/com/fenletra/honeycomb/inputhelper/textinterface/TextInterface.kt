package com.fenletra.honeycomb.inputhelper.textinterface

/**
 * The interface to provide text input details of the [BasicTextField], such as input type.
 */
interface TextInterface {
    /**
     * Android InputType flags combined with bitwise or.
     */
    val inputType: Int
    /**
     * Whether the selection should be forced to the end of the text.
     */
    val forceSelectionEnd: Boolean
}

package com.fenletra.honeycomb.inputhelper.inputvalidator

/**
 * Implementations are stateless objects; a null input is always accepted by isValid and maps to an
 * empty value.
 */
public interface InputValidator {

    /**
     * @return true if the character contributes to the value of this input.
     */
    public fun isCharacterEditable(character: Char): Boolean

    /**
     * @return true if the input field is in a permitted state.
     */
    public fun isValid(input: CharSequence?): Boolean

    /**
     * @return the underlying value for the input string.
     */
    public fun value(input: CharSequence?): String
}

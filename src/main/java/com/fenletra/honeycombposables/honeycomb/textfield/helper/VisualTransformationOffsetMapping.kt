package com.fenletra.honeycombposables.honeycomb.textfield.helper

/**
 * Maps between the original (user input) and transformed (displayed) text offset positions.
 * This can be used in conjunction with VisualTransformation to map back and forth between
 * the text that the user edits and what is actually displayed on screen.
 */
interface VisualTransformationOffsetMapping {

	/**
	 * Returns the offset in the transformed text that correspond to the offset in the original text.
	 */
	fun originalToTransformed(offset:Int):Int

	/**
	 * Returns the offset in the original text that correspond to the offset in the transformed text.
	 */
	fun transformedToOriginal(offset:Int):Int
}

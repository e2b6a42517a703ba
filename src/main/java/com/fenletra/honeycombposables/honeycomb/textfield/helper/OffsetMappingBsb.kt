package com.fenletra.honeycombposables.honeycomb.textfield.helper

private const val SECTION_LENGTH = 3

private const val DASH_LENGTH = 1

// A BSB is shown as two groups of three digits separated by a dash
object OffsetMappingBsb : VisualTransformationOffsetMapping {

    /**
     * Up to three digits no dash sits before the cursor, so the offset is unchanged.
     */
    override fun originalToTransformed(offset: Int): Int = if (offset <= SECTION_LENGTH) {
        offset
    } else {
        offset + DASH_LENGTH
    }

    /**
     * Shown offsets up to 3 map to themselves; later ones, including the one just after the dash,
     * skip the dash.
     */
    override fun transformedToOriginal(offset: Int): Int = if (offset <= SECTION_LENGTH) {
        offset
    } else {
        offset - DASH_LENGTH
    }
}

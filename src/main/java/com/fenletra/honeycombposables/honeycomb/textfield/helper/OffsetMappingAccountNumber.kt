package com.fenletra.honeycombposables.honeycomb.textfield.helper

private const val SECTION_LENGTH = 4

private const val SPACE_LENGTH = 1

// Account numbers are shown in groups of four digits separated by a space
object OffsetMappingAccountNumber : VisualTransformationOffsetMapping {

    /**
     * A space follows every full group; for offset 5 this gives 5 + 4 / 4 = 6. Offset 0 stays 0
     * because (0 - 1) / 4 truncates to 0.
     */
    override fun originalToTransformed(offset: Int): Int = offset + (offset - 1) / SECTION_LENGTH

    override fun transformedToOriginal(offset: Int): Int =
        if (offset <= 0) {
            offset
        } else {
            // Each five shown characters hold one space; for offset 6 this gives 6 - 6 / 5 = 5.
            offset - offset / (SECTION_LENGTH + SPACE_LENGTH)
        }
}

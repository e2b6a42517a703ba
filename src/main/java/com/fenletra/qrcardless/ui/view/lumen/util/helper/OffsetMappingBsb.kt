/*
 * Converts cursor offsets for a BSB shown with a one-character dash after its first three
 * characters, as used by BsbVisualTransformation. Offsets at or before the dash position pass
 * through unchanged.
 */
package com.fenletra.qrcardless.ui.view.lumen.util.helper

import com.fenletra.honeycombposables.honeycomb.textfield.helper.VisualTransformationOffsetMapping

object OffsetMappingBsb : VisualTransformationOffsetMapping {
    private const val SECTION_LENGTH = 3
    private const val DASH_LENGTH = 1

    override fun originalToTransformed(offset: Int): Int {
        // Original 4 lies past the dash, so it becomes 5. Original 3 stays 3, which leaves the
        // cursor before the dash.
        return if (offset > SECTION_LENGTH) {
            offset + DASH_LENGTH
        } else {
            offset
        }
    }

    /**
     * Displayed offsets up to 3 are unchanged. Offset 4, just after the dash, maps back to 3.
     */
    override fun transformedToOriginal(offset: Int): Int {
        return if (offset > SECTION_LENGTH) {
            offset - DASH_LENGTH
        } else {
            offset
        }
    }
}

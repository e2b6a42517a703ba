package com.fenletra.overseaspayments.business.util

import com.fenletra.overseaspayments.business.model.FieldDetails

/**
 * Standard text field representing a dropdown with label.
 * @property fieldDetails any default selection can be passed or use this filed to pre populate a field.
 * @property isOptional determines if the selection is a must or not.
 */
interface Dropdown : Component {
    /**
     * A label refers to the descriptive text associated with a text field.
     * It helps users understand what information should be entered in the field.
     */
    val label: String?

    /**
     * Placeholder text is a faint, light gray representation of an empty text field's expected value.
     */
    val placeHolder: String?

    val accessibilityText: String?

    val fieldDetails: FieldDetails

    /**
     * Both dropdown kinds copy this straight from the page item; a missing fieldDetails makes
     * mapping throw rather than produce a dropdown.
     */
    val isOptional: Boolean
}

package com.fenletra.lumen.pickerfield

/**
 * Specify the type of a [PickerField].
 *
 * @property Dropdown will open a dropdown menu.
 * @property ListDialog will open a dialog with the options listed.
 */
public enum class PickerType {
    /**
     * Dropdown shows the options in a menu anchored to the field.
     */
    Dropdown,
    /**
     * ListDialog lists the options in a dialog instead.
     */
    ListDialog
}

/*
 * Kinds of UI element passed to the tracker alongside an element id.
 */
package com.fenletra.designsystem.common.behaviouraltracking

enum class ElementType {
    Text,
    TextField,
    Button,
    Checkbox,
    ClickableText,
    Switch,
    RadioButton,
    Tab,
    DropdownMenu,
    DropdownMenuItem,
}

/*
 * Kinds of element a tracker is attached to; bcTracker sends the chosen name as text inside
 * ElementData.
 */
package com.meltatec.android.jetpackcomposesdk.core

enum class ComposeElementType {
    Text,
    TextField,
    Button,
    ClickableText,
    OutlinedTextField,
    Checkbox,
    Surface,
    Box,
    Column,
    Row,
    Switch,
    RadioButton,
    Tab,
    Image,
    DropdownMenu,
    DropdownMenuItem,
    None
}

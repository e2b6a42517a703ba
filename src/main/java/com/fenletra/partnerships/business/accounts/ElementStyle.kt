/*
 * Enumerates the five styles a DestinationElement can carry in its style field.
 */
package com.fenletra.partnerships.business.accounts

enum class ElementStyle {
    HEADING,
    BODY,
    POINT,
    BUTTONGROUP,
    SEPARATOR
}

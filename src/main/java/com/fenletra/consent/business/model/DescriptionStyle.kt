/*
 * The two styles a Description can carry: LIST or TEXT.
 */
package com.fenletra.consent.business.model

enum class DescriptionStyle {
    LIST,
    TEXT
}

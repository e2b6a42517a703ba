/*
 * Tags placeholder kinds; Placeholders switches on this tag, not the subclass.
 */
package com.fenletra.partnerships.ui.view.shared

enum class PlaceholderType {
    TEXT,
    IMAGE
}

/*
 * Declares three fixed text style choices for engagement tile text.
 */
package com.fenletra.netbank.ui.engagementtile.view

enum class Text14Style {
    DEFAULTTEXT14LEFT,
    EMPHASISTEXT14LEFT,
    TEXTLEFT
}

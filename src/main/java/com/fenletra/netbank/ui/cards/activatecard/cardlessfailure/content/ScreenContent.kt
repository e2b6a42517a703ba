/*
 * Groups a header, two body texts and button label for display.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.content

data class ScreenContent(
    val header: String,
    val body1: String,
    val body2: String,
    val buttonText: String,
)

/*
 * Holds what one button needs: its label, a Primary, Secondary or Tertiary style that defaults to
 * Primary, an optional tracking id and the click action.
 */
package com.fenletra.lumen.buttons

data class ButtonData(
    val label: String,
    val type: ButtonType = ButtonType.Primary,
    val behaviourTrackingId: String? = null,
    val onClick: () -> Unit
) {
    enum class ButtonType {
        Primary,
        Secondary,
        Tertiary
    }
}

/*
 * Draws a lumen Divider whose type follows the server style: PRIMARY_SMALL gives SMALL_PRIMARY,
 * and PRIMARY_LARGE gives LARGE_PRIMARY.
 */
package com.fenletra.cards.cardsmodernisation.ui.serverdrivenui.components

import androidx.compose.runtime.Composable

import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.Component
import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.styles.DividerStyle
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType

/**
 * Horizontal line is used to divide sections of UI.
 */
@Composable
internal fun ServerDrivenDivider(dividerComponent: Component.Divider) {
    // Each DividerStyle value maps to exactly one DividerType, so a new style needs a new branch
    // here.
    when (dividerComponent.style) {
        DividerStyle.PRIMARY_SMALL -> Divider(
            type = DividerType.SMALL_PRIMARY
        )
        DividerStyle.PRIMARY_LARGE -> Divider(
            type = DividerType.LARGE_PRIMARY
        )
    }
}

package com.fenletra.cards.cardsmodernisation.ui.serverdrivenui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.Component
import com.fenletra.lumen.buttons.Switch

@Composable
fun ServerDrivenToggle(
    toggleComponent: Component.Toggle,
    onUiEventByActionIdentifier: (String) -> Unit,
) {
    // This is seeded from isEnabled. remember is keyed on isEnabled, so a later isEnabled value for the
    // same call site reseeds the state.
    val toggleState = remember(toggleComponent.isEnabled) { mutableStateOf(toggleComponent.isEnabled) }
    Switch(
        checked = toggleState.value,
        onCheckedChange = {
            onUiEventByActionIdentifier(toggleComponent.actionIdentifier)
        },
    )
}

package com.fenletra.deck.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.fenletra.deck.DeckProvider

/**
 * Shows [content] with a [DeckScope] whose stubs draw the container UIs registered for [provider];
 * an id with no Compose UI draws nothing.
 */
@Composable
fun Deck(provider: DeckProvider<*>, content: @Composable DeckScope.() -> Unit) {
    val scope = remember(provider) { ProviderDeckScope(provider) }
    scope.content()
}

private class ProviderDeckScope(private val provider: DeckProvider<*>) : DeckScope {
    @Composable
    override fun Stub(id: String, modifier: Modifier) {
        val containerUi = provider.getDeckContainerUis(provider.identity)[id] as? DeckComposeContainerUi<*, *>
        containerUi?.Content(modifier)
    }
}

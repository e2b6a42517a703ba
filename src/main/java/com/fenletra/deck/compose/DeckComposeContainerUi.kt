package com.fenletra.deck.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.deck.DeckContainer
import com.fenletra.deck.DeckContainerUi

/**
 * A [DeckContainerUi] drawn with Compose where a [DeckScope.Stub] with its id stands.
 */
abstract class DeckComposeContainerUi<INPUT, CONTAINER : DeckContainer<*, INPUT>> : DeckContainerUi<INPUT, CONTAINER>() {
    @Composable
    abstract fun Content(modifier: Modifier)
}

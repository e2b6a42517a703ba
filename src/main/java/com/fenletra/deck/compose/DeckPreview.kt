package com.fenletra.deck.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A [DeckScope] for previews, with no provider: each stub shows its id.
 */
@Composable
fun DeckPreview(content: @Composable DeckScope.() -> Unit) {
    PreviewDeckScope.content()
}

private object PreviewDeckScope : DeckScope {
    @Composable
    override fun Stub(id: String, modifier: Modifier) {
        Box(modifier) { Text(text = id) }
    }
}

package com.fenletra.deck.model

import com.fenletra.deck.DeckContainerUi
import kotlin.reflect.KClass

/**
 * A Ui Entry, stores only the [DeckContainerUi] object and helps in uniquely identifying a UI.
 */
internal class ContainerUiEntry(
    val clazz: KClass<out DeckContainerUi<*, *>>,
    val containerUi: DeckContainerUi<*, *>,
    val containerEntry: ContainerEntry,
) {
    /**
     * Registering in init means every UI entry is always linked into its container's set on
     * construction.
     */
    init {
        containerEntry.addContainerUi(this)
    }
}

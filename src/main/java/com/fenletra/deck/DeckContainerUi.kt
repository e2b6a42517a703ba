package com.fenletra.deck

/**
 * UI includes with UI constructed from its' [WeightedWindow]s
 * and its [INPUT] type
 *
 * @param INPUT Primitive data type that represents an input for the UI
 * @param CONTAINER Dependent [DeckContainer] of the concrete class. Use symbol for explicit generic to handle cyclic dependent generics.
 */
public abstract class DeckContainerUi<INPUT, CONTAINER : DeckContainer<*, INPUT>> {
    /**
     * Identifier for [WeightedWindow]. If the [WeightedWindow]s [id] matches this, that
     * [WeightedWindow] will be used to represent this UI.
     */
    public abstract val id: String

    /**
     * The current container that is tied to this ui. There is only one container assigned at one time, it also has
     * a 1:1 relationship with the implementing inheriting class.
     *
     * @return The current instance of the container that was used to create this UI.
     */
    public lateinit var container: CONTAINER
        /**
         * The setter is private and setContainer is internal, so only this module can attach a
         * container.
         */
        private set

    /**
     * The cast is unchecked, so a container of the wrong type is accepted here and fails only
     * later, when container is read as CONTAINER.
     */
    internal fun setContainer(container: DeckContainer<*, *>) {
        @Suppress("UNCHECKED_CAST")
        this.container = container as CONTAINER
    }
}

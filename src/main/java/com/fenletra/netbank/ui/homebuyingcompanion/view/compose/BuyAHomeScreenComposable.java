/*
 * Stores fourteen values for the buy-a-home screen content and passes them on through invoke.
 * These are a label map, an action callback, six ValueCallback modifiers, item, state, list and
 * refresh handlers, and two int flag words. invoke passes every stored value, in constructor
 * order, to BuyAHomeScreenKt.buyAHomeScreenContent with the Composer and Integer it receives, and
 * returns that result. It lines up with BuyAHomeMainScreenComposable, which calls the sibling
 * buyAHomeMainScreen in the same Kt file.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose;

import callbacks.ActionCallback;
import callbacks.ActionHandler;
import callbacks.FourArgCallback;
import callbacks.ItemCallback;
import callbacks.SelectionCallback;
import callbacks.ValueCallback;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.jvm.functions.Function2;

// Re-invokes the buy-a-home screen composable with the captured arguments.
public final class BuyAHomeScreenComposable implements Function2 {
    /**
     * The raw Map carries no key or value types, so nothing is checked at compile time. The map
     * itself is kept by reference, so later changes to it by its owner are visible on the next
     * invoke.
     */
    public final Map $labels;
    public final ActionCallback $onAction;
    public final ValueCallback $headerModifier;
    public final ValueCallback $contentModifier;
    public final ValueCallback $footerModifier;
    public final ValueCallback $actionModifier;
    public final ItemCallback $onItemClick;
    public final ActionHandler $state;
    public final FourArgCallback $listState;
    public final ValueCallback $sectionModifier;
    public final SelectionCallback $onRefresh;
    public final ValueCallback $bottomModifier;
    /**
     * Stored and forwarded as given; this class attaches no meaning to their bits.
     */
    public final int $$changedFlags;
    public final int $$changedFlags2;

    public BuyAHomeScreenComposable(Map labels, ActionCallback onAction, ValueCallback headerModifier, ValueCallback contentModifier, ValueCallback footerModifier, ValueCallback actionModifier, ItemCallback onItemClick, ActionHandler state, FourArgCallback listState, ValueCallback sectionModifier, SelectionCallback onRefresh, ValueCallback bottomModifier, int changedFlags, int changedFlags2) {
        this.$labels = labels;
        this.$onAction = onAction;
        this.$headerModifier = headerModifier;
        this.$contentModifier = contentModifier;
        this.$footerModifier = footerModifier;
        this.$actionModifier = actionModifier;
        this.$onItemClick = onItemClick;
        this.$state = state;
        this.$listState = listState;
        this.$sectionModifier = sectionModifier;
        this.$onRefresh = onRefresh;
        this.$bottomModifier = bottomModifier;
        this.$$changedFlags = changedFlags;
        this.$$changedFlags2 = changedFlags2;
    }

    /**
     * The Composer and Integer casts throw ClassCastException on any other argument type.
     */
    @Override
    public final Object invoke(Object composer, Object runtimeFlagsMarker) {
        // Six fields share the ValueCallback type, from headerModifier to bottomModifier. Their
        // positions alone decide which part of the screen each one reaches, so any reordering must
        // change the constructor, this call and the target together.
        return BuyAHomeScreenKt.buyAHomeScreenContent(
            this.$labels,
            this.$onAction,
            this.$headerModifier,
            this.$contentModifier,
            this.$footerModifier,
            this.$actionModifier,
            this.$onItemClick,
            this.$state,
            this.$listState,
            this.$sectionModifier,
            this.$onRefresh,
            this.$bottomModifier,
            this.$$changedFlags,
            this.$$changedFlags2,
            (Composer) composer,
            (Integer) runtimeFlagsMarker
        );
    }
}

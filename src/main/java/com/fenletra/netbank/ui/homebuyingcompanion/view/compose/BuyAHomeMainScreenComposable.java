/*
 * Stores fourteen values for the buy-a-home main screen and passes them on through invoke. These
 * are the view model, navigation callbacks, five ValueCallback modifiers, item, state, list and
 * refresh handlers, and two int flag words. invoke passes every stored value, in constructor
 * order, to BuyAHomeScreenKt.buyAHomeMainScreen along with the Composer and Integer it receives,
 * and returns that call's result. Because the view model is stored by reference, each invoke
 * reaches the same view model instance.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose;

import callbacks.ActionCallback;
import callbacks.ActionHandler;
import callbacks.FourArgCallback;
import callbacks.ItemCallback;
import callbacks.SelectionCallback;
import callbacks.ValueCallback;

import androidx.compose.runtime.Composer;

import com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.BuyAHomeMainViewModel;

import kotlin.jvm.functions.Function2;

// Re-invokes the buy-a-home main screen composable with the captured arguments.
public final class BuyAHomeMainScreenComposable implements Function2 {
    public final BuyAHomeMainViewModel $viewModel;
    public final ActionCallback $onBackClick;
    public final ActionCallback $onNavigate;
    public final ValueCallback $modifier;
    public final ValueCallback $contentModifier;
    /**
     * The footer modifier comes before the header modifier in this list. The order follows the
     * target's parameter list, not the screen's visual order, so reordering for readability would
     * misroute the modifiers.
     */
    public final ValueCallback $footerModifier;
    public final ValueCallback $headerModifier;
    public final ItemCallback $onItemClick;
    /**
     * The state and list-state fields hold an ActionHandler and a FourArgCallback; this class only
     * carries them and never calls them.
     */
    public final ActionHandler $state;
    public final FourArgCallback $listState;
    public final ValueCallback $bottomModifier;
    public final SelectionCallback $onRefresh;
    /**
     * Forwarded as received, with no masking or merging here.
     */
    public final int $$changedFlags;
    public final int $$changedFlags2;

    public BuyAHomeMainScreenComposable(BuyAHomeMainViewModel viewModel, ActionCallback onBackClick, ActionCallback onNavigate, ValueCallback modifier, ValueCallback contentModifier, ValueCallback footerModifier, ValueCallback headerModifier, ItemCallback onItemClick, ActionHandler state, FourArgCallback listState, ValueCallback bottomModifier, SelectionCallback onRefresh, int changedFlags, int changedFlags2) {
        this.$viewModel = viewModel;
        this.$onBackClick = onBackClick;
        this.$onNavigate = onNavigate;
        this.$modifier = modifier;
        this.$contentModifier = contentModifier;
        this.$footerModifier = footerModifier;
        this.$headerModifier = headerModifier;
        this.$onItemClick = onItemClick;
        this.$state = state;
        this.$listState = listState;
        this.$bottomModifier = bottomModifier;
        this.$onRefresh = onRefresh;
        this.$$changedFlags = changedFlags;
        this.$$changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object runtimeFlagsMarker) {
        // Modifier, contentModifier, footerModifier, headerModifier and bottomModifier are all
        // ValueCallback, and onBackClick and onNavigate are both ActionCallback. Swapping any pair
        // compiles silently, so keep this list aligned with the constructor and the target. A
        // non-Composer or non-Integer argument makes the casts throw ClassCastException.
        return BuyAHomeScreenKt.buyAHomeMainScreen(
            this.$viewModel,
            this.$onBackClick,
            this.$onNavigate,
            this.$modifier,
            this.$contentModifier,
            this.$footerModifier,
            this.$headerModifier,
            this.$onItemClick,
            this.$state,
            this.$listState,
            this.$bottomModifier,
            this.$onRefresh,
            this.$$changedFlags,
            this.$$changedFlags2,
            (Composer) composer,
            (Integer) runtimeFlagsMarker
        );
    }
}

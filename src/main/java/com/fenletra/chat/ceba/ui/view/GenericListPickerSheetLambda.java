/*
 * Holds the same five values as GenericListPickerItemsLambda, but invoke forwards them, with the
 * LazyListScope it receives, to buildMultiSelectItems, so the lazy list adds multi-select rows.
 */
package com.fenletra.chat.ceba.ui.view;


import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GenericListPickerSheetLambda implements Function1 {
    public final boolean enabled;
    public final ImmutableList pickerState;
    public final List items;
    public final Function2 itemContent;
    public final String title;

    public GenericListPickerSheetLambda(
            ImmutableList pickerState,
            List items,
            Function2 itemContent,
            String title,
            boolean enabled
    ) {
        this.pickerState = pickerState;
        this.items = items;
        this.itemContent = itemContent;
        this.title = title;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        // Uses the same argument order as the single-select call, with enabled before the scope.
        // Any argument that is not a LazyListScope fails the cast.
        return GenericListPickerBottomSheetKt.buildMultiSelectItems(
                this.pickerState,
                this.items,
                this.itemContent,
                this.title,
                this.enabled,
                (LazyListScope) obj
        );
    }
}

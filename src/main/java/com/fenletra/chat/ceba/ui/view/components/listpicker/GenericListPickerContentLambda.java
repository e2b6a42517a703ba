/*
 * Adapts a one-argument call on a LazyListScope into
 * GenericListPickerComponentViewKt.listPickerItems. It forwards the values captured at
 * construction: the multi-select flag, current selection, items, item content function, title,
 * enabled flag and close callback. The receiving scope comes last in the forwarded argument list.
 */
package com.fenletra.chat.ceba.ui.view.components.listpicker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class GenericListPickerContentLambda implements Function1 {
    public final boolean isMultiSelect;
    public final ImmutableList selection;
    public final List items;
    public final Function2 itemContent;
    public final String title;
    public final boolean isEnabled;
    public final Function0 onClose;

    public GenericListPickerContentLambda(boolean isMultiSelect, ImmutableList selection, List items, Function2 itemContent, String title, boolean isEnabled, Function0 onClose) {
        this.isMultiSelect = isMultiSelect;
        this.selection = selection;
        this.items = items;
        this.itemContent = itemContent;
        this.title = title;
        this.isEnabled = isEnabled;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object listScope) {
        // The argument is cast to LazyListScope, so a value of another type throws
        // ClassCastException. Whatever listPickerItems returns is handed back unchanged.
        return GenericListPickerComponentViewKt.listPickerItems(
                this.isMultiSelect,
                this.selection,
                this.items,
                this.itemContent,
                this.title,
                this.isEnabled,
                this.onClose,
                (LazyListScope) listScope
        );
    }
}

/*
 * Wraps seven captured values as a one-argument function that, when invoked, passes them with a
 * LazyListScope to AddressContentKt.populateAddressList. The values are fixed at construction, so
 * every invocation reuses the same inputs.
 */
package com.fenletra.profile.ui.contactdetails.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListScope;

public final class AddressContentLambda implements Function1 {
    public final boolean enabled;
    public final ImmutableList items;
    public final String title;
    public final String subtitle;
    public final Function0 action;
    public final String label;
    public final Function3 content;

    public AddressContentLambda(
            boolean enabled,
            ImmutableList items,
            String title,
            String subtitle,
            Function0 action,
            String label,
            Function3 content) {
        this.enabled = enabled;
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.label = label;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to LazyListScope, so any other type throws ClassCastException. The
        // fields go in constructor order with the scope last, and the result of
        // populateAddressList is returned unchanged.
        return AddressContentKt.populateAddressList(
                this.enabled,
                this.items,
                this.title,
                this.subtitle,
                this.action,
                this.label,
                this.content,
                (LazyListScope) obj);
    }
}

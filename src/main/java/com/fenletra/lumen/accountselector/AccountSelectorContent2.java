/*
 * Captures every argument of an account selector button call in final fields so the call can be
 * replayed later as a two-argument function. When invoked, the object adds the Composer and an int
 * supplied by the caller. It then forwards all stored values to
 * AccountSelectorKt.invokeAccountSelectorButton in the same order the constructor takes them.
 */
package com.fenletra.lumen.accountselector;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class AccountSelectorContent2 implements Function2 {
    public final String label;

    public final boolean selected;

    public final AccountSelectorItemData item;

    public final Modifier modifier;

    public final String subtitle;

    public final String balance;

    public final boolean enabled;

    public final boolean expanded;

    public final Function0 onClick;

    /**
     * changedFlags and changedFlags2 are stored as received and passed on untouched. Their meaning
     * is left to the called function.
     */
    public final int changedFlags;

    public final int changedFlags2;

    public AccountSelectorContent2(String label, boolean selected, AccountSelectorItemData item, Modifier modifier, String subtitle, String balance, boolean enabled, boolean expanded, Function0 onClick, int changedFlags, int changedFlags2) {
        this.label = label;
        this.selected = selected;
        this.item = item;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.balance = balance;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * The first argument is cast to Composer and the second is unboxed from Integer. A wrong type
     * raises ClassCastException, and a null second argument raises NullPointerException, before
     * the button function runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return AccountSelectorKt.invokeAccountSelectorButton(this.label, this.selected, this.item, this.modifier, this.subtitle, this.balance, this.enabled, this.expanded, this.onClick, this.changedFlags, this.changedFlags2, (Composer) obj, ((Integer) obj2).intValue());
    }
}

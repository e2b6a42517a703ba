/*
 * Holds every argument of one CashbackScreen call as final fields and replays that call when
 * invoked as a two-argument function. The first invoke argument is passed on as the Composer and
 * the second as an Integer. Whatever CashbackScreen returns is handed back unchanged.
 */
package com.fenletra.yello.ui.view.cashback;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fenletra.yello.ui.view.contract.Cashback;

import kotlin.jvm.functions.Function2;

/**
 * Re-invokes the cashback screen composable with the captured arguments.
 */
public final class CashbackScreenContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    /**
     * Receives the constructor's first ContentSection, and bottomSection gets the second. Swapping
     * those constructor arguments swaps the sections.
     */
    public final Cashback.ContentSection topSection;
    public final Cashback.ContentSection bottomSection;
    public final Cashback.Tile tile;
    /**
     * Taken from the first Link parameter, while secondaryLink takes the second.
     */
    public final Cashback.Link primaryLink;
    public final Cashback.Link secondaryLink;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final Function2 headerSlot;
    public final Function2 footerSlot;
    public final Function2 actionSlot;
    /**
     * Both ints are forwarded last, titleResId before bodyResId, just ahead of the Composer and
     * the Integer.
     */
    public final int titleResId;
    public final int bodyResId;

    public CashbackScreenContent(
            final Modifier modifier, final String title, final Cashback.ContentSection contentSection, final Cashback.ContentSection contentSection2, final Cashback.Tile tile, final Cashback.Link link, final Cashback.Link link2, final Function0 leadingIcon, final Function0 trailingIcon, final Function2 headerSlot, final Function2 footerSlot, final Function2 actionSlot, final int titleResId, final int bodyResId) {
        this.modifier = modifier;
        this.title = title;
        this.topSection = contentSection;
        this.bottomSection = contentSection2;
        this.tile = tile;
        this.primaryLink = link;
        this.secondaryLink = link2;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.headerSlot = headerSlot;
        this.footerSlot = footerSlot;
        this.actionSlot = actionSlot;
        this.titleResId = titleResId;
        this.bodyResId = bodyResId;
    }

    @Override
    public final Object invoke(Object o, final Object o2) {
        // The casts throw ClassCastException when the first argument is not a Composer or the
        // second is not an Integer.
        return CashbackScreenKt.CashbackScreen(this.modifier, this.title, this.topSection, this.bottomSection, this.tile, this.primaryLink, this.secondaryLink, this.leadingIcon, this.trailingIcon, this.headerSlot, this.footerSlot, this.actionSlot, this.titleResId, this.bodyResId, (Composer)o, (Integer)o2);
    }
}

/*
 * Captures the inputs of the ongoing-offers list so they can be applied later to a LazyListScope.
 * The constructor stores the offers, the list state, three Function2 slot renderers and the bar
 * callbacks. invoke forwards all of these, together with the scope it receives, to
 * OngoingOffersKt.addOfferItems.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.view.components;

import callbacks.Callback;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class OngoingOffersContent implements Function1 {
    public final List offersList;
    public final LazyListState lazyListState;
    public final Function2 offersListHeader;
    public final Function2 offersListItem;
    public final Function2 offersListFooter;
    public final Callback offersBarCallbacks;

    public OngoingOffersContent(List offersList, LazyListState lazyListState, Function2 offersListHeader, Function2 offersListItem, Function2 offersListFooter, Callback offersBarCallbacks) {
        this.offersList = offersList;
        this.lazyListState = lazyListState;
        this.offersListHeader = offersListHeader;
        this.offersListItem = offersListItem;
        this.offersListFooter = offersListFooter;
        this.offersBarCallbacks = offersBarCallbacks;
    }

    // Adds the offer items to the lazy list scope it is invoked with.
    @Override
    public final Object invoke(Object lazy) {
        // The argument is cast to LazyListScope, so passing any other type throws
        // ClassCastException. The result of addOfferItems is returned as is.
        return OngoingOffersKt.addOfferItems(this.offersList, this.lazyListState, this.offersListHeader, this.offersListItem, this.offersListFooter, this.offersBarCallbacks, (LazyListScope) lazy);
    }
}

/*
 * A Kotlin one-argument function object that takes a LazyListScope and forwards it to
 * OfferDetailsScreenKt.b. Along with it go eight values captured at construction: the sections, a
 * state producer, item content, event, action and CTA callbacks, a focus requester and the CTA.
 * The fields are set once and passed unchanged on every invoke.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.focus.FocusRequester;

import com.fenletra.offershub.rewardsandoffers.ui.details.view.model.OfferDetailPageSection;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class OfferDetailsLazyContent implements Function1 {
    public final List sections;
    public final Function0 stateProducer;
    public final Function2 itemContent;
    public final Function1 onEvent;
    public final FocusRequester focusRequester;
    public final Function1 onAction;
    public final OfferDetailPageSection.OfferDetailsCTA offerDetailsCta;
    public final Function1 onCtaAction;

    public OfferDetailsLazyContent(List sections, Function0 stateProducer, Function2 itemContent, Function1 onEvent, FocusRequester focusRequester, Function1 onAction, OfferDetailPageSection.OfferDetailsCTA offerDetailsCta, Function1 onCtaAction) {
        this.sections = sections;
        this.stateProducer = stateProducer;
        this.itemContent = itemContent;
        this.onEvent = onEvent;
        this.focusRequester = focusRequester;
        this.onAction = onAction;
        this.offerDetailsCta = offerDetailsCta;
        this.onCtaAction = onCtaAction;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to LazyListScope, so any other type throws ClassCastException.
        // Whatever OfferDetailsScreenKt.b returns is returned as is.
        return OfferDetailsScreenKt.b(this.sections, this.stateProducer, this.itemContent, this.onEvent, this.focusRequester, this.onAction, this.offerDetailsCta, this.onCtaAction, (LazyListScope) obj);
    }
}

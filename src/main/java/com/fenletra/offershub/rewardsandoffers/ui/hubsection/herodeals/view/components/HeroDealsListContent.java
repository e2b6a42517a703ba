/*
 * Holds seven values and, when invoked with a LazyListScope as its single argument, passes all of
 * them plus that scope to HeroDealsKt.addHeroOfferItems. It lets those values travel wherever a
 * one-argument Kotlin function is expected, and because every field is final, each call reuses the
 * same captured values.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HeroDealsListContent implements Function1 {
   public final List items;
   public final LazyListState listState;
   public final Function2 dealsContent;
   public final Function2 headerContent;
   public final Function0 sectionActions;
   public final Function2 emptyContent;
   public final Function2 footerContent;

   public HeroDealsListContent(List items, LazyListState listState, Function2 dealsContent, Function2 headerContent, Function0 sectionActions, Function2 emptyContent, Function2 footerContent) {
      super();
      this.items = items;
      this.listState = listState;
      this.dealsContent = dealsContent;
      this.headerContent = headerContent;
      this.sectionActions = sectionActions;
      this.emptyContent = emptyContent;
      this.footerContent = footerContent;
   }

   @Override
   public final Object invoke(Object $this$LumenLazyContainer) {
      // The argument is cast to LazyListScope, so any other type throws ClassCastException;
      // whatever addHeroOfferItems returns is passed back unchanged.
      return HeroDealsKt.addHeroOfferItems(this.items, this.listState, this.dealsContent, this.headerContent, this.sectionActions, this.emptyContent, this.footerContent, (LazyListScope)$this$LumenLazyContainer);
   }
}

/*
 * Holds the data for the ongoing deals section, namely the items, the loading and empty flags, the
 * section content, the callbacks, the slot functions and the item count. When invoked with a
 * Composer and a changed value, it hands them to OngoingDealsKt.OngoingDealsEntry. The isLoading
 * and isEmpty flags are stored as given, with nothing checking them against items.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.ongoingdeals.view.components;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import com.fenletra.offershub.rewardsandoffers.business.model.OfferSectionContent;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class OngoingDealsContent
   implements Function2 {
   public final List items;
   public final boolean isLoading;
   public final boolean isEmpty;
   public final OfferSectionContent content;
   public final Function2 onSeeAll;
   public final Function0 actions;
   public final Function2 headerContent;
   public final Function2 emptyContent;
   /**
    * Unlike the header and empty slots, which are Function2, this footer is a Function0 and so
    * takes no arguments.
    */
   public final Function0 footerContent;
   public final int itemCount;

   public OngoingDealsContent(List items, boolean isLoading, boolean isEmpty, OfferSectionContent content, Function2 onSeeAll, Function0 actions, Function2 headerContent, Function2 emptyContent, Function0 footerContent, int itemCount) {
      super();
      this.items = items;
      this.isLoading = isLoading;
      this.isEmpty = isEmpty;
      this.content = content;
      this.onSeeAll = onSeeAll;
      this.actions = actions;
      this.headerContent = headerContent;
      this.emptyContent = emptyContent;
      this.footerContent = footerContent;
      this.itemCount = itemCount;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Casts composer to Composer and changed to Integer, so any other types throw
      // ClassCastException, then passes the ten captured values in constructor order.
      return OngoingDealsKt.OngoingDealsEntry(this.items, this.isLoading, this.isEmpty, this.content, this.onSeeAll, this.actions, this.headerContent, this.emptyContent, this.footerContent, this.itemCount, (Composer)composer, (Integer)changed);
   }
}

/*
 * Captures the settings, the deals list and the slot functions for a hero deals section, and
 * renders them through HeroDealsKt.HeroDealsContent when invoked with a Composer and a changed
 * value. It is a two-argument Kotlin function, so it can be stored and called later as composable
 * content, and the final fields keep one set of values for every call.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import com.fenletra.offershub.rewardsandoffers.business.model.OfferSectionContent;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class HeroDealsSectionContent implements Function2 {
   public final boolean showHeader;
   public final boolean showViewAll;
   public final List deals;
   public final OfferSectionContent content;
   public final Function2 onDealClick;
   public final Function0 actions;
   public final Function2 headerContent;
   public final Function2 emptyContent;
   public final Function2 footerContent;
   public final Function0 sectionActions;
   public final int itemCount;

   /**
    * Stores each argument exactly as given, with no checks or copies, so null values or a list
    * changed elsewhere reach HeroDealsContent as they are.
    */
   public HeroDealsSectionContent(boolean showHeader, boolean showViewAll, List deals, OfferSectionContent content, Function2 onDealClick, Function0 actions, Function2 headerContent, Function2 emptyContent, Function2 footerContent, Function0 sectionActions, int itemCount) {
      super();
      this.showHeader = showHeader;
      this.showViewAll = showViewAll;
      this.deals = deals;
      this.content = content;
      this.onDealClick = onDealClick;
      this.actions = actions;
      this.headerContent = headerContent;
      this.emptyContent = emptyContent;
      this.footerContent = footerContent;
      this.sectionActions = sectionActions;
      this.itemCount = itemCount;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Both arguments arrive as Object: composer is cast to Composer and changed to Integer, so
      // passing any other types throws ClassCastException. The eleven captured values go out in
      // the same order the constructor takes them.
      return HeroDealsKt.HeroDealsContent(this.showHeader, this.showViewAll, this.deals, this.content, this.onDealClick, this.actions, this.headerContent, this.emptyContent, this.footerContent, this.sectionActions, this.itemCount, (Composer)composer, (Integer)changed);
   }
}

package com.fenletra.lumen.topappbars;

import kotlin.jvm.functions.Function2;

import lambdas.Lambda0;
import lambdas.Lambda3;

import charts.BarChartItemIterable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.k_2;

import coil.compose.AsyncImagePainter;

/**
 * Replays a large profile top app bar with a fixed painter, expanded state and content lambdas. To
 * change expanded, build a new instance, because the field is final.
 */
public final class LargeProfileTopAppBarLambda implements Function2 {
   public final k_2 modifier;
   public final String title;
   public final Lambda3 titleContent;
   public final AsyncImagePainter avatarPainter;
   public final Lambda0 onNavigate;
   public final BarChartItemIterable actions;
   public final boolean expanded;
   public final Lambda3 bottomContent;
   public final int changed;
   public final int changed1;

   public LargeProfileTopAppBarLambda(k_2 modifier, String title, Lambda3 titleContent, AsyncImagePainter avatarPainter, Lambda0 onNavigate, BarChartItemIterable actions, boolean expanded, Lambda3 bottomContent, int changed, int changed1) {
      this.modifier = modifier;
      this.title = title;
      this.titleContent = titleContent;
      this.avatarPainter = avatarPainter;
      this.onNavigate = onNavigate;
      this.actions = actions;
      this.expanded = expanded;
      this.bottomContent = bottomContent;
      this.changed = changed;
      this.changed1 = changed1;
   }

   /**
    * Modifier comes first in this target. The two ints sit just before the Composer and the flags.
    */
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return LargeProfileTopAppBarKt.largeProfileTopAppBar(this.modifier, this.title, this.titleContent, this.avatarPainter, this.onNavigate, this.actions, this.expanded, this.bottomContent, this.changed, this.changed1, (Composer)composer, (Integer)changedFlags);
   }
}

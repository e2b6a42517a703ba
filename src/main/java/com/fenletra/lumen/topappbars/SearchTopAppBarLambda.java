/*
 * Holds the arguments for a search top app bar that also carries an AnimatedVisibilityScope, and
 * forwards them: invoke passes the fourteen stored values and then the Composer and Integer it
 * receives to SearchTopAppBarKt.forwardSearchTopAppBar, returning that result.
 */
package com.fenletra.lumen.topappbars;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.y_2;
import androidx.compose.runtime.Composer;

import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon;

public final class SearchTopAppBarLambda implements Function2 {
   public final String title;
   /**
    * navigationIcon, onBack and onClear take no arguments and content takes two; none is run here.
    */
   public final Function0 navigationIcon;
   public final String subtitle;
   public final Function0 onBack;
   public final Function0 onClear;
   public final y_2 enterTransition;
   /**
    * The AnimatedVisibilityScope is held by reference, so the target receives the very scope the
    * creator supplied, not a copy.
    */
   public final AnimatedVisibilityScope scope;
   public final LumenIcon icon;
   public final String contentDescription;
   public final ImmutableList actions;
   public final Function2 content;
   public final int changed;
   public final int changed1;
   public final int changed2;

   public SearchTopAppBarLambda(String title, Function0 navigationIcon, String subtitle, Function0 onBack, Function0 onClear, y_2 enterTransition, AnimatedVisibilityScope scope, LumenIcon icon, String contentDescription, ImmutableList actions, Function2 content, int changed, int changed1, int changed2) {
      this.title = title;
      this.navigationIcon = navigationIcon;
      this.subtitle = subtitle;
      this.onBack = onBack;
      this.onClear = onClear;
      this.enterTransition = enterTransition;
      this.scope = scope;
      this.icon = icon;
      this.contentDescription = contentDescription;
      this.actions = actions;
      this.content = content;
      this.changed = changed;
      this.changed1 = changed1;
      this.changed2 = changed2;
   }

   /**
    * changed2 is the last stored value and sits just before the call's composer and flags.
    */
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return SearchTopAppBarKt.forwardSearchTopAppBar(this.title, this.navigationIcon, this.subtitle, this.onBack, this.onClear, this.enterTransition, this.scope, this.icon, this.contentDescription, this.actions, this.content, this.changed, this.changed1, this.changed2, (Composer)composer, (Integer)changedFlags);
   }
}

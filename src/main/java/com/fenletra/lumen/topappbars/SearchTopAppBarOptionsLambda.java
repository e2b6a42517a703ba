/*
 * Captures the arguments for a large search top app bar and forwards them: invoke passes the
 * eighteen stored values, then the Composer and Integer it receives, to
 * SearchTopAppBarKt.LargeSearchTopAppBarScaffoldEntry and returns its result. Its fields match
 * DefaultSearchTopAppBarLambda's, but onSearch comes after focusRequester rather than after
 * placeholder, following this target's parameter order.
 */
package com.fenletra.lumen.topappbars;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;

import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon;

public final class SearchTopAppBarOptionsLambda implements Function2 {
   public final String title;
   public final String subtitle;
   public final Function1 leadingContent;
   public final Function0 onBack;
   /**
    * navigationContent takes two arguments, leadingContent and content one, bottomContent three,
    * and onBack and onSearch none; each is passed on uninvoked.
    */
   public final Function2 navigationContent;
   public final String placeholder;
   public final Modifier modifier;
   public final String query;
   public final LumenIcon icon;
   public final String contentDescription;
   public final FocusRequester focusRequester;
   public final Function0 onSearch;
   /**
    * actions is an ImmutableList, so the stored list has no mutating methods through this type.
    */
   public final ImmutableList actions;
   public final Function1 content;
   public final Function3 bottomContent;
   public final int changed;
   public final int changed1;
   public final int changed2;

   public SearchTopAppBarOptionsLambda(String title, String subtitle, Function1 leadingContent, Function0 onBack, Function2 navigationContent, String placeholder, Modifier modifier, String query, LumenIcon icon, String contentDescription, FocusRequester focusRequester, Function0 onSearch, ImmutableList actions, Function1 content, Function3 bottomContent, int changed, int changed1, int changed2) {
      this.title = title;
      this.subtitle = subtitle;
      this.leadingContent = leadingContent;
      this.onBack = onBack;
      this.navigationContent = navigationContent;
      this.placeholder = placeholder;
      this.modifier = modifier;
      this.query = query;
      this.icon = icon;
      this.contentDescription = contentDescription;
      this.focusRequester = focusRequester;
      this.onSearch = onSearch;
      this.actions = actions;
      this.content = content;
      this.bottomContent = bottomContent;
      this.changed = changed;
      this.changed1 = changed1;
      this.changed2 = changed2;
   }

   /**
    * Moving arguments between this class and DefaultSearchTopAppBarLambda needs care: the types
    * line up, but onSearch's slot differs, and a Function0 placed in the wrong position would
    * still compile.
    */
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return SearchTopAppBarKt.LargeSearchTopAppBarScaffoldEntry(this.title, this.subtitle, this.leadingContent, this.onBack, this.navigationContent, this.placeholder, this.modifier, this.query, this.icon, this.contentDescription, this.focusRequester, this.onSearch, this.actions, this.content, this.bottomContent, this.changed, this.changed1, this.changed2, (Composer)composer, (Integer)changedFlags);
   }
}

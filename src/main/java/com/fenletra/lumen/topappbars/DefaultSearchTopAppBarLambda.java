/*
 * Captures the arguments for a default search top app bar and forwards them: the constructor
 * stores eighteen values, and invoke passes them in the same order, followed by the Composer and
 * Integer it is called with, to DefaultSearchTopAppBarKt.updateDefaultSearchTopAppBarScaffold,
 * returning that call's result. Only the two call arguments change between invocations.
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

public final class DefaultSearchTopAppBarLambda implements Function2 {
   public final String title;
   public final String subtitle;
   /**
    * The function fields differ in arity: leadingContent and content take one argument,
    * navigationContent two, bottomContent three, and onBack and onSearch none; none is invoked
    * here.
    */
   public final Function1 leadingContent;
   public final Function0 onBack;
   public final Function2 navigationContent;
   public final String placeholder;
   public final Function0 onSearch;
   public final Modifier modifier;
   public final String query;
   public final LumenIcon icon;
   public final String contentDescription;
   public final FocusRequester focusRequester;
   /**
    * actions is typed as an ImmutableList from kotlinx.collections.immutable, so the stored list
    * offers no mutating methods through that interface.
    */
   public final ImmutableList actions;
   public final Function1 content;
   public final Function3 bottomContent;
   public final int changed;
   public final int changed1;
   public final int changed2;

   public DefaultSearchTopAppBarLambda(String title, String subtitle, Function1 leadingContent, Function0 onBack, Function2 navigationContent, String placeholder, Function0 onSearch, Modifier modifier, String query, LumenIcon icon, String contentDescription, FocusRequester focusRequester, ImmutableList actions, Function1 content, Function3 bottomContent, int changed, int changed1, int changed2) {
      this.title = title;
      this.subtitle = subtitle;
      this.leadingContent = leadingContent;
      this.onBack = onBack;
      this.navigationContent = navigationContent;
      this.placeholder = placeholder;
      this.onSearch = onSearch;
      this.modifier = modifier;
      this.query = query;
      this.icon = icon;
      this.contentDescription = contentDescription;
      this.focusRequester = focusRequester;
      this.actions = actions;
      this.content = content;
      this.bottomContent = bottomContent;
      this.changed = changed;
      this.changed1 = changed1;
      this.changed2 = changed2;
   }

   /**
    * onSearch sits before modifier and query to match this target's parameter order;
    * SearchTopAppBarOptionsLambda in this package stores onSearch after focusRequester instead.
    */
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return DefaultSearchTopAppBarKt.updateDefaultSearchTopAppBarScaffold(this.title, this.subtitle, this.leadingContent, this.onBack, this.navigationContent, this.placeholder, this.onSearch, this.modifier, this.query, this.icon, this.contentDescription, this.focusRequester, this.actions, this.content, this.bottomContent, this.changed, this.changed1, this.changed2, (Composer)composer, (Integer)changedFlags);
   }
}

/*
 * Stores the arguments for a large profile top app bar, including a Coil avatar painter and an
 * expanded flag, and on invoke passes them with the given Composer and Integer to
 * LargeProfileTopAppBarKt.largeProfileTopAppBar, returning its result.
 */
package com.fenletra.lumen.topappbars;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import coil.compose.AsyncImagePainter;

public final class LargeProfileTopAppBarLambda implements Function2 {
   public final Modifier modifier;
   public final String title;
   public final Function3 titleContent;
   /**
    * The AsyncImagePainter is held by reference, so the same painter object, with whatever image
    * state it holds, reaches the target on each call.
    */
   public final AsyncImagePainter avatarPainter;
   public final Function0 onNavigate;
   public final ImmutableList actions;
   /**
    * expanded is fixed for the life of the instance; a different expanded value needs a new
    * object.
    */
   public final boolean expanded;
   public final Function3 bottomContent;
   public final int changed;
   public final int changed1;

   public LargeProfileTopAppBarLambda(Modifier modifier, String title, Function3 titleContent, AsyncImagePainter avatarPainter, Function0 onNavigate, ImmutableList actions, boolean expanded, Function3 bottomContent, int changed, int changed1) {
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

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return LargeProfileTopAppBarKt.largeProfileTopAppBar(this.modifier, this.title, this.titleContent, this.avatarPainter, this.onNavigate, this.actions, this.expanded, this.bottomContent, this.changed, this.changed1, (Composer)composer, (Integer)changedFlags);
   }
}

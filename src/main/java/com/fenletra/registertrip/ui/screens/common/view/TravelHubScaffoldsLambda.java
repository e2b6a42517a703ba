/*
 * Packages every argument of TravelHubScaffoldsKt.registerTripContentTemplate except the composer
 * and its final integer into one Function2 object, so the same call can be made again later. The
 * constructor only stores the ten values; invoke supplies the two missing ones and forwards
 * everything in the template's parameter order, returning the template's result.
 */
package com.fenletra.registertrip.ui.screens.common.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.fenletra.honeycombposables.honeycomb.navigationbars.collapsiblenavbar.base.NavIcon;

import kotlin.jvm.functions.Function2;

public final class TravelHubScaffoldsLambda implements Function2 {
  public final String title;
  public final Function0 onNavClick;
  public final Modifier modifier;
  public final Painter painter;
  public final NavIcon navIcon;
  public final long backgroundColor;
  public final long contentColor;
  public final Function3 actions;
  public final int changed;
  public final int changedDefault;

  public TravelHubScaffoldsLambda(String title, Function0 onNavClick,
  Modifier modifier, Painter painter, NavIcon navIcon, long backgroundColor,
  long contentColor, Function3 actions, int changed, int changedDefault) {
    this.title = title;
    this.onNavClick = onNavClick;
    this.modifier = modifier;
    this.painter = painter;
    this.navIcon = navIcon;
    this.backgroundColor = backgroundColor;
    this.contentColor = contentColor;
    this.actions = actions;
    this.changed = changed;
    this.changedDefault = changedDefault;
  }

  @Override
  public final Object invoke(final Object composer, final Object changed) {
    return TravelHubScaffoldsKt.registerTripContentTemplate(this.title, this.onNavClick, this.modifier,
        this.painter, this.navIcon,
        this.backgroundColor,
        this.contentColor, this.actions, this.changed, this.changedDefault,
        (Composer) composer,
        (Integer) changed);
  }
}

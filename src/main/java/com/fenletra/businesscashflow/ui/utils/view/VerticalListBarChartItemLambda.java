/*
 * Holds the eleven arguments for one bar chart item as final fields and replays them into
 * VerticalListBarChartKt.addItem when invoked with a composer and an Integer. Field order matches
 * both the constructor and the addItem call, so a reordering must be made in all three places.
 */
package com.fenletra.businesscashflow.ui.utils.view;


import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

// Calls a bar chart item with the captured arguments for the given composer.
public final class VerticalListBarChartItemLambda implements Function2 {
  public final VerticalListBarChartItemData item;

  public final int index;

  public final double value;

  public final boolean selected;

  public final boolean enabled;

  public final long key;

  public final Function2 listContent;

  public final Modifier modifier;

  public final String text;

  public final int barCount;

  public final int visibleCount;

  public VerticalListBarChartItemLambda(VerticalListBarChartItemData item, int index, double value,
      boolean selected, boolean enabled, long key, Function2 listContent, Modifier modifier,
      String text, int barCount, int visibleCount) {
    this.item = item;
    this.index = index;
    this.value = value;
    this.selected = selected;
    this.enabled = enabled;
    this.key = key;
    this.listContent = listContent;
    this.modifier = modifier;
    this.text = text;
    this.barCount = barCount;
    this.visibleCount = visibleCount;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // Both arguments come in untyped; a composer that is not a Composer, or a changed value that
    // is not an Integer, fails with ClassCastException before addItem runs.
    return VerticalListBarChartKt.addItem(item, index, value, selected, enabled, key, listContent, modifier, text, barCount, visibleCount, (Composer) composer, (Integer) changed);
  }
}

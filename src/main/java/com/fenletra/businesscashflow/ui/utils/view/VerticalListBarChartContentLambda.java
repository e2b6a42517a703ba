/*
 * Holds the arguments of a lazy list content block as fields so the list can be filled later;
 * invoke forwards all five, plus the scope, to VerticalListBarChartKt.addItems.
 */
package com.fenletra.businesscashflow.ui.utils.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.foundation.lazy.LazyListScope;

// Fills the lazy list of the vertical bar chart with the captured chart data.
public final class VerticalListBarChartContentLambda implements Function1 {
  public final ImmutableList data;

  public final double maxValue;

  public final long stableKey;

  public final Function2 contentBuilder;

  public final String label;

  public VerticalListBarChartContentLambda(ImmutableList data, double maxValue, long stableKey,
      Function2 contentBuilder, String label) {
    this.data = data;
    this.maxValue = maxValue;
    this.stableKey = stableKey;
    this.contentBuilder = contentBuilder;
    this.label = label;
  }

  @Override
  public final Object invoke(Object scope) {
    // The scope arrives as a raw Object and is cast to LazyListScope, so any other type throws
    // ClassCastException; whatever addItems returns is passed back unchanged.
    return VerticalListBarChartKt.addItems(data, maxValue, stableKey, contentBuilder, label, (LazyListScope) scope);
  }
}

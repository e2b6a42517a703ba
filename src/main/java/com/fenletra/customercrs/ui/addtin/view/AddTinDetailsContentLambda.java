/*
 * Holds one fixed set of arguments for AddTinDetailsScreenKt.AddTinDetailsContent and replays them
 * each time invoke runs. The constructor stores fifteen values in public final fields, and invoke
 * adds the two values it receives, a Composer and an Integer, as the last two arguments of the
 * call. Because the fields are never reassigned, every replay uses exactly the values captured at
 * construction.
 */
package com.fenletra.customercrs.ui.addtin.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import com.fenletra.customercrs.business.model.AddTinPageContent;
import com.fenletra.customercrs.business.model.TaxCountry;
import com.fenletra.customercrs.business.model.TaxExemptionReason;

import kotlin.jvm.functions.Function2;

// Re-invokes the AddTinDetailsContent composable with the captured arguments.
public final class AddTinDetailsContentLambda implements Function2 {
  public final AddTinPageContent pageContent;

  public final TaxCountry taxCountry;

  public final boolean isEnabled;

  public final TaxExemptionReason taxExemptionReason;

  public final Function1 onCountrySelected;

  public final Function1 onReasonSelected;

  public final Function1 onNextClick;

  public final Function2 content;

  public final String tinLabel;

  public final Function0 errorState;

  public final String tinValue;

  public final boolean isLoading;

  /**
   * These three ints are stored and forwarded unchanged as the thirteenth to fifteenth arguments;
   * nothing in this class reads or alters them.
   */
  public final int changedFlags;

  public final int changedFlags2;

  public final int defaultFlags;

  public AddTinDetailsContentLambda(AddTinPageContent pageContent, TaxCountry taxCountry,
      boolean isEnabled, TaxExemptionReason taxExemptionReason, Function1 onCountrySelected,
      Function1 onReasonSelected, Function1 onNextClick, Function2 content, String tinLabel,
      Function0 errorState, String tinValue, boolean isLoading, int changedFlags,
      int changedFlags2, int defaultFlags) {
    this.pageContent = pageContent;
    this.taxCountry = taxCountry;
    this.isEnabled = isEnabled;
    this.taxExemptionReason = taxExemptionReason;
    this.onCountrySelected = onCountrySelected;
    this.onReasonSelected = onReasonSelected;
    this.onNextClick = onNextClick;
    this.content = content;
    this.tinLabel = tinLabel;
    this.errorState = errorState;
    this.tinValue = tinValue;
    this.isLoading = isLoading;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // p1 and p2 are cast without checks, so passing anything but a Composer and an Integer throws
    // ClassCastException. The argument order must match the callee's parameter list; swapping two
    // Function1 callbacks, for instance, would still compile but wire the wrong handler.
    return AddTinDetailsScreenKt.AddTinDetailsContent(pageContent, taxCountry, isEnabled, taxExemptionReason, onCountrySelected, onReasonSelected, onNextClick, content, tinLabel, errorState, tinValue, isLoading, changedFlags, changedFlags2, defaultFlags, (Composer) p1, (Integer) p2);
  }
}

/*
 * Captures one full set of arguments for the address lookup screen and replays them later. invoke
 * takes a Composer and an Integer and hands every stored value, plus those two, to
 * AddressLookupScreenKt.invokeAddressLookupScreen. All fields are final and set once in the
 * constructor, so repeated invocations make the same call and only the composer and changed value
 * can differ.
 */
package com.fenletra.netbank.ui.addresslookup.addresslookup.view;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import com.fenletra.netbank.addresslookup.ui.api.model.MultilineAddress;
import com.fenletra.netbank.business.addresslookup.model.AddressLookupPageModel;
import com.fenletra.netbank.ui.addresslookup.addresslookup.model.AddressLookupContract;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class AddressLookupScreenComposable
  implements Function2
{
  public final AddressLookupPageModel pageModel;

  public final List items;

  public final Function2 onAddressSelected;

  public final Function2 content;

  public final Function0 modifier;

  public final Function2 onEvent;

  public final MultilineAddress multilineAddress;

  public final AddressLookupContract.PredictionState predictionState;

  /**
   * Copied from $changed and forwarded as is; this class never reads or alters its bits, and the
   * same holds for defaultFlags.
   */
  public final int changedFlags;

  public final int defaultFlags;

  public AddressLookupScreenComposable(AddressLookupPageModel pageModel, List items, Function2 onAddressSelected, Function2 content, Function0 modifier, Function2 onEvent, MultilineAddress multilineAddress, AddressLookupContract.PredictionState predictionState, int $changed, int $default)
  {
    this.pageModel = pageModel;
    this.items = items;
    this.onAddressSelected = onAddressSelected;
    this.content = content;
    this.modifier = modifier;
    this.onEvent = onEvent;
    this.multilineAddress = multilineAddress;
    this.predictionState = predictionState;
    this.changedFlags = $changed;
    this.defaultFlags = $default;
  }

  @Override
  public final Object invoke(Object composer, Object changed)
  {
    // The casts require composer to be a Composer and changed to be a non-null Integer; anything
    // else throws ClassCastException or NullPointerException before the screen call runs.
    return AddressLookupScreenKt.invokeAddressLookupScreen(this.pageModel, this.items, this.onAddressSelected, this.content, this.modifier, this.onEvent, this.multilineAddress, this.predictionState, this.changedFlags, this.defaultFlags, (Composer)composer, ((Integer)changed).intValue());
  }
}

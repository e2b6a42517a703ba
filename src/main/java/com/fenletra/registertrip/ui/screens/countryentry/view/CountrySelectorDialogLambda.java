/*
 * Holds the dialog state, six function values, the modifier and two ints for
 * CountrySelectorDialogKt.showCountrySelectorDialog, and repeats that call each time it is invoked
 * as a Function2. The constructor stores the ten values without checking them; invoke adds a
 * composer and an integer and passes all twelve in the dialog function's parameter order,
 * returning its result.
 */
package com.fenletra.registertrip.ui.screens.countryentry.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fenletra.registertrip.ui.screens.countryentry.contract.CountryEntryContract;

import kotlin.jvm.functions.Function2;

public final class CountrySelectorDialogLambda implements Function2 {
  public final CountryEntryContract.CountryEntryScreenState.DialogOpen dialogState;
  public final Function0 onDismiss;
  public final Function0 onCountrySelected;
  public final Function0 onSearchChanged;
  public final Function0 onConfirm;
  public final Function1 countries;
  public final Function1 selectedCountry;
  public final Modifier modifier;
  public final int changed;
  public final int changedDefault;

  public CountrySelectorDialogLambda(CountryEntryContract.CountryEntryScreenState.DialogOpen dialogState, 
      Function0 onDismiss, Function0 onCountrySelected, Function0 onSearchChanged,
      Function0 onConfirm, Function1 countries, Function1 selectedCountry,
      Modifier modifier, int changed, int changedDefault) {
    this.dialogState = dialogState;
    this.onDismiss = onDismiss;
    this.onCountrySelected = onCountrySelected;
    this.onSearchChanged = onSearchChanged;
    this.onConfirm = onConfirm;
    this.countries = countries;
    this.selectedCountry = selectedCountry;
    this.modifier = modifier;
    this.changed = changed;
    this.changedDefault = changedDefault;
  }

  @Override
  public final Object invoke(final Object composer, final Object changed) {
    return CountrySelectorDialogKt.showCountrySelectorDialog(this.dialogState, 
        this.onDismiss, this.onCountrySelected, this.onSearchChanged, this.onConfirm, this.countries,
        this.selectedCountry, this.modifier, this.changed, this.changedDefault, (Composer) composer,
        (Integer) changed);
  }
}

/*
 * Captures the arguments of the linked-account section composable so it can be invoked again later
 * with a Composer. invoke casts its first argument to a Composer and its second to an Integer. It
 * passes them after all eight stored values to LinkedAccountSectionKt.invokeLinkedAccountSection
 * and returns that call's result unchanged.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount;

import io.reactivex.functions.Action;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class LinkedAccountSectionLambda implements Function2 {
  public final Modifier modifier;

  public final String labelOne;

  public final String labelTwo;

  public final String labelThree;

  public final String labelFour;

  public final String labelFive;

  public final Action actionHandler;

  /**
   * The stored int values are fixed when the object is built and passed back unchanged on every
   * invoke.
   */
  public final int changedFlags;

  public final int defaultFlags;

  public LinkedAccountSectionLambda(Modifier modifier, String labelOne, String labelTwo,
      String labelThree, String labelFour, String labelFive, Action actionHandler,
      int changedFlags, int defaultFlags) {

    this.modifier = modifier;

    this.labelOne = labelOne;

    this.labelTwo = labelTwo;

    this.labelThree = labelThree;

    this.labelFour = labelFour;

    this.labelFive = labelFive;

    this.actionHandler = actionHandler;

    this.changedFlags = changedFlags;

    this.defaultFlags = defaultFlags;
  }

  @Override

  public final Object invoke(Object p1, Object p2) {
    // The casts throw ClassCastException if the caller passes arguments of other types.
    return (Object) LinkedAccountSectionKt.invokeLinkedAccountSection(modifier,labelOne,labelTwo,labelThree,labelFour,labelFive,actionHandler,changedFlags,defaultFlags,(androidx.compose.runtime.Composer)p1,(java.lang.Integer)p2);

  }
}

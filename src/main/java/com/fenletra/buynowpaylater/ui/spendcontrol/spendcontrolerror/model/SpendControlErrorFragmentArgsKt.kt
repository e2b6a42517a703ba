@file:JvmName("SpendControlErrorFragmentArgsKt")

package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model

/**
 * Default arguments for Spend control error fragment
 * @see SpendControlErrorFragmentArgs
 */
fun defaultSpendControlErrorFragmentArgs(): SpendControlErrorFragmentArgs =
    SpendControlErrorFragmentArgs(
        heading = null,
        body = null,
        primaryText = null,
        primaryAction = null,
    )

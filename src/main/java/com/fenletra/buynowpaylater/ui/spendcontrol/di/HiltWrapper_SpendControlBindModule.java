/*
 * An empty final class with no fields, methods or explicit constructors.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.di;

public final class HiltWrapper_SpendControlBindModule {
}

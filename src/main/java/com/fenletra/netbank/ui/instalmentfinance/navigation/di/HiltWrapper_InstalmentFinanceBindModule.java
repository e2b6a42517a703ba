/*
 * Empty class whose body declares no fields, methods or annotations.
 */
package com.fenletra.netbank.ui.instalmentfinance.navigation.di;

public final class HiltWrapper_InstalmentFinanceBindModule {
}

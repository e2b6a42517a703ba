/*
 * An empty final class with no members, so it declares nothing that other code can call.
 */
package com.fenletra.businesscashflowcoach.ui.di;

public final class HiltWrapper_NavigationBindings {
}

/*
 * An empty final class that declares no fields, methods or constructors.
 */
package com.fenletra.travelhubhome.ui.di;

public final class HiltWrapper_TravelHubHomeModule {
}

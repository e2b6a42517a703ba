/*
 * Wraps six captured values in a Kotlin Function1 so that a navigation graph can later be built
 * with them. When invoked with a NavGraphBuilder, it passes the values to
 * PropertyResultsScreenNavigationKt.addDestinations, with the builder last, and returns that
 * call's result. The fields are final and set once by the constructor, so every invocation uses
 * the same inputs.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights.navigation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.HomeBuyingPropertyInsightsResultsViewModel;

// Adds the property results destinations to the navigation graph being built.
public final class PropertyResultsRouteBuilder implements Function1 {
    public final HomeBuyingPropertyInsightsResultsViewModel viewModel;
    public final NavHostController navController;
    public final Function2 onAction;
    public final String propertyId;
    public final Function0 stateHolder;
    public final String title;

    /**
     * The parameter order matches the argument order at invoke, except that the builder is
     * appended there; keep the two lists in step when adding a value.
     */
    public PropertyResultsRouteBuilder(HomeBuyingPropertyInsightsResultsViewModel viewModel, NavHostController navController, Function2 onAction, String propertyId, Function0 stateHolder, String title) {
        this.viewModel = viewModel;
        this.navController = navController;
        this.onAction = onAction;
        this.propertyId = propertyId;
        this.stateHolder = stateHolder;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj) {
        // The untyped argument is cast to NavGraphBuilder, so passing any other type throws
        // ClassCastException.
        return PropertyResultsScreenNavigationKt.addDestinations(this.viewModel, this.navController, this.onAction, this.propertyId, this.stateHolder, this.title, (NavGraphBuilder) obj);
    }
}

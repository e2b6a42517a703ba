package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights.navigation;

import Cd.a_2;
import Cd.l_2;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.u_2;

import com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.HomeBuyingPropertyInsightsResultsViewModel;

// Adds the property results destinations to the navigation graph being built.
public final class PropertyResultsRouteBuilder implements l_2 {
    /**
     * All six values are captured once at construction and reused unchanged on every invoke, so
     * later changes to the caller's variables are not seen.
     */
    public final HomeBuyingPropertyInsightsResultsViewModel viewModel;
    public final u_2 navController;
    public final l_2 onAction;
    public final String propertyId;
    public final a_2 stateHolder;
    public final String title;

    public PropertyResultsRouteBuilder(HomeBuyingPropertyInsightsResultsViewModel viewModel, u_2 navController, l_2 onAction, String propertyId, a_2 stateHolder, String title) {
        this.viewModel = viewModel;
        this.navController = navController;
        this.onAction = onAction;
        this.propertyId = propertyId;
        this.stateHolder = stateHolder;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj) {
        // The graph builder arrives untyped as obj and is cast here, so passing anything other
        // than a NavGraphBuilder fails with a ClassCastException before any destination is added.
        return PropertyResultsScreenNavigationKt.addDestinations(this.viewModel, this.navController, this.onAction, this.propertyId, this.stateHolder, this.title, (NavGraphBuilder) obj);
    }
}

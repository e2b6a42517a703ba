/*
 * Holds the navigation controller, application and lender data, header info, a state holder, three
 * click callbacks and a banner flag, all captured as final fields in a Kotlin Function1. When
 * invoked with a NavGraphBuilder, it hands all ten values plus the builder to
 * StrategicAppStatusTrackerNavigationKt.buildStrategicAppStatusTrackerGraph and returns that
 * result. Because the fields are assigned only once, repeated invocations build with identical
 * inputs.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker.navigation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import com.fenletra.netbank.business.homebuyingcompanion.dto.application.TrackerHeaderInfo;
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.StrategicTrackerLenderDetails;

// Adds the application status tracker destinations to the navigation graph being built.
public final class StrategicAppStatusTrackerRouteBuilder implements Function1 {
    public final NavHostController navController;
    public final String applicationId;
    public final StrategicTrackerLenderDetails lenderDetails;
    public final String lenderName;
    public final TrackerHeaderInfo headerInfo;
    public final Function0 stateHolder;
    public final Function2 onBackClick;
    public final Function2 onContactClick;
    public final Function2 onHelpClick;
    public final boolean showBanner;

    /**
     * The parameter order here matches the argument order used at invoke, with the builder added
     * last; adding a value means updating both lists in the same position.
     */
    public StrategicAppStatusTrackerRouteBuilder(NavHostController navController, String applicationId, StrategicTrackerLenderDetails lenderDetails, String lenderName, TrackerHeaderInfo headerInfo, Function0 stateHolder, Function2 onBackClick, Function2 onContactClick, Function2 onHelpClick, boolean showBanner) {
        this.navController = navController;
        this.applicationId = applicationId;
        this.lenderDetails = lenderDetails;
        this.lenderName = lenderName;
        this.headerInfo = headerInfo;
        this.stateHolder = stateHolder;
        this.onBackClick = onBackClick;
        this.onContactClick = onContactClick;
        this.onHelpClick = onHelpClick;
        this.showBanner = showBanner;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to NavGraphBuilder, so any other type makes the call fail with
        // ClassCastException.
        return StrategicAppStatusTrackerNavigationKt.buildStrategicAppStatusTrackerGraph(this.navController, this.applicationId, this.lenderDetails, this.lenderName, this.headerInfo, this.stateHolder, this.onBackClick, this.onContactClick, this.onHelpClick, this.showBanner, (NavGraphBuilder) obj);
    }
}

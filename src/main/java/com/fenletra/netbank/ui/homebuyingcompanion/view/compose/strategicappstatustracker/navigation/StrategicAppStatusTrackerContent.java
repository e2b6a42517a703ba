/*
 * Stores everything the application status tracker composable needs, including two int flag
 * values, inside a Kotlin Function2. Each call of invoke with a Composer and an Integer forwards
 * all twelve captured values, followed by those two arguments, to
 * StrategicAppStatusTrackerNavigationKt.recomposeStrategicAppStatusTracker. Nothing is reassigned
 * after construction, so every invocation repeats the call with identical captured inputs.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker.navigation;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import com.fenletra.netbank.business.homebuyingcompanion.dto.application.TrackerHeaderInfo;
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.StrategicTrackerLenderDetails;

import kotlin.jvm.functions.Function2;

// Re-runs the tracker composable with the captured arguments when it is recomposed.
public final class StrategicAppStatusTrackerContent implements Function2 {
    public final boolean showBanner;
    public final Function0 stateHolder;
    public final Function2 onBackClick;
    public final Function2 onContactClick;
    public final Function2 onHelpClick;
    public final String applicationId;
    public final String lenderName;
    public final StrategicTrackerLenderDetails lenderDetails;
    public final TrackerHeaderInfo headerInfo;
    public final NavHostController navController;
    /**
     * changedFlags and changedFlags2 are not inspected here; they are passed through unchanged,
     * after navController, to the recompose call.
     */
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Constructor order is the same as the order in which invoke forwards the fields, so a new
     * parameter must go in the same position in both places.
     */
    public StrategicAppStatusTrackerContent(boolean showBanner, Function0 stateHolder, Function2 onBackClick, Function2 onContactClick, Function2 onHelpClick, String applicationId, String lenderName, StrategicTrackerLenderDetails lenderDetails, TrackerHeaderInfo headerInfo, NavHostController navController, int changedFlags, int changedFlags2) {
        this.showBanner = showBanner;
        this.stateHolder = stateHolder;
        this.onBackClick = onBackClick;
        this.onContactClick = onContactClick;
        this.onHelpClick = onHelpClick;
        this.applicationId = applicationId;
        this.lenderName = lenderName;
        this.lenderDetails = lenderDetails;
        this.headerInfo = headerInfo;
        this.navController = navController;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Composer and the second to Integer, so a caller passing
        // other types gets a ClassCastException before the composable runs. Both arguments go
        // after the captured values, which keep constructor order.
        return StrategicAppStatusTrackerNavigationKt.recomposeStrategicAppStatusTracker(this.showBanner, this.stateHolder, this.onBackClick, this.onContactClick, this.onHelpClick, this.applicationId, this.lenderName, this.lenderDetails, this.headerInfo, this.navController, this.changedFlags, this.changedFlags2, (Composer) obj, (Integer) obj2);
    }
}

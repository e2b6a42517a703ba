/*
 * Wraps a navigation call as a one-argument Kotlin function. The constructor captures a nav
 * controller, a context route, two no-argument callbacks and the host activity. Each invoke passes
 * all five, plus the incoming event, to ZeroProductOriginationNavigation.handleNavigation and
 * returns whatever that call returns.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.navigation.NavHostController;

import com.fenletra.core.navigation.ContextRoute;
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity;

// Forwards each ZPONavigation event to the navigation handler with the captured state.
public final class ZeroProductOriginationNavHandler implements Function1 {

    /**
     * Every field is final and set once in the constructor, so an instance keeps forwarding the
     * same controller, route, callbacks and activity; build a new instance if any of them must
     * change.
     */
    public final NavHostController navController;

    public final ContextRoute contextRoute;

    public final Function0 primaryCallback;

    public final ComposeNavigationHostActivity activity;

    public final Function0 secondaryCallback;

    public ZeroProductOriginationNavHandler(NavHostController navController, ContextRoute contextRoute, Function0 primaryCallback, ComposeNavigationHostActivity activity, Function0 secondaryCallback) {
        this.navController = navController;
        this.contextRoute = contextRoute;
        this.primaryCallback = primaryCallback;
        this.activity = activity;
        this.secondaryCallback = secondaryCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast unchecked, so any non-ZPONavigation object throws
        // ClassCastException before handleNavigation runs, while null gets through the cast.
        return ZeroProductOriginationNavigation.handleNavigation(this.navController, this.contextRoute, this.primaryCallback, this.activity, this.secondaryCallback, (ZPONavigation) obj);
    }
}

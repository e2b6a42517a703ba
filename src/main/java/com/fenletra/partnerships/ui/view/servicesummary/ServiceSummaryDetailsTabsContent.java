/*
 * Holds every argument of one renderServiceSummaryDetailsTabs call so Compose can run that call
 * again later. The runtime invokes it with a Composer and an Integer, and invoke passes those two
 * after the captured values.
 */
package com.fenletra.partnerships.ui.view.servicesummary;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ServiceSummaryDetailsTabsContent implements Function2 {
    /**
     * $changed and $default are handed back to the render function exactly as stored, never
     * altered here.
     */
    public final int $changed;
    public final int $default;
    public final Function1 banner;
    public final Function1 body;
    public final Function1 footer;
    public final Function1 footerActions;
    public final Function1 header;
    public final Function0 onTabSelected;
    public final int selectedTab;
    public final List tabs;

    public ServiceSummaryDetailsTabsContent(List list, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function0, Function1 function15, int i, int i2, int i3) {
        this.tabs = list;
        this.header = function1;
        this.body = function12;
        this.footer = function13;
        this.banner = function14;
        this.onTabSelected = function0;
        this.footerActions = function15;
        this.selectedTab = i;
        this.$changed = i2;
        this.$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer; any other type makes the cast throw
        // ClassCastException.
        return ServiceSummaryDetailsTabsKt.renderServiceSummaryDetailsTabs(this.tabs, this.header, this.body, this.footer, this.banner, this.onTabSelected, this.footerActions, this.selectedTab, this.$changed, this.$default, (Composer) obj, (Integer) obj2);
    }
}

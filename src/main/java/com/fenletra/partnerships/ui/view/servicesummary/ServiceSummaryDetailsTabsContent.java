package com.fenletra.partnerships.ui.view.servicesummary;

import lambdas.Lambda0;
import lambdas.Lambda1;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda that re-runs the tabs composable with the captured arguments.
 */
public final class ServiceSummaryDetailsTabsContent implements Function2 {
    public final int $changed;
    public final int $default;
    public final Lambda1 banner;
    public final Lambda1 body;
    public final Lambda1 footer;
    public final Lambda1 footerActions;
    public final Lambda1 header;
    public final Lambda0 onTabSelected;
    public final int selectedTab;
    public final List tabs;

    public ServiceSummaryDetailsTabsContent(List list, Lambda1 function1, Lambda1 function12, Lambda1 function13, Lambda1 function14, Lambda0 function0, Lambda1 function15, int i, int i2, int i3) {
        this.tabs = list;
        this.header = function1;
        this.body = function12;
        this.footer = function13;
        this.banner = function14;
        this.onTabSelected = function0;
        this.footerActions = function15;
        this.selectedTab = i;
        // Compose change and default bitmasks, passed through unchanged.
        this.$changed = i2;
        this.$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 is an Integer; the arguments are passed in the composable's
        // own order.
        return ServiceSummaryDetailsTabsKt.renderServiceSummaryDetailsTabs(this.tabs, this.header, this.body, this.footer, this.banner, this.onTabSelected, this.footerActions, this.selectedTab, this.$changed, this.$default, (Composer) obj, (Integer) obj2);
    }
}

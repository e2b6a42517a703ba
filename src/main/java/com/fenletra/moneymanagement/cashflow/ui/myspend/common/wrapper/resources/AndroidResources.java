/*
 * Adapts the platform android.content.res.Resources to the app's own Resources interface by
 * forwarding each call unchanged, so callers depend on the interface rather than the platform
 * class.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.common.wrapper.resources;

public class AndroidResources implements Resources{

    private android.content.res.Resources resources;

    public AndroidResources(android.content.res.Resources resources){
        this.resources = resources;
    }

    @Override
    public String getQuantityString(int id, int quantity, Object... formatArgs) {
        return resources.getQuantityString(id, quantity, formatArgs);
    }

    @Override
    public String getString(int id) {
        return resources.getString(id);
    }
}

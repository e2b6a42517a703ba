package com.fenletra.netbank.feature.mywealth.models;

import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;

/**
 * Direction in which a value (share price, property value, totals) moved; drawn as the trend arrow beside its text.
 * The wealth parser reads it by name, ignoring case.
 */
public enum GrowthMovement {
    UP(NetbankResourceIds.drawable.wealth_rates_trend_up, NetbankResourceIds.drawable.wealth_rates_trend_up_large),
    DOWN(NetbankResourceIds.drawable.wealth_rates_trend_down, NetbankResourceIds.drawable.wealth_rates_trend_down_large),
    FLAT(NetbankResourceIds.drawable.wealth_rates_trend_even, NetbankResourceIds.drawable.wealth_rates_trend_even_large);

    private final int icon;
    private final int largeIcon;

    GrowthMovement(int icon, int largeIcon) {
        this.icon = icon;
        this.largeIcon = largeIcon;
    }

    /**
     * The movement with the given name, ignoring case; FLAT for a null or unknown name.
     */
    public static GrowthMovement createFromName(String name) {
        for (GrowthMovement movement : values()) {
            if (movement.name().equalsIgnoreCase(name)) {
                return movement;
            }
        }
        return FLAT;
    }

    /**
     * Puts this movement's arrow on the left of the text view, keeping its text.
     */
    public void draw(TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
    }

    /**
     * Sets the text and puts this movement's arrow (the large one when asked) on its left.
     */
    public void drawOnLeft(String text, TextView textView, boolean large) {
        textView.setText(text);
        textView.setCompoundDrawablesWithIntrinsicBounds(large ? largeIcon : icon, 0, 0, 0);
    }
}

/*
 * Contract implemented once per top feature layout; each implementation turns one feature into a
 * populated view group ready to display.
 */
package com.fenletra.netbank.feature.products.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenletra.helix.services.content.TopFeature;

public interface TopFeatureInflater {
    ViewGroup setUpTopFeature(TopFeature topFeature, LayoutInflater inflater, Context context);
}

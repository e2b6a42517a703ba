/*
 * Binds the merchant check layout, a LinearLayout root that contains a single ProgressBar. Either
 * inflate overload inflates it and then calls bind. bind succeeds only if the progressBar child is
 * present and otherwise throws a NullPointerException naming it.
 */
package com.fenletra.netbank.ui.merchanttokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.fenletra.netbank.ui.merchanttokenisation.Resources2;

public final class ActivityMerchantCheckBinding implements ViewBinding {
    public final ProgressBar progressBar;
    private final LinearLayout rootView;

    public static ActivityMerchantCheckBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching so viewGroup supplies only layout parameters. When z is true the
     * view is added afterwards, so viewGroup must then be non-null.
     */
    public static ActivityMerchantCheckBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(Resources2.layout.activity_merchant_check, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ActivityMerchantCheckBinding(LinearLayout linearLayout, ProgressBar progressBar2) {
        this.rootView = linearLayout;
        this.progressBar = progressBar2;
    }

    /**
     * Only one lookup happens, so any failure names progressBar. The root is cast to LinearLayout
     * without a check.
     */
    public static ActivityMerchantCheckBinding bind(View view) {
        int id = Resources2.Ids.progressBar;
        ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar2 != null) {
            return new ActivityMerchantCheckBinding((LinearLayout) view, progressBar2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

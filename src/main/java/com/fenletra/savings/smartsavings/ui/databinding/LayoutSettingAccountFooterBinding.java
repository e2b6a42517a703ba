/*
 * Binds the account-settings footer layout, a LinearLayout holding two required buttons, and
 * exposes them as typed final fields. inflate always creates the view detached and, if asked, adds
 * it to the parent, then hands it to bind. bind finds cantSeeAccountsBtn and then nextBtn, casts
 * the root only after both exist, and throws naming the first missing one.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.savings.smartsavings.ui.R;

public final class LayoutSettingAccountFooterBinding implements ViewBinding {
    @NonNull
    public final ButtonActionSubtleLeft cantSeeAccountsBtn;

    @NonNull
    public final ButtonActionSmallSecondaryCenter nextBtn;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static LayoutSettingAccountFooterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Returns a detached view, so the caller must add getRoot() to a hierarchy.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSettingAccountFooterBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the returned view as the footer root and not the parent. The parent
        // only supplies layout params, and the later addView requires it to be non-null when
        // attaching.
        View inflate = layoutInflater.inflate(R.layout.layout_setting_account_footer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private LayoutSettingAccountFooterBinding(@NonNull LinearLayout linearLayout,
                                              @NonNull ButtonActionSubtleLeft buttonActionSubtleLeft,
                                              @NonNull ButtonActionSmallSecondaryCenter buttonActionSmallSecondaryCenter) {
        this.rootView = linearLayout;
        this.cantSeeAccountsBtn = buttonActionSubtleLeft;
        this.nextBtn = buttonActionSmallSecondaryCenter;
    }

    @NonNull
    public static LayoutSettingAccountFooterBinding bind(@NonNull View view) {
        // id is reassigned before each lookup. If nextBtn is missing, id holds R.id.nextBtn when
        // the throw runs, and the message names nextBtn.
        int id = R.id.cantSeeAccountsBtn;
        ButtonActionSubtleLeft buttonActionSubtleLeft = (ButtonActionSubtleLeft) ViewBindings.findChildViewById(view, id);
        if (buttonActionSubtleLeft != null) {
            id = R.id.nextBtn;
            ButtonActionSmallSecondaryCenter buttonActionSmallSecondaryCenter = (ButtonActionSmallSecondaryCenter) ViewBindings.findChildViewById(view, id);
            if (buttonActionSmallSecondaryCenter != null) {
                // The root is cast to LinearLayout at construction, so its type is checked only
                // after both buttons are found. A different root type raises ClassCastException.
                return new LayoutSettingAccountFooterBinding((LinearLayout) view, buttonActionSubtleLeft, buttonActionSmallSecondaryCenter);
            }
        }
        // Reached only when a button lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

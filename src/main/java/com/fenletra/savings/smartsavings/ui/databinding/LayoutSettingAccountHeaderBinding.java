/*
 * Binds the account-settings header layout, a LinearLayout with a description text and a subtitle
 * text, and holds both in typed final fields. inflate always inflates detached, optionally
 * attaches to the given parent, then calls bind. bind requires description before subtitle and
 * throws naming whichever is found missing first.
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

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.savings.smartsavings.ui.R;

public final class LayoutSettingAccountHeaderBinding implements ViewBinding {
    @NonNull
    public final Text16Left description;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Text24EmphasisLeft subtitle;

    @NonNull
    public static LayoutSettingAccountHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Returns a detached header that the caller must attach.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSettingAccountHeaderBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches, so bind receives the header root. Attaching is done next and
        // requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_setting_account_header, viewGroup, false);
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

    private LayoutSettingAccountHeaderBinding(@NonNull LinearLayout linearLayout, @NonNull Text16Left text16Left,
                                              @NonNull Text24EmphasisLeft text24EmphasisLeft) {
        this.rootView = linearLayout;
        this.description = text16Left;
        this.subtitle = text24EmphasisLeft;
    }

    @NonNull
    public static LayoutSettingAccountHeaderBinding bind(@NonNull View view) {
        // Lookups run in a fixed order. If both children are missing, only description is
        // reported, because the chain stops at the first null.
        int id = R.id.description;
        Text16Left text16Left = (Text16Left) ViewBindings.findChildViewById(view, id);
        if (text16Left != null) {
            id = R.id.subtitle;
            Text24EmphasisLeft text24EmphasisLeft = (Text24EmphasisLeft) ViewBindings.findChildViewById(view, id);
            if (text24EmphasisLeft != null) {
                // The root is cast to LinearLayout only after both children are found. A root of
                // another type raises ClassCastException.
                return new LayoutSettingAccountHeaderBinding((LinearLayout) view, text16Left, text24EmphasisLeft);
            }
        }
        // The message carries the resource name of the id saved last before the failing lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

/*
 * Wraps the alias-entry layout so callers get typed references to its six child views without
 * looking each one up themselves. Callers either use an inflate overload, which inflates the
 * layout and then calls bind, or hand an already inflated view straight to bind. bind finds each
 * child in a fixed order and builds the instance only when all six are present; otherwise it
 * throws, naming the first view it could not find.
 */
package com.fenletra.netbank.ui.legacypayidpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.ui.legacypayidpayments.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPayidAliasEntryBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final TextInputEditText aliasEditText;
    @NonNull
    public final ButtonActionEmphasisCenter aliasNextBtn;
    @NonNull
    public final TextInputEditText countryList;
    @NonNull
    public final TextInputLayout countryPickerLayout;
    @NonNull
    public final TextView payIdAliasHeader;
    @NonNull
    public final TextInputLayout textAliasInputLayout;

    /**
     * Private, so bind is the only way to get an instance, and bind passes only views it has
     * already checked are non-null.
     */
    private ActivityPayidAliasEntryBinding(@NonNull ScrollView rootView,
            @NonNull TextInputEditText aliasEditText, @NonNull ButtonActionEmphasisCenter aliasNextBtn,
            @NonNull TextInputEditText countryList, @NonNull TextInputLayout countryPickerLayout,
            @NonNull TextView payIdAliasHeader, @NonNull TextInputLayout textAliasInputLayout) {
        this.rootView = rootView;
        this.aliasEditText = aliasEditText;
        this.aliasNextBtn = aliasNextBtn;
        this.countryList = countryList;
        this.countryPickerLayout = countryPickerLayout;
        this.payIdAliasHeader = payIdAliasHeader;
        this.textAliasInputLayout = textAliasInputLayout;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayidAliasEntryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller must add getRoot() to a view hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayidAliasEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the call returns the layout's own root and
        // not the parent, and bind searches the right tree; parent is still passed so the root
        // gets layout params from it.
        View root = inflater.inflate(R.layout.activity_payid_alias_entry, parent, false);
        // When attachToParent is true the caller must pass a non-null parent, because addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayidAliasEntryBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so when a lookup returns null and control drops out
        // of the nested ifs, id still holds that view's id; if countryList is absent, for example,
        // id is R.id.countryList when the exception is built.
        missingId: {
            id = R.id.aliasEditText;
            TextInputEditText aliasEditText = ViewBindings.findChildViewById(rootView, id);
            if (aliasEditText != null) {
                id = R.id.aliasNextBtn;
                ButtonActionEmphasisCenter aliasNextBtn = ViewBindings.findChildViewById(rootView, id);
                if (aliasNextBtn != null) {
                    id = R.id.countryList;
                    TextInputEditText countryList = ViewBindings.findChildViewById(rootView, id);
                    if (countryList != null) {
                        id = R.id.countryPickerLayout;
                        TextInputLayout countryPickerLayout = ViewBindings.findChildViewById(rootView, id);
                        if (countryPickerLayout != null) {
                            id = R.id.payIdAliasHeader;
                            TextView payIdAliasHeader = ViewBindings.findChildViewById(rootView, id);
                            if (payIdAliasHeader != null) {
                                id = R.id.textAliasInputLayout;
                                TextInputLayout textAliasInputLayout = ViewBindings.findChildViewById(rootView, id);
                                if (textAliasInputLayout != null) {
                                    // The root is cast to ScrollView here, so a layout with a
                                    // different root type fails with ClassCastException rather
                                    // than the missing-view error.
                                    return new ActivityPayidAliasEntryBinding((ScrollView) rootView,
                                            aliasEditText, aliasNextBtn, countryList, countryPickerLayout, payIdAliasHeader,
                                            textAliasInputLayout);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after some lookup has returned null.
            break missingId;
        }
        // getResourceName turns the numeric id into its readable resource name, so the message
        // says which view was missing.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}

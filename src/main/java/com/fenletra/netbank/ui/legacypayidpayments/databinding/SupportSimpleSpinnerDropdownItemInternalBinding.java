/*
 * Binds a layout whose root is itself the only view, a Text14Left, so text1 and getRoot return the
 * same object. The inflate overloads inflate the layout and then call bind, which does no child
 * lookup and simply casts the root.
 */
package com.fenletra.netbank.ui.legacypayidpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.ui.legacypayidpayments.R;

public final class SupportSimpleSpinnerDropdownItemInternalBinding implements ViewBinding {
    @NonNull
    private final Text14Left rootView;
    @NonNull
    public final Text14Left text1;

    private SupportSimpleSpinnerDropdownItemInternalBinding(@NonNull Text14Left rootView,
            @NonNull Text14Left text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public Text14Left getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportSimpleSpinnerDropdownItemInternalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportSimpleSpinnerDropdownItemInternalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.support_simple_spinner_dropdown_item_internal, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportSimpleSpinnerDropdownItemInternalBinding bind(@NonNull View rootView) {
        // Casting null would succeed and yield a binding with null fields, so this check is the
        // only thing that rejects a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException, not the missing-view
        // exception the other bindings throw.
        Text14Left text1 = (Text14Left) rootView;

        return new SupportSimpleSpinnerDropdownItemInternalBinding((Text14Left) rootView, text1);
    }
}

/*
 * Wraps the suggestion keyboard layout and exposes its chip group, label, icon and top bar as
 * typed fields. Callers get an instance through inflate, which inflates the layout resource and
 * delegates to bind, or by calling bind on an existing view. bind requires all four child ids to
 * be present, treats the root as a ConstraintLayout, and throws with the name of the first missing
 * id.
 */
package com.fenletra.netbank.ui.payments.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.ui.payments.R;
import com.google.android.material.chip.ChipGroup;

/**
 * Immutable holder filled once by bind. suggestionKeyboardLayout and getRoot return the same
 * object.
 */
public final class LayoutKeyboardSuggestionBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ChipGroup descriptionsChipGroup;

    public final Text14Left frequentlyUsedLabel;

    public final AppCompatImageView keyboardIcon;

    public final LinearLayout keyboardTopbar;

    public final ConstraintLayout suggestionKeyboardLayout;

    private LayoutKeyboardSuggestionBinding(ConstraintLayout rootView,
            ChipGroup descriptionsChipGroup, Text14Left frequentlyUsedLabel,
            AppCompatImageView keyboardIcon, LinearLayout keyboardTopbar,
            ConstraintLayout suggestionKeyboardLayout) {
        this.rootView = rootView;
        this.descriptionsChipGroup = descriptionsChipGroup;
        this.frequentlyUsedLabel = frequentlyUsedLabel;
        this.keyboardIcon = keyboardIcon;
        this.keyboardTopbar = keyboardTopbar;
        this.suggestionKeyboardLayout = suggestionKeyboardLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutKeyboardSuggestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutKeyboardSuggestionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the inflated root is returned, and attaches it
        // afterwards only on request. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_keyboard_suggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutKeyboardSuggestionBinding bind(View rootView) {
        // The four lookups run in order and id tracks the current one. If keyboardIcon is missing,
        // for instance, the exception names R.id.keyboardIcon.
        int id = R.id.descriptionsChipGroup;
        ChipGroup descriptionsChipGroup = ViewBindings.findChildViewById(rootView, id);
        if (descriptionsChipGroup != null) {
            id = R.id.frequentlyUsedLabel;
            Text14Left frequentlyUsedLabel = ViewBindings.findChildViewById(rootView, id);
            if (frequentlyUsedLabel != null) {
                id = R.id.keyboardIcon;
                AppCompatImageView keyboardIcon = ViewBindings.findChildViewById(rootView, id);
                if (keyboardIcon != null) {
                    id = R.id.keyboardTopbar;
                    LinearLayout keyboardTopbar = ViewBindings.findChildViewById(rootView, id);
                    if (keyboardTopbar != null) {
                        // The root is not looked up by id. It is cast, and a non-ConstraintLayout
                        // root throws a ClassCastException instead of the missing-view exception.
                        ConstraintLayout suggestionKeyboardLayout = (ConstraintLayout) rootView;
                        return new LayoutKeyboardSuggestionBinding((ConstraintLayout) rootView, descriptionsChipGroup,
                                frequentlyUsedLabel, keyboardIcon, keyboardTopbar, suggestionKeyboardLayout);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message gives the resource name of the id
        // held at that moment.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Binds the small text field layout into a caller-supplied parent: inflate adds the views of
 * text_field_small to parent and passes parent to bind, which locates the edit text and field
 * layout among its descendants. It uses the same view classes and ids as the regular text field,
 * so this binding differs from it only in the layout resource.
 */
package com.fenletra.honeycomb.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.textfield.TextFieldEditText;
import com.fenletra.honeycomb.textfield.TextFieldLayout;

/**
 * Small text field.
 */
public final class TextFieldSmallBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final TextFieldEditText textFieldEditText;

    @NonNull
    public final TextFieldLayout textFieldLayout;

    private TextFieldSmallBinding(@NonNull View rootView,
        @NonNull TextFieldEditText textFieldEditText, @NonNull TextFieldLayout textFieldLayout) {
        this.rootView = rootView;
        this.textFieldEditText = textFieldEditText;
        this.textFieldLayout = textFieldLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextFieldSmallBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent is both the attach target and the root given to bind, so it must not be null.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.text_field_small, parent);
        return bind(parent);
    }

    @NonNull
    public static TextFieldSmallBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.textFieldEditText;
            TextFieldEditText textFieldEditText = ViewBindings.findChildViewById(rootView, id);
            if (textFieldEditText == null) {
                break missingId;
            }

            id = R.id.textFieldLayout;
            TextFieldLayout textFieldLayout = ViewBindings.findChildViewById(rootView, id);
            if (textFieldLayout == null) {
                break missingId;
            }

            return new TextFieldSmallBinding((View) rootView, textFieldEditText, textFieldLayout);
        }
        // Reached only through a break; getResourceName turns the stored numeric id into its
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

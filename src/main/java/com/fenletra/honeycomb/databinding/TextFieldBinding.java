/*
 * Wraps the text field layout in a binding: inflate adds the layout's views straight into the
 * caller's parent and then passes that parent to bind, which finds the edit text and the field
 * layout by id beneath it. The parent thus becomes the root, so getRoot returns the caller's own
 * container rather than a view made from the layout.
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
 * Text Field.
 */
public final class TextFieldBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final TextFieldEditText textFieldEditText;

    @NonNull
    public final TextFieldLayout textFieldLayout;

    private TextFieldBinding(@NonNull View rootView,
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
    public static TextFieldBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The views are attached to parent and then looked up inside it, so a null parent leaves
        // nothing to bind; this fails early with the name "parent".
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.text_field, parent);
        return bind(parent);
    }

    @NonNull
    public static TextFieldBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a null result breaks out it names the view
        // that was not found, and the code below turns it into the resource name for the
        // exception.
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

            return new TextFieldBinding((View) rootView, textFieldEditText, textFieldLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

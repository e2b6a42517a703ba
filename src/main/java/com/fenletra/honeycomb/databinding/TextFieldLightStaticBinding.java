/*
 * Builds the light static text field binding the same way as the plain text field: inflate puts
 * the views of text_field_light_static into the given parent and binds that parent, so the parent
 * is the root. bind expects the views under the shared ids textFieldEditText and textFieldLayout
 * to be the light static edit text and layout classes.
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
import com.fenletra.honeycomb.textfield.TextFieldEditTextLightStatic;
import com.fenletra.honeycomb.textfield.TextFieldLayoutLightStatic;

/**
 * Text field layout that uses light static theme for edittext.
 */
public final class TextFieldLightStaticBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    /**
     * Typed as the light static class; the view found under R.id.textFieldEditText must be an
     * instance of it, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextFieldEditTextLightStatic textFieldEditText;

    @NonNull
    public final TextFieldLayoutLightStatic textFieldLayout;

    private TextFieldLightStaticBinding(@NonNull View rootView,
        @NonNull TextFieldEditTextLightStatic textFieldEditText,
        @NonNull TextFieldLayoutLightStatic textFieldLayout) {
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
    public static TextFieldLightStaticBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.text_field_light_static, parent);
        return bind(parent);
    }

    @NonNull
    public static TextFieldLightStaticBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first missing view: if the edit text is absent the layout is never
        // searched, and the exception names textFieldEditText.
        missingId: {
            id = R.id.textFieldEditText;
            TextFieldEditTextLightStatic textFieldEditText = ViewBindings.findChildViewById(rootView, id);
            if (textFieldEditText == null) {
                break missingId;
            }

            id = R.id.textFieldLayout;
            TextFieldLayoutLightStatic textFieldLayout = ViewBindings.findChildViewById(rootView, id);
            if (textFieldLayout == null) {
                break missingId;
            }

            return new TextFieldLightStaticBinding((View) rootView, textFieldEditText, textFieldLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

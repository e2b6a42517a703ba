/*
 * Binds a layout whose views are merged straight into a caller's parent. inflate adds the content
 * to parent, and bind then searches parent for the slider by id. getRoot therefore returns the
 * parent that was passed in, not a newly created view.
 */
package com.fenletra.honeycomb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.slider.Slider;

/**
 * Layout Resource: R.layout.discrete_slider_with_accessibility
 */
@SuppressWarnings("ALL")
public final class DiscreteSliderWithAccessibilityBinding implements ViewBinding {

    private final View rootView;

    /**
     * Found by id under rootView; bind throws before construction if it is absent.
     */
    public final Slider sliderWithAccessibility;

    private DiscreteSliderWithAccessibilityBinding(@NonNull View rootView,
        Slider sliderWithAccessibility) {
        this.rootView = rootView;
        this.sliderWithAccessibility = sliderWithAccessibility;
    }

    @NonNull
    public static DiscreteSliderWithAccessibilityBinding bind(
        @NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.sliderWithAccessibility;
            Slider sliderWithAccessibility;
            sliderWithAccessibility = ViewBindings.findChildViewById(rootView, id);
            if (sliderWithAccessibility == null) {
                break missingId;
            }

            return new DiscreteSliderWithAccessibilityBinding(rootView,
                    sliderWithAccessibility);
        }
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DiscreteSliderWithAccessibilityBinding inflate(
        @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This explicit check fails fast with the message parent before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null parent attaches the inflated views to it.
        inflater.inflate(R.layout.discrete_slider_with_accessibility, parent);
        // Binding parent, rather than the inflate result, makes rootView the caller's container.
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

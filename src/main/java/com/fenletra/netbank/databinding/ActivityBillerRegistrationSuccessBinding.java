/*
 * Binds a biller registration result layout to eleven typed children: a success text and button, a
 * failure layout with an error heading and message, a progress bar inside a container, and two
 * circle layouts along with two plain scale views. Both inflate overloads feed the inflated root
 * into bind, which also accepts a view inflated elsewhere. bind resolves each id in order and
 * throws NullPointerException naming the first one that is absent; otherwise it returns an
 * instance whose final fields are all non-null. The binding shows or hides nothing itself.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.R;

public final class ActivityBillerRegistrationSuccessBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RelativeLayout billerRegistrationFailure;

    public final ButtonActionEmphasisCenter buttonDone;

    public final TextView errorHeading;

    public final TextView errorMessage;

    public final ProgressBar progressBar;

    public final RelativeLayout progressContainer;

    /**
     * Typed as plain View, like scaleView below, so any view class with this id passes the lookup.
     */
    public final View redScaleView;

    public final View scaleView;

    public final TextView textBillerRegistrationSuccess;

    public final RelativeLayout viewGreenCircle;

    public final RelativeLayout viewRedCircle;

    /**
     * Private; bind calls it only once every lookup has returned a view, so no field can be null.
     */
    private ActivityBillerRegistrationSuccessBinding(LinearLayout rootView,
            RelativeLayout billerRegistrationFailure,
            ButtonActionEmphasisCenter buttonDone, TextView errorHeading,
            TextView errorMessage, ProgressBar progressBar,
            RelativeLayout progressContainer, View redScaleView,
            View scaleView, TextView textBillerRegistrationSuccess,
            RelativeLayout viewGreenCircle, RelativeLayout viewRedCircle) {
        this.rootView = rootView;
        this.billerRegistrationFailure = billerRegistrationFailure;
        this.buttonDone = buttonDone;
        this.errorHeading = errorHeading;
        this.errorMessage = errorMessage;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.redScaleView = redScaleView;
        this.scaleView = scaleView;
        this.textBillerRegistrationSuccess = textBillerRegistrationSuccess;
        this.viewGreenCircle = viewGreenCircle;
        this.viewRedCircle = viewRedCircle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBillerRegistrationSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBillerRegistrationSuccessBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root is returned. Attaching, when requested,
        // happens afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_biller_registration_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be a LinearLayout holding all eleven ids. Otherwise the method
     * throws NullPointerException for an absent child, or ClassCastException at the final cast.
     */
    public static ActivityBillerRegistrationSuccessBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // Each assignment to id comes before its lookup, so after a break id holds the failing
            // view's id. If only viewRedCircle is absent, ten lookups pass and the message names
            // that id.
            id = R.id.biller_registration_failure;
            RelativeLayout billerRegistrationFailure = ViewBindings.findChildViewById(rootView, id);
            if (billerRegistrationFailure == null) {
                break missingId;
            }

            id = R.id.button_done;
            ButtonActionEmphasisCenter buttonDone = ViewBindings.findChildViewById(rootView, id);
            if (buttonDone == null) {
                break missingId;
            }

            id = R.id.error_heading;
            TextView errorHeading = ViewBindings.findChildViewById(rootView, id);
            if (errorHeading == null) {
                break missingId;
            }

            id = R.id.error_message;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            // The ids in this layout mix camelCase and snake_case, and error messages show
            // whichever form the resource uses.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressContainer;
            RelativeLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.redScaleView;
            View redScaleView = ViewBindings.findChildViewById(rootView, id);
            if (redScaleView == null) {
                break missingId;
            }

            id = R.id.scaleView;
            View scaleView = ViewBindings.findChildViewById(rootView, id);
            if (scaleView == null) {
                break missingId;
            }

            id = R.id.text_biller_registration_success;
            TextView textBillerRegistrationSuccess = ViewBindings.findChildViewById(rootView, id);
            if (textBillerRegistrationSuccess == null) {
                break missingId;
            }

            id = R.id.viewGreenCircle;
            RelativeLayout viewGreenCircle = ViewBindings.findChildViewById(rootView, id);
            if (viewGreenCircle == null) {
                break missingId;
            }

            id = R.id.viewRedCircle;
            RelativeLayout viewRedCircle = ViewBindings.findChildViewById(rootView, id);
            if (viewRedCircle == null) {
                break missingId;
            }

            // The root is cast only after every child has been found, so a wrong root class
            // surfaces here last.
            return new ActivityBillerRegistrationSuccessBinding((LinearLayout) rootView,
                    billerRegistrationFailure, buttonDone, errorHeading, errorMessage, progressBar,
                    progressContainer, redScaleView, scaleView, textBillerRegistrationSuccess,
                    viewGreenCircle, viewRedCircle);
        }
        // This line is reached only by a break; getResourceName turns the failing integer id into
        // its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the PayID add-email fragment layout: a title, a secondary title, a text field for the
 * email and a next button, all under a ConstraintLayout root. Either inflate overload creates the
 * view tree and passes it to bind, which looks up the four views by id in a fixed order. bind
 * throws a NullPointerException naming the first view it cannot find. Otherwise it returns a
 * binding whose fields are all final and non-null.
 */
package com.fenletra.netbank.ui.payidregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textfield.TextField;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.ui.payidregistration.R;

/**
 * Binding implementation class for FragmentPayidAddEmail
 */
public final class FragmentPayidAddEmailBinding implements ViewBinding {

    /**
     * Root view returned by getRoot; it is private, so only the typed accessor exposes it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Button that lets you to go to the next step after entering an email address
     */
    @NonNull
    public final ButtonActionEmphasisCenter payIdAddEmailNextButton;

    /**
     * A subtitle text view
     */
    @NonNull
    public final Text16SecondaryLeft payIdAddEmailSecondaryTitle;

    /**
     * Title text view
     */
    @NonNull
    public final Text24Left payIdAddEmailTitle;

    /**
     * Text field that lets the user enter an email for their PayId
     */
    @NonNull
    public final TextField payIdEmailTextField;

    @NonNull
    public static FragmentPayidAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayidAddEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false. Attaching, when asked for, is a separate addView
        // call, so inflation still returns the layout root rather than the parent. attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_payid_add_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so instances come only from bind, which ensures all five arguments are non-null.
     */
    private FragmentPayidAddEmailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ButtonActionEmphasisCenter payIdAddEmailNextButton,
            @NonNull Text16SecondaryLeft payIdAddEmailSecondaryTitle,
            @NonNull Text24Left payIdAddEmailTitle, @NonNull TextField payIdEmailTextField) {
        this.rootView = rootView;
        this.payIdAddEmailNextButton = payIdAddEmailNextButton;
        this.payIdAddEmailSecondaryTitle = payIdAddEmailSecondaryTitle;
        this.payIdAddEmailTitle = payIdAddEmailTitle;
        this.payIdEmailTextField = payIdEmailTextField;
    }

    @NonNull
    public static FragmentPayidAddEmailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The lookup order is next button, secondary title, title, then text field. A tree
            // missing several of these is reported by the first one in that order.
            id = R.id.payIdAddEmailNextButton;
            ButtonActionEmphasisCenter payIdAddEmailNextButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (payIdAddEmailNextButton == null) {
                break missingId;
            }

            id = R.id.payIdAddEmailSecondaryTitle;
            Text16SecondaryLeft payIdAddEmailSecondaryTitle =
                    ViewBindings.findChildViewById(rootView, id);
            if (payIdAddEmailSecondaryTitle == null) {
                break missingId;
            }

            id = R.id.payIdAddEmailTitle;
            Text24Left payIdAddEmailTitle = ViewBindings.findChildViewById(rootView, id);
            if (payIdAddEmailTitle == null) {
                break missingId;
            }

            id = R.id.payIdEmailTextField;
            TextField payIdEmailTextField = ViewBindings.findChildViewById(rootView, id);
            if (payIdEmailTextField == null) {
                break missingId;
            }

            // The cast happens last, so a root of the wrong type is only reported after all four
            // children were found.
            return new FragmentPayidAddEmailBinding((ConstraintLayout) rootView, payIdAddEmailNextButton,
                    payIdAddEmailSecondaryTitle, payIdAddEmailTitle, payIdEmailTextField);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)
        ));
    }
}

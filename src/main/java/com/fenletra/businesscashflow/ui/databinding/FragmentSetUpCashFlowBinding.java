/*
 * Holds typed references to the views of the cash-flow set-up screen, whose root is a ScrollView.
 * inflate creates the view tree and hands the root to bind. bind finds the settings button, the
 * description text and the title below the root, in that order. It then either returns a binding
 * holding all three or throws, naming the first one that is missing. The fields are final and set
 * only in the private constructor, so a binding comes only from bind or inflate.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.fenletra.businesscashflow.ui.AppResources;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text24EmphasisCenter;

public final class FragmentSetUpCashFlowBinding implements ViewBinding {
    private final ScrollView rootView;

    public final ButtonActionDefaultCenter goToSettingsButton;

    public final Text16SecondaryCenter setUpCashFlowDescription;

    public final Text24EmphasisCenter setUpCashFlowTitle;

    public static FragmentSetUpCashFlowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it. With
     * false, parent only supplies layout params, and the caller attaches the root later.
     */
    public static FragmentSetUpCashFlowBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.fragment_set_up_cash_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    private FragmentSetUpCashFlowBinding(ScrollView rootView,
                                         ButtonActionDefaultCenter goToSettingsButton,
                                         Text16SecondaryCenter setUpCashFlowDescription,
                                         Text24EmphasisCenter setUpCashFlowTitle) {
        this.rootView = rootView;
        this.goToSettingsButton = goToSettingsButton;
        this.setUpCashFlowDescription = setUpCashFlowDescription;
        this.setUpCashFlowTitle = setUpCashFlowTitle;
    }

    public static FragmentSetUpCashFlowBinding bind(View rootView) {
        int id;
        // The lookup order is goToSettingsButton, description, title. If only the title is
        // missing, the first two checks pass, id holds setUpCashFlowTitle, and the break reports
        // that name.
        missingId:{
            id = AppResources.ViewIds.goToSettingsButton;
            // The cast assumes the element with this ID is a ButtonActionDefaultCenter. Any other
            // widget type fails with ClassCastException instead of the missing-view message.
            ButtonActionDefaultCenter goToSettingsButton = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
            if (goToSettingsButton == null) {
                break missingId;
            }

            id = AppResources.ViewIds.setUpCashFlowDescription;
            Text16SecondaryCenter setUpCashFlowDescription = (Text16SecondaryCenter) ViewBindings.findChildViewById(rootView, id);
            if (setUpCashFlowDescription == null) {
                break missingId;
            }

            id = AppResources.ViewIds.setUpCashFlowTitle;
            Text24EmphasisCenter setUpCashFlowTitle = (Text24EmphasisCenter) ViewBindings.findChildViewById(rootView, id);
            if (setUpCashFlowTitle == null) {
                break missingId;
            }

            // The root is cast to ScrollView only after all three lookups succeed. A layout whose
            // top element is another type throws ClassCastException here.
            return new FragmentSetUpCashFlowBinding((ScrollView) rootView, goToSettingsButton,
                    setUpCashFlowDescription, setUpCashFlowTitle);
        }
        // getResourceName turns the int ID back into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

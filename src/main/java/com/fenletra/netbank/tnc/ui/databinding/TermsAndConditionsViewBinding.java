/*
 * Binds the main terms and conditions screen: a ConstraintLayout holding a nested accept/decline
 * panel, a divider, a Group and a RecyclerView of sections. inflate builds the tree from its
 * layout resource and passes it to bind, which resolves each child in order and returns a binding
 * whose fields are all non-null. The nested panel is bound through
 * AcceptDeclineLayoutBinding.bind, so its buttons and footer are reached through decisionView
 * rather than from this root.
 */
package com.fenletra.netbank.tnc.ui.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.tnc.ui.AppResources;

public final class TermsAndConditionsViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public static TermsAndConditionsViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * parent is dereferenced only when attachToParent is true, so it may be null otherwise.
     */
    public static TermsAndConditionsViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.terms_and_conditions_view, parent, false);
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

    private TermsAndConditionsViewBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull AcceptDeclineLayoutBinding decisionView,
                                          @NonNull View decisionViewDivider,
                                          @NonNull Group decisionViewGroup,
                                          @NonNull RecyclerView sectionsList) {

        this.rootView = rootView;
        this.decisionView = decisionView;
        this.decisionViewDivider = decisionViewDivider;
        this.decisionViewGroup = decisionViewGroup;
        this.sectionsList = sectionsList;
    }

    public static TermsAndConditionsViewBinding bind(View rootView) {
        int id = AppResources.ViewIds.decisionView;
        View decisionViewView = ViewBindings.findChildViewById(rootView, id);
        if (decisionViewView != null) {
            // The nested bind runs before the remaining lookups. A panel missing its decline
            // button therefore throws with that button's name, even if the divider or the list is
            // also missing.
            AcceptDeclineLayoutBinding decisionView = AcceptDeclineLayoutBinding.bind(decisionViewView);
            id = AppResources.ViewIds.decisionViewDivider;
            View decisionViewDividerView = ViewBindings.findChildViewById(rootView, id);
            if (decisionViewDividerView != null) {
                View decisionViewDivider = decisionViewDividerView;
                // A ConstraintLayout Group is a helper that sets the visibility of the views it
                // references; here it is found like any other child.
                id = AppResources.ViewIds.decisionViewGroup;
                Group decisionViewGroup = ViewBindings.findChildViewById(rootView, id);
                if (decisionViewGroup != null) {
                    id = AppResources.ViewIds.sectionsList;
                    RecyclerView sectionsList = ViewBindings.findChildViewById(rootView, id);
                    if (sectionsList != null) {
                        return new TermsAndConditionsViewBinding((ConstraintLayout) rootView,
                                decisionView,
                                decisionViewDivider,
                                decisionViewGroup,
                                sectionsList);
                    }
                }
            }
        }

        // Reached when any of the four lookups returns null. id holds the ID of the failing
        // lookup; for example, it is the decisionViewGroup ID when only the Group is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final AcceptDeclineLayoutBinding decisionView;

    @NonNull
    public final View decisionViewDivider;

    @NonNull
    public final Group decisionViewGroup;

    @NonNull
    public final RecyclerView sectionsList;
}

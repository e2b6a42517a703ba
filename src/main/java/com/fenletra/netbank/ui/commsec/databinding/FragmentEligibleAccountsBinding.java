/*
 * Gives typed access to the views of the fragment_eligible_accounts layout: a ConstraintLayout
 * root, a divider, a guideline, a close button, a RecyclerView and two text views. Both inflate
 * overloads build the view tree and pass its root to bind. A caller that already has an inflated
 * root can call bind directly. Bind looks up each child by id in a fixed order and calls the
 * private constructor only after all six are found, so every public field is non-null once a
 * binding exists.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.ui.commsec.CommSecResources;

@SuppressWarnings("unused")
public final class FragmentEligibleAccountsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than
     * a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Divider divider;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageButton imgClose;

    @NonNull
    public final RecyclerView rvEligibleAccounts;

    @NonNull
    public final Text16Left txtDescription;

    @NonNull
    public final Text20EmphasisLeft txtTitle;

    @NonNull
    public static FragmentEligibleAccountsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the root gets no layout params from a container and is not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentEligibleAccountsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params that suit it, while
        // attachToRoot false makes the call return the layout root instead of the parent.
        // Attaching, when asked for, is done separately below.
        View inflate = layoutInflater.inflate(
                CommSecResources.layout.fragment_eligible_accounts, viewGroup, false
        );
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true, otherwise this call
            // throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentEligibleAccountsBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull Divider divider,
            @NonNull Guideline guideline,
            @NonNull ImageButton imageButton,
            @NonNull RecyclerView recyclerView,
            @NonNull Text16Left text16Left,
            @NonNull Text20EmphasisLeft text20EmphasisLeft
    ) {
        this.rootView = constraintLayout;
        this.divider = divider;
        this.guideline = guideline;
        this.imgClose = imageButton;
        this.rvEligibleAccounts = recyclerView;
        this.txtDescription = text16Left;
        this.txtTitle = text20EmphasisLeft;
    }

    @NonNull
    public static FragmentEligibleAccountsBinding bind(@NonNull View rootView) {
        int id = CommSecResources.ViewIds.divider;
        Divider divider = ViewBindings.findChildViewById(rootView, id);
        // id2 holds the id of the lookup most recently tried, so the exception at the end names
        // the missing child. For example, if divider and guideline are found but imgClose is not,
        // id2 equals the imgClose id when control reaches the throw.
        int id2;
        if (divider != null) {
            id2 = CommSecResources.ViewIds.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id2);
            if (guideline != null) {
                id2 = CommSecResources.ViewIds.imgClose;
                ImageButton imageButton = ViewBindings.findChildViewById(rootView, id2);
                if (imageButton != null) {
                    id2 = CommSecResources.ViewIds.rvEligibleAccounts;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id2);
                    if (recyclerView != null) {
                        id2 = CommSecResources.ViewIds.txtDescription;
                        Text16Left text16Left = ViewBindings.findChildViewById(rootView, id2);
                        if (text16Left != null) {
                            id2 = CommSecResources.ViewIds.txtTitle;
                            Text20EmphasisLeft text20EmphasisLeft =
                                    ViewBindings.findChildViewById(rootView, id2);
                            if (text20EmphasisLeft != null) {
                                // The root is cast without a check, so a layout whose root is not
                                // a ConstraintLayout fails with ClassCastException even after
                                // every child is found.
                                return new FragmentEligibleAccountsBinding(
                                        (ConstraintLayout) rootView,
                                        divider,
                                        guideline,
                                        imageButton,
                                        recyclerView,
                                        text16Left,
                                        text20EmphasisLeft
                                );
                            }
                        }
                    }
                }
            }
        } else {
            // Gives id2 a value on the path where the first lookup fails, which Java requires
            // before the throw can read it, and makes the message name the divider.
            id2 = id;
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources()
                        .getResourceName(id2))
        );
    }
}

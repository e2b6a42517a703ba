/*
 * Binds the fragment_pause_saving_confirm layout to typed references: a ConstraintLayout root, a
 * title text and a button. inflate builds the view tree and passes its root to bind. bind resolves
 * each child by ID in order and either returns the holder or throws, naming the first missing
 * view. The fields are final and set once in the private constructor, so bind is the only way to
 * get an instance.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.savings.smartsavings.ui.AppResources;

public final class FragmentPauseSavingConfirmBinding implements ViewBinding {

    /**
     * rootView of layout
     */
    private final ConstraintLayout rootView;
    /**
     * confirmTitle in layout
     */
    public final Text24EmphasisLeft confirmTitle;

    /**
     * okBtn in layout
     */
    public final ButtonActionSmallSecondaryLeft okBtn;

    public static FragmentPauseSavingConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPauseSavingConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the inflated root rather than parent. A
        // given parent still supplies the root's layout params, and attaching is done by addView
        // below.
        View root = inflater.inflate(AppResources.layout.fragment_pause_saving_confirm, parent, false);
        // parent must not be null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView of layout
     *
     * @return ConstraintLayout
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * the constructors for this class
     *
     * @param rootView     rootView Of Layout
     * @param confirmTitle Text24EmphasisLeft
     * @param okBtn        ButtonActionSmallSecondaryLeft
     */
    private FragmentPauseSavingConfirmBinding(ConstraintLayout rootView, Text24EmphasisLeft confirmTitle,
                                              ButtonActionSmallSecondaryLeft okBtn) {
        this.rootView = rootView;
        this.confirmTitle = confirmTitle;
        this.okBtn = okBtn;
    }

    /**
     * bind layout file by View
     *
     * @param rootView view
     * @return FragmentPauseSavingConfirmBinding
     */
    public static FragmentPauseSavingConfirmBinding bind(View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and lands on the error path. At that
        // point id still holds the ID whose lookup returned null.
        missingId:
        {
            id = AppResources.ViewIds.confirmTitle;
            Text24EmphasisLeft confirmTitle = ViewBindings.findChildViewById(rootView, id);
            if (confirmTitle == null) {
                break missingId;
            }

            id = AppResources.ViewIds.okBtn;
            ButtonActionSmallSecondaryLeft okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            return new FragmentPauseSavingConfirmBinding((ConstraintLayout) rootView, confirmTitle, okBtn);
        }
        // Example: if confirmTitle is found but okBtn is missing, id equals
        // AppResources.ViewIds.okBtn, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

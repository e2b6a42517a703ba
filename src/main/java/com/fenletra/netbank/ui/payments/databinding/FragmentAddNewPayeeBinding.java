/*
 * Binds the add-new-payee form layout. It exposes three text fields, an intro text, a switch and a
 * next button as public fields beside the NestedScrollView root. inflate creates the layout and
 * passes its root to bind, which finds each child by id in order. On the first missing child, bind
 * breaks to a shared error path; otherwise it builds the binding. The scroll view field is the
 * root itself, not a separate child.
 */
package com.fenletra.netbank.ui.payments.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.selection.Switch;
import com.fenletra.honeycomb.textfield.TextField;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.ui.payments.R;

/**
 * View binding class for {@link R.layout#fragment_add_new_payee} layout.
 */
public final class FragmentAddNewPayeeBinding implements ViewBinding {
    private final NestedScrollView rootView;

    public final TextField accountNameTextField;

    public final TextField accountNumberTextField;

    public final TextField bsbTextField;

    public final Text14Left nameCheckIntroText;

    public final ButtonActionEmphasisCenter nextButton;

    /**
     * This is the same object as rootView, obtained by casting the root in bind rather than by an
     * id lookup.
     */
    public final NestedScrollView paymentAddPayeeScrollview;

    public final Switch saveToAddressBookSwitch;

    public static FragmentAddNewPayeeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAddNewPayeeBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates without attaching and adds the view below if asked. A null parent with
        // attachToParent true fails at addView, after which bind never runs.
        View root = inflater.inflate(R.layout.fragment_add_new_payee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    private FragmentAddNewPayeeBinding(
        NestedScrollView rootView,
        TextField accountNameTextField,
        TextField accountNumberTextField,
        TextField bsbTextField,
        Text14Left nameCheckIntroText,
        ButtonActionEmphasisCenter nextButton,
        NestedScrollView paymentAddPayeeScrollview,
        Switch saveToAddressBookSwitch
    ) {
        this.rootView = rootView;
        this.accountNameTextField = accountNameTextField;
        this.accountNumberTextField = accountNumberTextField;
        this.bsbTextField = bsbTextField;
        this.nameCheckIntroText = nameCheckIntroText;
        this.nextButton = nextButton;
        this.paymentAddPayeeScrollview = paymentAddPayeeScrollview;
        this.saveToAddressBookSwitch = saveToAddressBookSwitch;
    }

    /**
     * The lookups stop at the first missing child. For a layout missing both bsbTextField and the
     * switch, only bsbTextField is named in the exception.
     */
    public static FragmentAddNewPayeeBinding bind(View rootView) {
        // Set before each lookup so that, after a break, it holds the id that was not found.
        int id;
        missingId: {
            id = R.id.accountNameTextField;
            TextField accountNameTextField = (TextField) ViewBindings.findChildViewById(rootView, id);
            if (accountNameTextField == null) {
                break missingId;
            }

            id = R.id.accountNumberTextField;
            TextField accountNumberTextField = (TextField) ViewBindings.findChildViewById(rootView, id);
            if (accountNumberTextField == null) {
                break missingId;
            }

            id = R.id.bsbTextField;
            TextField bsbTextField = (TextField) ViewBindings.findChildViewById(rootView, id);
            if (bsbTextField == null) {
                break missingId;
            }

            id = R.id.nameCheckIntroText;
            Text14Left nameCheckIntroText = (Text14Left) ViewBindings.findChildViewById(rootView, id);
            if (nameCheckIntroText == null) {
                break missingId;
            }

            id = R.id.nextButton;
            ButtonActionEmphasisCenter nextButton = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // There is no lookup and no break here; the root is reused as this field. id keeps the
            // nextButton id until the switch lookup sets its own.
            NestedScrollView paymentAddPayeeScrollview = (NestedScrollView) rootView;

            id = R.id.saveToAddressBookSwitch;
            Switch saveToAddressBookSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (saveToAddressBookSwitch == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view. The root is cast once for rootView
            // and once, above, for the scroll view field.
            return new FragmentAddNewPayeeBinding((NestedScrollView) rootView, accountNameTextField,
                accountNumberTextField, bsbTextField, nameCheckIntroText, nextButton,
                paymentAddPayeeScrollview, saveToAddressBookSwitch);
        }
        // Runs only after a break. It converts the failing id to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

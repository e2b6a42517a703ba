/*
 * Binds the fragment_identification layout, a LinearLayout root with a continue button, card
 * number and PIN text fields and a call-number text. Both inflate overloads produce the view tree
 * and pass it to bind. bind looks up the four children by id in a fixed order and builds the
 * binding only if every one is found. The first absent id is turned into its resource name and
 * thrown as a NullPointerException, and the lookups after it are skipped.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text12EmphasisLeft;
import com.fenletra.netbank.R;

/** A {@link ViewBinding} implementation for the {@code fragment_identification} layout file. */
public final class FragmentIdentificationBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final ButtonActionEmphasisCenter btnContinue;

    @NonNull public final EditText edtCardNumber;

    @NonNull public final EditText edtPin;

    @NonNull public final Text12EmphasisLeft tvwCallNumber;

    @NonNull
    public static FragmentIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIdentificationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params while attachToRoot stays false. The root is
        // added below only when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_identification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIdentificationBinding bind(@NonNull View rootView) {
        int id;
        // Every break out of this block leaves id set to the lookup that just failed, so the error
        // path reports exactly one missing view.
        missingId:
        {
            id = R.id.btnContinue;
            ButtonActionEmphasisCenter btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            // Lookup order decides what is reported. If both the card number and PIN fields are
            // missing, the message names edtCardNumber, because the PIN lookup is never reached.
            id = R.id.edtCardNumber;
            EditText edtCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtCardNumber == null) {
                break missingId;
            }

            id = R.id.edtPin;
            EditText edtPin = ViewBindings.findChildViewById(rootView, id);
            if (edtPin == null) {
                break missingId;
            }

            id = R.id.tvwCallNumber;
            Text12EmphasisLeft tvwCallNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvwCallNumber == null) {
                break missingId;
            }

            // The root is cast without a prior check, so a root of another type throws
            // ClassCastException here even when all four children exist.
            return new FragmentIdentificationBinding(
                    (LinearLayout) rootView, btnContinue, edtCardNumber, edtPin, tvwCallNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FragmentIdentificationBinding(
            @NonNull LinearLayout rootView,
            @NonNull ButtonActionEmphasisCenter btnContinue,
            @NonNull EditText edtCardNumber,
            @NonNull EditText edtPin,
            @NonNull Text12EmphasisLeft tvwCallNumber) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.edtCardNumber = edtCardNumber;
        this.edtPin = edtPin;
        this.tvwCallNumber = tvwCallNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}

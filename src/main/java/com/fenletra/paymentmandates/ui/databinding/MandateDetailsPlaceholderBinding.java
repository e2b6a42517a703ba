/*
 * Wraps the mandate details placeholder layout in typed references: seventeen child views looked
 * up by ID, plus the root itself. Callers either pass a LayoutInflater to one of the two inflate
 * methods, which inflate the layout and hand its root to bind, or pass an existing root straight
 * to bind. bind looks up the children in a fixed order and throws a NullPointerException naming
 * the first absent ID. Otherwise it builds the binding through the private constructor, so once a
 * binding exists every public field is set and non-null.
 */
package com.fenletra.paymentmandates.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.paymentmandates.ui.R;

/**
 * Bindings class for mandate_details_placeholder XML.
 */
public final class MandateDetailsPlaceholderBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot; bind passes the same cast root here and to
     * mandateDetailsPlaceholderLayout, so both refer to one object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each PlaceholderText field holds the view found under the ID of the same name below the
     * root. bind refuses to build a binding when any of them is absent, so none of these fields is
     * ever null.
     */
    @NonNull
    public final PlaceholderText mandateDetailsFieldDetailPlaceholder;

    @NonNull
    public final PlaceholderText mandateDetailsFieldPlaceholder;

    @NonNull
    public final PlaceholderText mandateDetailsFifthFieldDetailPlaceholder;

    @NonNull
    public final PlaceholderText mandateDetailsFifthFieldPlaceholder;

    @NonNull
    public final PlaceholderText mandateDetailsFourthFieldDetailPlaceholder;

    @NonNull
    public final PlaceholderText mandateDetailsFourthFieldPlaceholder;

    @NonNull
    public final PlaceholderText mandateDetailsLastFieldDetailPlaceholder;

    @NonNull
    public final PlaceholderText mandateDetailsLastFieldPlaceholder;

    /**
     * A PlaceholderContainer rather than a PlaceholderText, found under the ID of the same name.
     */
    @NonNull
    public final PlaceholderContainer mandateDetailsLinkedAccountIdentifierPlaceholder;

    /**
     * Not looked up by ID: bind assigns the root view itself here, so this is the same object
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout mandateDetailsPlaceholderLayout;

    @NonNull
    public final PlaceholderText mandateDetailsSecondFieldDetailPlaceholder;

    @NonNull
    public final PlaceholderText mandateDetailsSecondFieldPlaceholder;

    /**
     * The second of the two PlaceholderContainer children, found under the ID of the same name.
     */
    @NonNull
    public final PlaceholderContainer mandateDetailsShortViewPlaceholder;

    @NonNull
    public final PlaceholderText mandateDetailsSubtitlePlaceholder;

    @NonNull
    public final PlaceholderText mandateDetailsThirdFieldDetailPlaceholder;

    @NonNull
    public final PlaceholderText mandateDetailsThirdFieldPlaceholder;

    @NonNull
    public final PlaceholderText mandateDetailsTitlePlaceholder;

    /**
     * The only CardView child; like the others, it must be present under its ID or bind throws.
     */
    @NonNull
    public final CardView mandateDetailsViewAccountEditableCardPlaceholder;

    /**
     * Private, so bind is the only way to get an instance, and only after every lookup has
     * succeeded. Most parameters share the type PlaceholderText, so a swapped pair in the call
     * from bind would still compile but wire the fields to the wrong views; the argument order
     * must match this parameter list exactly.
     */
    private MandateDetailsPlaceholderBinding(@NonNull ConstraintLayout rootView,
           @NonNull PlaceholderText mandateDetailsFieldDetailPlaceholder,
           @NonNull PlaceholderText mandateDetailsFieldPlaceholder,
           @NonNull PlaceholderText mandateDetailsFifthFieldDetailPlaceholder,
           @NonNull PlaceholderText mandateDetailsFifthFieldPlaceholder,
           @NonNull PlaceholderText mandateDetailsFourthFieldDetailPlaceholder,
           @NonNull PlaceholderText mandateDetailsFourthFieldPlaceholder,
           @NonNull PlaceholderText mandateDetailsLastFieldDetailPlaceholder,
           @NonNull PlaceholderText mandateDetailsLastFieldPlaceholder,
           @NonNull PlaceholderContainer mandateDetailsLinkedAccountIdentifierPlaceholder,
           @NonNull ConstraintLayout mandateDetailsPlaceholderLayout,
           @NonNull PlaceholderText mandateDetailsSecondFieldDetailPlaceholder,
           @NonNull PlaceholderText mandateDetailsSecondFieldPlaceholder,
           @NonNull PlaceholderContainer mandateDetailsShortViewPlaceholder,
           @NonNull PlaceholderText mandateDetailsSubtitlePlaceholder,
           @NonNull PlaceholderText mandateDetailsThirdFieldDetailPlaceholder,
           @NonNull PlaceholderText mandateDetailsThirdFieldPlaceholder,
           @NonNull PlaceholderText mandateDetailsTitlePlaceholder,
           @NonNull CardView mandateDetailsViewAccountEditableCardPlaceholder) {
        this.rootView = rootView;
        this.mandateDetailsFieldDetailPlaceholder = mandateDetailsFieldDetailPlaceholder;
        this.mandateDetailsFieldPlaceholder = mandateDetailsFieldPlaceholder;
        this.mandateDetailsFifthFieldDetailPlaceholder = mandateDetailsFifthFieldDetailPlaceholder;
        this.mandateDetailsFifthFieldPlaceholder = mandateDetailsFifthFieldPlaceholder;
        this.mandateDetailsFourthFieldDetailPlaceholder = mandateDetailsFourthFieldDetailPlaceholder;
        this.mandateDetailsFourthFieldPlaceholder = mandateDetailsFourthFieldPlaceholder;
        this.mandateDetailsLastFieldDetailPlaceholder = mandateDetailsLastFieldDetailPlaceholder;
        this.mandateDetailsLastFieldPlaceholder = mandateDetailsLastFieldPlaceholder;
        this.mandateDetailsLinkedAccountIdentifierPlaceholder =
             mandateDetailsLinkedAccountIdentifierPlaceholder;
        this.mandateDetailsPlaceholderLayout = mandateDetailsPlaceholderLayout;
        this.mandateDetailsSecondFieldDetailPlaceholder = mandateDetailsSecondFieldDetailPlaceholder;
        this.mandateDetailsSecondFieldPlaceholder = mandateDetailsSecondFieldPlaceholder;
        this.mandateDetailsShortViewPlaceholder = mandateDetailsShortViewPlaceholder;
        this.mandateDetailsSubtitlePlaceholder = mandateDetailsSubtitlePlaceholder;
        this.mandateDetailsThirdFieldDetailPlaceholder = mandateDetailsThirdFieldDetailPlaceholder;
        this.mandateDetailsThirdFieldPlaceholder = mandateDetailsThirdFieldPlaceholder;
        this.mandateDetailsTitlePlaceholder = mandateDetailsTitlePlaceholder;
        this.mandateDetailsViewAccountEditableCardPlaceholder =
             mandateDetailsViewAccountEditableCardPlaceholder;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout; the result is whatever view
     * was given to bind, whether it was inflated here or supplied by the caller.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params derived from a parent and is not
     * attached anywhere; the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static MandateDetailsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MandateDetailsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // that parent without attaching the view yet; attaching, if requested, happens just below.
        @NonNull View root = inflater.inflate(R.layout.mandate_details_placeholder, parent, false);
        // Callers passing true must also pass a parent, because the root is added to it directly
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflated root goes through the same lookup checks as a root bound from elsewhere.
        return bind(root);
    }

    /**
     * Also accepts a root inflated elsewhere, for example by a fragment or adapter. The root must
     * be a ConstraintLayout, or the casts below throw ClassCastException.
     */
    @NonNull
    public static MandateDetailsPlaceholderBinding bind(@NonNull View rootView) {
        // Looks up each required child view in turn; the first missing one is reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID just
        // tried. Success returns from inside the block, so the code after it runs only on failure.
        missingId: {
            id = R.id.mandateDetailsFieldDetailPlaceholder;
            PlaceholderText mandateDetailsFieldDetailPlaceholder =
                    ViewBindings.findChildViewById(rootView, id);
            if (mandateDetailsFieldDetailPlaceholder == null) {
                break missingId;
            }

            id = R.id.mandateDetailsFieldPlaceholder;
            PlaceholderText mandateDetailsFieldPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (mandateDetailsFieldPlaceholder == null) {
                break missingId;
            }

            id = R.id.mandateDetailsFifthFieldDetailPlaceholder;
            PlaceholderText mandateDetailsFifthFieldDetailPlaceholder =
                    ViewBindings.findChildViewById(rootView, id);
            if (mandateDetailsFifthFieldDetailPlaceholder == null) {
                break missingId;
            }

            id = R.id.mandateDetailsFifthFieldPlaceholder;
            PlaceholderText mandateDetailsFifthFieldPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (mandateDetailsFifthFieldPlaceholder == null) {
                break missingId;
            }

            id = R.id.mandateDetailsFourthFieldDetailPlaceholder;
            PlaceholderText mandateDetailsFourthFieldDetailPlaceholder =
                    ViewBindings.findChildViewById(rootView, id);
            if (mandateDetailsFourthFieldDetailPlaceholder == null) {
                break missingId;
            }

            id = R.id.mandateDetailsFourthFieldPlaceholder;
            PlaceholderText mandateDetailsFourthFieldPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (mandateDetailsFourthFieldPlaceholder == null) {
                break missingId;
            }

            id = R.id.mandateDetailsLastFieldDetailPlaceholder;
            PlaceholderText mandateDetailsLastFieldDetailPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (mandateDetailsLastFieldDetailPlaceholder == null) {
                break missingId;
            }

            id = R.id.mandateDetailsLastFieldPlaceholder;
            PlaceholderText mandateDetailsLastFieldPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (mandateDetailsLastFieldPlaceholder == null) {
                break missingId;
            }

            id = R.id.mandateDetailsLinkedAccountIdentifierPlaceholder;
            PlaceholderContainer mandateDetailsLinkedAccountIdentifierPlaceholder =
                    ViewBindings.findChildViewById(rootView, id);
            if (mandateDetailsLinkedAccountIdentifierPlaceholder == null) {
                break missingId;
            }

            // The root is cast here rather than looked up, since it is the container itself. With
            // a root of any other type, this cast throws ClassCastException, but only once the
            // nine lookups above have all succeeded; an earlier missing view yields the
            // NullPointerException instead.
            ConstraintLayout mandateDetailsPlaceholderLayout = (ConstraintLayout) rootView;

            id = R.id.mandateDetailsSecondFieldDetailPlaceholder;
            PlaceholderText mandateDetailsSecondFieldDetailPlaceholder =
                    ViewBindings.findChildViewById(rootView, id);
            if (mandateDetailsSecondFieldDetailPlaceholder == null) {
                break missingId;
            }

            id = R.id.mandateDetailsSecondFieldPlaceholder;
            PlaceholderText mandateDetailsSecondFieldPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (mandateDetailsSecondFieldPlaceholder == null) {
                break missingId;
            }

            id = R.id.mandateDetailsShortViewPlaceholder;
            PlaceholderContainer mandateDetailsShortViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (mandateDetailsShortViewPlaceholder == null) {
                break missingId;
            }

            id = R.id.mandateDetailsSubtitlePlaceholder;
            PlaceholderText mandateDetailsSubtitlePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (mandateDetailsSubtitlePlaceholder == null) {
                break missingId;
            }

            id = R.id.mandateDetailsThirdFieldDetailPlaceholder;
            PlaceholderText mandateDetailsThirdFieldDetailPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (mandateDetailsThirdFieldDetailPlaceholder == null) {
                break missingId;
            }

            id = R.id.mandateDetailsThirdFieldPlaceholder;
            PlaceholderText mandateDetailsThirdFieldPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (mandateDetailsThirdFieldPlaceholder == null) {
                break missingId;
            }

            id = R.id.mandateDetailsTitlePlaceholder;
            PlaceholderText mandateDetailsTitlePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (mandateDetailsTitlePlaceholder == null) {
                break missingId;
            }

            // This is the last check; passing it means all seventeen child lookups succeeded.
            id = R.id.mandateDetailsViewAccountEditableCardPlaceholder;
            CardView mandateDetailsViewAccountEditableCardPlaceholder =
                    ViewBindings.findChildViewById(rootView, id);
            if (mandateDetailsViewAccountEditableCardPlaceholder == null) {
                break missingId;
            }

            // The root is cast once more and passed both as rootView and as
            // mandateDetailsPlaceholderLayout.
            return new MandateDetailsPlaceholderBinding((ConstraintLayout) rootView,
                    mandateDetailsFieldDetailPlaceholder, mandateDetailsFieldPlaceholder,
                    mandateDetailsFifthFieldDetailPlaceholder, mandateDetailsFifthFieldPlaceholder,
                    mandateDetailsFourthFieldDetailPlaceholder,
                    mandateDetailsFourthFieldPlaceholder,
                    mandateDetailsLastFieldDetailPlaceholder, mandateDetailsLastFieldPlaceholder,
                    mandateDetailsLinkedAccountIdentifierPlaceholder,
                    mandateDetailsPlaceholderLayout, mandateDetailsSecondFieldDetailPlaceholder,
                    mandateDetailsSecondFieldPlaceholder, mandateDetailsShortViewPlaceholder,
                    mandateDetailsSubtitlePlaceholder, mandateDetailsThirdFieldDetailPlaceholder,
                    mandateDetailsThirdFieldPlaceholder, mandateDetailsTitlePlaceholder,
                    mandateDetailsViewAccountEditableCardPlaceholder);
        }
        // Example: if the title placeholder is missing but every view checked before it was found,
        // id still holds R.id.mandateDetailsTitlePlaceholder. getResourceName turns it into its
        // full package:type/entry name, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing, rather than returning null, means callers never receive a binding with some
        // fields unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

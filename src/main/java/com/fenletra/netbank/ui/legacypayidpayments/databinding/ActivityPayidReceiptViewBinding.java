/*
 * Wraps the payment receipt layout so callers get typed references to its twenty-one child views:
 * labels and values for amount, date, description, sender, receipt number and reference, plus the
 * logo, tick image, done button, guideline and inner root layout. The inflate overloads inflate
 * the layout and then call bind; bind can also be given an already inflated view. bind looks up
 * every child in a fixed order and creates the binding only when all are present, so every public
 * field of an instance is non-null. If any view is absent it throws a NullPointerException naming
 * the first missing id instead.
 */
package com.fenletra.netbank.ui.legacypayidpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.netbank.ui.legacypayidpayments.R;

public final class ActivityPayidReceiptViewBinding implements ViewBinding {
    /**
     * The view the layout was inflated as, returned by getRoot; bind casts it to ScrollView, so
     * the layout's outermost element must be one.
     */
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView contactName;
    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final TextView dateSubtext;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView descriptionLabel;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ButtonActionSmallEmphasisCenter doneButton;
    @NonNull
    public final TextView fromLabel;
    @NonNull
    public final TextView fromSubtext;
    @NonNull
    public final TextView fromText;
    /**
     * A Guideline only positions other views and draws nothing, but it is still looked up like the
     * others, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final TextView mobileNumber;
    @NonNull
    public final TextView payidAlias;
    @NonNull
    public final ImageView payidLogo;
    /**
     * An inner ConstraintLayout found under the ScrollView root; it is a separate object from
     * rootView and getRoot does not return it.
     */
    @NonNull
    public final ConstraintLayout payidReceiptRootLayout;
    @NonNull
    public final TextView receiptLabel;
    @NonNull
    public final TextView receiptText;
    @NonNull
    public final TextView referenceLabel;
    @NonNull
    public final TextView referenceText;
    @NonNull
    public final ImageView tickImage;

    /**
     * Private, so instances come only from bind, which calls this only after every argument has
     * been found non-null; the argument order must match the field list, since many arguments
     * share the TextView type and a swap would still compile.
     */
    private ActivityPayidReceiptViewBinding(@NonNull ScrollView rootView,
            @NonNull TextView amountText, @NonNull TextView contactName,
            @NonNull TextView dateLabel, @NonNull TextView dateSubtext,
            @NonNull TextView dateText,
            @NonNull TextView descriptionLabel, @NonNull TextView descriptionText,
            @NonNull ButtonActionSmallEmphasisCenter doneButton,
            @NonNull TextView fromLabel, @NonNull TextView fromSubtext, @NonNull TextView fromText,
            @NonNull Guideline guideline4,
            @NonNull TextView mobileNumber, @NonNull TextView payidAlias,
            @NonNull ImageView payidLogo,
            @NonNull ConstraintLayout payidReceiptRootLayout,
            @NonNull TextView receiptLabel,
            @NonNull TextView receiptText,
            @NonNull TextView referenceLabel, @NonNull TextView referenceText,
            @NonNull ImageView tickImage) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.contactName = contactName;
        this.dateLabel = dateLabel;
        this.dateSubtext = dateSubtext;
        this.dateText = dateText;
        this.descriptionLabel = descriptionLabel;
        this.descriptionText = descriptionText;
        this.doneButton = doneButton;
        this.fromLabel = fromLabel;
        this.fromSubtext = fromSubtext;
        this.fromText = fromText;
        this.guideline4 = guideline4;
        this.mobileNumber = mobileNumber;
        this.payidAlias = payidAlias;
        this.payidLogo = payidLogo;
        this.payidReceiptRootLayout = payidReceiptRootLayout;
        this.receiptLabel = receiptLabel;
        this.receiptText = receiptText;
        this.referenceLabel = referenceLabel;
        this.referenceText = referenceText;
        this.tickImage = tickImage;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayidReceiptViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving the caller to place getRoot() in a
        // hierarchy, for example by passing it to an activity's setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayidReceiptViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so inflate returns the receipt layout's root rather than the
        // parent, which is the view bind must search; parent is passed only so the root's layout
        // params are built from it.
        View root = inflater.inflate(R.layout.activity_payid_receipt_view, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayidReceiptViewBinding bind(@NonNull View rootView) {
        // Holds the id of the view currently being looked up; it is declared outside the labeled
        // block so the throw after the block can still read it.
        int id;
        // Each lookup sets id first and nests the next lookup inside its own null check, so the
        // first null result drops control out of every enclosing if to the break below with id
        // naming that view.
        missingId: {
            // Lookups run in alphabetical order of the ids, from amount_text to tick_image, so
            // when several views are missing only the alphabetically first is reported; with
            // date_text and tick_image both absent, the message names date_text.
            id = R.id.amount_text;
            // findChildViewById searches the views under rootView for this id and returns null
            // when none matches, so an absent view leads to the exception rather than a crash
            // here.
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText != null) {
                id = R.id.contact_name;
                TextView contactName = ViewBindings.findChildViewById(rootView, id);
                if (contactName != null) {
                    id = R.id.date_label;
                    TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
                    if (dateLabel != null) {
                        id = R.id.date_subtext;
                        TextView dateSubtext = ViewBindings.findChildViewById(rootView, id);
                        if (dateSubtext != null) {
                            id = R.id.date_text;
                            TextView dateText = ViewBindings.findChildViewById(rootView, id);
                            if (dateText != null) {
                                id = R.id.description_label;
                                TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
                                if (descriptionLabel != null) {
                                    id = R.id.description_text;
                                    TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
                                    if (descriptionText != null) {
                                        id = R.id.done_button;
                                        // The done button is typed as the design system's small
                                        // action button, so a layout that uses a different view
                                        // type under this id fails the assignment with
                                        // ClassCastException rather than the missing-view error.
                                        ButtonActionSmallEmphasisCenter doneButton = ViewBindings.findChildViewById(rootView, id);
                                        if (doneButton != null) {
                                            id = R.id.from_label;
                                            TextView fromLabel = ViewBindings.findChildViewById(rootView, id);
                                            if (fromLabel != null) {
                                                id = R.id.from_subtext;
                                                TextView fromSubtext = ViewBindings.findChildViewById(rootView, id);
                                                if (fromSubtext != null) {
                                                    id = R.id.from_text;
                                                    TextView fromText = ViewBindings.findChildViewById(rootView, id);
                                                    if (fromText != null) {
                                                        id = R.id.guideline4;
                                                        Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
                                                        if (guideline4 != null) {
                                                            id = R.id.mobile_number;
                                                            TextView mobileNumber = ViewBindings.findChildViewById(rootView, id);
                                                            if (mobileNumber != null) {
                                                                id = R.id.payid_alias;
                                                                TextView payidAlias = ViewBindings.findChildViewById(rootView, id);
                                                                if (payidAlias != null) {
                                                                    id = R.id.payid_logo;
                                                                    ImageView payidLogo = ViewBindings.findChildViewById(rootView, id);
                                                                    if (payidLogo != null) {
                                                                        id = R.id.payid_receipt_root_layout;
                                                                        // Found by id under rootView like any other child,
                                                                        // so it must carry this id in the layout even though
                                                                        // it is an inner container rather than a leaf view.
                                                                        ConstraintLayout payidReceiptRootLayout = ViewBindings.findChildViewById(rootView, id);
                                                                        if (payidReceiptRootLayout != null) {
                                                                            id = R.id.receipt_label;
                                                                            TextView receiptLabel = ViewBindings.findChildViewById(rootView, id);
                                                                            if (receiptLabel != null) {
                                                                                id = R.id.receipt_text;
                                                                                TextView receiptText = ViewBindings.findChildViewById(rootView, id);
                                                                                if (receiptText != null) {
                                                                                    id = R.id.reference_label;
                                                                                    TextView referenceLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (referenceLabel != null) {
                                                                                        id = R.id.reference_text;
                                                                                        TextView referenceText = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (referenceText != null) {
                                                                                            id = R.id.tick_image;
                                                                                            ImageView tickImage = ViewBindings.findChildViewById(rootView, id);
                                                                                            // The last lookup; only when this succeeds have all
                                                                                            // twenty-one views been found and the binding is
                                                                                            // built.
                                                                                            if (tickImage != null) {
                                                                                                // The ScrollView cast happens only here, after every
                                                                                                // lookup, so a missing child is reported before a
                                                                                                // wrong root type would be detected.
                                                                                                return new ActivityPayidReceiptViewBinding((ScrollView) rootView,
                                                                                                        amountText, contactName, dateLabel, dateSubtext,
                                                                                                        dateText,
                                                                                                        descriptionLabel, descriptionText, doneButton,
                                                                                                        fromLabel,
                                                                                                        fromSubtext, fromText, guideline4, mobileNumber,
                                                                                                        payidAlias,
                                                                                                        payidLogo, payidReceiptRootLayout, receiptLabel,
                                                                                                        receiptText,
                                                                                                        referenceLabel, referenceText, tickImage);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; jumping past the end of the block leads
            // to the throw with id still set to the view that failed.
            break missingId;
        }
        // getResourceName maps the numeric id to its resource name, so the message reads as a view
        // name rather than a bare number; the message reports only one view even when several are
        // missing.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}

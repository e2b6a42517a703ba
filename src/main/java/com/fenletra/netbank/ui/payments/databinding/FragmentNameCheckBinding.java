/*
 * Gives typed, final references to the views of the fragment_name_check layout, so callers need no
 * findViewById calls. Both inflate overloads inflate the layout and can attach it to a parent.
 * They then pass the root to bind, which looks up every required child by its id. Bind either
 * builds an instance or throws, naming the first id it could not find. The private constructor is
 * reached only through bind, so every field of a built instance is set once and is never null. The
 * layout root must be a NestedScrollView, and it is held both as the private root and as the
 * public paymentNameCheckHome field.
 */
package com.fenletra.netbank.ui.payments.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.htmlcontent.composables.HtmlNativeContentView;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.payments.R;

/**
 * Functions as a binding class implementation of the `fragment_name_check.xml` layout
 * for the respective fragment and holds all the view references of the xml layout.
 */
public final class FragmentNameCheckBinding implements ViewBinding {
    /**
     * Root view of the inflated layout, returned by getRoot; bind also stores this same object in
     * paymentNameCheckHome.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Divider nameCheckAccountDetailsBottomDivider;

    @NonNull
    public final Divider nameCheckAccountDetailsTopDivider;

    @NonNull
    public final Text14SecondaryLeft nameCheckAccountName;

    @NonNull
    public final Text14Left nameCheckAccountNameLabel;

    @NonNull
    public final Text14SecondaryLeft nameCheckAccountNumber;

    @NonNull
    public final Text14Left nameCheckAccountNumberLabel;

    @NonNull
    public final ConstraintLayout nameCheckAlertContainer;

    @NonNull
    public final AppCompatImageView nameCheckAlertIcon;

    @NonNull
    public final Text14EmphasisLeft nameCheckAlertMessage;

    @NonNull
    public final Text14SecondaryLeft nameCheckBsb;

    @NonNull
    public final Text14Left nameCheckBsbLabel;

    @NonNull
    public final ButtonActionDefaultCenter nameCheckCancelButton;

    /**
     * A ConstraintLayout Barrier is a layout helper placed by the views it references rather than
     * a view that draws content; it is bound like the others because it carries an id in the
     * layout.
     */
    @NonNull
    public final Barrier nameCheckContentBarrier;

    @NonNull
    public final Text14EmphasisLeft nameCheckContentHeader;

    @NonNull
    public final HtmlNativeContentView nameCheckContentMessage;

    @NonNull
    public final Text14Left nameCheckEnteredDetailsHeading;

    @NonNull
    public final ConstraintLayout nameCheckLayout;

    @NonNull
    public final ButtonActionSubtleLeft nameCheckLearnMoreButton;

    @NonNull
    public final ButtonActionEmphasisCenter nameCheckProceedButton;

    @NonNull
    public final Text14Left nameCheckProcessInfo;

    @NonNull
    public final Text14Left nameCheckScamWarning;

    /**
     * Same object as rootView, since bind passes the cast root for both, so either reference may
     * be used.
     */
    @NonNull
    public final NestedScrollView paymentNameCheckHome;

    private FragmentNameCheckBinding(@NonNull NestedScrollView rootView,
                                     @NonNull Divider nameCheckAccountDetailsBottomDivider,
                                     @NonNull Divider nameCheckAccountDetailsTopDivider,
                                     @NonNull Text14SecondaryLeft nameCheckAccountName,
                                     @NonNull Text14Left nameCheckAccountNameLabel,
                                     @NonNull Text14SecondaryLeft nameCheckAccountNumber,
                                     @NonNull Text14Left nameCheckAccountNumberLabel,
                                     @NonNull ConstraintLayout nameCheckAlertContainer,
                                     @NonNull AppCompatImageView nameCheckAlertIcon,
                                     @NonNull Text14EmphasisLeft nameCheckAlertMessage,
                                     @NonNull Text14SecondaryLeft nameCheckBsb,
                                     @NonNull Text14Left nameCheckBsbLabel,
                                     @NonNull ButtonActionDefaultCenter nameCheckCancelButton,
                                     @NonNull Barrier nameCheckContentBarrier,
                                     @NonNull Text14EmphasisLeft nameCheckContentHeader,
                                     @NonNull HtmlNativeContentView nameCheckContentMessage,
                                     @NonNull Text14Left nameCheckEnteredDetailsHeading,
                                     @NonNull ConstraintLayout nameCheckLayout,
                                     @NonNull ButtonActionSubtleLeft nameCheckLearnMoreButton,
                                     @NonNull ButtonActionEmphasisCenter nameCheckProceedButton,
                                     @NonNull Text14Left nameCheckProcessInfo,
                                     @NonNull Text14Left nameCheckScamWarning,
                                     @NonNull NestedScrollView paymentNameCheckHome) {
        this.rootView = rootView;
        this.nameCheckAccountDetailsBottomDivider = nameCheckAccountDetailsBottomDivider;
        this.nameCheckAccountDetailsTopDivider = nameCheckAccountDetailsTopDivider;
        this.nameCheckAccountName = nameCheckAccountName;
        this.nameCheckAccountNameLabel = nameCheckAccountNameLabel;
        this.nameCheckAccountNumber = nameCheckAccountNumber;
        this.nameCheckAccountNumberLabel = nameCheckAccountNumberLabel;
        this.nameCheckAlertContainer = nameCheckAlertContainer;
        this.nameCheckAlertIcon = nameCheckAlertIcon;
        this.nameCheckAlertMessage = nameCheckAlertMessage;
        this.nameCheckBsb = nameCheckBsb;
        this.nameCheckBsbLabel = nameCheckBsbLabel;
        this.nameCheckCancelButton = nameCheckCancelButton;
        this.nameCheckContentBarrier = nameCheckContentBarrier;
        this.nameCheckContentHeader = nameCheckContentHeader;
        this.nameCheckContentMessage = nameCheckContentMessage;
        this.nameCheckEnteredDetailsHeading = nameCheckEnteredDetailsHeading;
        this.nameCheckLayout = nameCheckLayout;
        this.nameCheckLearnMoreButton = nameCheckLearnMoreButton;
        this.nameCheckProceedButton = nameCheckProceedButton;
        this.nameCheckProcessInfo = nameCheckProcessInfo;
        this.nameCheckScamWarning = nameCheckScamWarning;
        this.paymentNameCheckHome = paymentNameCheckHome;
    }

    /**
     * Satisfies ViewBinding by returning the view that was passed to bind, narrowed to
     * NestedScrollView.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and attachToParent false, so the returned root has no parent and no
     * layout params generated from one; the caller must attach it.
     */
    @NonNull
    public static FragmentNameCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws a NullPointerException after the layout has already been inflated.
     */
    @NonNull
    public static FragmentNameCheckBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the layout's own root
        // instead of the parent, which is what bind expects; passing parent still lets the
        // inflater build the root's layout params from it.
        View root = inflater.inflate(R.layout.fragment_name_check, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, has the same effect as inflating with attachToRoot
            // true while keeping root pointing at the layout root rather than the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNameCheckBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the id of the failed lookup survives the break
        // and can be reported after the block.
        int id;
        // Each lookup first assigns its resource id to id, then breaks out of this block if the
        // view is absent, skipping the remaining lookups. For example, if name_check_alert_icon is
        // missing, the first seven lookups succeed, id becomes R.id.name_check_alert_icon, the
        // eighth returns null, and the exception names that id; only the first missing view in
        // this order is ever reported.
        missingId: {
            id = R.id.name_check_account_details_bottom_divider;
            // findChildViewById is generic, so the found view is cast to the declared variable
            // type at this assignment; a view with this id but of another class throws
            // ClassCastException here instead of yielding null.
            Divider nameCheckAccountDetailsBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (nameCheckAccountDetailsBottomDivider == null) {
                break missingId;
            }

            id = R.id.name_check_account_details_top_divider;
            Divider nameCheckAccountDetailsTopDivider = ViewBindings.findChildViewById(rootView, id);
            if (nameCheckAccountDetailsTopDivider == null) {
                break missingId;
            }

            id = R.id.name_check_account_name;
            Text14SecondaryLeft nameCheckAccountName = ViewBindings.findChildViewById(rootView, id);
            if (nameCheckAccountName == null) {
                break missingId;
            }

            id = R.id.name_check_account_name_label;
            Text14Left nameCheckAccountNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (nameCheckAccountNameLabel == null) {
                break missingId;
            }

            id = R.id.name_check_account_number;
            Text14SecondaryLeft nameCheckAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (nameCheckAccountNumber == null) {
                break missingId;
            }

            id = R.id.name_check_account_number_label;
            Text14Left nameCheckAccountNumberLabel = ViewBindings.findChildViewById(rootView, id);
            if (nameCheckAccountNumberLabel == null) {
                break missingId;
            }

            id = R.id.name_check_alert_container;
            ConstraintLayout nameCheckAlertContainer = ViewBindings.findChildViewById(rootView, id);
            if (nameCheckAlertContainer == null) {
                break missingId;
            }

            id = R.id.name_check_alert_icon;
            AppCompatImageView nameCheckAlertIcon = ViewBindings.findChildViewById(rootView, id);
            if (nameCheckAlertIcon == null) {
                break missingId;
            }

            id = R.id.name_check_alert_message;
            Text14EmphasisLeft nameCheckAlertMessage = ViewBindings.findChildViewById(rootView, id);
            if (nameCheckAlertMessage == null) {
                break missingId;
            }

            id = R.id.name_check_bsb;
            Text14SecondaryLeft nameCheckBsb = ViewBindings.findChildViewById(rootView, id);
            if (nameCheckBsb == null) {
                break missingId;
            }

            id = R.id.name_check_bsb_label;
            Text14Left nameCheckBsbLabel = ViewBindings.findChildViewById(rootView, id);
            if (nameCheckBsbLabel == null) {
                break missingId;
            }

            id = R.id.name_check_cancel_button;
            ButtonActionDefaultCenter nameCheckCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (nameCheckCancelButton == null) {
                break missingId;
            }

            id = R.id.name_check_content_barrier;
            Barrier nameCheckContentBarrier = ViewBindings.findChildViewById(rootView, id);
            if (nameCheckContentBarrier == null) {
                break missingId;
            }

            id = R.id.name_check_content_header;
            Text14EmphasisLeft nameCheckContentHeader = ViewBindings.findChildViewById(rootView, id);
            if (nameCheckContentHeader == null) {
                break missingId;
            }

            id = R.id.name_check_content_message;
            HtmlNativeContentView nameCheckContentMessage = ViewBindings.findChildViewById(rootView, id);
            if (nameCheckContentMessage == null) {
                break missingId;
            }

            id = R.id.name_check_entered_details_heading;
            Text14Left nameCheckEnteredDetailsHeading = ViewBindings.findChildViewById(rootView, id);
            if (nameCheckEnteredDetailsHeading == null) {
                break missingId;
            }

            id = R.id.name_check_layout;
            ConstraintLayout nameCheckLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameCheckLayout == null) {
                break missingId;
            }

            id = R.id.name_check_learn_more_button;
            ButtonActionSubtleLeft nameCheckLearnMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (nameCheckLearnMoreButton == null) {
                break missingId;
            }

            id = R.id.name_check_proceed_button;
            ButtonActionEmphasisCenter nameCheckProceedButton = ViewBindings.findChildViewById(rootView, id);
            if (nameCheckProceedButton == null) {
                break missingId;
            }

            id = R.id.name_check_process_info;
            Text14Left nameCheckProcessInfo = ViewBindings.findChildViewById(rootView, id);
            if (nameCheckProcessInfo == null) {
                break missingId;
            }

            // Last of the twenty-one child lookups; once it passes, every local reference handed
            // to the constructor is non-null.
            id = R.id.name_check_scam_warning;
            Text14Left nameCheckScamWarning = ViewBindings.findChildViewById(rootView, id);
            if (nameCheckScamWarning == null) {
                break missingId;
            }

            // The root itself is not looked up by id but cast directly, so a root of any other
            // class throws ClassCastException; this runs only after all child lookups succeeded.
            NestedScrollView paymentNameCheckHome = (NestedScrollView) rootView;

            // The root is passed twice, as rootView and as paymentNameCheckHome, so both fields
            // hold the same view.
            return new FragmentNameCheckBinding((NestedScrollView) rootView,
                    nameCheckAccountDetailsBottomDivider, nameCheckAccountDetailsTopDivider,
                    nameCheckAccountName, nameCheckAccountNameLabel, nameCheckAccountNumber,
                    nameCheckAccountNumberLabel, nameCheckAlertContainer, nameCheckAlertIcon,
                    nameCheckAlertMessage, nameCheckBsb, nameCheckBsbLabel,
                    nameCheckCancelButton, nameCheckContentBarrier, nameCheckContentHeader,
                    nameCheckContentMessage, nameCheckEnteredDetailsHeading, nameCheckLayout,
                    nameCheckLearnMoreButton, nameCheckProceedButton, nameCheckProcessInfo,
                    nameCheckScamWarning, paymentNameCheckHome);
        }
        // Reached only through a break, when id holds the first missing view's id; getResourceName
        // turns it into a readable name of the form package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind never yields a partly filled binding, and
        // callers see which layout id was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

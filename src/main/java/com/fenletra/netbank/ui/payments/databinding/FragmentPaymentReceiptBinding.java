/*
 * Wraps the inflated payment receipt layout and exposes each of its child views as a typed public
 * field, so callers reach them without their own id lookups. Callers get an instance either by
 * inflating the layout resource through one of the two inflate methods or by passing an already
 * inflated view to bind. Both paths end in bind. It looks up every required child id in a fixed
 * order and builds the object only when all are present. Otherwise it throws with the name of the
 * first id it could not find.
 */
package com.fenletra.netbank.ui.payments.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.honeycomb.placeholder.PlaceholderButtonAction;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderImageRound;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.ui.payments.R;
import com.fenletra.netbank.widget.MboxView;

/**
 * Holds the results of a single successful bind call. Instances are immutable, since every field
 * is final and set once by the private constructor. A maintainer adding or removing a view must
 * update the field, the constructor parameter, the assignment and the lookup chain together, or
 * the arguments will no longer line up.
 */
public final class FragmentPaymentReceiptBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. It is the same object as receiptListLayout,
     * because bind passes the root view for both arguments.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public view field is non-null once construction finishes, because bind only calls the
     * constructor after every lookup has returned a view.
     */
    public final Text14Left accountDetailsTextView;

    public final Text14Left checkPaymentMessage;

    public final Text14Left descriptionTextView;

    public final Text14SecondaryLeft fromAccountDetailsTextView;

    public final Text14Left fromAccountNameTextView;

    public final Text14EmphasisLeft fromAccountTitleTextView;

    /**
     * The barrier and placeholder fields are looked up and required like any other child view.
     * Nothing in this class reads them or changes their visibility.
     */
    public final Barrier iconShimmerBarrier;

    public final Text14Left infoMessageTextView;

    public final PlaceholderButtonAction mboxButtonShimmer;

    public final PlaceholderImageRound mboxIconShimmer;

    public final PlaceholderContainer mboxShimmerContainer;

    public final PlaceholderText mboxStrapLineShimmer;

    public final PlaceholderText mboxTitleShimmer;

    public final LinearLayout oskoMessageContainer;

    public final Text20EmphasisLeft paidAmountTextView;

    public final LinearLayout paidFromContainer;

    public final LinearLayout paidToContainer;

    public final Text20EmphasisLeft paidToNameTextView;

    public final AppCompatImageView paymentInDoubtInfoIcon;

    public final MboxView paymentReceiptMboxView;

    public final LottieAnimationView paymentSuccessLottie;

    /**
     * Not found by id: bind casts the root view itself into this field, so it and getRoot refer to
     * one object.
     */
    public final ConstraintLayout receiptListLayout;

    public final Text14SecondaryLeft receiptNumberTextView;

    public final Text14Left referenceTextView;

    public final Text14EmphasisLeft referenceTitleTextView;

    public final NestedScrollView scrollView;

    public final Barrier titleShimmerBarrier;

    public final LinearLayout transactionDateContainer;

    public final Text14Left transactionDateTextView;

    public final Text14EmphasisLeft transactionDateTitleTextView;

    /**
     * Private so that bind is the only way in. The constructor does no null checks of its own and
     * relies on bind having checked every argument first. The parameter order must match the
     * argument order in bind, because several parameters share a type and a swap would still
     * compile.
     */
    private FragmentPaymentReceiptBinding(ConstraintLayout rootView,
            Text14Left accountDetailsTextView, Text14Left checkPaymentMessage,
            Text14Left descriptionTextView,
            Text14SecondaryLeft fromAccountDetailsTextView,
            Text14Left fromAccountNameTextView,
            Text14EmphasisLeft fromAccountTitleTextView,
            Barrier iconShimmerBarrier, Text14Left infoMessageTextView,
            PlaceholderButtonAction mboxButtonShimmer,
            PlaceholderImageRound mboxIconShimmer,
            PlaceholderContainer mboxShimmerContainer,
            PlaceholderText mboxStrapLineShimmer, PlaceholderText mboxTitleShimmer,
            LinearLayout oskoMessageContainer, Text20EmphasisLeft paidAmountTextView,
            LinearLayout paidFromContainer, LinearLayout paidToContainer,
            Text20EmphasisLeft paidToNameTextView,
            AppCompatImageView paymentInDoubtInfoIcon,
            MboxView paymentReceiptMboxView,
            LottieAnimationView paymentSuccessLottie,
            ConstraintLayout receiptListLayout,
            Text14SecondaryLeft receiptNumberTextView,
            Text14Left referenceTextView,
            Text14EmphasisLeft referenceTitleTextView,
            NestedScrollView scrollView, Barrier titleShimmerBarrier,
            LinearLayout transactionDateContainer,
            Text14Left transactionDateTextView,
            Text14EmphasisLeft transactionDateTitleTextView) {
        // Plain field assignments with no side effects, so their order does not matter.
        this.rootView = rootView;
        this.accountDetailsTextView = accountDetailsTextView;
        this.checkPaymentMessage = checkPaymentMessage;
        this.descriptionTextView = descriptionTextView;
        this.fromAccountDetailsTextView = fromAccountDetailsTextView;
        this.fromAccountNameTextView = fromAccountNameTextView;
        this.fromAccountTitleTextView = fromAccountTitleTextView;
        this.iconShimmerBarrier = iconShimmerBarrier;
        this.infoMessageTextView = infoMessageTextView;
        this.mboxButtonShimmer = mboxButtonShimmer;
        this.mboxIconShimmer = mboxIconShimmer;
        this.mboxShimmerContainer = mboxShimmerContainer;
        this.mboxStrapLineShimmer = mboxStrapLineShimmer;
        this.mboxTitleShimmer = mboxTitleShimmer;
        this.oskoMessageContainer = oskoMessageContainer;
        this.paidAmountTextView = paidAmountTextView;
        this.paidFromContainer = paidFromContainer;
        this.paidToContainer = paidToContainer;
        this.paidToNameTextView = paidToNameTextView;
        this.paymentInDoubtInfoIcon = paymentInDoubtInfoIcon;
        this.paymentReceiptMboxView = paymentReceiptMboxView;
        this.paymentSuccessLottie = paymentSuccessLottie;
        this.receiptListLayout = receiptListLayout;
        this.receiptNumberTextView = receiptNumberTextView;
        this.referenceTextView = referenceTextView;
        this.referenceTitleTextView = referenceTitleTextView;
        this.scrollView = scrollView;
        this.titleShimmerBarrier = titleShimmerBarrier;
        this.transactionDateContainer = transactionDateContainer;
        this.transactionDateTextView = transactionDateTextView;
        this.transactionDateTitleTextView = transactionDateTitleTextView;
    }

    /**
     * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
     * layout-specific methods without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root therefore gets no layout params from a
     * parent until someone adds it to one.
     */
    public static FragmentPaymentReceiptBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the receipt layout and binds it in one step. The parent may be null only when
     * attachToParent is false, because the attach step calls addView on it directly.
     */
    public static FragmentPaymentReceiptBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always passes false here so LayoutInflater returns the inflated root rather than the
        // parent. The parent, when given, still supplies the layout params the root is measured
        // with.
        View root = inflater.inflate(R.layout.fragment_payment_receipt, parent, false);
        // Attaches by hand after inflating. If attachToParent is true with a null parent, this
        // throws a NullPointerException before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so a missing child view is reported even though
        // the root has already been added to the parent.
        return bind(root);
    }

    /**
     * Checks the view tree in a fixed sequence of 29 nested lookups, each one reached only if the
     * one before found its view. The first lookup that returns null skips every remaining block
     * and falls through to the throw at the end. The method works on any view whose tree holds
     * these ids, not only one from the inflate methods.
     */
    public static FragmentPaymentReceiptBinding bind(View rootView) {
        // The id variable always holds the id of the lookup in progress, so the exception names
        // exactly the view that was missing. For example, if accountDetailsTextView is found but
        // checkPaymentMessage is not, id still equals R.id.checkPaymentMessage when control
        // reaches the throw.
        int id = R.id.accountDetailsTextView;
        // findChildViewById is generic, so the result is cast to the local variable's declared
        // type. A view that has the right id but the wrong class fails with a ClassCastException
        // here, not with the missing-view exception.
        Text14Left accountDetailsTextView = ViewBindings.findChildViewById(rootView, id);
        if (accountDetailsTextView != null) {
            id = R.id.checkPaymentMessage;
            Text14Left checkPaymentMessage = ViewBindings.findChildViewById(rootView, id);
            if (checkPaymentMessage != null) {
                id = R.id.descriptionTextView;
                Text14Left descriptionTextView = ViewBindings.findChildViewById(rootView, id);
                if (descriptionTextView != null) {
                    id = R.id.fromAccountDetailsTextView;
                    Text14SecondaryLeft fromAccountDetailsTextView = ViewBindings.findChildViewById(rootView, id);
                    if (fromAccountDetailsTextView != null) {
                        id = R.id.fromAccountNameTextView;
                        Text14Left fromAccountNameTextView = ViewBindings.findChildViewById(rootView, id);
                        if (fromAccountNameTextView != null) {
                            id = R.id.fromAccountTitleTextView;
                            Text14EmphasisLeft fromAccountTitleTextView = ViewBindings.findChildViewById(rootView, id);
                            if (fromAccountTitleTextView != null) {
                                id = R.id.iconShimmerBarrier;
                                // Barrier is a constraint helper rather than a visible widget, but
                                // it is still a child view with an id. It must be present like the
                                // text views around it.
                                Barrier iconShimmerBarrier = ViewBindings.findChildViewById(rootView, id);
                                if (iconShimmerBarrier != null) {
                                    id = R.id.infoMessageTextView;
                                    Text14Left infoMessageTextView = ViewBindings.findChildViewById(rootView, id);
                                    if (infoMessageTextView != null) {
                                        id = R.id.mboxButtonShimmer;
                                        PlaceholderButtonAction mboxButtonShimmer = ViewBindings.findChildViewById(rootView, id);
                                        if (mboxButtonShimmer != null) {
                                            id = R.id.mboxIconShimmer;
                                            PlaceholderImageRound mboxIconShimmer = ViewBindings.findChildViewById(rootView, id);
                                            if (mboxIconShimmer != null) {
                                                id = R.id.mboxShimmerContainer;
                                                PlaceholderContainer mboxShimmerContainer = ViewBindings.findChildViewById(rootView, id);
                                                if (mboxShimmerContainer != null) {
                                                    id = R.id.mboxStrapLineShimmer;
                                                    PlaceholderText mboxStrapLineShimmer = ViewBindings.findChildViewById(rootView, id);
                                                    if (mboxStrapLineShimmer != null) {
                                                        id = R.id.mboxTitleShimmer;
                                                        PlaceholderText mboxTitleShimmer = ViewBindings.findChildViewById(rootView, id);
                                                        if (mboxTitleShimmer != null) {
                                                            id = R.id.oskoMessageContainer;
                                                            LinearLayout oskoMessageContainer = ViewBindings.findChildViewById(rootView, id);
                                                            if (oskoMessageContainer != null) {
                                                                id = R.id.paidAmountTextView;
                                                                Text20EmphasisLeft paidAmountTextView = ViewBindings.findChildViewById(rootView, id);
                                                                if (paidAmountTextView != null) {
                                                                    id = R.id.paidFromContainer;
                                                                    LinearLayout paidFromContainer = ViewBindings.findChildViewById(rootView, id);
                                                                    if (paidFromContainer != null) {
                                                                        id = R.id.paidToContainer;
                                                                        LinearLayout paidToContainer = ViewBindings.findChildViewById(rootView, id);
                                                                        if (paidToContainer != null) {
                                                                            id = R.id.paidToNameTextView;
                                                                            Text20EmphasisLeft paidToNameTextView = ViewBindings.findChildViewById(rootView, id);
                                                                            if (paidToNameTextView != null) {
                                                                                id = R.id.paymentInDoubtInfoIcon;
                                                                                AppCompatImageView paymentInDoubtInfoIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                if (paymentInDoubtInfoIcon != null) {
                                                                                    id = R.id.paymentReceiptMboxView;
                                                                                    // The custom MboxView is found the same way as the
                                                                                    // library widgets. Its type is checked only through
                                                                                    // the cast on assignment.
                                                                                    MboxView paymentReceiptMboxView = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (paymentReceiptMboxView != null) {
                                                                                        id = R.id.paymentSuccessLottie;
                                                                                        LottieAnimationView paymentSuccessLottie = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (paymentSuccessLottie != null) {
                                                                                            // The root is taken as-is rather than looked up, so
                                                                                            // it needs no null check. The cast throws a
                                                                                            // ClassCastException if the bound layout's root is
                                                                                            // not a ConstraintLayout. That happens before the
                                                                                            // remaining lookups run.
                                                                                            ConstraintLayout receiptListLayout = (ConstraintLayout) rootView;
                                                                                            // From here on, each lookup again sets id first so a
                                                                                            // later failure is reported by its own name.
                                                                                            id = R.id.receiptNumberTextView;
                                                                                            Text14SecondaryLeft receiptNumberTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (receiptNumberTextView != null) {
                                                                                                id = R.id.referenceTextView;
                                                                                                Text14Left referenceTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (referenceTextView != null) {
                                                                                                id = R.id.referenceTitleTextView;
                                                                                                Text14EmphasisLeft referenceTitleTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (referenceTitleTextView != null) {
                                                                                                id = R.id.scrollView;
                                                                                                NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (scrollView != null) {
                                                                                                id = R.id.titleShimmerBarrier;
                                                                                                Barrier titleShimmerBarrier = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (titleShimmerBarrier != null) {
                                                                                                id = R.id.transactionDateContainer;
                                                                                                LinearLayout transactionDateContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (transactionDateContainer != null) {
                                                                                                id = R.id.transactionDateTextView;
                                                                                                Text14Left transactionDateTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (transactionDateTextView != null) {
                                                                                                id = R.id.transactionDateTitleTextView;
                                                                                                Text14EmphasisLeft transactionDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (transactionDateTitleTextView != null) {
                                                                                                // Reached only after all 29 lookups succeed.
                                                                                                // rootView is cast to ConstraintLayout again here,
                                                                                                // and receiptListLayout carries the same object, so
                                                                                                // getRoot and receiptListLayout stay identical.
                                                                                                return new FragmentPaymentReceiptBinding((ConstraintLayout) rootView,
                                                                                                        accountDetailsTextView, checkPaymentMessage,
                                                                                                        descriptionTextView, fromAccountDetailsTextView,
                                                                                                        fromAccountNameTextView, fromAccountTitleTextView,
                                                                                                        iconShimmerBarrier, infoMessageTextView,
                                                                                                        mboxButtonShimmer, mboxIconShimmer,
                                                                                                        mboxShimmerContainer, mboxStrapLineShimmer,
                                                                                                        mboxTitleShimmer, oskoMessageContainer,
                                                                                                        paidAmountTextView, paidFromContainer, paidToContainer,
                                                                                                        paidToNameTextView, paymentInDoubtInfoIcon,
                                                                                                        paymentReceiptMboxView, paymentSuccessLottie,
                                                                                                        receiptListLayout, receiptNumberTextView,
                                                                                                        referenceTextView, referenceTitleTextView, scrollView,
                                                                                                        titleShimmerBarrier, transactionDateContainer,
                                                                                                        transactionDateTextView, transactionDateTitleTextView);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its full resource name, so the message names the missing view. The NullPointerException
        // type is kept so the failure surfaces the same way as a null dereference would.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Binds the fragment_investmentadvicegetstarted layout, a ScrollView root holding a title, an
 * introductory text, three numbered points each with its own title text, and a get-started button.
 * Both inflate overloads create the tree and pass it to bind. bind resolves the nine children by
 * id in a fixed order. A binding is built only when every child exists. Otherwise the first
 * missing id is reported by resource name in a NullPointerException.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.R;

/** A {@link ViewBinding} implementation for the {@code fragment_investmentadvicegetstarted} layout file. */
public final class FragmentInvestmentadvicegetstartedBinding implements ViewBinding {
    /**
     * This ScrollView is returned by getRoot and is the view a caller places in its container.
     */
    @NonNull private final ScrollView rootView;

    /**
     * Each point text has a matching title field, giving three point and title pairs that bind
     * requires together.
     */
    @NonNull public final TextView benefitsInvestmentAdvicePoint1;

    @NonNull public final TextView benefitsInvestmentAdvicePoint1Title;

    @NonNull public final TextView benefitsInvestmentAdvicePoint2;

    @NonNull public final TextView benefitsInvestmentAdvicePoint2Title;

    @NonNull public final TextView benefitsInvestmentAdvicePoint3;

    @NonNull public final TextView benefitsInvestmentAdvicePoint3Title;

    @NonNull public final TextView benefitsInvestmentAdviceText;

    @NonNull public final TextView benefitsInvestmentAdviceTitle;

    /**
     * The only interactive view bound here. It is typed as ButtonActionEmphasisCenter, so the
     * layout's view with this id must be that class or a subclass.
     */
    @NonNull public final ButtonActionEmphasisCenter btnInvestmentAdviceGetStarted;

    @NonNull
    public static FragmentInvestmentadvicegetstartedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false the returned root is detached, so the caller must add it, for
     * example by returning it from a fragment's view creation.
     */
    @NonNull
    public static FragmentInvestmentadvicegetstartedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params built from the
        // parent's type.
        View root = inflater.inflate(R.layout.fragment_investmentadvicegetstarted, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws here, because parent is dereferenced directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInvestmentadvicegetstartedBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so the error path after it can still read the
        // id that failed.
        int id;
        missingId:
        {
            // A missing point1 text ends the scan at once. The message then reads Missing required
            // view with ID: com.fenletra.netbank:id/benefits_investment_advice_point1.
            id = R.id.benefits_investment_advice_point1;
            TextView benefitsInvestmentAdvicePoint1 = ViewBindings.findChildViewById(rootView, id);
            if (benefitsInvestmentAdvicePoint1 == null) {
                break missingId;
            }

            id = R.id.benefits_investment_advice_point1_title;
            TextView benefitsInvestmentAdvicePoint1Title = ViewBindings.findChildViewById(rootView, id);
            if (benefitsInvestmentAdvicePoint1Title == null) {
                break missingId;
            }

            id = R.id.benefits_investment_advice_point2;
            TextView benefitsInvestmentAdvicePoint2 = ViewBindings.findChildViewById(rootView, id);
            if (benefitsInvestmentAdvicePoint2 == null) {
                break missingId;
            }

            id = R.id.benefits_investment_advice_point2_title;
            TextView benefitsInvestmentAdvicePoint2Title = ViewBindings.findChildViewById(rootView, id);
            if (benefitsInvestmentAdvicePoint2Title == null) {
                break missingId;
            }

            id = R.id.benefits_investment_advice_point3;
            TextView benefitsInvestmentAdvicePoint3 = ViewBindings.findChildViewById(rootView, id);
            if (benefitsInvestmentAdvicePoint3 == null) {
                break missingId;
            }

            id = R.id.benefits_investment_advice_point3_title;
            TextView benefitsInvestmentAdvicePoint3Title = ViewBindings.findChildViewById(rootView, id);
            if (benefitsInvestmentAdvicePoint3Title == null) {
                break missingId;
            }

            id = R.id.benefits_investment_advice_text;
            TextView benefitsInvestmentAdviceText = ViewBindings.findChildViewById(rootView, id);
            if (benefitsInvestmentAdviceText == null) {
                break missingId;
            }

            id = R.id.benefits_investment_advice_title;
            TextView benefitsInvestmentAdviceTitle = ViewBindings.findChildViewById(rootView, id);
            if (benefitsInvestmentAdviceTitle == null) {
                break missingId;
            }

            // The id btn_investment_advice_GetStarted maps to btnInvestmentAdviceGetStarted. A
            // view with this id of another type throws ClassCastException on assignment.
            id = R.id.btn_investment_advice_GetStarted;
            ButtonActionEmphasisCenter btnInvestmentAdviceGetStarted = ViewBindings.findChildViewById(rootView, id);
            if (btnInvestmentAdviceGetStarted == null) {
                break missingId;
            }

            // The root is cast only after all nine children are found, so a root that is not a
            // ScrollView fails here with ClassCastException.
            return new FragmentInvestmentadvicegetstartedBinding((ScrollView) rootView, benefitsInvestmentAdvicePoint1,
                    benefitsInvestmentAdvicePoint1Title, benefitsInvestmentAdvicePoint2,
                    benefitsInvestmentAdvicePoint2Title, benefitsInvestmentAdvicePoint3,
                    benefitsInvestmentAdvicePoint3Title, benefitsInvestmentAdviceText, benefitsInvestmentAdviceTitle,
                    btnInvestmentAdviceGetStarted);
        }
        // Reached only through a break, with id naming the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The constructor is private so that bind, which checks each child for null, is the only way
     * to build an instance.
     */
    private FragmentInvestmentadvicegetstartedBinding(
            @NonNull ScrollView rootView,
            @NonNull TextView benefitsInvestmentAdvicePoint1,
            @NonNull TextView benefitsInvestmentAdvicePoint1Title,
            @NonNull TextView benefitsInvestmentAdvicePoint2,
            @NonNull TextView benefitsInvestmentAdvicePoint2Title,
            @NonNull TextView benefitsInvestmentAdvicePoint3,
            @NonNull TextView benefitsInvestmentAdvicePoint3Title,
            @NonNull TextView benefitsInvestmentAdviceText,
            @NonNull TextView benefitsInvestmentAdviceTitle,
            @NonNull ButtonActionEmphasisCenter btnInvestmentAdviceGetStarted) {
        this.rootView = rootView;
        this.benefitsInvestmentAdvicePoint1 = benefitsInvestmentAdvicePoint1;
        this.benefitsInvestmentAdvicePoint1Title = benefitsInvestmentAdvicePoint1Title;
        this.benefitsInvestmentAdvicePoint2 = benefitsInvestmentAdvicePoint2;
        this.benefitsInvestmentAdvicePoint2Title = benefitsInvestmentAdvicePoint2Title;
        this.benefitsInvestmentAdvicePoint3 = benefitsInvestmentAdvicePoint3;
        this.benefitsInvestmentAdvicePoint3Title = benefitsInvestmentAdvicePoint3Title;
        this.benefitsInvestmentAdviceText = benefitsInvestmentAdviceText;
        this.benefitsInvestmentAdviceTitle = benefitsInvestmentAdviceTitle;
        this.btnInvestmentAdviceGetStarted = btnInvestmentAdviceGetStarted;
    }

    /**
     * Returns the ScrollView type rather than View, so callers can scroll the page without
     * casting.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}

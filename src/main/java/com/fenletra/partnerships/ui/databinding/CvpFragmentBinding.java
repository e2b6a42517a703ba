/*
 * Binds the cvp_fragment layout to typed view fields. inflate passes the inflated root to bind,
 * which treats the root itself as cvpRoot and looks up four required descendants by their ViewIds
 * entries, failing on the first one absent. getRoot returns the same ConstraintLayout.
 */
package com.fenletra.partnerships.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.template.TemplateErrorCenter;
import com.fenletra.partnerships.ui.UiResources;
import com.fenletra.productcatalogue.commonui.module.text.CTAModule;
import com.fenletra.productcatalogue.commonui.productdetail.StickyCtaRecyclerView;

public final class CvpFragmentBinding implements ViewBinding {
    /**
     * rootView and cvpRoot end up as the same ConstraintLayout object, because bind passes the
     * cast root for both.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ConstraintLayout cvpRoot;

    @NonNull public final StickyCtaRecyclerView detailList;

    @NonNull public final Divider divider;

    @NonNull public final TemplateErrorCenter errorView;

    @NonNull public final CTAModule fixedCtaModule;

    private CvpFragmentBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ConstraintLayout cvpRoot,
                               @NonNull StickyCtaRecyclerView detailList,
                               @NonNull Divider divider,
                               @NonNull TemplateErrorCenter errorView,
                               @NonNull CTAModule fixedCtaModule) {
        this.rootView = rootView;
        this.cvpRoot = cvpRoot;
        this.detailList = detailList;
        this.divider = divider;
        this.errorView = errorView;
        this.fixedCtaModule = fixedCtaModule;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CvpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CvpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the returned view is the layout root, then adds it to
        // parent by hand. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(UiResources.layout.cvp_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CvpFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root becomes cvpRoot by a cast instead of a lookup, because findChildViewById
            // searches children. A root that is not a ConstraintLayout throws ClassCastException
            // before any view is checked.
            ConstraintLayout cvpRoot = (ConstraintLayout) rootView;
            // Each id is stored before its lookup, so a break leaves the missing view's identifier
            // in id. For instance, if the first three lookups succeed but fixedCtaModule is
            // absent, bind fails with id equal to ViewIds.fixedCtaModule (2131364850).
            id = UiResources.ViewIds.detailList;
            StickyCtaRecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
            if (detailList == null) {
                break missingId;
            }

            id = UiResources.ViewIds.divider;
            Divider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = UiResources.ViewIds.errorView;
            TemplateErrorCenter errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = UiResources.ViewIds.fixedCtaModule;
            CTAModule fixedCtaModule = ViewBindings.findChildViewById(rootView, id);
            if (fixedCtaModule == null) {
                break missingId;
            }

            return new CvpFragmentBinding((ConstraintLayout) rootView, cvpRoot, detailList, divider,
                    errorView, fixedCtaModule);
        }
        // Only reached through a break; the resolved resource name goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the next-step cards layout and exposes an error placeholder, a consent ConstraintLayout, a
 * DigiConsentTileView, its placeholder tile and the first NextStepItemView. Callers either inflate
 * the layout into an existing parent, which then becomes the binding's root, or call bind on a
 * view that already holds these children. bind resolves the five ids in a fixed order and gives up
 * at the first one missing. It then throws a NullPointerException that names that resource, so a
 * binding exists only when all five views were found.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.DigiConsentTilePlaceHolder;
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.DigiConsentTileView;
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.FragmentErrorPlaceholder;
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.NextStepItemView;

public final class NextStepCardsViewBinding implements ViewBinding {
    /**
     * The container handed to bind; for bindings made by inflate this is the caller's parent, not
     * a view this class created.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final FragmentErrorPlaceholder digiConsentErrorPlaceHolder;

    @NonNull
    public final ConstraintLayout digiConsentLayout;

    @NonNull
    public final DigiConsentTileView digiConsentPrivacyPanel;

    @NonNull
    public final DigiConsentTilePlaceHolder digiConsentTilePlaceHolder;

    @NonNull
    public final NextStepItemView homeBuyingNextStepFirstCard;

    private NextStepCardsViewBinding(@NonNull View rootView,
            @NonNull FragmentErrorPlaceholder digiConsentErrorPlaceHolder,
            @NonNull ConstraintLayout digiConsentLayout,
            @NonNull DigiConsentTileView digiConsentPrivacyPanel,
            @NonNull DigiConsentTilePlaceHolder digiConsentTilePlaceHolder,
            @NonNull NextStepItemView homeBuyingNextStepFirstCard) {
        this.rootView = rootView;
        this.digiConsentErrorPlaceHolder = digiConsentErrorPlaceHolder;
        this.digiConsentLayout = digiConsentLayout;
        this.digiConsentPrivacyPanel = digiConsentPrivacyPanel;
        this.digiConsentTilePlaceHolder = digiConsentTilePlaceHolder;
        this.homeBuyingNextStepFirstCard = homeBuyingNextStepFirstCard;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NextStepCardsViewBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress; the throw after the labeled block reads it to name the
        // missing view.
        int id;
        missingId: {
            id = AppResources.id.digiConsentErrorPlaceHolder;
            // findChildViewById searches the descendants of rootView, and the result is cast to
            // the assigned type, so a view of another class under this id fails with
            // ClassCastException rather than returning null.
            FragmentErrorPlaceholder digiConsentErrorPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (digiConsentErrorPlaceHolder == null) {
                break missingId;
            }

            id = AppResources.id.digiConsentLayout;
            ConstraintLayout digiConsentLayout = ViewBindings.findChildViewById(rootView, id);
            if (digiConsentLayout == null) {
                break missingId;
            }

            id = AppResources.id.digiConsentPrivacyPanel;
            DigiConsentTileView digiConsentPrivacyPanel = ViewBindings.findChildViewById(rootView, id);
            if (digiConsentPrivacyPanel == null) {
                break missingId;
            }

            id = AppResources.id.digiConsentTilePlaceHolder;
            DigiConsentTilePlaceHolder digiConsentTilePlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (digiConsentTilePlaceHolder == null) {
                break missingId;
            }

            id = AppResources.id.homeBuyingNextStepFirstCard;
            NextStepItemView homeBuyingNextStepFirstCard = ViewBindings.findChildViewById(rootView, id);
            if (homeBuyingNextStepFirstCard == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null, so every public field holds a
            // view.
            return new NextStepCardsViewBinding(rootView, digiConsentErrorPlaceHolder, digiConsentLayout,
                    digiConsentPrivacyPanel, digiConsentTilePlaceHolder, homeBuyingNextStepFirstCard);
        }
        // Example: if the first three views are found but digiConsentTilePlaceHolder is absent, id
        // still equals AppResources.id.digiConsentTilePlaceHolder and the message ends with that
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NextStepCardsViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation does not stop a null at run time, so the check happens here before
        // inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Adds the layout's views to parent; bind then searches all of parent, including any views
        // that were already in it.
        inflater.inflate(AppResources.layout.next_step_cards_view, parent);
        return bind(parent);
    }
}

/*
 * View binding for a tile layout with a LinearLayout root. inflate builds the tree from
 * layout.money_plan_tile_icon. bind requires four descendants: the ConstraintLayout tile, the
 * description text view, the icon ImageView and the title text view. The lookups run in that order
 * and the first missing view throws, so a successful bind fills every field. Unlike the saving and
 * spending bindings, the root is exposed only through getRoot and not as a named field.
 */
package com.fenletra.moneymanagement.moneyplan.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.moneymanagement.moneyplan.ui.MoneyPlanResources;

public final class MoneyPlanTileIconBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ConstraintLayout moneyPlanTile;

    public final Text14SecondaryLeft moneyPlanTileDescription;

    public final ImageView moneyPlanTileIcon;

    public final Text16EmphasisLeft moneyPlanTileTitle;

    public static MoneyPlanTileIconBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MoneyPlanTileIconBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // This layout ID shares its name with Id.money_plan_tile_icon but has a different value
        // (0x7f0d0592 against 0x7f0a1151). This one selects the layout file; the other selects the
        // icon view inside it.
        View root = layoutInflater.inflate(MoneyPlanResources.layout.money_plan_tile_icon, parent, false);
        // When attaching, parent must be non-null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private MoneyPlanTileIconBinding(LinearLayout rootView, ConstraintLayout moneyPlanTile,
            Text14SecondaryLeft moneyPlanTileDescription, ImageView moneyPlanTileIcon,
            Text16EmphasisLeft moneyPlanTileTitle) {
        this.rootView = rootView;
        this.moneyPlanTile = moneyPlanTile;
        this.moneyPlanTileDescription = moneyPlanTileDescription;
        this.moneyPlanTileIcon = moneyPlanTileIcon;
        this.moneyPlanTileTitle = moneyPlanTileTitle;
    }

    public static MoneyPlanTileIconBinding bind(View rootView) {
        // The lookup searches below the root, so the tile must be a descendant; a root carrying
        // this ID would not be found.
        ConstraintLayout moneyPlanTile = (ConstraintLayout) ViewBindings.findChildViewById(rootView, MoneyPlanResources.Id.money_plan_tile);
        if (moneyPlanTile == null) {
            String missingId = rootView.getResources().getResourceName(MoneyPlanResources.Id.money_plan_tile);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A view with this ID but of another class throws a ClassCastException from the cast. The
        // NullPointerException below covers only a missing view.
        Text14SecondaryLeft moneyPlanTileDescription = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, MoneyPlanResources.Id.money_plan_tile_description);
        if (moneyPlanTileDescription == null) {
            String missingId = rootView.getResources().getResourceName(MoneyPlanResources.Id.money_plan_tile_description);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Here the view ID is used, not the layout ID of the same name.
        ImageView moneyPlanTileIcon = (ImageView) ViewBindings.findChildViewById(rootView, MoneyPlanResources.Id.money_plan_tile_icon);
        if (moneyPlanTileIcon == null) {
            String missingId = rootView.getResources().getResourceName(MoneyPlanResources.Id.money_plan_tile_icon);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        Text16EmphasisLeft moneyPlanTileTitle = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, MoneyPlanResources.Id.money_plan_tile_title);
        if (moneyPlanTileTitle == null) {
            String missingId = rootView.getResources().getResourceName(MoneyPlanResources.Id.money_plan_tile_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast comes last, so a root of the wrong class shows up only after all four
        // children have been found.
        return new MoneyPlanTileIconBinding(
                (LinearLayout) rootView,
                moneyPlanTile,
                moneyPlanTileDescription,
                moneyPlanTileIcon,
                moneyPlanTileTitle
        );
    }
}

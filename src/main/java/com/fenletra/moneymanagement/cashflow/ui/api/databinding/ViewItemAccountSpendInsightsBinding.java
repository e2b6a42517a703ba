/*
 * Ties the view_item_account_spend_insights layout to typed fields for its six child views, so
 * callers can use them without repeated lookups. inflate builds the view tree and hands it to
 * bind. bind finds each child by id and either returns a binding holding all of them or throws,
 * naming the first id it could not find. The root must be a LinearLayout, and getRoot returns it.
 */
package com.fenletra.moneymanagement.cashflow.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.moneymanagement.cashflow.ui.api.R;

public final class ViewItemAccountSpendInsightsBinding implements ViewBinding {
	@NonNull
	public final ImageView activityIcon;
	
	@NonNull
	public final LinearLayout descriptionLayout;
	
	@NonNull
	public final Text14SecondaryLeft descriptionText;
	
	@NonNull
	public final Text14Left highLightText;
	
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout
			itemLayout;
	
	@NonNull
	public final androidx.compose.ui.platform.ComposeView
			spendingInsightsComposeView;
	
	@NonNull
	private final LinearLayout rootView;
	
	private ViewItemAccountSpendInsightsBinding(@NonNull LinearLayout rootView,
			@NonNull ImageView activityIcon,
			@NonNull LinearLayout descriptionLayout,
			@NonNull Text14SecondaryLeft descriptionText,
			@NonNull Text14Left highLightText,
			@NonNull androidx.constraintlayout.widget.ConstraintLayout
					itemLayout,
			@NonNull androidx.compose.ui.platform.ComposeView
					spendingInsightsComposeView) {
		this.rootView = rootView;
		this.activityIcon = activityIcon;
		this.descriptionLayout = descriptionLayout;
		this.descriptionText = descriptionText;
		this.highLightText = highLightText;
		this.itemLayout = itemLayout;
		this.spendingInsightsComposeView = spendingInsightsComposeView;
	}
	
	@NonNull
	public static ViewItemAccountSpendInsightsBinding bind(
			@NonNull View rootView) {
		// Keeps the id currently being looked up, so that after a break it still names the view
		// that was missing.
		int id;
		// A failed lookup breaks out of this labelled block to the error path below, and the
		// return inside it runs only when all six views are found. Lookups run in a fixed order,
		// so if both activityIcon and descriptionText are absent, the message names activityIcon.
		missingId:
		{
			id = R.id.activityIcon;
			ImageView activityIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (activityIcon == null) {
				break missingId;
			}
			
			id = R.id.descriptionLayout;
			LinearLayout descriptionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (descriptionLayout == null) {
				break missingId;
			}
			
			id = R.id.descriptionText;
			Text14SecondaryLeft descriptionText = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
			if (descriptionText == null) {
				break missingId;
			}
			
			id = R.id.highLightText;
			Text14Left highLightText = (Text14Left) ViewBindings.findChildViewById(rootView, id);
			if (highLightText == null) {
				break missingId;
			}
			
			id = R.id.itemLayout;
			androidx.constraintlayout.widget.ConstraintLayout itemLayout =
					(ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (itemLayout == null) {
				break missingId;
			}
			
			id = R.id.spendingInsightsComposeView;
			androidx.compose.ui.platform.ComposeView spendingInsightsComposeView =
					(ComposeView) ViewBindings.findChildViewById(rootView, id);
			if (spendingInsightsComposeView == null) {
				break missingId;
			}
			
			// The cast assumes the given root is a LinearLayout. Any other view type fails here
			// with ClassCastException, even after all children were found.
			return new ViewItemAccountSpendInsightsBinding(
					(LinearLayout) rootView,
					activityIcon,
					descriptionLayout,
					descriptionText,
					highLightText,
					itemLayout,
					spendingInsightsComposeView);
		}
		// Turns the numeric id into its resource name for the error message.
		String missingId =
				rootView.getResources().getResourceName(id);
		throw new NullPointerException(
				"Missing required view with ID: ".concat(missingId));
	}
	
	@NonNull
	public static ViewItemAccountSpendInsightsBinding inflate(
			@NonNull LayoutInflater inflater) {
		// Inflates with no parent and without attaching.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ViewItemAccountSpendInsightsBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The inflater is always told not to attach, and attaching is done by hand below. This
		// keeps the returned root as the layout's own root view rather than the parent.
		View root =
				inflater.inflate(
						R.layout.view_item_account_spend_insights,
						parent,
						false);
		// Passing true with a null parent fails on this call, so attachToParent needs a non-null
		// parent.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
}

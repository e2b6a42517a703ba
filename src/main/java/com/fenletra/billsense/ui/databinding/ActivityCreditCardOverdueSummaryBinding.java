/*
 * Looks up the views of the credit card overdue summary layout and keeps them in one object, so
 * callers reach each child through a typed final field instead of repeated ID lookups. A caller
 * either gives a LayoutInflater to inflate, which builds the view tree and passes its root to
 * bind, or gives an existing root straight to bind. bind searches the root's descendants for
 * thirteen IDs in a fixed order and builds the object only when every one is found; otherwise it
 * throws, naming the first ID it could not find.
 */
package com.fenletra.billsense.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text32EmphasisLeft;

/**
 * Instances come only from bind through the private constructor, so each field is set once and
 * none is null.
 */
public final class ActivityCreditCardOverdueSummaryBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field holds the descendant found in bind under the ID of the same name, so its
   * type must match the class the layout gives that ID.
   */
  @NonNull
  public final AppCompatImageView alertIcon;

  @NonNull
  public final Guideline buttonGuideLine;

  @NonNull
  public final ButtonActionDefaultCenter buttonPayAnotherAmount;

  @NonNull
  public final ButtonActionEmphasisCenter buttonPayNow;

  @NonNull
  public final Text32EmphasisLeft cardName;

  @NonNull
  public final Text16SecondaryLeft description;

  @NonNull
  public final Divider dividerMiddle;

  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final Text20EmphasisLeft overdueAmount;

  @NonNull
  public final ConstraintLayout overdueLayout;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final Text16EmphasisLeft subtitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what makes each
   * argument non-null.
   */
  private ActivityCreditCardOverdueSummaryBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView alertIcon, @NonNull Guideline buttonGuideLine,
      @NonNull ButtonActionDefaultCenter buttonPayAnotherAmount,
      @NonNull ButtonActionEmphasisCenter buttonPayNow, @NonNull Text32EmphasisLeft cardName,
      @NonNull Text16SecondaryLeft description, @NonNull Divider dividerMiddle,
      @NonNull Guideline endGuideLine, @NonNull Text20EmphasisLeft overdueAmount,
      @NonNull ConstraintLayout overdueLayout, @NonNull Guideline startGuideLine,
      @NonNull Text16EmphasisLeft subtitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.buttonGuideLine = buttonGuideLine;
    this.buttonPayAnotherAmount = buttonPayAnotherAmount;
    this.buttonPayNow = buttonPayNow;
    this.cardName = cardName;
    this.description = description;
    this.dividerMiddle = dividerMiddle;
    this.endGuideLine = endGuideLine;
    this.overdueAmount = overdueAmount;
    this.overdueLayout = overdueLayout;
    this.startGuideLine = startGuideLine;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the tree is attached nowhere and the caller must place getRoot
   * itself, for example as activity content.
   */
  @NonNull
  public static ActivityCreditCardOverdueSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent goes to the inflater with attachToRoot false, so the root's layout parameters
   * are built for that parent while the tree stays detached; attaching is a separate addView call
   * and needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityCreditCardOverdueSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.activity_credit_card_overdue_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that already exists; rootView must be the layout's ScrollView, and only its
   * descendants are searched for the IDs.
   */
  @NonNull
  public static ActivityCreditCardOverdueSummaryBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // A null from any lookup breaks out of this labeled block, skipping the return and falling
    // through to the throw.
    missingId: {
      id = ResourceIds.Ids.alertIcon;
      AppCompatImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = ResourceIds.Ids.buttonGuideLine;
      Guideline buttonGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuideLine == null) {
        break missingId;
      }

      id = ResourceIds.Ids.buttonPayAnotherAmount;
      ButtonActionDefaultCenter buttonPayAnotherAmount = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayAnotherAmount == null) {
        break missingId;
      }

      id = ResourceIds.Ids.buttonPayNow;
      ButtonActionEmphasisCenter buttonPayNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayNow == null) {
        break missingId;
      }

      id = ResourceIds.Ids.cardName;
      Text32EmphasisLeft cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = ResourceIds.Ids.description;
      Text16SecondaryLeft description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.Ids.dividerMiddle;
      Divider dividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = ResourceIds.Ids.endGuideLine;
      Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (endGuideLine == null) {
        break missingId;
      }

      id = ResourceIds.Ids.overdueAmount;
      Text20EmphasisLeft overdueAmount = ViewBindings.findChildViewById(rootView, id);
      if (overdueAmount == null) {
        break missingId;
      }

      id = ResourceIds.Ids.overdueLayout;
      ConstraintLayout overdueLayout = ViewBindings.findChildViewById(rootView, id);
      if (overdueLayout == null) {
        break missingId;
      }

      id = ResourceIds.Ids.startGuideLine;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      id = ResourceIds.Ids.subtitle;
      Text16EmphasisLeft subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.Ids.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups, so a missing view is reported before a root
      // of the wrong class could raise ClassCastException.
      return new ActivityCreditCardOverdueSummaryBinding((ScrollView) rootView, alertIcon,
          buttonGuideLine, buttonPayAnotherAmount, buttonPayNow, cardName, description,
          dividerMiddle, endGuideLine, overdueAmount, overdueLayout, startGuideLine, subtitle,
          toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message;
    // because lookups follow the order above, if both cardName and toolbar are absent the message
    // names cardName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

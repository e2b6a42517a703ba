/*
 * Gives typed access to the views of the DdaSelection layout: a continue button, an edit button, a
 * card with its account details view, and two text views. inflate builds the tree from that layout
 * resource and hands the root to bind. bind finds six required children by id and builds the
 * holder through the private constructor. The root must be a LinearLayout. If any child is absent,
 * bind throws a NullPointerException that names the missing view's resource instead of returning a
 * partly filled holder.
 */
package com.fenletra.netbank.ui.newtodigital.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.round.ButtonRoundDefault;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.honeycomb.view.ViewAccountBase;
import com.fenletra.netbank.ui.newtodigital.R;

public final class FragmentNewToDigitalDdaSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionEmphasisCenter btnContinue;

  /**
   * This is a different button class from btnContinue. The cast in bind must match the class
   * declared in the layout, or bind throws a ClassCastException rather than returning null.
   */
  @NonNull
  public final ButtonRoundDefault btnEditDefaultDeposit;

  @NonNull
  public final CardView defaultDeposit;

  @NonNull
  public final ViewAccountBase defaultDepositDetails;

  @NonNull
  public final Text16Center subtitle;

  @NonNull
  public final Text24Center title;

  private FragmentNewToDigitalDdaSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionEmphasisCenter btnContinue,
      @NonNull ButtonRoundDefault btnEditDefaultDeposit, @NonNull CardView defaultDeposit,
      @NonNull ViewAccountBase defaultDepositDetails, @NonNull Text16Center subtitle,
      @NonNull Text24Center title) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnEditDefaultDeposit = btnEditDefaultDeposit;
    this.defaultDeposit = defaultDeposit;
    this.defaultDepositDetails = defaultDepositDetails;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewToDigitalDdaSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewToDigitalDdaSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach so that it returns the new root itself; attaching, when
    // wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_new_to_digital_dda_selection, parent, false);
    // parent is marked nullable, but it must be non-null when attachToParent is true, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewToDigitalDdaSelectionBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds the id of the view that was not found.
    int id;
    // The id variable is set before each lookup, so after a break it still holds the id that
    // failed; only the first missing view is reported.
    missingId: {
      id = R.id.btn_continue;
      ButtonActionEmphasisCenter btnContinue = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_edit_default_deposit;
      ButtonRoundDefault btnEditDefaultDeposit = (ButtonRoundDefault) ViewBindings.findChildViewById(rootView, id);
      if (btnEditDefaultDeposit == null) {
        break missingId;
      }

      // default_deposit and default_deposit_details are each searched for from the root, so each
      // only has to exist somewhere under it. Their nesting in the layout is not checked.
      id = R.id.default_deposit;
      CardView defaultDeposit = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (defaultDeposit == null) {
        break missingId;
      }

      id = R.id.default_deposit_details;
      ViewAccountBase defaultDepositDetails = (ViewAccountBase) ViewBindings.findChildViewById(rootView, id);
      if (defaultDepositDetails == null) {
        break missingId;
      }

      id = R.id.subtitle;
      Text16Center subtitle = (Text16Center) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      Text24Center title = (Text24Center) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeeded. The LinearLayout cast is the last
      // requirement on the root.
      return new FragmentNewToDigitalDdaSelectionBinding((LinearLayout) rootView, btnContinue,
          btnEditDefaultDeposit, defaultDeposit, defaultDepositDetails, subtitle, title);
    }
    // The failing id is turned into its resource name, for example a package:id/btn_continue form,
    // so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the add-membership-card page layout: a LinearLayout root holding an add button, a
 * description text and a title text. bind resolves the three children by id in that order and
 * throws, naming the first one it cannot find. inflate builds the layout, attaches it when asked
 * and then binds the root.
 */
package com.fenletra.netbank.ui.loyaltycards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.ui.loyaltycards.R;

public final class FragmentMembershipCardAddPageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ButtonActionEmphasisCenter btnAddMembershipCard;

  public final Text16Center txtDescription;

  public final Text24Center txtTitle;

  /**
   * Reached only from bind after all lookups succeed, so all three fields are non-null.
   */
  private FragmentMembershipCardAddPageBinding(LinearLayout rootView,
                                               ButtonActionEmphasisCenter btnAddMembershipCard,
                                               Text16Center txtDescription, Text24Center txtTitle) {
    this.rootView = rootView;
    this.btnAddMembershipCard = btnAddMembershipCard;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMembershipCardAddPageBinding bind(View rootView) {
    int id;
    // Leaving this block means the view with the current id was not found.
    missingId: {
      id = R.id.btn_add_membership_card;
      ButtonActionEmphasisCenter btnAddMembershipCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMembershipCard == null) {
        break missingId;
      }

      // The ids here use mixed styles, btn_add_membership_card and txtDescription, and each lookup
      // matches its id constant exactly, so renaming an id in the layout must be matched here.
      id = R.id.txtDescription;
      Text16Center txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      Text24Center txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentMembershipCardAddPageBinding((LinearLayout) rootView,
          btnAddMembershipCard, txtDescription, txtTitle);
    }
    // id still holds the lookup that failed. If only the title is absent, for example, it is
    // txtTitle and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentMembershipCardAddPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMembershipCardAddPageBinding inflate(LayoutInflater inflater,
                                                             ViewGroup parent,
                                                             boolean attachToParent) {
    // Inflated without attaching so the layout root comes back. parent only supplies layout params
    // unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.fragment_membership_card_add_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

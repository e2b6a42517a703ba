/*
 * Binds the membership card fragment layout: a LinearLayout root with a view stub for the card and
 * a problem-scanning text. bind resolves both children by id and throws, naming the first one it
 * cannot find. inflate creates the layout, attaches it when asked, then binds the root.
 */
package com.fenletra.netbank.ui.loyaltycards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.textstyle.Text12EmphasisLightStaticCenter;
import com.fenletra.netbank.ui.loyaltycards.R;

public final class FragmentMembershipCardBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the stub object itself. Once the stub is inflated it is replaced in the hierarchy, and
   * this field still refers to the detached stub, not the inflated card view.
   */
  public final ViewStub layoutStubMembershipCard;

  public final Text12EmphasisLightStaticCenter problemScanningTextView;

  private FragmentMembershipCardBinding(LinearLayout rootView, ViewStub layoutStubMembershipCard,
                                        Text12EmphasisLightStaticCenter problemScanningTextView) {
    this.rootView = rootView;
    this.layoutStubMembershipCard = layoutStubMembershipCard;
    this.problemScanningTextView = problemScanningTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMembershipCardBinding bind(View rootView) {
    int id;
    // Leaving this block means the view with the current id was not found.
    missingId: {
      // The stub must still be in the hierarchy when bind runs, because it is found by its own id
      // like any other child.
      id = R.id.layout_stub_membership_card;
      ViewStub layoutStubMembershipCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutStubMembershipCard == null) {
        break missingId;
      }

      id = R.id.problem_scanning_text_view;
      Text12EmphasisLightStaticCenter problemScanningTextView = ViewBindings.findChildViewById(rootView, id);
      if (problemScanningTextView == null) {
        break missingId;
      }

      return new FragmentMembershipCardBinding((LinearLayout) rootView, layoutStubMembershipCard,
          problemScanningTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentMembershipCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMembershipCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_membership_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Binds the investment trading documents layout, a scrolling root with step and page message
 * texts, an agreement text, a container for document links and an included action button. inflate
 * builds the tree detached, attaches it when asked, and calls bind. bind resolves each child by id
 * and stops at the first missing one with a NullPointerException naming it. The included button is
 * not exposed as a raw view; it is wrapped in its own CommonActionButtonBinding, so callers reach
 * it as btnPositive.actionButton.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.fenletra.honeycomb.textstyle.Text12Left;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.ui.investmenttradingorigination.Resources2;

public final class FragmentInvestTradingDocsBinding implements ViewBinding {
  private final NestedScrollView rootView;

  /**
   * Refers to the same NestedScrollView as the root, since the layout root carries this id.
   */
  public final NestedScrollView actionsFragmentRoot;

  /**
   * A nested binding, not a view, so callers reach the button through btnPositive.actionButton.
   */
  public final CommonActionButtonBinding btnPositive;

  public final Text14Left docAgreePage;

  public final LinearLayoutCompat docLinksContainer;

  public final Text14Left docPageMessage;

  public final Text12Left docStepText;

  private FragmentInvestTradingDocsBinding(NestedScrollView rootView,
      NestedScrollView actionsFragmentRoot,
      CommonActionButtonBinding btnPositive, Text14Left docAgreePage,
      LinearLayoutCompat docLinksContainer, Text14Left docPageMessage,
      Text12Left docStepText) {
    this.rootView = rootView;
    this.actionsFragmentRoot = actionsFragmentRoot;
    this.btnPositive = btnPositive;
    this.docAgreePage = docAgreePage;
    this.docLinksContainer = docLinksContainer;
    this.docPageMessage = docPageMessage;
    this.docStepText = docStepText;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentInvestTradingDocsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentInvestTradingDocsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Resources2.layout.fragment_invest_trading_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInvestTradingDocsBinding bind(View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      NestedScrollView actionsFragmentRoot = (NestedScrollView) rootView;

      id = Resources2.Id.btnPositive;
      // Looked up as a plain View because it is an included layout. Its type is checked only when
      // CommonActionButtonBinding.bind casts it.
      View btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a btnPositive of the wrong type fails here with a
      // ClassCastException before any later missing view can be reported.
      CommonActionButtonBinding binding_btnPositive = CommonActionButtonBinding.bind(btnPositive);

      id = Resources2.Id.docAgreePage;
      Text14Left docAgreePage = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (docAgreePage == null) {
        break missingId;
      }

      id = Resources2.Id.docLinksContainer;
      LinearLayoutCompat docLinksContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (docLinksContainer == null) {
        break missingId;
      }

      id = Resources2.Id.docPageMessage;
      Text14Left docPageMessage = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (docPageMessage == null) {
        break missingId;
      }

      id = Resources2.Id.docStepText;
      Text12Left docStepText = (Text12Left) ViewBindings.findChildViewById(rootView, id);
      if (docStepText == null) {
        break missingId;
      }

      // Reached only after btnPositive and the four text and container lookups all succeed. The
      // root is passed both as rootView and as actionsFragmentRoot.
      return new FragmentInvestTradingDocsBinding((NestedScrollView) rootView, actionsFragmentRoot,
          binding_btnPositive, docAgreePage, docLinksContainer, docPageMessage, docStepText);
    }
    // For example, if docStepText is absent, id still holds Resources2.Id.docStepText and that
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_documents_account layout: information and hint
 * texts, a next button, two LinearLayout sections, a ViewStub and a text for the no-account case.
 * The inflate overloads inflate the layout and pass its ScrollView root to bind, which resolves
 * all seven children and fails at the first missing one. Because bind requires every id, the
 * layout must carry the select-account views and the no-account views together, whichever of them
 * is shown.
 */
package com.fenletra.netbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.NetbankResourceIds;

public final class FragmentDocumentsAccountBinding implements ViewBinding {
  private final ScrollView rootView;

  public final TextView documentInfo;

  public final ButtonActionEmphasisCenter documentNextBtn;

  public final TextView documentsVisitNetbank;

  public final LinearLayout noAccountErrorScreen;

  public final LinearLayout selectAccount;

  /**
   * A ViewStub removes itself from the hierarchy when inflated, so after that this field still
   * points at the detached stub. The inflated view has to be taken from the stub's inflate()
   * result or looked up again.
   */
  public final ViewStub selectedAccount;

  public final TextView txtNoAccount;

  private FragmentDocumentsAccountBinding(ScrollView rootView,
      TextView documentInfo, ButtonActionEmphasisCenter documentNextBtn,
      TextView documentsVisitNetbank, LinearLayout noAccountErrorScreen,
      LinearLayout selectAccount, ViewStub selectedAccount,
      TextView txtNoAccount) {
    this.rootView = rootView;
    this.documentInfo = documentInfo;
    this.documentNextBtn = documentNextBtn;
    this.documentsVisitNetbank = documentsVisitNetbank;
    this.noAccountErrorScreen = noAccountErrorScreen;
    this.selectAccount = selectAccount;
    this.selectedAccount = selectedAccount;
    this.txtNoAccount = txtNoAccount;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentDocumentsAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The inflater is kept from attaching so that it
   * returns the ScrollView root, which bind casts.
   */
  public static FragmentDocumentsAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_documents_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDocumentsAccountBinding bind(View rootView) {
    // Looks up each required child view and reports the first one that is missing.
    int id;
    // Seven checks run in field order and id is updated before each one. For example, if
    // selected_account has already been inflated and removed from the tree, that lookup returns
    // null and the message names selected_account.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.document_info;
      TextView documentInfo = ViewBindings.findChildViewById(rootView, id);
      if (documentInfo == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.document_next_btn;
      ButtonActionEmphasisCenter documentNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (documentNextBtn == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.documents_visit_netbank;
      TextView documentsVisitNetbank = ViewBindings.findChildViewById(rootView, id);
      if (documentsVisitNetbank == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.no_account_error_screen;
      LinearLayout noAccountErrorScreen = ViewBindings.findChildViewById(rootView, id);
      if (noAccountErrorScreen == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.select_account;
      LinearLayout selectAccount = ViewBindings.findChildViewById(rootView, id);
      if (selectAccount == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.selected_account;
      // Only an uninflated stub is found here; once inflated, the stub is gone and this lookup
      // fails.
      ViewStub selectedAccount = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccount == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txt_no_account;
      TextView txtNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAccount == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ScrollView.
      return new FragmentDocumentsAccountBinding((ScrollView) rootView, documentInfo,
          documentNextBtn, documentsVisitNetbank, noAccountErrorScreen, selectAccount,
          selectedAccount, txtNoAccount);
    }
    // id holds the failing lookup when this line runs, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

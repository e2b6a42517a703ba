/*
 * Binds the fragment_register_1 layout: a LinearLayout root holding a ScrollView, two EditText
 * fields, three text views, a progress bar and a continue button. inflate builds the tree and
 * passes it to bind. bind finds the eight views by id in a fixed order and, once all exist, hands
 * them to the private constructor with the root cast to LinearLayout. The scrollView field is a
 * child found by id, separate from the root that getRoot returns. A missing view ends in a
 * NullPointerException naming the first absent id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.NetbankResourceIds;

public final class FragmentRegister1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionEmphasisCenter btnContinue;

  /**
   * Typed as EditText, so the view under client_number must be an EditText or a subclass, or bind
   * throws ClassCastException at this lookup.
   */
  @NonNull
  public final EditText clientNumber;

  @NonNull
  public final TextView forgottenDetails;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final TextView netcodeToken;

  @NonNull
  public final EditText password;

  @NonNull
  public final ProgressBar registrationProgressBar;

  /**
   * This ScrollView is a child of the root; getRoot returns the outer LinearLayout, not this view.
   */
  @NonNull
  public final ScrollView scrollView;

  private FragmentRegister1Binding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionEmphasisCenter btnContinue, @NonNull EditText clientNumber,
      @NonNull TextView forgottenDetails, @NonNull TextView introduction,
      @NonNull TextView netcodeToken, @NonNull EditText password,
      @NonNull ProgressBar registrationProgressBar, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clientNumber = clientNumber;
    this.forgottenDetails = forgottenDetails;
    this.introduction = introduction;
    this.netcodeToken = netcodeToken;
    this.password = password;
    this.registrationProgressBar = registrationProgressBar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegister1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegister1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not parent, is returned and bound.
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_register_1, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegister1Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup breaks here on null; only a full run of eight successes reaches the constructor
    // call.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.btn_continue;
      ButtonActionEmphasisCenter btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.client_number;
      EditText clientNumber = ViewBindings.findChildViewById(rootView, id);
      if (clientNumber == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.forgotten_details;
      TextView forgottenDetails = ViewBindings.findChildViewById(rootView, id);
      if (forgottenDetails == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.netcode_token;
      TextView netcodeToken = ViewBindings.findChildViewById(rootView, id);
      if (netcodeToken == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.registration_progress_bar;
      ProgressBar registrationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationProgressBar == null) {
        break missingId;
      }

      // Last lookup: a layout whose only absent view is scroll_view still runs all seven earlier
      // lookups before failing here.
      id = NetbankResourceIds.ViewIdResources.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentRegister1Binding((LinearLayout) rootView, btnContinue, clientNumber,
          forgottenDetails, introduction, netcodeToken, password, registrationProgressBar,
          scrollView);
    }
    // Only the first absent id in lookup order is named: with both client_number and password
    // missing, the message names client_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_register_3 layout: a ScrollView root with a continue button, a round edit
 * button, a default-deposit RelativeLayout with two text views, a ViewStub and a progress bar.
 * inflate builds the tree and passes it to bind. bind finds the seven views by id in a fixed order
 * and hands them, with the root cast to ScrollView, to the private constructor. The stub reference
 * is captured at bind time, so binding has to happen while the stub is still in the tree. The
 * first id not found is named in a NullPointerException.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.round.ButtonRoundDefault;
import com.fenletra.netbank.NetbankResourceIds;

public final class FragmentRegister3Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonActionEmphasisCenter btnContinue;

  /**
   * Typed as ButtonRoundDefault, unlike the emphasis button used for continuing, so the layout
   * must use that class or a subclass under btn_edit_default_deposit.
   */
  @NonNull
  public final ButtonRoundDefault btnEditDefaultDeposit;

  @NonNull
  public final RelativeLayout defaultDeposit;

  @NonNull
  public final TextView defaultDepositDescription;

  @NonNull
  public final TextView defaultDepositIntroduction;

  /**
   * A ViewStub removes itself from its parent when inflated, so after that this reference still
   * points at the detached stub and gives no access to the inflated content.
   */
  @NonNull
  public final ViewStub defaultDepositStub;

  @NonNull
  public final ProgressBar registrationProgressBar;

  private FragmentRegister3Binding(@NonNull ScrollView rootView,
      @NonNull ButtonActionEmphasisCenter btnContinue,
      @NonNull ButtonRoundDefault btnEditDefaultDeposit, @NonNull RelativeLayout defaultDeposit,
      @NonNull TextView defaultDepositDescription, @NonNull TextView defaultDepositIntroduction,
      @NonNull ViewStub defaultDepositStub, @NonNull ProgressBar registrationProgressBar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnEditDefaultDeposit = btnEditDefaultDeposit;
    this.defaultDeposit = defaultDeposit;
    this.defaultDepositDescription = defaultDepositDescription;
    this.defaultDepositIntroduction = defaultDepositIntroduction;
    this.defaultDepositStub = defaultDepositStub;
    this.registrationProgressBar = registrationProgressBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegister3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegister3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned and cast to ScrollView in bind.
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_register_3, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegister3Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The ids btn_continue and registration_progress_bar are also looked up by the register-1
      // binding; both bindings use the same resource ids.
      id = NetbankResourceIds.ViewIdResources.btn_continue;
      ButtonActionEmphasisCenter btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.btn_edit_default_deposit;
      ButtonRoundDefault btnEditDefaultDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnEditDefaultDeposit == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.default_deposit;
      RelativeLayout defaultDeposit = ViewBindings.findChildViewById(rootView, id);
      if (defaultDeposit == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.default_deposit_description;
      TextView defaultDepositDescription = ViewBindings.findChildViewById(rootView, id);
      if (defaultDepositDescription == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.default_deposit_introduction;
      TextView defaultDepositIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (defaultDepositIntroduction == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.default_deposit_stub;
      // Found only while the stub is uninflated: once inflated it is no longer under rootView,
      // this lookup returns null, and bind ends with the missing-view exception.
      ViewStub defaultDepositStub = ViewBindings.findChildViewById(rootView, id);
      if (defaultDepositStub == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.registration_progress_bar;
      ProgressBar registrationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationProgressBar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a ScrollView fails the
      // cast here.
      return new FragmentRegister3Binding((ScrollView) rootView, btnContinue, btnEditDefaultDeposit,
          defaultDeposit, defaultDepositDescription, defaultDepositIntroduction, defaultDepositStub,
          registrationProgressBar);
    }
    // id still holds the id that failed, so with both default_deposit and default_deposit_stub
    // absent, the message names default_deposit, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the eleven child views of the net code layout, whose root is a ScrollView:
 * a code input field, two buttons, a progress bar, several text views and an info block. Callers
 * either use inflate, which creates the view tree and forwards the root to bind, or call bind on a
 * tree they already hold. bind looks up every child by id in a fixed order. It returns the binding
 * when all are present and otherwise throws a NullPointerException naming the first absent id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14EmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.R;

public final class FragmentNetCodeBinding implements ViewBinding {
  private final ScrollView rootView;

  public final ButtonActionEmphasisCenter btnContinue;

  public final ButtonActionEmphasisCenter btnGetNetCodeSMS;

  /**
   * Found by searching the whole tree below the root, so views nested inside this container are
   * still located by their own ids.
   */
  public final ConstraintLayout clDidntGetResendNetCodeInfo;

  public final ImageView ivWarningInfoMessage;

  public final EditText netcode;

  public final ProgressBar registrationProgressBar;

  public final TextView tvwBottomMessage;

  /**
   * tvwDidntGetResendNetCodeInfo and tvwNetcodeInfo use the Text14Left and Text14EmphasisCenter
   * types rather than plain TextView; the layout must declare those exact types for the
   * assignments in bind to succeed.
   */
  public final Text14Left tvwDidntGetResendNetCodeInfo;

  public final TextView tvwIntroduction;

  public final Text14EmphasisCenter tvwNetcodeInfo;

  public final TextView tvwResendNetCode;

  /**
   * Called only from bind, which has already checked every view for null.
   */
  private FragmentNetCodeBinding(ScrollView rootView,
      ButtonActionEmphasisCenter btnContinue,
      ButtonActionEmphasisCenter btnGetNetCodeSMS,
      ConstraintLayout clDidntGetResendNetCodeInfo,
      ImageView ivWarningInfoMessage, EditText netcode,
      ProgressBar registrationProgressBar, TextView tvwBottomMessage,
      Text14Left tvwDidntGetResendNetCodeInfo, TextView tvwIntroduction,
      Text14EmphasisCenter tvwNetcodeInfo, TextView tvwResendNetCode) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnGetNetCodeSMS = btnGetNetCodeSMS;
    this.clDidntGetResendNetCodeInfo = clDidntGetResendNetCodeInfo;
    this.ivWarningInfoMessage = ivWarningInfoMessage;
    this.netcode = netcode;
    this.registrationProgressBar = registrationProgressBar;
    this.tvwBottomMessage = tvwBottomMessage;
    this.tvwDidntGetResendNetCodeInfo = tvwDidntGetResendNetCodeInfo;
    this.tvwIntroduction = tvwIntroduction;
    this.tvwNetcodeInfo = tvwNetcodeInfo;
    this.tvwResendNetCode = tvwResendNetCode;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentNetCodeBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and no attaching; the root then lacks layout params from any container
    // until added to one.
    return inflate(inflater, null, false);
  }

  public static FragmentNetCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root instead of the parent, whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.fragment_net_code, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNetCodeBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in field order from btn_continue; when several views are missing, the exception
    // names only the first one reached.
    missingId: {
      // Ids here mix underscore style, such as btn_continue and registration_progress_bar, with
      // camel case, such as btnGetNetCodeSMS, so each must match the layout exactly as written.
      id = R.id.btn_continue;
      ButtonActionEmphasisCenter btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnGetNetCodeSMS;
      ButtonActionEmphasisCenter btnGetNetCodeSMS = ViewBindings.findChildViewById(rootView, id);
      if (btnGetNetCodeSMS == null) {
        break missingId;
      }

      id = R.id.clDidntGetResendNetCodeInfo;
      ConstraintLayout clDidntGetResendNetCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDidntGetResendNetCodeInfo == null) {
        break missingId;
      }

      id = R.id.ivWarningInfoMessage;
      ImageView ivWarningInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningInfoMessage == null) {
        break missingId;
      }

      id = R.id.netcode;
      EditText netcode = ViewBindings.findChildViewById(rootView, id);
      if (netcode == null) {
        break missingId;
      }

      id = R.id.registration_progress_bar;
      ProgressBar registrationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationProgressBar == null) {
        break missingId;
      }

      id = R.id.tvwBottomMessage;
      TextView tvwBottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvwBottomMessage == null) {
        break missingId;
      }

      id = R.id.tvwDidntGetResendNetCodeInfo;
      // findChildViewById is generic, so a view with this id but a different class fails with
      // ClassCastException at this assignment, not with the missing-view message.
      Text14Left tvwDidntGetResendNetCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvwDidntGetResendNetCodeInfo == null) {
        break missingId;
      }

      id = R.id.tvwIntroduction;
      TextView tvwIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvwIntroduction == null) {
        break missingId;
      }

      id = R.id.tvwNetcodeInfo;
      Text14EmphasisCenter tvwNetcodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvwNetcodeInfo == null) {
        break missingId;
      }

      id = R.id.tvwResendNetCode;
      TextView tvwResendNetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvwResendNetCode == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a ScrollView then fails
      // the cast.
      return new FragmentNetCodeBinding((ScrollView) rootView, btnContinue, btnGetNetCodeSMS,
          clDidntGetResendNetCodeInfo, ivWarningInfoMessage, netcode, registrationProgressBar,
          tvwBottomMessage, tvwDidntGetResendNetCodeInfo, tvwIntroduction, tvwNetcodeInfo,
          tvwResendNetCode);
    }
    // getResourceName gives the readable package-qualified name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

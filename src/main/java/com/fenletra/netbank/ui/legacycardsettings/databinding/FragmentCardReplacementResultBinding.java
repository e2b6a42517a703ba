/*
 * Gives typed, final access to the ten child views of fragment_card_replacement_result and to its
 * ConstraintLayout root. Either inflate method builds the view tree and hands it to bind. bind
 * checks each required id in a fixed order, starting with the four guidelines, and throws a
 * NullPointerException naming the first id it cannot find. Only when all ten lookups succeed does
 * bind call the private constructor, so no field of a returned binding is null.
 */
package com.fenletra.netbank.ui.legacycardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.ui.legacycardsettings.R;

public final class FragmentCardReplacementResultBinding implements ViewBinding {
  /**
   * This root is a ConstraintLayout, so bind casts to that type; a tree with a different root
   * class cannot be bound.
   */
  private final ConstraintLayout rootView;

  public final Guideline guideline31;

  public final Guideline guideline32;

  public final Guideline guideline35;

  public final Guideline guideline36;

  public final ImageView resultIcon;

  public final TextView resultMessageOne;

  public final TextView resultMessageTwo;

  public final TextView resultSubTitle;

  public final TextView resultTitle;

  public final ButtonActionEmphasisCenter resultViewButton;

  private FragmentCardReplacementResultBinding(ConstraintLayout rootView,
      Guideline guideline31, Guideline guideline32, Guideline guideline35,
      Guideline guideline36, ImageView resultIcon,
      TextView resultMessageOne, TextView resultMessageTwo,
      TextView resultSubTitle, TextView resultTitle,
      ButtonActionEmphasisCenter resultViewButton) {
    this.rootView = rootView;
    this.guideline31 = guideline31;
    this.guideline32 = guideline32;
    this.guideline35 = guideline35;
    this.guideline36 = guideline36;
    this.resultIcon = resultIcon;
    this.resultMessageOne = resultMessageOne;
    this.resultMessageTwo = resultMessageTwo;
    this.resultSubTitle = resultSubTitle;
    this.resultTitle = resultTitle;
    this.resultViewButton = resultViewButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout parameters and stays detached until
   * the caller adds it.
   */
  public static FragmentCardReplacementResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attach set to false and added afterwards, so the value passed to
   * bind is the layout root, not parent. With attachToParent true, a null parent makes addView
   * throw NullPointerException.
   */
  public static FragmentCardReplacementResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_replacement_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCardReplacementResultBinding bind(View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // Every failed check breaks out of this block, and the only normal exit is the return at its
    // end.
    missingId: {
      id = R.id.guideline31;
      // The generic lookup casts on assignment, so if this id belongs to a view of another class,
      // the line throws ClassCastException.
      Guideline guideline31 = ViewBindings.findChildViewById(rootView, id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.guideline32;
      Guideline guideline32 = ViewBindings.findChildViewById(rootView, id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.guideline35;
      Guideline guideline35 = ViewBindings.findChildViewById(rootView, id);
      if (guideline35 == null) {
        break missingId;
      }

      id = R.id.guideline36;
      Guideline guideline36 = ViewBindings.findChildViewById(rootView, id);
      if (guideline36 == null) {
        break missingId;
      }

      // If resultIcon and resultTitle were both absent, id still holds R.id.resultIcon when this
      // break runs, so the message names resultIcon.
      id = R.id.resultIcon;
      ImageView resultIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultIcon == null) {
        break missingId;
      }

      id = R.id.resultMessageOne;
      TextView resultMessageOne = ViewBindings.findChildViewById(rootView, id);
      if (resultMessageOne == null) {
        break missingId;
      }

      id = R.id.resultMessageTwo;
      TextView resultMessageTwo = ViewBindings.findChildViewById(rootView, id);
      if (resultMessageTwo == null) {
        break missingId;
      }

      id = R.id.resultSubTitle;
      TextView resultSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultSubTitle == null) {
        break missingId;
      }

      id = R.id.resultTitle;
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      // This is the final lookup, and no binding is built until this id resolves too.
      id = R.id.resultViewButton;
      ButtonActionEmphasisCenter resultViewButton = ViewBindings.findChildViewById(rootView, id);
      if (resultViewButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all ten lookups, so a root of the wrong type fails
      // here with ClassCastException, not with the missing-view message.
      return new FragmentCardReplacementResultBinding((ConstraintLayout) rootView, guideline31,
          guideline32, guideline35, guideline36, resultIcon, resultMessageOne, resultMessageTwo,
          resultSubTitle, resultTitle, resultViewButton);
    }
    // Maps the int id back to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

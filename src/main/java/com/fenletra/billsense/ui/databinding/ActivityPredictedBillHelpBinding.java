/*
 * Holds typed references to the three paragraph and three subtitle text views of the
 * activity_predicted_bill_help layout, whose root is a ScrollView. inflate builds the tree and
 * hands it to bind. bind checks all six ids and returns a holder only when every one exists;
 * otherwise it throws a NullPointerException with the name of the first missing id.
 */
package com.fenletra.billsense.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.billsense.ui.R;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

public final class ActivityPredictedBillHelpBinding implements ViewBinding {
  @NonNull
  public final Text16Left paragraph1;

  @NonNull
  public final Text16Left paragraph2;

  @NonNull
  public final Text16Left paragraph3;

  @NonNull
  public final Text20EmphasisLeft subtitle1;

  @NonNull
  public final Text20EmphasisLeft subtitle2;

  @NonNull
  public final Text20EmphasisLeft subtitle3;

  @NonNull
  private final ScrollView rootView;

  private ActivityPredictedBillHelpBinding(@NonNull ScrollView rootView,
      @NonNull Text16Left paragraph1, @NonNull Text16Left paragraph2,
      @NonNull Text16Left paragraph3, @NonNull Text20EmphasisLeft subtitle1,
      @NonNull Text20EmphasisLeft subtitle2, @NonNull Text20EmphasisLeft subtitle3) {
    this.rootView = rootView;
    this.paragraph1 = paragraph1;
    this.paragraph2 = paragraph2;
    this.paragraph3 = paragraph3;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.subtitle3 = subtitle3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPredictedBillHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPredictedBillHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout params. Attaching happens separately and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_predicted_bill_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPredictedBillHelpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Paragraphs are checked before subtitles. If paragraph3 and subtitle1 are both missing, the
    // break after the paragraph3 lookup leaves id naming paragraph3, and subtitle1 is never looked
    // up.
    missingId: {
      id = R.id.paragraph1;
      Text16Left paragraph1 = ViewBindings.findChildViewById(rootView, id);
      if (paragraph1 == null) {
        break missingId;
      }

      id = R.id.paragraph2;
      Text16Left paragraph2 = ViewBindings.findChildViewById(rootView, id);
      if (paragraph2 == null) {
        break missingId;
      }

      id = R.id.paragraph3;
      Text16Left paragraph3 = ViewBindings.findChildViewById(rootView, id);
      if (paragraph3 == null) {
        break missingId;
      }

      id = R.id.subtitle1;
      Text20EmphasisLeft subtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      Text20EmphasisLeft subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.subtitle3;
      Text20EmphasisLeft subtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle3 == null) {
        break missingId;
      }

      // The root must be a ScrollView. The cast throws ClassCastException otherwise, and it runs
      // only after all six lookups have passed.
      return new ActivityPredictedBillHelpBinding((ScrollView) rootView, paragraph1, paragraph2,
          paragraph3, subtitle1, subtitle2, subtitle3);
    }
    // id still holds the id of the lookup that returned null, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

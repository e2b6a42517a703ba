/*
 * Binds the view_bullet_point layout to its two text views, bulletPointText and indexText, under a
 * ConstraintLayout root. Inflate builds the tree and hands it to bind, and bind can also wrap a
 * tree inflated elsewhere. Bind looks up bulletPointText before indexText, so when both are absent
 * the NullPointerException names bulletPointText.
 */
package com.fenletra.honeycomb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisAltCenter;

public final class ViewBulletPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16SecondaryLeft bulletPointText;

  @NonNull
  public final Text20EmphasisAltCenter indexText;

  private ViewBulletPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16SecondaryLeft bulletPointText, @NonNull Text20EmphasisAltCenter indexText) {
    this.rootView = rootView;
    this.bulletPointText = bulletPointText;
    this.indexText = indexText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBulletPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBulletPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent, which is what bind expects to search and cast.
    View root = inflater.inflate(R.layout.view_bullet_point, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBulletPointBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.bulletPointText;
      // A view under this ID of any other type fails the cast with ClassCastException, not the
      // missing-view exception.
      Text16SecondaryLeft bulletPointText = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (bulletPointText == null) {
        break missingId;
      }

      id = R.id.indexText;
      Text20EmphasisAltCenter indexText = (Text20EmphasisAltCenter) ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; the children are already typed by the casts
      // above.
      return new ViewBulletPointBinding((ConstraintLayout) rootView, bulletPointText, indexText);
    }
    // Only reached through a break, so id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one welcome bullet row: an image bullet beside a text line inside a ConstraintLayout.
 * inflate parses the layout and passes the root to bind, which looks up bullet and then bulletText
 * and fails with NullPointerException on the first one absent. bulletView is the root itself, so
 * it and getRoot return the same object. The holder's fields are final, so a binding always refers
 * to the views it was built with.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.investmenttradingorigination.R;

public final class WelcomeBulletItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bullet;

  @NonNull
  public final Text16Left bulletText;

  /**
   * Same object as rootView; bind takes it from the root rather than searching children.
   */
  @NonNull
  public final ConstraintLayout bulletView;

  @NonNull
  public static WelcomeBulletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeBulletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by a manual addView makes root always the row itself.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.welcome_bullet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private WelcomeBulletItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bullet,
      @NonNull Text16Left bulletText, @NonNull ConstraintLayout bulletView) {
    this.rootView = rootView;
    this.bullet = bullet;
    this.bulletText = bulletText;
    this.bulletView = bulletView;
  }

  @NonNull
  public static WelcomeBulletItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bullet;
      // findChildViewById searches only below the root, so a bullet id placed on the root itself
      // would count as missing.
      ImageView bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.bulletText;
      Text16Left bulletText = ViewBindings.findChildViewById(rootView, id);
      if (bulletText == null) {
        break missingId;
      }

      // Taken after both lookups succeed, so its cast is the last possible failure:
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout bulletView = (ConstraintLayout) rootView;

      return new WelcomeBulletItemBinding((ConstraintLayout) rootView, bullet, bulletText,
          bulletView);
    }
    // For example, if bullet is found but bulletText is missing, id is R.id.bulletText and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

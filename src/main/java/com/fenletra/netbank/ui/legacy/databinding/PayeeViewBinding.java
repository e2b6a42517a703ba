/*
 * Holds typed references to the fifteen named child views of the payee_view layout, whose root is
 * a RelativeLayout. Inflation through either inflate overload, or a direct call to bind on an
 * existing root, ends in bind. bind fetches each child by id in a fixed order and stops at the
 * first absent one. The constructor is private, so every instance comes from bind and keeps all
 * fifteen references non-null and unchanged for its lifetime.
 */
package com.fenletra.netbank.ui.legacy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenletra.netbank.ui.legacy.R;

public final class PayeeViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any widget carrying this id in the layout is accepted without a
   * narrowing cast; the same holds for redScaleView, scaleView and tickView.
   */
  public final View backgroundView;

  public final ImageView imageViewPayee;

  public final RelativeLayout payeeCircleContainer;

  public final ImageView payeeCustomImage;

  public final RelativeLayout payeeInitialsImageContainer;

  public final ProgressBar progressBar;

  public final View redScaleView;

  public final View scaleView;

  public final TextView textViewInitials;

  public final TextView textViewPaIdName;

  public final TextView textViewPayeeName;

  public final TextView textViewPayeeNumber;

  public final View tickView;

  public final RelativeLayout viewGreenCircle;

  public final RelativeLayout viewRedCircle;

  /**
   * bind passes the sixteen references in this parameter order. Several neighbours share a type,
   * such as textViewPayeeName and textViewPayeeNumber, so a swapped argument would still compile
   * but would wire the wrong view.
   */
  private PayeeViewBinding(RelativeLayout rootView, View backgroundView,
      ImageView imageViewPayee, RelativeLayout payeeCircleContainer,
      ImageView payeeCustomImage, RelativeLayout payeeInitialsImageContainer,
      ProgressBar progressBar, View redScaleView, View scaleView,
      TextView textViewInitials, TextView textViewPaIdName,
      TextView textViewPayeeName, TextView textViewPayeeNumber,
      View tickView, RelativeLayout viewGreenCircle,
      RelativeLayout viewRedCircle) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.imageViewPayee = imageViewPayee;
    this.payeeCircleContainer = payeeCircleContainer;
    this.payeeCustomImage = payeeCustomImage;
    this.payeeInitialsImageContainer = payeeInitialsImageContainer;
    this.progressBar = progressBar;
    this.redScaleView = redScaleView;
    this.scaleView = scaleView;
    this.textViewInitials = textViewInitials;
    this.textViewPaIdName = textViewPaIdName;
    this.textViewPayeeName = textViewPayeeName;
    this.textViewPayeeNumber = textViewPayeeNumber;
    this.tickView = tickView;
    this.viewGreenCircle = viewGreenCircle;
    this.viewRedCircle = viewRedCircle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attach, so adding the root to a container is left
   * to the caller.
   */
  public static PayeeViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PayeeViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the root is added exactly once. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.payee_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PayeeViewBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent, because only the
      // first missing one in this sequence reaches the exception.
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.imageViewPayee;
      // findChildViewById is generic, so assigning its result to ImageView inserts a cast. A view
      // of another type under this id fails with ClassCastException instead of the missing-view
      // error.
      ImageView imageViewPayee = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPayee == null) {
        break missingId;
      }

      id = R.id.payeeCircleContainer;
      RelativeLayout payeeCircleContainer = ViewBindings.findChildViewById(rootView, id);
      if (payeeCircleContainer == null) {
        break missingId;
      }

      id = R.id.payeeCustomImage;
      ImageView payeeCustomImage = ViewBindings.findChildViewById(rootView, id);
      if (payeeCustomImage == null) {
        break missingId;
      }

      id = R.id.payeeInitialsImageContainer;
      RelativeLayout payeeInitialsImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (payeeInitialsImageContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.redScaleView;
      View redScaleView = ViewBindings.findChildViewById(rootView, id);
      if (redScaleView == null) {
        break missingId;
      }

      id = R.id.scaleView;
      View scaleView = ViewBindings.findChildViewById(rootView, id);
      if (scaleView == null) {
        break missingId;
      }

      id = R.id.textViewInitials;
      TextView textViewInitials = ViewBindings.findChildViewById(rootView, id);
      if (textViewInitials == null) {
        break missingId;
      }

      id = R.id.textViewPaIdName;
      TextView textViewPaIdName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaIdName == null) {
        break missingId;
      }

      id = R.id.textViewPayeeName;
      TextView textViewPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPayeeName == null) {
        break missingId;
      }

      id = R.id.textViewPayeeNumber;
      TextView textViewPayeeNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPayeeNumber == null) {
        break missingId;
      }

      id = R.id.tickView;
      View tickView = ViewBindings.findChildViewById(rootView, id);
      if (tickView == null) {
        break missingId;
      }

      id = R.id.viewGreenCircle;
      RelativeLayout viewGreenCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewGreenCircle == null) {
        break missingId;
      }

      // This is the last lookup. Once it succeeds, no break is taken and control leaves through
      // the return below instead of the error path.
      id = R.id.viewRedCircle;
      RelativeLayout viewRedCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewRedCircle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new PayeeViewBinding((RelativeLayout) rootView, backgroundView, imageViewPayee,
          payeeCircleContainer, payeeCustomImage, payeeInitialsImageContainer, progressBar,
          redScaleView, scaleView, textViewInitials, textViewPaIdName, textViewPayeeName,
          textViewPayeeNumber, tickView, viewGreenCircle, viewRedCircle);
    }
    // For example, if only tickView and viewRedCircle are missing, id holds R.id.tickView when the
    // break fires, so the message names tickView and gives no sign that a second view is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the transaction details card: two Text16Left headings, a category
 * image and a LinearLayout for further details, all under a ConstraintLayout root. The two inflate
 * overloads inflate the layout detached, attach it only when asked, and pass the root to bind.
 * bind resolves the four children one by one and jumps to a shared error path as soon as one is
 * absent. A holder is therefore only built when every field can be non-null.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.ceba.R;

public final class ChatTransactionDetailsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cardHeading and cardSubHeading share the Text16Left type and are told apart solely by their
   * resource IDs. Swapping the IDs in the layout would silently swap these fields.
   */
  @NonNull
  public final Text16Left cardHeading;

  @NonNull
  public final Text16Left cardSubHeading;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final LinearLayout moreDetailsContainer;

  @NonNull
  public static ChatTransactionDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTransactionDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_transaction_details_card, parent, false);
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

  private ChatTransactionDetailsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16Left cardHeading, @NonNull Text16Left cardSubHeading,
      @NonNull ImageView categoryImage, @NonNull LinearLayout moreDetailsContainer) {
    this.rootView = rootView;
    this.cardHeading = cardHeading;
    this.cardSubHeading = cardSubHeading;
    this.categoryImage = categoryImage;
    this.moreDetailsContainer = moreDetailsContainer;
  }

  @NonNull
  public static ChatTransactionDetailsCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // If, say, categoryImage and moreDetailsContainer were both absent, the first break happens
      // at categoryImage. Only that ID is reported, and moreDetailsContainer is never searched.
      id = R.id.cardHeading;
      Text16Left cardHeading = ViewBindings.findChildViewById(rootView, id);
      if (cardHeading == null) {
        break missingId;
      }

      id = R.id.cardSubHeading;
      Text16Left cardSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (cardSubHeading == null) {
        break missingId;
      }

      id = R.id.categoryImage;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.moreDetailsContainer;
      LinearLayout moreDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsContainer == null) {
        break missingId;
      }

      return new ChatTransactionDetailsCardBinding((ConstraintLayout) rootView, cardHeading,
          cardSubHeading, categoryImage, moreDetailsContainer);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the privacy item layout, which holds a header title, a header subtitle and a privacy
 * statement button. inflate creates the view from ResourceIds.layout.business_cvp_privacy_item and
 * hands its root to bind. bind looks up the three children in a fixed order and then builds the
 * holder. The root also serves as sectionContainer, so getRoot and that field return the same
 * view.
 */
package com.fenletra.profileswitching.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.profileswitching.ui.ResourceIds;

public final class BusinessCvpPrivacyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Text14Left headerSubtitleText;

  @NonNull
  public final Text24EmphasisLeft headerTitleText;

  @NonNull
  public final ButtonActionSubtleLeft privacyStatement;

  @NonNull
  public final LinearLayoutCompat sectionContainer;

  /**
   * Private; reached only from bind after every lookup has succeeded.
   */
  private BusinessCvpPrivacyItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Text14Left headerSubtitleText, @NonNull Text24EmphasisLeft headerTitleText,
      @NonNull ButtonActionSubtleLeft privacyStatement,
      @NonNull LinearLayoutCompat sectionContainer) {
    this.rootView = rootView;
    this.headerSubtitleText = headerSubtitleText;
    this.headerTitleText = headerTitleText;
    this.privacyStatement = privacyStatement;
    this.sectionContainer = sectionContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessCvpPrivacyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessCvpPrivacyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; any attaching happens in the next step.
    View root = inflater.inflate(ResourceIds.layout.business_cvp_privacy_item, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessCvpPrivacyItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The lookups run in the order subtitle, title, privacy statement, and the first null exits
      // the block. For example, if only the button is absent, id still holds
      // ResourceIds.ViewIds.privacyStatement when control reaches the throw.
      id = ResourceIds.ViewIds.headerSubtitleText;
      Text14Left headerSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.headerTitleText;
      Text24EmphasisLeft headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.privacyStatement;
      ButtonActionSubtleLeft privacyStatement = ViewBindings.findChildViewById(rootView, id);
      if (privacyStatement == null) {
        break missingId;
      }

      // Here the root is cast only after all lookups, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      LinearLayoutCompat sectionContainer = (LinearLayoutCompat) rootView;

      return new BusinessCvpPrivacyItemBinding((LinearLayoutCompat) rootView, headerSubtitleText,
          headerTitleText, privacyStatement, sectionContainer);
    }
    // The name comes from rootView's Resources; an id that those resources lack would make
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

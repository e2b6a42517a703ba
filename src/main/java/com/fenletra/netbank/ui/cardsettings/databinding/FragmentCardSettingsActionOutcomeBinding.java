/*
 * Gives the action outcome screen typed access to its button, description text, Lottie animation
 * view and title, each found by id in the inflated layout. inflate builds the tree from the layout
 * and delegates to bind, and bind can also be called on an existing tree. The private constructor
 * is reached only after bind has found all four views, so every field is non-null once an instance
 * exists.
 */
package com.fenletra.netbank.ui.cardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources;

public final class FragmentCardSettingsActionOutcomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonActionDefaultCenter button;

  @NonNull
  public final Text16SecondaryLeft description;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final Text24EmphasisLeft title;

  private FragmentCardSettingsActionOutcomeBinding(@NonNull ScrollView rootView,
      @NonNull ButtonActionDefaultCenter button, @NonNull Text16SecondaryLeft description,
      @NonNull LottieAnimationView lottieView, @NonNull Text24EmphasisLeft title) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.lottieView = lottieView;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardSettingsActionOutcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardSettingsActionOutcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attach is false, so the addView below
    // is the single point of attachment. Passing attachToParent as true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(CardSettingsResources.layout.fragment_card_settings_action_outcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardSettingsActionOutcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id. Lookups run in
    // the order button, description, lottieView, title, so if description and title are both
    // absent, the error names description.
    missingId: {
      id = CardSettingsResources.ViewIds.button;
      ButtonActionDefaultCenter button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.description;
      Text16SecondaryLeft description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.title;
      Text24EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ScrollView.
      return new FragmentCardSettingsActionOutcomeBinding((ScrollView) rootView, button,
          description, lottieView, title);
    }
    // Reports the missing view by its resource name rather than its number, and signals it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

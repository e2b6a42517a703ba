/*
 * Binds a result screen with a centred title, a description, an image and an action button, all
 * held in a ScrollView root. inflate creates the tree from the layout and passes it to bind. bind
 * finds each of the four children by id in a fixed order and builds the instance only after all of
 * them are found; otherwise it throws, naming the first missing id.
 */
package com.fenletra.netbank.ui.cardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text24EmphasisCenter;
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources;

public final class FragmentCardsResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonActionDefaultCenter button;

  @NonNull
  public final Text16SecondaryCenter description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Text24EmphasisCenter title;

  private FragmentCardsResultBinding(@NonNull ScrollView rootView,
      @NonNull ButtonActionDefaultCenter button, @NonNull Text16SecondaryCenter description,
      @NonNull ImageView imageView, @NonNull Text24EmphasisCenter title) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the addView below is the only attachment, and parent is used just
    // for layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(CardSettingsResources.layout.fragment_cards_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardsResultBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on a break, it names the view that was not found.
    // For example, a missing imageView leaves title unchecked and id equal to the imageView id.
    missingId: {
      id = CardSettingsResources.ViewIds.button;
      ButtonActionDefaultCenter button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.description;
      Text16SecondaryCenter description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.imageView;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.title;
      Text24EmphasisCenter title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four views were found; the cast throws ClassCastException if the
      // root is not a ScrollView.
      return new FragmentCardsResultBinding((ScrollView) rootView, button, description, imageView,
          title);
    }
    // Converts the failing id to its resource name so that the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

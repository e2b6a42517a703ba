/*
 * Binds a list item whose ConstraintLayout root contains one TileDrillDown. inflate creates the
 * view from ResourceIds.layout.item_business_entity and passes it to bind. bind confirms that the
 * tile is present before it builds the holder, and throws naming the missing id otherwise.
 */
package com.fenletra.profileswitching.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.tile.TileDrillDown;
import com.fenletra.profileswitching.ui.ResourceIds;

public final class ItemBusinessEntityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TileDrillDown entityTileDrillDown;

  private ItemBusinessEntityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TileDrillDown entityTileDrillDown) {
    this.rootView = rootView;
    this.entityTileDrillDown = entityTileDrillDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; the root stays detached unless attachToParent
    // asks otherwise.
    View root = inflater.inflate(ResourceIds.layout.item_business_entity, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessEntityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The only lookup. On a miss, id holds entityTileDrillDown's id, and the message is built
      // from it.
      id = ResourceIds.ViewIds.entityTileDrillDown;
      TileDrillDown entityTileDrillDown = ViewBindings.findChildViewById(rootView, id);
      if (entityTileDrillDown == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the tile was found, so a root of another
      // type throws ClassCastException at this point.
      return new ItemBusinessEntityBinding((ConstraintLayout) rootView, entityTileDrillDown);
    }
    // The failing id is resolved to its resource name through rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

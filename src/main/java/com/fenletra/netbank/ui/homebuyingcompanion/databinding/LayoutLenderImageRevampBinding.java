/*
 * Gives typed access to a lender image layout holding a ShapeableImageView avatar and a plain
 * ImageView placeholder. inflate adds the layout into a required parent and binds against that
 * parent, so the binding's root is the caller's container. bind checks the avatar, then the
 * placeholder, and throws naming the first one absent.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutLenderImageRevampBinding implements ViewBinding {
    public final ShapeableImageView lenderImageAvatar;
    public final ImageView lenderImageAvatarPlaceholder;
    /**
     * Kept as a plain View, so bind never casts it and accepts any container passed as root.
     */
    private final View rootView;

    private LayoutLenderImageRevampBinding(View rootView, ShapeableImageView lenderImageAvatar, ImageView lenderImageAvatarPlaceholder) {
        this.rootView = rootView;
        this.lenderImageAvatar = lenderImageAvatar;
        this.lenderImageAvatarPlaceholder = lenderImageAvatarPlaceholder;
    }

    /**
     * For example, if the avatar is found but the placeholder view is not, id is replaced by id2.
     * getResourceName then turns it into the name shown in the exception.
     */
    public static LayoutLenderImageRevampBinding bind(View rootView) {
        int id = AppResources.id.lenderImageAvatar;
        ShapeableImageView lenderImageAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (lenderImageAvatar != null) {
            int id2 = AppResources.id.lenderImageAvatarPlaceholder;
            ImageView lenderImageAvatarPlaceholder = (ImageView) ViewBindings.findChildViewById(rootView, id2);
            if (lenderImageAvatarPlaceholder != null) {
                return new LayoutLenderImageRevampBinding(rootView, lenderImageAvatar, lenderImageAvatarPlaceholder);
            }
            id = id2;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent must be non-null because inflation attaches straight into it.
     */
    public static LayoutLenderImageRevampBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(AppResources.layout.layout_lender_image_revamp, parent);
        return bind(parent);
    }

    @Override // viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}

/*
 * Gives typed access to a layout holding one ImageView. inflate adds the layout into a required
 * parent and binds against that parent. bind returns a holder only if the image is found;
 * otherwise it throws with the view's resource name.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;

public final class LayoutApplyOnlineImageBinding implements ViewBinding {
    public final ImageView applyOnlineIconImage;
    /**
     * When built through inflate, this is the parent container rather than a view of its own,
     * since bind receives parent.
     */
    private final View rootView;

    private LayoutApplyOnlineImageBinding(View rootView, ImageView applyOnlineIconImage) {
        this.rootView = rootView;
        this.applyOnlineIconImage = applyOnlineIconImage;
    }

    public static LayoutApplyOnlineImageBinding bind(View rootView) {
        int id = AppResources.id.applyOnlineIconImage;
        ImageView applyOnlineIconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (applyOnlineIconImage != null) {
            return new LayoutApplyOnlineImageBinding(rootView, applyOnlineIconImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * A null parent is rejected before inflation because the views are attached straight into it.
     */
    public static LayoutApplyOnlineImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(AppResources.layout.layout_apply_online_image, parent);
        return bind(parent);
    }

    @Override // viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}

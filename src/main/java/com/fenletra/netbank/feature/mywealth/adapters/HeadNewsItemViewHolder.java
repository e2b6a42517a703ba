/*
 * Header form of the news row that prefers the medium image and changes its title background
 * according to the load result. The callback set here replaces the null one from the superclass
 * constructor, so bindNews passes it to this holder's image loads. Success puts the gradient
 * behind the title, and failure removes any background.
 */
package com.fenletra.netbank.feature.mywealth.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import com.fenletra.netbank.R;
import com.fenletra.netbank.utils.StringUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class HeadNewsItemViewHolder extends NewsItemViewHolder {

    public RelativeLayout titleLayout;

    public HeadNewsItemViewHolder(View itemRowView) {
        super(itemRowView);

        titleLayout = (RelativeLayout) itemRowView.findViewById(R.id.titleLayout);

        callback = new Callback() {

            @Override
            public void onSuccess() {
                titleLayout.setBackgroundResource(R.drawable.article_image_gradient_background);
                Picasso.get().cancelRequest(thumbnail);
            }

            @Override
            public void onError(Exception e) {
                titleLayout.setBackgroundResource(0);
                Picasso.get().cancelRequest(thumbnail);
            }
        };
    }

    @Override
    public String getImageUrl() {
        String mediumImage = newsItem.getMediumImage();
        if (StringUtils.isBlank(mediumImage)) {
            // When the medium image is blank, the base order of small, medium, then large applies,
            // so small is tried first.
            return super.getImageUrl();
        }
        return mediumImage;
    }
}

/*
 * Binds one news row: the headline text, a thumbnail chosen by getImageUrl, and a click passed on
 * to the public onClickListener. The base holder loads images with a null callback. Subclasses may
 * assign callback in their constructor to react to the load result.
 */
package com.fenletra.netbank.feature.mywealth.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.mywealth.models.news.NewsItem;
import com.fenletra.netbank.feature.mywealth.utils.DrawableSource;
import com.fenletra.netbank.utils.StringUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class NewsItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected View itemRowView;
    protected NewsItem newsItem;
    protected TextView txtNewsHeadline;
    protected ImageView thumbnail;
    public View.OnClickListener onClickListener;
    protected Callback callback;

    public NewsItemViewHolder(View itemRowView) {
        super(itemRowView);
        this.itemRowView = itemRowView;
        thumbnail = (ImageView) itemRowView.findViewById(R.id.imgNewsThumbnail);
        txtNewsHeadline = (TextView) itemRowView.findViewById(R.id.textViewNewsTitle);
        callback = null;
    }

    public void bindNews(NewsItem newsItem) {
        this.newsItem = newsItem;
        txtNewsHeadline.setText(newsItem.getTitle());

        // getImageUrl reads newsItem, so the field must be set first.
        String imageUrl = getImageUrl();
        // Rows without an image URL have their thumbnail cleared.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            DrawableSource source = new DrawableSource(imageUrl);
            source.applyTo(thumbnail, callback);
        } else {
            // Cancelling first stops a load still pending for this recycled view from filling it
            // after the image is cleared.
            Picasso.get().cancelRequest(thumbnail);
            thumbnail.setImageDrawable(null);
        }

        c.C(itemRowView, this);
    }

    /**
     * Falls back from the small image to the medium one to the large thumbnail, moving on whenever
     * the current value is reported blank. The large value is returned as is, even when blank or
     * null.
     */
    public String getImageUrl() {
        String imageUrl = newsItem.getSmallImage();

        if (StringUtils.isBlank(imageUrl)) {
            imageUrl = newsItem.getMediumImage();

            if (StringUtils.isBlank(imageUrl)) {
                imageUrl = newsItem.getLargeThumbnailImage();
            }
        }

        return imageUrl;
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored until a listener is assigned.
        if (this.onClickListener != null) {
            this.onClickListener.onClick(view);
        }
    }
}

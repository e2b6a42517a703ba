package com.fenletra.netbank.feature.mywealth.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.feature.mywealth.activities.NewsArticleDetailsActivity;
import com.fenletra.netbank.feature.mywealth.models.news.NewsItem;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

import java.io.Serializable;
import java.util.List;

/**
 * AbstractRecyclerListAdapter for Wealth News feed display
 */
public class NewsRecyclerListAdapter extends
		AbstractRecyclerListAdapter<NewsItem, NewsItemViewHolder> {

	/**
	 * View type for the first row; getItemViewType returns it only for position 0.
	 */
	public static int HEAD_TYPE = 0;
	public static int LIST_TYPE = 1;

	public NewsRecyclerListAdapter(Activity context, int headLayoutId,
			int listLayoutId, List<NewsItem> mDataList) {
		super(context, headLayoutId, listLayoutId, mDataList);
	}

	/**
	 * Creates ViewHolder for HeadItem and ListItem
	 */
	@Override
	protected RecyclerView.ViewHolder generateViewHolder(View convertView,
			int viewType) {
		// Create view holder for head item
		if (viewType == HEAD_TYPE) {
			HeadNewsItemViewHolder itemViewHolder = new HeadNewsItemViewHolder(
					convertView);
			return itemViewHolder;
		}
		// Create view holder for list items
		else {
			NewsItemViewHolder itemViewHolder = new NewsItemViewHolder(
					convertView);
			return itemViewHolder;
		}
	}

	/**
	 * Binds data to the item holder view
	 */
	@Override
	protected void bindHolder(final NewsItemViewHolder holder,
			final NewsItem data, final int position) {

		// Binds the text first; the click listener below is reassigned on every bind so it always
		// captures the current item and position.
		holder.bindNews(data);

		// Redirect user to Article Details Display on clicking on the list item
		holder.onClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Omniture framework tags start
				OmnitureAnalyticsUtils.queueTrackPageInteraction("portfolio-view", "news", data.getArticleId());
				// Omniture framework tags stop

				Intent intent = new Intent(v.getContext(),
						NewsArticleDetailsActivity.class);
				// Pass the list of articles to the ArticleDetailsActivity
				List<NewsItem> articleList = mDataList;
				// The index in mDataList is passed so the details screen can open on the clicked
				// article; it includes the head item at position 0.
				int articleIndex = position;
				Bundle briefcase = new Bundle();
				// The list is cast to Serializable, so mDataList must be a Serializable List
				// implementation or the cast fails at click time.
				briefcase.putSerializable("articleList", (Serializable) articleList);
				briefcase.putInt("articleIndex", articleIndex);
				intent.putExtras(briefcase);
				v.getContext().startActivity(intent);
			}
		};
	}

	/**
	 * Determine the view type of the news item based on the index
	 * @return HEAD_TYPE or LIST_TYPE
	 */
	@Override
	public int getItemViewType(int position) {
		// Position 0 is always the head item, so the first news entry uses the head layout and
		// every later entry uses the list layout.
		return (position == 0) ? HEAD_TYPE : LIST_TYPE;
	}

}

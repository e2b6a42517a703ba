/*
 * SwipeRefreshLayout whose constructors apply a fixed spinner colour scheme, alternating the brand
 * and secondary infographic colours.
 */
package com.fenletra.netbank.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenletra.honeycomb.R;

public class PullToRefresh extends SwipeRefreshLayout
{
	public PullToRefresh(Context context)
	{
		this(context, null);
	}

	public PullToRefresh(Context context, AttributeSet attributeSet)
	{
		super(context, attributeSet);
		setCBAProgressBarColorScheme();
	}

	public void setCBAProgressBarColorScheme()
	{
		// Four entries alternate between two colours, so the spinner switches colour at each step
		// of its colour cycle.
		setColorSchemeResources(R.color.infographicBrand, R.color.infographicBackgroundSecondary, R.color
				.infographicBrand, R.color.infographicBackgroundSecondary);
	}
}

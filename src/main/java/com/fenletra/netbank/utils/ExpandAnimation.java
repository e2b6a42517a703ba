package com.fenletra.netbank.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Utility class providing animation helper functions.
 */
public class ExpandAnimation {

	/**
	 * Speed  for animation transition(Ms).
	 */
	private static final int SPEED_ANIMATION_TRANSITION = 300;

	/**
	 * Expands the view using the animation specified.
	 *
	 * @param expandView view to be expanded
	 * @param expand Boolean param to determine expand or collapse
	 * @return the animation
	 */
	public static Animation expand(final View expandView, final boolean expand) {
		// Measures at the parent's width with unbounded height to get the full expanded height
		// before the parent lays it out again.
		expandView.measure(
				View.MeasureSpec.makeMeasureSpec(((View) expandView.getParent()).getMeasuredWidth(), View.MeasureSpec.AT_MOST),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		final int viewMeasuredHeight = expandView.getMeasuredHeight();
		if (expand) {
			// Starts from the opposite end so the first frame does not flash the final size.
			expandView.getLayoutParams().height = 0;
		} else {
			expandView.getLayoutParams().height = viewMeasuredHeight;
		}
		expandView.setVisibility(View.VISIBLE);
		final Animation animation = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				// Height scales linearly with interpolated time, e.g. 200 px at 0.25 gives 50 px
				// expanding or 150 px collapsing.
				expandView.getLayoutParams().height = (int) (expand ? viewMeasuredHeight * interpolatedTime
						: viewMeasuredHeight * (1 - interpolatedTime));
				expandView.requestLayout();
				// Hidden only on the final collapse frame, so the view stops taking space once it
				// reaches zero height.
				if (interpolatedTime == 1 && !expand) {
					expandView.setVisibility(View.GONE);
				}
			}

			@Override
			public boolean willChangeBounds() {
				return true;
			}
		};
		animation.setDuration(SPEED_ANIMATION_TRANSITION);
		return animation;
	}
}

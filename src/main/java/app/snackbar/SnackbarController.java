/*
 * Shows a styled message in a ViewSwitcher and hides it again after five seconds. The constructor
 * builds the switcher's two children, an empty zero-size view at index 0 and the inflated message
 * container at index 1, and loads the switch animations. show and dismiss change the shown flag at
 * once but post the actual child switch to the main-thread handler, so isShown can report the new
 * state before the view changes. show re-arms the single timeout task and dismiss cancels it.
 */
package app.snackbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.microblink.blinkid.library.R;

import styles.MessageStyle;

public class SnackbarController
{

	/**
	 * Bound to the main looper, so posted view changes run on the UI thread whichever thread calls
	 * show or dismiss.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	private final ViewSwitcher switcher;

	/**
	 * Kept as one instance so that removeCallbacks can cancel a pending timeout.
	 */
	private final Runnable hideTask = () -> onTimeout();

	private boolean shown = false;

	public SnackbarController(final ViewSwitcher switcher,
							  final String message,
							  final Drawable background,
							  final MessageStyle style,
							  final int inAnimation, final int outAnimation)
	{
		this.switcher = switcher;
		final Context context = switcher.getContext();

		// Clears any earlier children so that indexes 0 and 1 refer to the placeholder and the
		// message container.
		switcher.removeAllViews();
		switcher.addView(new View(context), new ViewGroup.LayoutParams(0, 0));

		final View container = LayoutInflater.from(context).inflate(R.layout.mb_snackbar_container,
				switcher,
				false);

		switcher.addView(container);

		final TextView tvSnackbarMessage = container.findViewById(R.id.tvSnackbarMessage);
		tvSnackbarMessage.setText(message);
		tvSnackbarMessage.setBackground(background);
		style.apply(tvSnackbarMessage);

		switcher.setInAnimation(AnimationUtils.loadAnimation(context, inAnimation));
		switcher.setOutAnimation(AnimationUtils.loadAnimation(context, outAnimation));
	}

	public SnackbarController(final ViewSwitcher switcher,
	                          final String message,
	                          final Drawable background,
	                          final MessageStyle style)
	{
		this(switcher, message, background, style, R.anim.mb_snackbar_in, R.anim.mb_snackbar_out);
	}

	private void resetView()
	{
		switcher.setDisplayedChild(0);
	}

	private void beginShow()
	{
		shown = true;
		handler.post(this::showContent);
	}

	private void onTimeout()
	{
		beginHide();
	}

	private void showContent()
	{
		switcher.setDisplayedChild(1);
		// Moves accessibility focus to the message once it is visible, so assistive services
		// announce it.
		switcher.findViewById(R.id.tvSnackbarMessage).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
	}

	private void beginHide()
	{
		shown = false;
		handler.post(this::resetView);
	}

	public void dismiss() {
		handler.removeCallbacks(hideTask);
		beginHide();
	}

	public boolean isShown() {
		return shown;
	}

	public void show() {
		handler.removeCallbacks(hideTask);
		beginShow();
		// Calling show again within the five seconds restarts the countdown, because the earlier
		// timer was removed first.
		handler.postDelayed(hideTask,
				5000L);
	}
}

/*
 * Compound layout that shows a payee's name and number plus either an image or initials derived
 * from the name, and animates it through busy, success and warning states. The constructor reads
 * an optional styled attribute that swaps the initials circle for a custom image view, then init
 * inflates the layout and caches the child views the other methods use. showBusy fades the avatar
 * out and a progress bar in. showDoneAnimation and showWarningAnimation fade that bar out and
 * chain private animations, handing the caller's listener to the final step only. resetView
 * restores the resting layout and sets a flag that stops a still-running busy fade from revealing
 * the spinner.
 */
package com.fenletra.netbank.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenletra.netbank.ui.legacy.LegacyResources;
import com.fenletra.netbank.ui.legacy.LegacyResources.LegacyIds;

import java.util.Locale;

public class PayeeView extends LinearLayout
{
	/**
	 * Length in milliseconds of each animation step; chained sequences add up, e.g. done is fade
	 * 400 + tick wipe 400 + grow 400 + shrink 400, so the caller's listener fires after about 1600
	 * ms, and warning takes the same.
	 */
	private static final long DURATION = 400;
	/**
	 * Initials longer than this are cut down to their first and last letters.
	 */
	private static final int MAX_INITIALS_LENGTH = 2;

	private View backgroundView;
	private ImageView customPayeeImage;
	/**
	 * Set only from the XML attribute in the constructor; when true, init, resetView and showBusy
	 * use the custom image view in place of the initials container.
	 */
	private boolean showCustomPayeeImage = false;

	private ImageView imageViewPayee;
	private View payeeInitialsImageContainer;
	private TextView textViewInitials;
	private TextView textViewPayIdName;
	private TextView textViewPayeeName;
	private TextView textViewPayeeNumber;
	private ProgressBar progressBar;
	private View payeeCircleContainer;
	private View redScaleView;
	private View scaleView;
	private View viewGreen;
	private View viewRed;
	/**
	 * Set by resetView and cleared by showBusy, then read when the busy fade ends, so a reset
	 * during that fade keeps the avatar instead of switching to the spinner.
	 */
	private boolean viewReset;

	public PayeeView(Context context)
	{
		this(context, null);
	}

	public PayeeView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public PayeeView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);

		// Views created in code pass null attrs, leaving the custom image flag false.
		if(attrs != null)
		{
			final Resources.Theme theme = context.getTheme();
			final TypedArray styleAttributes = theme.obtainStyledAttributes(attrs,
					LegacyResources.styleable.PayeeView, 0, 0);

			try
			{
				this.showCustomPayeeImage = styleAttributes.getBoolean(
						LegacyResources.styleable.PayeeView_showCustomPayeeImage, false);

			}
			finally
			{
				// Recycled in finally so the TypedArray is released even if reading the attribute
				// throws.
				styleAttributes.recycle();
			}

		}
		// Must run after the attribute read, because init hides or shows views based on
		// showCustomPayeeImage.
		init();
	}

	/**
	 * Posts the runnable to the view's queue so it runs later on the UI thread, by which point
	 * layout has usually placed the view; a null view means nothing runs.
	 */
	private void animateOnScreenState(final View view, final Runnable runnable)
	{
		if(view != null)
		{
			view.post(runnable);
		}
	}

	/**
	 * The bitmap becomes the background and a transparent circular drawable is set on top as the
	 * image, so the round shape comes from that overlay.
	 */
	private void drawCircularImage(Bitmap bm)
	{
		BitmapDrawable bmd = new BitmapDrawable(getResources(), bm);

		imageViewPayee.setBackground(bmd);
		imageViewPayee.setImageResource(LegacyResources.drawable.circulartransparentimage);
	}

	/**
	 * Takes the first character of each space-separated word, uppercases it, then keeps first and
	 * last if over two, e.g. "mary ann smith" gives "MAS", then "MS"; empty tokens from repeated
	 * spaces are skipped, and null or blank input returns "".
	 */
	private String getNameInitials(String name)
	{
		String initials = "";
		if(name != null)
		{
			String[] names = name.split(" ");

			for (String n : names)
			{
				if(n.trim().length() > 0)
				{
					initials = initials + n.substring(0, 1);
				}
			}

			// Uses the device's default locale for the uppercase conversion.
			initials = initials.toUpperCase(Locale.getDefault());

			if(initials.length() > MAX_INITIALS_LENGTH)
			{
				// Use the first and last letters for the initials
				initials = initials.substring(0, 1) + initials.substring(initials.length() - 1);
			}
		}

		return initials;
	}

	private void init()
	{
		// Inflating with this as root attaches the layout to this view and returns it, so view
		// below is the PayeeView itself and its height is this view's height.
		View view = View.inflate(getContext(), LegacyResources.layout.payee_view, this);

		textViewPayeeName = (TextView) view.findViewById(LegacyIds.textViewPayeeName);
		textViewPayeeNumber = (TextView) view.findViewById(LegacyIds.textViewPayeeNumber);
		this.textViewPayIdName = (TextView) view.findViewById(LegacyIds.textViewPaIdName);
		textViewInitials = (TextView) view.findViewById(LegacyIds.textViewInitials);
		progressBar = (ProgressBar) view.findViewById(LegacyIds.progressBar);
		viewGreen = view.findViewById(LegacyIds.viewGreenCircle);
		viewRed = view.findViewById(LegacyIds.viewRedCircle);
		backgroundView = view.findViewById(LegacyIds.backgroundView);
		scaleView = view.findViewById(LegacyIds.scaleView);
		this.redScaleView = view.findViewById(LegacyIds.redScaleView);
		payeeInitialsImageContainer = view.findViewById(LegacyIds.payeeInitialsImageContainer);
		this.payeeCircleContainer = view.findViewById(LegacyIds.payeeCircleContainer);
		imageViewPayee = (ImageView) view.findViewById(LegacyIds.imageViewPayee);
		this.customPayeeImage = (ImageView) view.findViewById(LegacyIds.payeeCustomImage);
		// In custom image mode the custom image replaces the circle container from the start.
		if(this.showCustomPayeeImage)
		{
			this.customPayeeImage.setVisibility(View.VISIBLE);
			this.payeeCircleContainer.setVisibility(View.GONE);
		}

		/**
		 * Once laid out, set the minimum height of the background view to the height of this view,
		 * then remove the listener so it only runs once
		 */
		view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
		{
			@Override
			public void onGlobalLayout()
			{
				backgroundView.setMinimumHeight(view.getHeight());
				view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			}
		});
	}

	/**
	 * Collapses redScaleView vertically toward its bottom edge over one step, then starts the red
	 * pulse, which passes the caller's listener on to its last step.
	 */
	private void showExclamationAnimation(final Animator.AnimatorListener animatorListener)
	{
		redScaleView.setScaleX(1.0F);
		redScaleView.setScaleY(1.0F); // Reset scale
		// Pivot at the bottom edge; if the view has not been laid out its height is 0 and the
		// collapse centres on the top instead.
		redScaleView.setPivotY(redScaleView.getHeight());
		redScaleView.animate().scaleX(1.0F).scaleY(0.0F).setDuration(DURATION).setListener(
				new AnimatorListenerAdapter()
				{
					@Override
					public void onAnimationEnd(Animator animation)
					{
						showRedScaleAnimation(animatorListener);
					}
				});
	}

	/**
	 * Grows viewRed to 1.2 and back to 1.0, one step each; the caller's listener is set only on
	 * the shrink, so it is notified once the whole pulse ends.
	 */
	private void showRedScaleAnimation(final Animator.AnimatorListener animatorListener)
	{
		viewRed.setScaleX(1.0F);
		viewRed.setScaleY(1.0F); // Reset scale
		viewRed.animate().scaleX(1.2F).scaleY(1.2F).setDuration(DURATION).setListener(new AnimatorListenerAdapter()
		{
			@Override
			public void onAnimationEnd(Animator animation)
			{
				// Pins the peak scale so the shrink always starts from 1.2.
				viewRed.setScaleX(1.2F);
				viewRed.setScaleY(1.2F);
				viewRed.animate().scaleX(1.0F).scaleY(1.0F).setDuration(DURATION).setListener(animatorListener);
			}
		});
	}

	/**
	 * Same grow-and-shrink pulse as the red one, applied to viewGreen to finish the success
	 * sequence.
	 */
	private void showScaleAnimation(final Animator.AnimatorListener animatorListener)
	{
		viewGreen.setScaleX(1.0F);
		viewGreen.setScaleY(1.0F); // Reset scale
		viewGreen.animate().scaleX(1.2F).scaleY(1.2F).setDuration(DURATION).setListener(new AnimatorListenerAdapter()
		{
			@Override
			public void onAnimationEnd(Animator animation)
			{
				viewGreen.setScaleX(1.2F);
				viewGreen.setScaleY(1.2F);
				viewGreen.animate().scaleX(1.0F).scaleY(1.0F).setDuration(DURATION).setListener(animatorListener);
			}
		});
	}

	/**
	 * Collapses scaleView horizontally toward its right edge, then runs the green pulse that ends
	 * with the caller's listener.
	 */
	private void showTickAnimation(final Animator.AnimatorListener animatorListener)
	{
		scaleView.setScaleX(1.0F);
		scaleView.setScaleY(1.0F); // Reset scale
		scaleView.setPivotX(scaleView.getWidth());
		scaleView.animate().scaleX(0.0F).scaleY(1.0F).setDuration(DURATION).setListener(new AnimatorListenerAdapter()
		{
			@Override
			public void onAnimationEnd(Animator animation)
			{
				showScaleAnimation(animatorListener);
			}
		});
	}

	/**
	 * Offsets the view so it appears at startLocation, then slides it back to its laid-out place,
	 * e.g. start (100,500) and laid-out position (40,300) give translation (60,200), animated to
	 * (0,0); a null view or start location does nothing.
	 */
	private void translateOnScreenState(final View view, final int[] startLocation, final int startDelay,
			final long duration, final Animator.AnimatorListener listener)
	{
		if(view != null && startLocation != null)
		{
			animateOnScreenState(view, new Runnable()
			{
				@Override
				public void run()
				{
					// Measured inside the posted runnable so the end position reflects the view's
					// laid-out location.
					final int[] endLocation = new int[2];
					view.getLocationOnScreen(endLocation);
					view.setTranslationX(startLocation[0] - endLocation[0]);
					view.setTranslationY(startLocation[1] - endLocation[1]);
					view.setVisibility(View.VISIBLE);
					view.animate().translationX(0).translationY(0).setDuration(duration);
					// Delay is in milliseconds; both callers pass 0.
					view.animate().setStartDelay(startDelay);

					if(listener != null)
					{
						view.animate().setListener(listener);
					}

					view.animate().start();
				}
			});
		}
	}

	/**
	 * Animate the payee name from the given screen location to its laid-out position
	 *
	 * @param startLocation name start top left coordinates on screen
	 */
	public void doPayeeNameTranslateAnimation(int[] startLocation)
	{
		translateOnScreenState(textViewPayeeName, startLocation, 0, DURATION, null);
	}

	/**
	 * Animate the payee number from the given screen location to its laid-out position
	 *
	 * @param startLocation number start top left coordinates on screen
	 */
	public void doPayeeNumberTranslateAnimation(int[] startLocation)
	{
		translateOnScreenState(textViewPayeeNumber, startLocation, 0, DURATION, null);
	}

	public View getBackgroundView()
	{
		return backgroundView;
	}

	public ImageView getCustomPayeeImageView()
	{
		return customPayeeImage;
	}

	public TextView getPayIdNameView()
	{
		return textViewPayIdName;
	}

	public ProgressBar getProgressBar()
	{
		return progressBar;
	}

	public TextView getTextViewInitials()
	{
		return textViewInitials;
	}

	public TextView getTextViewPayeeName()
	{
		return textViewPayeeName;
	}

	public TextView getTextViewPayeeNumber()
	{
		return textViewPayeeNumber;
	}

	public void hideWarning()
	{
		// Hide Payee status icon
		viewRed.setVisibility(View.INVISIBLE);
	}

	/**
	 * Hides the number when it matches the name ignoring case, e.g. "Bob" and "BOB", so the same
	 * text isn't shown twice.
	 */
	public void resetView()
	{
		// Set first so a busy fade still running sees the reset when it ends.
		viewReset = true;
		textViewPayeeName.setVisibility(View.VISIBLE);
		final boolean sameContent = textViewPayeeName.getText().toString()
				.equalsIgnoreCase(textViewPayeeNumber.getText().toString());
		textViewPayeeNumber.setVisibility(sameContent ? View.GONE : View.VISIBLE);
		(this.showCustomPayeeImage ? this.customPayeeImage : payeeInitialsImageContainer).setVisibility(View.VISIBLE);
		if(this.showCustomPayeeImage)
		{
			this.payeeCircleContainer.setVisibility(View.GONE);
		}
		backgroundView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.INVISIBLE);
		viewGreen.setVisibility(View.INVISIBLE);
		scaleView.setVisibility(View.INVISIBLE);
	}

	/**
	 * The container's background is cleared because the bitmap and circular overlay already supply
	 * the round look.
	 */
	public void setPayeeImage(Bitmap bm)
	{
		textViewInitials.setVisibility(View.INVISIBLE);
		imageViewPayee.setVisibility(View.VISIBLE);
		drawCircularImage(bm);
		payeeInitialsImageContainer.setBackgroundResource(0);
	}

	/**
	 * Unlike the bitmap variant, a resource image sits on a white oval background set on the
	 * container.
	 */
	public void setPayeeImage(int image)
	{
		textViewInitials.setVisibility(View.INVISIBLE);
		imageViewPayee.setVisibility(View.VISIBLE);
		imageViewPayee.setImageResource(image);
		payeeInitialsImageContainer.setBackgroundResource(LegacyResources.drawable.oval_background_white);
	}

	public void setPayeeInformation(String payeeName, String payeeNumber)
	{
		textViewPayeeName.setText(payeeName);
		textViewPayeeNumber.setText(payeeNumber);
		// Initials are set even if an image was set earlier; the image methods hide the initials
		// view.
		textViewInitials.setText(getNameInitials(payeeName));
	}

	/**
	 * Slides the background up by its full height from its reset position; the given listener
	 * receives the end of that one step.
	 */
	public void showBackgroundAnimation(Animator.AnimatorListener listener)
	{
		backgroundView.setTranslationX(0.0F);
		backgroundView.setTranslationY(0.0F); // Reset position
		backgroundView.animate().translationX(0.0F).translationY(-backgroundView.getHeight()).setDuration(DURATION).
				setListener(listener);
	}

	public void showBusy()
	{
		viewReset = false;
		// Chooses the same avatar view that resetView makes visible.
		final View viewToAnimate = this.showCustomPayeeImage ? this.customPayeeImage : payeeInitialsImageContainer;
		viewToAnimate.setAlpha(1.0F); // Reset alpha
		viewToAnimate.animate().alpha(0.0F).setDuration(DURATION).setListener(new AnimatorListenerAdapter()
		{
			@Override
			public void onAnimationEnd(Animator animation)
			{
				// Alpha is restored before the view is hidden, so the next time it is shown it is
				// opaque.
				viewToAnimate.setAlpha(1.0F);

				if(!viewReset)
				{
					// The avatar is replaced by the circle container holding the spinner, which
					// then fades in over one step.
					viewToAnimate.setVisibility(View.GONE);
					payeeCircleContainer.setVisibility(View.VISIBLE);
					progressBar.setVisibility(View.VISIBLE);
					progressBar.setAlpha(0.0F);
					progressBar.animate().alpha(1.0F).setDuration(DURATION);
				}
			}
		});
	}

	/**
	 * Starts the progress bar fade and the green fade together, both one step long, then runs the
	 * tick wipe and pulse.
	 */
	public void showDoneAnimation(final Animator.AnimatorListener animatorListener)
	{
		progressBar.setAlpha(1.0F);
		progressBar.animate().alpha(0.0F).setDuration(DURATION);
		// Show success check mark
		viewGreen.setAlpha(0.0F);
		viewGreen.setVisibility(View.VISIBLE);
		scaleView.setVisibility(View.VISIBLE);
		viewGreen.animate().alpha(1.0F).setDuration(DURATION).setListener(new AnimatorListenerAdapter()
		{
			@Override
			public void onAnimationEnd(Animator animation)
			{
				// Hidden only after both fades end, since the two share the same duration.
				progressBar.setVisibility(View.INVISIBLE);
				showTickAnimation(animatorListener);
			}
		});
	}

	/**
	 * Shows the success circle at once, without any animation, and hides the scale overlay that
	 * the tick animation collapses.
	 */
	public void showSuccessView()
	{
		// Show success check mark
		viewGreen.setVisibility(View.VISIBLE);
		scaleView.setVisibility(View.INVISIBLE);
	}

	/**
	 * Mirrors showDoneAnimation with the red circle and the exclamation collapse in place of the
	 * green circle and tick.
	 */
	public void showWarningAnimation(final Animator.AnimatorListener animatorListener)
	{
		progressBar.setAlpha(1.0F);
		progressBar.animate().alpha(0.0F).setDuration(DURATION);
		// Show failure exclamation mark
		viewRed.setAlpha(0.0F);
		viewRed.setVisibility(View.VISIBLE);
		redScaleView.setVisibility(View.VISIBLE);
		viewRed.animate().alpha(1.0F).setDuration(DURATION).setListener(new AnimatorListenerAdapter()
		{
			@Override
			public void onAnimationEnd(Animator animation)
			{
				progressBar.setVisibility(View.INVISIBLE);
				showExclamationAnimation(animatorListener);
			}
		});
	}
}

/*
 * Draws a three-row horizontal bar chart of assets, liabilities and net worth, with labels in a
 * left column and currency amounts in a right column, and animates from the last committed values
 * to new ones. updateContent stores the target amounts, scales the percentages against the largest
 * absolute percentage, computes the layout from the current getWidth() and starts a 1000 ms
 * animation. Each onDraw blends the committed "State" values toward the targets using an eased
 * ratio and then calls nextFrame. nextFrame posts another invalidate every 15 ms until the time is
 * up, then copies the targets into the State fields and stops.
 */
package com.fenletra.netbank.feature.mywealth.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.fenletra.honeycomb.R;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.feature.mywealth.models.Portfolio;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;
import com.fenletra.netbank.utils.LooperProvider;

public class PortfolioHealthChartView extends View {

    private static final int ANIMATION_DURATION_MILLI = 1000;
    private static final int FRAME_DELAY_MILLIS = 15;
    private static final boolean DRAW_BOUNDARIES = false;
    private final Paint mDrawPaint;
    private final Paint mTextPaint;
    private final AccelerateDecelerateInterpolator mInterpolator;
    private final Handler mHandler;
    /**
     * Offset of the centre line inside the graph column, set to mGraphRatio, so bars grow right or
     * left from the middle.
     */
    private float mSeparationBarPosition;
    private float mSeparationBarWidth;
    private float mGraphWidth;
    /**
     * Half of the graph column width in pixels; a scaled percentage of 1 or -1 fills exactly this
     * distance from the centre line.
     */
    private float mGraphRatio;
    private float mBarHeight;
    private float mBarMargin;
    private float mGraphPadding;
    /**
     * Baseline offset within one bar row that vertically centres regular-weight text; the bold net
     * worth row uses mBiggerTextVerticalCenter instead.
     */
    private float mNormalTextVerticalCenter;
    private float mBiggerTextVerticalCenter;
    private float mTextMargin;
    /**
     * Width of each text column, the widest measured string plus mTextMargin; the same value is
     * used for the left and right columns.
     */
    private float mTextWidth;
    private float mTextSize;
    // Colors
    private int mWhiteColor;
    private int mNetWorthBarColor;
    private int mAssetBarColor;
    private int mLiabilitiesColor;
    private int mSeparationBarColor;
    private Typeface mTypeface;
    private Typeface mTypefaceBold;
    // Labels and data to be drawn
    private String mNetWorthLabel;
    private String mAssetsLabel;
    private String mLiabilitiesLabel;
    /**
     * Each value has three fields: the target, the committed "State" the animation starts from,
     * and the "Ratio" field holding the blended value drawn in the current frame. States start at
     * 0, so the first update grows from zero.
     */
    private float mNetWorthAmount;
    private float mNetWorthAmountState;
    private float mNetWorthAmountRatio;
    private float mAssetsAmount;
    private float mAssetsAmountState;
    private float mAssetsAmountRatio;
    private float mLiabilitiesAmount;
    private float mLiabilitiesAmountState;
    private float mLiabilitiesAmountRatio;
    /**
     * Percent targets are in the range -1..1 after updateContent divides by the largest absolute
     * percentage.
     */
    private float mNetWorthPercent;
    private float mNetWorthPercentState;
    private float mNetWorthPercentRatio;
    private float mAssetsPercent;
    private float mAssetsPercentState;
    private float mAssetsPercentRatio;
    private float mLiabilitiesPercent;
    private float mLiabilitiesPercentState;
    private float mLiabilitiesPercentRatio;
    // Animation
    private boolean mIsAnimating;
    private long mTimeStarted;

    public PortfolioHealthChartView(final Context context) {
        super(context);
        mDrawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        mInterpolator = new AccelerateDecelerateInterpolator();
        mHandler = new Handler(LooperProvider.getCurrentOrMainLooper());

        init();
    }

    public PortfolioHealthChartView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        mDrawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        mInterpolator = new AccelerateDecelerateInterpolator();
        mHandler = new Handler(LooperProvider.getCurrentOrMainLooper());

        init();
    }

    public PortfolioHealthChartView(
            final Context context,
            final AttributeSet attributeSet,
            final int defStyle
    ) {
        super(context, attributeSet, defStyle);
        mDrawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        mInterpolator = new AccelerateDecelerateInterpolator();
        mHandler = new Handler(LooperProvider.getCurrentOrMainLooper());

        init();
    }

    public PortfolioHealthChartView(
            final Context context,
            final AttributeSet attributeSet,
            final int defStyle,
            final int defStyleRes
    ) {
        super(context, attributeSet, defStyle, defStyleRes);
        mDrawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        mInterpolator = new AccelerateDecelerateInterpolator();
        mHandler = new Handler(LooperProvider.getCurrentOrMainLooper());

        init();
    }

    /**
     * Measures the widest string drawn in either text column and derives the column widths from
     * getWidth(). It therefore has to run after the view has been laid out. A width of 0 leaves
     * mGraphRatio negative, and onDraw then skips the graph.
     */
    private void calculateSizesAndPositions() {
        final Rect bounds = new Rect();
        float textSize;
        mTextPaint.setTypeface(mTypeface);
        final String[] textStrings = new String[]{
                Format.formatCurrencyNoDecimals(mAssetsAmount),
                Format.formatCurrencyNoDecimals(mLiabilitiesAmount),
                mAssetsLabel,
                mLiabilitiesLabel
        };

        // ascent() is negative, so subtracting half of (descent + ascent) moves the baseline below
        // the middle. For example, bar 40, ascent -20 and descent 5 give 20 + 7.5 = 27.5.
        mNormalTextVerticalCenter = mBarHeight / 2 - ((mTextPaint.descent() + mTextPaint.ascent()) / 2);

        // The widest bound is kept across both loops, so regular and bold strings compete for one
        // shared column width.
        textSize = 0;
        for (int i = 0; i < textStrings.length; i++) {
            final String text = textStrings[i];
            mTextPaint.getTextBounds(text, 0, text.length(), bounds);

            if (bounds.width() > textSize) {
                textSize = bounds.width();
            }
        }

        // The net worth row is drawn in bold, so its strings and vertical centre are measured with
        // the bold typeface.
        mTextPaint.setTypeface(mTypefaceBold);
        final String[] bigTextStrings = new String[]{
                Format.formatCurrencyNoDecimals(mNetWorthAmount),
                mNetWorthLabel
        };

        mBiggerTextVerticalCenter = mBarHeight / 2 - ((mTextPaint.descent() + mTextPaint.ascent()) / 2);

        for (int i = 0; i < bigTextStrings.length; i++) {
            final String text = bigTextStrings[i];
            mTextPaint.getTextBounds(text, 0, text.length(), bounds);

            if (bounds.width() > textSize) {
                textSize = bounds.width();
            }
        }

        // Example: width 600 and a widest string of 90 with a margin of 10 give columns of 100, a
        // graph of 400 and a half-width of 200.
        mTextWidth = textSize + mTextMargin;
        mGraphWidth = getWidth() - mTextWidth * 2;
        mGraphRatio = mGraphWidth / 2;
        mSeparationBarPosition = mGraphRatio;
    }

    /**
     * Positive widths extend right from the current origin and negative widths extend left. Zero,
     * or NaN, matches neither branch and draws nothing.
     */
    private void drawBar(Canvas canvas, float width) {
        if (width > 0) {
            canvas.drawRect(0, 0, width, mBarHeight, mDrawPaint);
        } else if (width < 0) {
            canvas.drawRect(width, 0, 0, mBarHeight, mDrawPaint);
        }
    }

    /**
     * Expects the canvas already translated to the graph column's left edge. It moves to the
     * centre line, draws the full-height separator, then steps down one bar plus margin per row,
     * wrapping the moves in save/restore.
     */
    private void drawGraph(final Canvas canvas) {
        canvas.save();

        // Separation bar

        canvas.translate(mSeparationBarPosition, 0);

        mDrawPaint.setColor(mSeparationBarColor);
        mDrawPaint.setStyle(Paint.Style.FILL);

        canvas.drawRect(0, 0, mSeparationBarWidth, getHeight(), mDrawPaint);

        // Assets

        canvas.translate(0, mGraphPadding);

        mDrawPaint.setColor(mAssetBarColor);

        // A scaled percent of 0.5 with mGraphRatio 200 draws a 100 px bar right of centre.
        drawBar(canvas, mAssetsPercentRatio * mGraphRatio);

        // Liabilities

        canvas.translate(0, mBarHeight + mBarMargin);

        mDrawPaint.setColor(mLiabilitiesColor);

        drawBar(canvas, mLiabilitiesPercentRatio * mGraphRatio);

        // Net worth

        canvas.translate(0, mBarHeight + mBarMargin);

        mDrawPaint.setColor(mNetWorthBarColor);

        drawBar(canvas, mNetWorthPercentRatio * mGraphRatio);

        canvas.restore();
    }

    /**
     * Rows are left-aligned at x = 0 and use the same vertical steps as drawGraph, so each label
     * lines up with its bar.
     */
    private void drawLeftText(Canvas canvas) {
        canvas.save();

        mTextPaint.setTypeface(mTypeface);
        mTextPaint.setTextAlign(Paint.Align.LEFT);

        canvas.translate(0, mGraphPadding);

        canvas.drawText(mAssetsLabel, 0, mNormalTextVerticalCenter, mTextPaint);

        canvas.translate(0, mBarHeight + mBarMargin);

        canvas.drawText(mLiabilitiesLabel, 0, mNormalTextVerticalCenter, mTextPaint);

        mTextPaint.setTypeface(mTypefaceBold);

        canvas.translate(0, mBarHeight + mBarMargin);

        canvas.drawText(mNetWorthLabel, 0, mBiggerTextVerticalCenter, mTextPaint);

        canvas.restore();
    }

    /**
     * Called after onDraw has shifted the origin by mTextWidth + mGraphWidth, so right-aligning at
     * mTextWidth ends the text at the view's right edge. It shows the blended amounts, so the
     * numbers count up alongside the bars.
     */
    private void drawRightText(Canvas canvas) {
        canvas.save();

        mTextPaint.setTypeface(mTypeface);
        mTextPaint.setTextAlign(Paint.Align.RIGHT);

        canvas.translate(0, mGraphPadding);

        canvas.drawText(
                Format.formatCurrencyNoDecimals(mAssetsAmountRatio),
                mTextWidth,
                mNormalTextVerticalCenter,
                mTextPaint);

        canvas.translate(0, mBarHeight + mBarMargin);

        canvas.drawText(
                Format.formatCurrencyNoDecimals(mLiabilitiesAmountRatio),
                mTextWidth,
                mNormalTextVerticalCenter,
                mTextPaint);

        mTextPaint.setTypeface(mTypefaceBold);

        canvas.translate(0, mBarHeight + mBarMargin);

        canvas.drawText(
                Format.formatCurrencyNoDecimals(mNetWorthAmountRatio),
                mTextWidth,
                mBiggerTextVerticalCenter,
                mTextPaint);

        canvas.restore();
    }

    /**
     * (1000 - elapsed) / 1000 subtracted from 1 is simply elapsed / 1000, which is then eased. For
     * example, 250 ms gives 0.25, which the accelerate-decelerate curve maps to about 0.146.
     * Outside an animation the ratio is 1, so targets are drawn directly.
     */
    private float getRatio() {
        if (mIsAnimating) {
            final float amount = (ANIMATION_DURATION_MILLI - getTimeSpent()) / (float) ANIMATION_DURATION_MILLI;
            return mInterpolator.getInterpolation(1 - amount);
        }

        return 1;
    }

    private long getTimeSpent() {
        return System.currentTimeMillis() - mTimeStarted;
    }

    /**
     * Loads colours, dimensions, labels and fonts once. It shares the paints that every
     * constructor creates, so it must run after they are assigned.
     */
    private void init() {
        // Colors
        mWhiteColor = getResources().getColor(R.color.text);
        mNetWorthBarColor = getResources().getColor(R.color.brand);
        mAssetBarColor = getResources().getColor(R.color.badge);
        mLiabilitiesColor = getResources().getColor(R.color.backgroundSecondaryAlt);
        mSeparationBarColor = getResources().getColor(R.color.divider);
        mTextSize = getResources().getDimension(com.fenletra.netbank.R.dimen.chart_text_size);

        mLiabilitiesLabel = getResources().getString(com.fenletra.netbank.R.string.title_liabilities);
        mAssetsLabel = getResources().getString(com.fenletra.netbank.R.string.title_assets);
        mNetWorthLabel = getResources().getString(com.fenletra.netbank.R.string.title_net_worth);

        mBarHeight = getResources().getDimension(com.fenletra.netbank.R.dimen.chart_bar_height);
        mBarMargin = getResources().getDimension(com.fenletra.netbank.R.dimen.chart_bar_margin);
        mGraphPadding = getResources().getDimension(com.fenletra.netbank.R.dimen.chart_padding);
        mSeparationBarWidth = getResources().getDimension(com.fenletra.netbank.R.dimen.chart_separation_bar_width);
        mTextMargin = getResources().getDimension(com.fenletra.netbank.R.dimen.chart_text_margin);

        mTypeface = getResources().getFont(com.fenletra.designsystem.common.R.font.cba_beacon_sans_regular);
        mTypefaceBold = getResources().getFont(com.fenletra.designsystem.common.R.font.cba_beacon_sans_bold);

        mDrawPaint.setStyle(Paint.Style.FILL);

        // Text
        mTextPaint.setColor(mWhiteColor);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTypeface(mTypeface);
        mTextPaint.setShadowLayer(
                getResources().getInteger(com.fenletra.netbank.ui.legacy.R.integer.shadow_1_radius),
                getResources().getInteger(com.fenletra.netbank.ui.legacy.R.integer.shadow_1_dx),
                getResources().getInteger(com.fenletra.netbank.ui.legacy.R.integer.shadow_1_dy),
                getResources().getColor(com.fenletra.netbank.ui.legacy.R.color.cba_text_shadow));
    }

    /**
     * Called from onDraw, so each drawn frame schedules the next invalidate until the duration
     * passes. The final branch commits targets as the new start values and redraws once with ratio
     * 1.
     */
    private void nextFrame() {
        if (mIsAnimating) {
            if (getTimeSpent() < ANIMATION_DURATION_MILLI) {
                mHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        invalidate();
                    }
                }, FRAME_DELAY_MILLIS);
            } else {
                mLiabilitiesAmountState = mLiabilitiesAmount;
                mAssetsAmountState = mAssetsAmount;
                mNetWorthAmountState = mNetWorthAmount;
                mLiabilitiesPercentState = mLiabilitiesPercent;
                mAssetsPercentState = mAssetsPercent;
                mNetWorthPercentState = mNetWorthPercent;

                mIsAnimating = false;

                invalidate();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final float ratio = getRatio();

        // Linear blend: state 1000, target 2000 and ratio 0.146 give 1146.
        mLiabilitiesAmountRatio = mLiabilitiesAmountState + (mLiabilitiesAmount - mLiabilitiesAmountState) * ratio;
        mAssetsAmountRatio = mAssetsAmountState + (mAssetsAmount - mAssetsAmountState) * ratio;
        mNetWorthAmountRatio = mNetWorthAmountState + (mNetWorthAmount - mNetWorthAmountState) * ratio;

        mLiabilitiesPercentRatio = mLiabilitiesPercentState + (mLiabilitiesPercent - mLiabilitiesPercentState) * ratio;
        mAssetsPercentRatio = mAssetsPercentState + (mAssetsPercent - mAssetsPercentState) * ratio;
        mNetWorthPercentRatio = mNetWorthPercentState + (mNetWorthPercent - mNetWorthPercentState) * ratio;

        // Left text (labels)
        drawLeftText(canvas);

        // The translations in onDraw accumulate: first to the graph column, then past it to the
        // right text column.
        canvas.translate(mTextWidth, 0);

        // Graph
        if (mGraphRatio > 0) {
            // Skipped when the two text columns take the whole width, because mGraphRatio is then
            // zero or negative.
            drawGraph(canvas);
        }

        canvas.translate(mGraphWidth, 0);

        drawRightText(canvas);

        // Must come after drawing. Once it ends the animation it invalidates again, so one more
        // frame draws the committed values.
        nextFrame();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Height holds three bars, two gaps and padding above and below. For example, bar 20,
        // margin 8 and padding 10 give 96.
        float desiredHeight = mBarHeight * 3 + mBarMargin * 2 + mGraphPadding * 2;
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int width;

        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // When the width is not exact, the view asks for at most 100 px, limited by the
            // parent's size.
            width = Math.min(100, widthSize);
        } else {
            width = 100;
        }

        // MUST CALL THIS
        setMeasuredDimension(width, (int) desiredHeight);
    }

    public void updateContent(PortfolioHolder holder) {
        if (holder == null) {
            return;
        }

        final Portfolio portfolio = holder.portfolioData;

        // Every percentage is divided by the largest absolute one, so the biggest bar spans a full
        // half-width and signs are kept. If all three are zero, the divisions are 0/0 and give
        // NaN.
        final float percentageReference = Math.max(Math.abs(portfolio.mAssetsPercentage),
                Math.max(Math.abs(portfolio.mWealthPercentage), Math.abs(portfolio.mLoanPercentage)));

        mLiabilitiesAmount = (float) portfolio.mLoanAmount;
        mAssetsAmount = (float) portfolio.mAssetsAmount;
        mNetWorthAmount = (float) portfolio.mWealthAmount;
        mLiabilitiesPercent = portfolio.mLoanPercentage / percentageReference;
        mAssetsPercent = portfolio.mAssetsPercentage / percentageReference;
        mNetWorthPercent = portfolio.mWealthPercentage / percentageReference;

        // Layout is recomputed here rather than in onSizeChanged, so it reflects the width at the
        // time of this call.
        calculateSizesAndPositions();
        invalidate();

        // A call made mid-animation restarts the timer from the last committed State values, not
        // from the values currently on screen.
        mTimeStarted = System.currentTimeMillis();
        mIsAnimating = true;

        nextFrame();
    }
}

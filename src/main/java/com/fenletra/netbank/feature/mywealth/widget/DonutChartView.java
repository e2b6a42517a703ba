/*
 * Draws a ring chart: a coloured arc for a share of a full turn, a grey arc for the rest, and the
 * whole-number percentage with a smaller "%" in the centre. Callers pass fractions to
 * updateContent, which sets the stroke thickness, arc angles and label, then starts a 500 ms eased
 * fill. Each onDraw reads the eased ratio to size the coloured arc and calls nextFrame, which
 * posts another invalidate until the time is up. onLayout rebuilds the arc rectangle and text
 * metrics, since both depend on the view's width and height.
 */
package com.fenletra.netbank.feature.mywealth.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.fenletra.designsystem.common.DesignSystemResources;
import com.fenletra.honeycomb.R;
import com.fenletra.netbank.NetbankResourceIds;

public class DonutChartView extends View {

    /**
     * Length of the fill animation in milliseconds, checked by both nextFrame and getRatio.
     */
    private static final int ANIMATION_DURATION_MILLI = 500;

    /**
     * Label measured when fitting the text, so labels of up to three digits share one font size.
     */
    private static final String SAMPLE_TEXT = "100";

    public static final String TEXT_UNIT = "%";

    /**
     * Canvas angles run clockwise from three o'clock, so 270 degrees starts both arcs at twelve
     * o'clock.
     */
    public static final int START_ANGLE = 270;

    public static final float FULL_ROTATION = 360;

    public static final int FRAME_DELAY_MILLIS = 15;

    /**
     * Share of the view width that the sized sample label may span.
     */
    public static final float MAX_RATIO_FLOAT = 0.44f;

    public static final float RATIO_TEXT_SIZE_SMALL = 0.6f;

    public static final int TEST_TEXT_SIZE = 10;

    /**
     * Start offset in degrees past START_ANGLE, set as a fraction of a full turn.
     */
    private float fromSweepAngle = 0;

    /**
     * Final sweep of the coloured arc in degrees; the grey arc covers the remaining 360 minus
     * this.
     */
    private float toSweepAngle = 0;

    private float mOffsetX;

    private float mOffsetY;

    private float textSize = 40;

    private float mThickness;

    private String percentageLabel = SAMPLE_TEXT;

    private Paint mGreyPaint;

    private Paint mBluePaint;

    private Paint textPaint;

    private long mTimeSTarted;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private RectF mRectArc;

    private AccelerateDecelerateInterpolator mInterpolator = new AccelerateDecelerateInterpolator();

    private boolean mIsAnimating = false;

    /**
     * Once set, startAnimation does nothing, so the fill animates only once per view instance.
     */
    private boolean mHasAnimated = false;

    private boolean mIsAssetStarted = false;

    private int mCenterBufferY = 0;

    private int mCenterBufferX = 0;

    private Rect bounds;

    private Rect boundsPercentage;

    private int mPercentageValue = 0;

    public DonutChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DonutChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Set up the arc and text paints
        mBluePaint = new Paint();
        mBluePaint.setColor(getResources().getColor(R.color.badge));
        mBluePaint.setStrokeWidth(10);
        mBluePaint.setStyle(Paint.Style.STROKE);
        mBluePaint.setAntiAlias(true);

        mGreyPaint = new Paint();
        mGreyPaint.setColor(getResources().getColor(R.color.infographicBackground));
        mGreyPaint.setStrokeWidth(10);
        mGreyPaint.setStyle(Paint.Style.STROKE);
        mGreyPaint.setAntiAlias(true);

        Typeface font = getResources().getFont(DesignSystemResources.font.cba_beacon_sans_regular);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        textPaint.setTextSize(40);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(font);
        textPaint.setColor(getResources().getColor(R.color.text));
        textPaint.setAntiAlias(true);
        mOffsetX = getResources().getDimension(NetbankResourceIds.dimen.donut_percentage_offset_x);
        mOffsetX = getResources().getDimension(NetbankResourceIds.dimen.donut_percentage_offset_y);
        mThickness = getResources().getDimension(NetbankResourceIds.dimen.donut_thickness);

        // The stroke widths of 10 set above are replaced here by the thickness dimension.
        mGreyPaint.setStrokeWidth(mThickness);
        mBluePaint.setStrokeWidth(mThickness);

    }

    /**
     * While animating and under 500 ms, posts an invalidate 15 ms later on the main looper; the
     * next onDraw calls back here, so each frame schedules the next. When time runs out, the flags
     * change and one last redraw happens with getRatio at 1.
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
                mIsAnimating = false;
                mHasAnimated = true;
                invalidate();
            }
        }
    }

    /**
     * Uses the regular thickness when the asset is started and the thinner empty thickness
     * otherwise, applying it to both arcs.
     */
    private void setBrush(boolean isSTarted) {
        mIsAssetStarted = isSTarted;
        if (isSTarted) {
            mThickness = getResources().getDimension(NetbankResourceIds.dimen.donut_thickness);
        } else {
            mThickness = getResources().getDimension(NetbankResourceIds.dimen.donut_thickness_empty);
        }
        mGreyPaint.setStrokeWidth(mThickness);
        mBluePaint.setStrokeWidth(mThickness);
    }

    private void startAnimation() {
        if (!mHasAnimated) {
            mTimeSTarted = System.currentTimeMillis();
            mIsAnimating = true;
            nextFrame();
        }
    }

    /**
     * The arc path is inset by the full thickness, and the stroke is centred on the path. For a
     * 200x200 view with thickness 20, the rectangle is (20,20)-(180,180) and the outer stroke edge
     * sits 10 px inside the view.
     */
    private void updateRectangle() {
        mRectArc = new RectF(mThickness, mThickness, getWidth() - mThickness, getHeight() -
                mThickness);
    }

    private void updateTextSize() {

        bounds = new Rect();

        // Size the text from a sample label unless the real label is longer
        String textPoint = percentageLabel.length() > 3 ? percentageLabel : SAMPLE_TEXT;

        textPaint.setTextSize(TEST_TEXT_SIZE);
        textPaint.getTextBounds(textPoint, 0, textPoint.length(), bounds);

        int testTextWidth = bounds.width();

        // Text width grows roughly linearly with size, so the label is measured at size 10 and
        // scaled. Example: width 300 and a sample 20 px wide at size 10 give 10*300*0.44/20 = 66,
        // making "100" about 132 px wide.
        textSize = TEST_TEXT_SIZE * getWidth() * MAX_RATIO_FLOAT / testTextWidth;

        textPaint.setTextSize(textSize);

        bounds = new Rect();

        textPaint.getTextBounds(percentageLabel, 0, percentageLabel.length(), bounds);

        // Half the label width places the "%" just right of the number. Half its height moves the
        // baseline down so the digits sit centred vertically.
        mCenterBufferX = bounds.width() >> 1;
        mCenterBufferY = bounds.height() >> 1;
        textPaint.setTextSize(textSize * RATIO_TEXT_SIZE_SMALL);

        // The "%" is measured at the smaller size that onDraw uses to draw it.
        boundsPercentage = new Rect();
        textPaint.getTextBounds(TEXT_UNIT, 0, TEXT_UNIT.length(), boundsPercentage);

        textPaint.setTextSize(textSize);
        if (mPercentageValue > 0) {
            textPaint.setColor(getResources().getColor(R.color.text));
        } else {
            textPaint.setColor(getResources().getColor(R.color.textSecondary));
        }
        if (mIsAssetStarted) {
            textPaint.setColor(getResources().getColor(R.color.text));
        } else {
            textPaint.setColor(getResources().getColor(R.color.textSecondary));
        }
    }

    /**
     * The elapsed fraction (1 minus remaining over 500) goes through an accelerate-decelerate
     * curve. At 125 ms this is 0.25, which eases to about 0.146; at 250 ms it is 0.5, which stays
     * 0.5.
     */
    public float getRatio() {
        if (mIsAnimating) {
            long timeRemaining = ANIMATION_DURATION_MILLI - getTimeSpent();
            float ratioRemaining = 1 - (timeRemaining / (float) ANIMATION_DURATION_MILLI);
            return mInterpolator.getInterpolation(ratioRemaining);
        } else {
            return 1f;
        }
    }

    public long getTimeSpent() {
        return System.currentTimeMillis() - mTimeSTarted;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draw the arcs, then the percentage text.
        float ratio = getRatio();
        // The grey arc is drawn at its final size from the first frame, starting where the full
        // coloured arc will end. With offset 0 and sweep 90, grey starts at 360 and sweeps 270,
        // while blue starts at 270 and grows to 90.
        canvas.drawArc(mRectArc, START_ANGLE + fromSweepAngle + toSweepAngle, FULL_ROTATION - toSweepAngle,
                false, mGreyPaint);
        canvas.drawArc(mRectArc, START_ANGLE + fromSweepAngle, toSweepAngle * ratio,
                false, mBluePaint);
        textPaint.setTextSize(textSize);
        int centerX = canvas.getWidth() >> 1;
        int centerY = canvas.getHeight() >> 1;

        // The paint is centre-aligned, so x is the middle of the number; y is a baseline, hence
        // the half-height shift down.
        canvas.drawText(mPercentageValue + "", centerX, centerY + mCenterBufferY, textPaint);
        textPaint.setTextSize(textSize * RATIO_TEXT_SIZE_SMALL);
        // With centre alignment, adding half the number width and half the "%" width butts the "%"
        // against the number's right edge. Lifting it by a third of the half-height raises it
        // above the number's baseline.
        canvas.drawText(TEXT_UNIT,
                centerX + mCenterBufferX + (1.f * boundsPercentage.width() / 2),
                centerY - mCenterBufferY / 3,
                textPaint);
        // Keeps the animation loop going; once the animation ends this does nothing.
        nextFrame();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Until the first layout the width is 0, so sizes worked out earlier are recomputed here.
        updateRectangle();
        updateTextSize();
    }

    /**
     * Takes a fraction of a full turn, so 0.25 becomes a 90 degree offset.
     */
    public void setOffsetAngle(float angle) {
        fromSweepAngle = FULL_ROTATION * angle;
    }

    public void setPercentageValue(int value) {
        mPercentageValue = value;
        percentageLabel = Integer.toString(value);
        updateTextSize();
    }

    public void setSweepAngle(float angle) {
        toSweepAngle = FULL_ROTATION * angle;
    }

    /**
     * toU is the filled fraction and fromU the start offset, both as fractions of a turn. The
     * label truncates, so 0.457 shows 45. The animation is started last so the first frame uses
     * the new angles.
     */
    public void updateContent(float toU, float fromU, boolean isStarted) {
        setBrush(isStarted);
        updateRectangle();
        setSweepAngle(toU);
        setOffsetAngle(fromU);
        setPercentageValue((int) (toU * 100));
        updateTextSize();
        startAnimation();
    }
}

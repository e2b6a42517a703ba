/*
 * Builds and drives a multi-page onboarding screen shown through an OnboardingRenderer, one page
 * per Entity. The Builder gathers settings and entities. activate() creates the renderer, which
 * hands the inflated root layout back through onLayoutRender. That method wires the buttons, page
 * dots, optional stub layout and the back and close icons. It then builds a ScenesManager with
 * this class as Creator and Observer, so pages are made in onSceneCreate and reported in
 * onSceneActivate. Scene ids are ENTITY_ID_BASE plus the entity index, and activeId and
 * lastPosition carry the shown page to the click handlers, nextStep and the status callback.
 */
package com.fenletra.netbank.feature.onboarding.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.fenletra.netbank.ui.legacy.R;
import com.fenletra.netbank.utils.UIUtils;
import com.fenletra.netbank.widget.OnboardingRenderer;
import com.fenletra.widgets.PageIndicator;
import com.fenletra.widgets.ScenesManager;
import com.fenletra.widgets.UiScene;

import java.util.ArrayList;
import java.util.List;

/**
 * Onboarding feature page generator.
 * Generates a step-by-step onboarding view.
 */
public final class OnboardingGenerator implements DialogInterface.OnKeyListener,
        OnboardingRenderer.OnboardingCallback, ScenesManager.Creator, ScenesManager.Observer {

    /**
     * Receives template-mode button clicks. index is activeId minus ENTITY_ID_BASE, and total is
     * the entity count. A primary click reaches it only before the last page, and it replaces the
     * default nextStep, so the receiver must advance the generator itself.
     */
    public interface OnActionCallback {

        void onPrimaryAction(OnboardingGenerator generator, int index, int total);

        void onSecondaryAction(OnboardingGenerator generator, int index, int total);
    }

    /**
     * onDismiss fires from dismiss(). onEntityUpdate fires on each page activation with the
     * inflated stub layout, which is null when no stub layout was set.
     */
    public interface OnboardingCallback {
        void onDismiss();

        void onEntityUpdate(int index, int total, boolean forward, View stubLayout);
    }

    /**
     * When set, it replaces the default dismiss on exit and nothing is dismissed for it.
     * onComplete gets true from the done button and false from the close icon.
     */
    public interface OnCompleteListener {

        void onComplete(boolean isComplete);
    }

    /**
     * Offset that turns entity indexes into scene ids: entity 0 is scene 1024 and entity 2 is
     * scene 1026. Subtracting it maps an id back to its index.
     */
    private static final int ENTITY_ID_BASE = 1024;
    /**
     * Scene id of the shown page, set in onSceneActivate; it is 0 until the first activation.
     */
    private int activeId;
    private ImageView backNaviView;
    private final DialogInterface.OnCancelListener cancelListener;
    private final int nextButtonRes;
    private final int exitButtonRes;
    private final int backNaviRes;
    /**
     * Used as a resource id for setBackgroundResource. 0 keeps the layout's background and makes
     * the renderer capture the background instead.
     */
    private final int backgroundColor;
    private int defaultImageHeight;
    private int defaultImageWidth;
    private String doneText;
    private final List<Entity> entities = new ArrayList<>();
    private final int themeRes;
    private final int indicatorColor;
    private final boolean isCancelable;
    private final boolean isSwipeable;
    private final OnActionCallback actionCallback;
    private final OnCompleteListener completeListener;
    /**
     * Index of the most recently activated page. onSceneActivate reads it as the previous index
     * before overwriting it, and the template primary click reads it as the current page.
     */
    private int lastPosition;
    private final FragmentActivity activity;
    private PageIndicator indicator;
    private OnboardingRenderer render;
    private ViewGroup rootLayout;
    private ScenesManager scenesManager;
    private Button primary;
    private TextView secondary;
    private final OnboardingCallback statusCallback;
    /**
     * View inflated from stubLayoutRes; it stays null when no stub layout is set.
     */
    private View stubLayout;
    private final int stubLayoutRes;

    /**
     * Private, so instances come only from Builder.build(). The entities are copied into this
     * generator's own list, so later builder additions don't reach it, although the Entity objects
     * themselves are shared.
     */
    private OnboardingGenerator(FragmentActivity activity, OnCompleteListener completeListener,
            List<Entity> entities, OnboardingCallback statusCallback, OnActionCallback actionCallback,
            int defaultImageHeight, int defaultImageWidth, int stubLayoutRes, boolean isSwipeable,
            boolean isCancelable, String doneText, int themeRes, int backgroundColor,
            int indicatorColor, int backNaviRes, int nextButtonRes, int exitButtonRes,
            DialogInterface.OnCancelListener cancelListener) {
        super();
        this.activity = activity;
        this.actionCallback = actionCallback;
        this.statusCallback = statusCallback;
        this.isSwipeable = isSwipeable;
        this.isCancelable = isCancelable;
        this.completeListener = completeListener;
        this.stubLayoutRes = stubLayoutRes;
        this.defaultImageHeight = defaultImageHeight;
        this.defaultImageWidth = defaultImageWidth;
        this.entities.addAll(entities);
        this.themeRes = themeRes;
        this.backgroundColor = backgroundColor;
        this.indicatorColor = indicatorColor;
        this.doneText = doneText;
        this.backNaviRes = backNaviRes;
        this.nextButtonRes = nextButtonRes;
        this.exitButtonRes = exitButtonRes;
        this.cancelListener = cancelListener;
    }

    /**
     * Creates the renderer once and returns the same instance afterward. A zero backgroundColor
     * turns background capture on, and swipe mode picks between the feature and template layouts.
     */
    private OnboardingRenderer initRender() {
        if (this.render == null) {
            this.render = new OnboardingRenderer.Builder().setCallback(this).setHost(this.activity)
                    .setThemeRes(this.themeRes).setOnKeyListener(this)
                    .setCancelable(this.isCancelable).setOnCancelListener(this.cancelListener)
                    .setCaptureBackground(this.backgroundColor == 0).setLayoutRes(
                            this.isSwipeable ? R.layout.onboarding_feature
                                    : R.layout.onboarding_template).build();
        }
        return this.render;
    }

    /**
     * With a complete listener, only the listener is told and the screen stays up. Without one,
     * dismiss() closes the renderer and fires statusCallback.onDismiss.
     */
    private void onExit(boolean isComplete) {
        if (this.completeListener != null) {
            this.completeListener.onComplete(isComplete);
        } else {
            dismiss();
        }
    }

    /**
     * In swipeable mode this only swaps buttons. On the last page the done button pops in and the
     * next button hides; elsewhere the reverse happens. Without nextButtonRes the secondary
     * argument is null, so on earlier pages the done button hides and nothing replaces it.
     * Template mode instead sets labels from the entity.
     */
    private void setButtonInfo(Entity entity, boolean isLast) {
        // primary is null until onLayoutRender has bound the layout, so nothing can be updated
        // yet.
        if (this.primary == null) {
            return;
        }
        if (this.isSwipeable) {
            TextView secondary = this.nextButtonRes != 0 ? this.secondary : null;
            if (isLast) {
                updateButtons(this.primary, secondary);
            } else {
                updateButtons(secondary, this.primary);
            }
        } else if (entity != null) {
            if (isLast) {
                // The last page shows the builder's done text or the ok_got_it string. Earlier
                // pages show the entity's primary text or the next string.
                if (!TextUtils.isEmpty(this.doneText)) {
                    this.primary.setText(this.doneText);
                } else {
                    this.primary.setText(com.fenletra.netbank.ui.base.R.string.ok_got_it);
                }
            } else if (!TextUtils.isEmpty(Entity.getPrimaryText(entity))) {
                this.primary.setText(Entity.getPrimaryText(entity));
            } else {
                this.primary.setText(com.fenletra.netbank.ui.base.R.string.next);
            }
            // A missing secondary text hides the button with INVISIBLE, so it keeps its space in
            // the layout.
            if (this.secondary != null) {
                if (!TextUtils.isEmpty(Entity.getSecondaryText(entity))) {
                    this.secondary.setVisibility(View.VISIBLE);
                    this.secondary.setText(Entity.getSecondaryText(entity));
                } else {
                    this.secondary.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Animates only a view that is currently hidden, scaling it from 0 to 1 over the platform
     * short animation time, so a button already showing doesn't pop again. Either argument may be
     * null.
     */
    private void updateButtons(View in, View out) {
        if (in != null && in.getVisibility() != View.VISIBLE) {
            in.setScaleX(0.0f);
            in.setScaleY(0.0f);
            in.setVisibility(View.VISIBLE);
            ObjectAnimator animation = ObjectAnimator
                    .ofPropertyValuesHolder(in,
                            PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.0f),
                            PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.0f));
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.setDuration(
                    in.getResources().getInteger(android.R.integer.config_shortAnimTime));
            animation.start();
        }
        if (out != null && out.getVisibility() == View.VISIBLE) {
            out.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The renderer is built on the first activation and reused on later calls.
     */
    public void activate() {
        initRender().activate();
    }

    /**
     * Before activate the renderer is null, and only statusCallback.onDismiss runs.
     */
    public void dismiss() {
        if (this.render != null) {
            this.render.dismiss();
        }
        if (this.statusCallback != null) {
            this.statusCallback.onDismiss();
        }
    }

    /**
     * Null until onLayoutRender has run.
     */
    public ViewGroup getRootLayout() {
        return this.rootLayout;
    }

    /**
     * Does nothing before the layout is rendered. Swipeable mode defers to showNext. Template mode
     * steps the id and stops at the last page: with 3 entities the ids are 1024 to 1026, so at
     * 1026 the check 1026 < 1026 fails.
     */
    public void nextStep() {
        if (this.scenesManager == null) {
            return;
        }
        if (this.isSwipeable) {
            this.scenesManager.showNext();
        } else if (this.activeId < (this.entities.size() + ENTITY_ID_BASE) - 1) {
            this.scenesManager.showScene(this.activeId + 1);
        }
    }

    /**
     * Only the back key on its down event is handled, so one press acts once. handleBack's result
     * tells the dialog whether the key was consumed.
     */
    public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return this.scenesManager.handleBack();
            default:
                return false;
        }
    }

    /**
     * Called by the renderer with its inflated layout. The ScenesManager is built last, so the
     * controls that onSceneActivate reads are bound before the first scene is shown.
     */
    public void onLayoutRender(final OnboardingRenderer dialog, final View layout) {
        this.rootLayout = (ViewGroup) layout;
        // The back icon is bound only with a resource. Otherwise backNaviView stays null for the
        // visibility update in onSceneActivate.
        if (this.backNaviRes != 0) {
            this.backNaviView = layout
                    .findViewById(R.id.feature_back_image);
            this.backNaviView.setImageResource(this.backNaviRes);
            InstrumentationCallbacks.setOnClickListenerCalled(this.backNaviView, new View.OnClickListener() {
                public void onClick(final View view) {
                    OnboardingGenerator.this.scenesManager.handleBack();
                }
            });
        }

        if (this.backgroundColor != 0) {
            this.rootLayout.setBackgroundResource(this.backgroundColor);
        }
        this.primary = layout
                .findViewById(R.id.feature_primary_button);
        // In swipeable mode the primary button always ends the flow as complete. Moving forward is
        // left to swiping and the optional next button.
        if (this.isSwipeable) {
            if (!TextUtils.isEmpty(this.doneText)) {
                this.primary.setText(this.doneText);
            }
            InstrumentationCallbacks.setOnClickListenerCalled(this.primary, new View.OnClickListener() {
                public void onClick(final View view) {
                    OnboardingGenerator.this.onExit(true);
                }
            });
            // The next button exists only with nextButtonRes. It uses that resource as its
            // background, is tinted with the icon color, and calls nextStep on click.
            if (this.nextButtonRes != 0) {
                this.secondary = (TextView) layout
                        .findViewById(R.id.feature_secondary_button);
                if (this.secondary != null) {
                    this.secondary.setBackgroundResource(this.nextButtonRes);
                    this.secondary.setBackgroundTintList(ColorStateList.valueOf(
                            ContextCompat.getColor(this.secondary.getContext(),
                                    com.fenletra.honeycomb.R.color.icon)));
                    InstrumentationCallbacks.setOnClickListenerCalled(this.secondary, new View.OnClickListener() {
                        public void onClick(final View view) {
                            OnboardingGenerator.this.nextStep();
                        }
                    });
                }
            }
        } else {
            // Primary ends the flow on the last page. On earlier pages an action callback, if set,
            // takes over; otherwise nextStep moves on.
            InstrumentationCallbacks.setOnClickListenerCalled(this.primary, new View.OnClickListener() {
                public void onClick(final View view) {
                    if (OnboardingGenerator.this.lastPosition
                            >= OnboardingGenerator.this.entities.size() - 1) {
                        OnboardingGenerator.this.onExit(true);
                    } else if (OnboardingGenerator.this.actionCallback != null) {
                        OnboardingGenerator.this.actionCallback.onPrimaryAction(
                                OnboardingGenerator.this,
                                OnboardingGenerator.this.activeId - OnboardingGenerator.ENTITY_ID_BASE,
                                OnboardingGenerator.this.entities.size());
                    } else {
                        OnboardingGenerator.this.nextStep();
                    }
                }
            });
            // The template secondary button only forwards to the action callback; with no callback
            // a click does nothing.
            this.secondary = (TextView) layout.findViewById(R.id.feature_secondary_button);
            if (this.secondary != null) {
                InstrumentationCallbacks.setOnClickListenerCalled(this.secondary, new View.OnClickListener() {
                    public void onClick(final View view) {
                        if (OnboardingGenerator.this.actionCallback != null) {
                            OnboardingGenerator.this.actionCallback
                                    .onSecondaryAction(OnboardingGenerator.this,
                                            OnboardingGenerator.this.activeId
                                                    - OnboardingGenerator.ENTITY_ID_BASE,
                                            OnboardingGenerator.this.entities.size());
                        }
                    }
                });
            }
        }

        // The close icon shows only with exitButtonRes and exits with isComplete false.
        if (this.exitButtonRes != 0) {
            final ImageView view = (ImageView) layout
                    .findViewById(R.id.feature_close_image);

            if (view != null) {
                view.setImageResource(this.exitButtonRes);

                view.setVisibility(View.VISIBLE);

                InstrumentationCallbacks.setOnClickListenerCalled(view, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OnboardingGenerator.this.onExit(false);
                    }
                });
            }
        }

        // The caller's layout replaces the ViewStub, and the inflated view is handed to every
        // onEntityUpdate.
        if (this.stubLayoutRes != 0) {
            final ViewStub stub = (ViewStub) layout
                    .findViewById(R.id.feature_viewstub);
            stub.setLayoutResource(this.stubLayoutRes);
            this.stubLayout = stub.inflate();
            stub.setVisibility(View.VISIBLE);
        }

        final int size = this.entities.size();
        this.indicator = layout
                .findViewById(R.id.feature_pages_indicator);
        if (this.indicator != null) {
            if (this.indicatorColor != 0) {
                indicator.setDotColor(ResourcesCompat
                        .getColor(this.rootLayout.getResources(), this.indicatorColor, null));
            }
            // A single page needs no dots, so the indicator is removed from the layout with GONE.
            if (size > 1) {
                this.indicator.setTotalItems(size);
            } else {
                this.indicator.setVisibility(View.GONE);
            }
        }

        final FrameLayout placeholder = layout
                .findViewById(R.id.feature_pages_placeholder);
        final ScenesManager.Builder builder =
                new ScenesManager.Builder().setPlaceholder(placeholder).setCreator(this)
                        .setObserver(this).setAsSlides(this.isSwipeable);
        // Swipeable mode registers every page as a slide up front, ids 1024 to 1024 + size - 1.
        // Template mode registers none here.
        if (this.isSwipeable) {
            for (int i = 0; i < size; i++) {
                builder.addScene(ENTITY_ID_BASE + i);
            }
        }
        this.scenesManager = builder.build();
        // Opens on the first entity. onSceneCreate maps 1024 to entities.get(0), so at least one
        // entity is expected.
        this.scenesManager.showScene(ENTITY_ID_BASE);
    }

    /**
     * Records the shown scene, then refreshes the buttons, the dots and the back icon. forward
     * compares the new index with the previous one: going from 1 to 2 gives true, and from 2 to 1
     * gives false. On the first activation lastPosition is 0, so index 0 gives false.
     */
    public void onSceneActivate(final int layoutId, final int index, final int total) {
        this.activeId = layoutId;

        final boolean isLast = index >= this.entities.size() - 1;
        setButtonInfo(this.entities.get(index), isLast);
        if (this.indicator != null) {
            this.indicator.setCurrentItem(index);
        }

        // The back icon shows on every page except the first.
        UIUtils.setVisibility(index > 0 ? View.VISIBLE : View.GONE, this.backNaviView);

        final boolean forward = index > this.lastPosition;
        this.lastPosition = index;
        if (this.statusCallback != null) {
            this.statusCallback.onEntityUpdate(index, total, forward, this.stubLayout);
        }
    }

    /**
     * Maps a scene id back to its entity, so id 1025 becomes entities.get(1), then fills in
     * defaults on that shared Entity. Autofit is on only when there is no stub layout. Zero image
     * sizes take the builder defaults.
     */
    public UiScene onSceneCreate(final int id) {
        Entity entity = this.entities.get(id - ENTITY_ID_BASE);
        Entity.applyAutoFit(entity, this.stubLayoutRes == 0);
        if (Entity.getImageHeight(entity) == 0) {
            Entity.setImageHeight(entity, this.defaultImageHeight);
        }
        if (Entity.getImageWidth(entity) == 0) {
            Entity.setImageWidth(entity, this.defaultImageWidth);
        }
        // Swipe mode picks the feature scene layout; template mode picks the template one.
        return new EntityScene(entity,
                this.isSwipeable ? R.layout.scene_feature
                        : R.layout.scene_temepate);
    }

    /**
     * Builder to initialize a OnboardingGenerator.
     */
    public static final class Builder {

        private OnActionCallback actionCallback;
        private FragmentActivity activity;
        private int backNaviRes;
        private int backgroundColor;
        private DialogInterface.OnCancelListener cancelListener;
        private OnCompleteListener completeListener;
        private int defaultImageHeight;
        private int defaultImageWidth;
        private String doneText;
        private List<Entity> entities = new ArrayList<>();
        private int exitButtonRes;
        private int indicatorColor;
        private boolean isCancelable;
        /**
         * Swipe mode is on unless setSwipeable(false) is called.
         */
        private boolean isSwipeable = true;
        private int nextButtonRes;

        private OnboardingCallback statusCallback;
        private int stubLayoutRes;
        private int themeRes;

        public Builder addEntity(final Entity entity) {
            this.entities.add(entity);
            return this;
        }

        /**
         * The generator copies this entity list, so each built generator has its own list.
         */
        public OnboardingGenerator build() {
            return new OnboardingGenerator(this.activity, this.completeListener, this.entities,
                    this.statusCallback, this.actionCallback, this.defaultImageHeight,
                    this.defaultImageWidth, this.stubLayoutRes, this.isSwipeable, this.isCancelable,
                    this.doneText, this.themeRes, this.backgroundColor, this.indicatorColor,
                    this.backNaviRes, this.nextButtonRes, this.exitButtonRes, this.cancelListener);
        }

        public Builder setActionCallback(final OnActionCallback actionCallback) {
            this.actionCallback = actionCallback;
            return this;
        }

        public Builder setActivity(final FragmentActivity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setBackNaviRes(final int res) {
            this.backNaviRes = res;
            return this;
        }

        /**
         * Takes a resource id that is applied with setBackgroundResource. 0 leaves the background
         * to the renderer's capture.
         */
        public Builder setBackgroundColor(final int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setCallback(final OnboardingCallback statusCallback) {
            this.statusCallback = statusCallback;
            return this;
        }

        public Builder setCancelable(final boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        /**
         * Width comes first, then height. onSceneCreate applies these to any page whose own size
         * is 0.
         */
        public Builder setDefaultImageSize(final int width, final int height) {
            this.defaultImageWidth = width;
            this.defaultImageHeight = height;
            return this;
        }

        /**
         * Swipeable mode puts this on the done button when the layout renders. Template mode shows
         * it on the last page, falling back to ok_got_it.
         */
        public Builder setDoneButtonText(final String text) {
            this.doneText = text;
            return this;
        }

        public Builder setExitButtonRes(final int res) {
            this.exitButtonRes = res;
            return this;
        }

        public Builder setIndicatorColor(final int color) {
            this.indicatorColor = color;
            return this;
        }

        /**
         * Enables the swipeable next button and supplies its background.
         */
        public Builder setNextButtonRes(final int res) {
            this.nextButtonRes = res;
            return this;
        }

        public Builder setOnCancelListener(final DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder setOnCompleteListener(final OnCompleteListener completeListener) {
            this.completeListener = completeListener;
            return this;
        }

        /**
         * Layout inflated into feature_viewstub. Setting one also turns autofit off for every
         * page.
         */
        public Builder setStubLayout(final int layoutId) {
            this.stubLayoutRes = layoutId;
            return this;
        }

        public Builder setSwipeable(boolean isSwipeable) {
            this.isSwipeable = isSwipeable;
            return this;
        }

        public Builder setThemeRes(final int themeId) {
            this.themeRes = themeId;
            return this;
        }
    }

    /**
     * Content of a single onboarding page.
     */
    public static final class Entity {

        private AnimatedVectorDrawableCompat animatedImage;
        /**
         * When true, a page with no image source hides its image view.
         */
        private boolean autoFit = true;
        private int imageHeight;
        private int imageRes;
        private int imageWidth;
        private String lottieAnimationPath;
        private String message;
        private int messageStyle;
        private String primaryText;
        private String secondaryText;
        /**
         * Delay in milliseconds before the page advances by itself; 0 or less disables it.
         */
        private long timeoutMs;
        private String title;
        private int titleStyle;

        /**
         * Applies one style to both title and message. 0 keeps the layout's own style.
         */
        public Entity setTextStyle(int style) {
            return setTextStyle(style, style);
        }

        public Entity setTextStyle(int titleStyle, int messageStyle) {
            this.titleStyle = titleStyle;
            this.messageStyle = messageStyle;
            return this;
        }

        /**
         * Reads go through static package-private accessors, so outside the package only the
         * fluent setters are visible.
         */
        static AnimatedVectorDrawableCompat getAnimatedImage(final Entity entity) {
            return entity.animatedImage;
        }

        static boolean isAutoFit(final Entity entity) {
            return entity.autoFit;
        }

        static int getImageHeight(final Entity entity) {
            return entity.imageHeight;
        }

        static int getImageRes(final Entity entity) {
            return entity.imageRes;
        }

        static int getImageWidth(final Entity entity) {
            return entity.imageWidth;
        }

        static String getLottieAnimationPath(final Entity entity) {
            return entity.lottieAnimationPath;
        }

        static String getMessage(final Entity entity) {
            return entity.message;
        }

        static int getMessageStyle(final Entity entity) {
            return entity.messageStyle;
        }

        static String getPrimaryText(final Entity entity) {
            return entity.primaryText;
        }

        static String getSecondaryText(final Entity entity) {
            return entity.secondaryText;
        }

        static long getTimeoutMs(final Entity entity) {
            return entity.timeoutMs;
        }

        static String getTitle(final Entity entity) {
            return entity.title;
        }

        static int getTitleStyle(final Entity entity) {
            return entity.titleStyle;
        }

        static void setImageHeight(final Entity entity, int height) {
            entity.imageHeight = height;
        }

        static void setImageWidth(final Entity entity, int width) {
            entity.imageWidth = width;
        }

        /**
         * Lets the generator change autofit, which has no public setter.
         */
        static void applyAutoFit(final Entity entity, final boolean autoFit) {
            entity.setAutoFit(autoFit);
        }

        private void setAutoFit(boolean autoFit) {
            this.autoFit = autoFit;
        }

        /**
         * At inflation an image resource takes precedence, then this animated image, then the
         * Lottie path.
         */
        public Entity setAnimatedImage(final AnimatedVectorDrawableCompat animatedImage) {
            this.animatedImage = animatedImage;
            return this;
        }

        /**
         * An empty primary text falls back to the next label. An empty secondary text hides the
         * template secondary button.
         */
        public Entity setButtonText(final String primaryText, final String secondaryText) {
            this.primaryText = primaryText;
            this.secondaryText = secondaryText;
            return this;
        }

        public Entity setImageRes(final int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public Entity setLottieAnimationPath(final String lottieAnimationPath) {
            this.lottieAnimationPath = lottieAnimationPath;
            return this;
        }

        public Entity setMessage(final String message) {
            this.message = message;
            return this;
        }

        /**
         * A positive value makes the page call showNext after that many milliseconds. While set,
         * onActivate starts no animation.
         */
        public Entity setTimeout(final long timeout) {
            this.timeoutMs = timeout;
            return this;
        }

        public Entity setTitle(final String title) {
            this.title = title;
            return this;
        }
    }

    /**
     * Scene for one Entity. onInflate fills the text and image, onActivate starts the timeout or
     * an animation, and onDeactivate undoes both.
     */
    private static final class EntityScene extends UiScene {

        private final Entity entity;
        private LottieAnimationView lottieAnimationView;
        private final Runnable runnable;

        EntityScene(Entity entity, int layoutId) {
            super(layoutId);
            this.entity = entity;
            // Forward and backward moves use separate enter and exit animation pairs.
            setForwardTransition(com.fenletra.netbank.ui.base.R.anim.scene_in_rightleft,
                    com.fenletra.netbank.ui.base.R.anim.scene_out_rightleft);
            setBackwardTransition(com.fenletra.netbank.ui.base.R.anim.scene_in_leftright,
                    com.fenletra.netbank.ui.base.R.anim.scene_out_leftright);
            // The runnable exists only for positive timeouts. Keeping one instance lets
            // removeCallbacks in onDeactivate cancel exactly the posted one.
            this.runnable = Entity.getTimeoutMs(entity) > 0 ? new Runnable() {
                @Override
                public void run() {
                    EntityScene.this.showNext();
                }
            } : null;
        }

        /**
         * The style is applied first either way. Empty text hides the view with GONE, which frees
         * its space.
         */
        private void setText(TextView textView, String text, int styleRes) {
            if (textView == null) {
                return;
            }

            if (styleRes != 0) {
                TextViewCompat.setTextAppearance(textView, styleRes);
            }

            if (!TextUtils.isEmpty(text)) {
                textView.setText(text);
            } else {
                textView.setVisibility(View.GONE);
            }
        }

        /**
         * Only one thing starts: a pending timeout, else the animated vector, else Lottie.
         */
        protected void onActivate(Bundle bundle) {
            super.onActivate(bundle);
            if (this.runnable != null) {
                getLayout().postDelayed(this.runnable, Entity.getTimeoutMs(this.entity));

            } else if (Entity.getAnimatedImage(this.entity) != null) {
                Entity.getAnimatedImage(this.entity).start();

            } else if (Entity.getLottieAnimationPath(this.entity) != null) {
                // Null when the scene layout has no Lottie view.
                if (lottieAnimationView != null) {
                    lottieAnimationView.playAnimation();
                }
            }
        }

        /**
         * Each cleanup is checked on its own, so a page left during a timeout or an animation ends
         * up idle.
         */
        protected void onDeactivate() {
            super.onDeactivate();
            if (this.runnable != null) {
                getLayout().removeCallbacks(this.runnable);
            }

            if (Entity.getAnimatedImage(this.entity) != null) {
                Entity.getAnimatedImage(this.entity).stop();
            }

            if (lottieAnimationView != null && lottieAnimationView.isAnimating()) {
                lottieAnimationView.cancelAnimation();
            }
        }

        /**
         * Title and message come first, then the image source, then the image size.
         */
        protected void onInflate(ViewGroup layout) {
            setText(layout.findViewById(R.id.feature_title),
                    Entity.getTitle(this.entity), Entity.getTitleStyle(this.entity));

            setText(layout.findViewById(R.id.feature_message),
                    Entity.getMessage(this.entity), Entity.getMessageStyle(this.entity));

            final ImageView imageView = layout
                    .findViewById(R.id.feature_image);

            // Stays hidden unless the entity uses a Lottie path and no other image source.
            lottieAnimationView = layout.findViewById(R.id.lottie_animation_view);

            // Only the first matching source is used. With none and autofit off, the image view
            // keeps its layout default.
            if (Entity.getImageRes(this.entity) != 0) {
                imageView.setImageResource(Entity.getImageRes(this.entity));
            } else if (Entity.getAnimatedImage(this.entity) != null) {
                imageView.setImageDrawable(Entity.getAnimatedImage(this.entity));
            } else if (Entity.getLottieAnimationPath(this.entity) != null) {
                imageView.setVisibility(View.GONE);
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.setAnimation(Entity.getLottieAnimationPath(this.entity));
            } else if (Entity.isAutoFit(this.entity)) {
                //No image is set and autofit is on: hide the image view.
                imageView.setVisibility(View.GONE);
            }

            // Nonzero sizes override the layout's size. After onSceneCreate a size is 0 only when
            // both the entity and the builder default are 0.
            final ViewGroup.LayoutParams params = imageView.getLayoutParams();
            if (Entity.getImageHeight(this.entity) != 0) {
                params.height = Entity.getImageHeight(this.entity);
            }
            if (Entity.getImageWidth(this.entity) != 0) {
                params.width = Entity.getImageWidth(this.entity);
            }
            imageView.setLayoutParams(params);
        }
    }
}

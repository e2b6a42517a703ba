/*
 * Keeps one UiScene active inside a placeholder, creating scenes on demand through the Creator,
 * caching them by id in scenes and telling the Observer each time one is activated. Without a
 * pager, showScene and showPrevious swap layouts through switchViews and keep a back stack of ids
 * whose top is the active scene; transient scenes are destroyed when left. With slides and a
 * placeholder, a ViewPager whose SlidesAdapter pages are the scene layouts replaces the
 * placeholder's children, and page changes run through its listener into activateSlide. Data meant
 * for a slide reached by setCurrentItem travels through pendingSlideData, set before the call and
 * consumed by activateSlide.
 */
package com.fenletra.widgets;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows UiScenes, one at a time, inside a placeholder view. Scenes are made on demand by the
 * Creator and kept until terminated or the cache is cleared. Without slides, scenes are shown by
 * id and kept in a back stack; as slides, the added scenes are the pages of a ViewPager put into
 * the placeholder.
 */
public final class ScenesManager {

    /** Makes the scene for an id; null when the id is not known. */
    public interface Creator {
        UiScene onSceneCreate(int sceneId);
    }

    /** Told whenever a scene becomes the active one, with its index and the number of scenes. */
    public interface Observer {
        void onSceneActivate(int sceneId, int index, int count);
    }

    /** Told when a scene terminates, with the data it terminated with. */
    public interface Terminator {
        void onTerminate(int sceneId, Bundle result);
    }

    /**
     * Collects the settings of a ScenesManager.
     */
    public static final class Builder {
        private Activity activity;
        private ViewGroup placeholder;
        private Creator creator;
        private Observer observer;
        private Terminator terminator;
        private boolean autoFit;
        private boolean slides;
        /**
         * Kept in add order. This order drives showNext and the slide pages, and an id added twice
         * appears twice.
         */
        private final List<Integer> sceneIds = new ArrayList<>();
        private final SparseArray<Bundle> arguments = new SparseArray<>();

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setPlaceholder(ViewGroup placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder setCreator(Creator creator) {
            this.creator = creator;
            return this;
        }

        public Builder setObserver(Observer observer) {
            this.observer = observer;
            return this;
        }

        public Builder setTerminator(Terminator terminator) {
            this.terminator = terminator;
            return this;
        }

        /** Scene views fill the placeholder; as slides, the pager takes the height of its tallest page. */
        public Builder setAutoFit(boolean autoFit) {
            this.autoFit = autoFit;
            return this;
        }

        /** Shows the added scenes as swipeable pages. */
        public Builder setAsSlides(boolean slides) {
            this.slides = slides;
            return this;
        }

        public Builder addScene(int sceneId) {
            return addScene(sceneId, null);
        }

        /**
         * Arguments are stored per id, so adding the same id again with a Bundle replaces them,
         * while a null Bundle leaves earlier ones in place.
         */
        public Builder addScene(int sceneId, Bundle args) {
            sceneIds.add(sceneId);
            if (args != null) {
                arguments.put(sceneId, args);
            }
            return this;
        }

        public ScenesManager build() {
            return new ScenesManager(this);
        }
    }

    private final Activity activity;
    private final ViewGroup placeholder;
    private final Creator creator;
    private final Observer observer;
    private final Terminator terminator;
    private final boolean autoFit;
    private final List<Integer> sceneIds;
    private final SparseArray<Bundle> arguments;
    private final SparseArray<UiScene> scenes = new SparseArray<>();
    private final List<Integer> backStack = new ArrayList<>();
    private final ViewPager pager;
    private UiScene active;
    private int activeId;

    private ScenesManager(Builder builder) {
        activity = builder.activity;
        placeholder = builder.placeholder;
        creator = builder.creator;
        observer = builder.observer;
        terminator = builder.terminator;
        autoFit = builder.autoFit;
        // The id list is copied, so later builder calls do not change this manager's order. The
        // arguments array is the builder's own instance, so setArguments writes into it too.
        sceneIds = new ArrayList<>(builder.sceneIds);
        arguments = builder.arguments;
        // Slides need a placeholder to hold the pager. Without one the manager runs in back-stack
        // mode even if slides were asked for.
        if (builder.slides && placeholder != null) {
            pager = new FitViewPager(getContext(), autoFit);
            pager.setAdapter(new SlidesAdapter());
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Swipes and setCurrentItem both land here with no data, so activateSlide
                    // falls back to pendingSlideData.
                    activateSlide(position, null);
                }
            });
            // The pager becomes the placeholder's only child. When fitting, its height wraps
            // content so FitViewPager can size it from its pages.
            placeholder.removeAllViews();
            placeholder.addView(pager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    autoFit ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            pager = null;
        }
    }

    /**
     * Prefers the activity, then the placeholder's context. It is null when neither was set, and
     * that null is what scenes get to inflate with.
     */
    private Context getContext() {
        return activity != null ? activity : placeholder != null ? placeholder.getContext() : null;
    }

    /** The scene shown now, or null before any is shown. */
    public UiScene getActive() {
        return active;
    }

    public void showScene(int sceneId) {
        showScene(sceneId, null);
    }

    /** Shows the scene with this id, giving it the scene data (or else its stored arguments). */
    public void showScene(int sceneId, Bundle sceneData) {
        if (pager != null) {
            int index = sceneIds.indexOf(sceneId);
            if (index < 0) {
                return;
            }
            // Already on this page with a scene active: reactivate it directly with the new data
            // instead of changing page.
            if (pager.getCurrentItem() == index && active != null) {
                activateSlide(index, sceneData);
            } else {
                // Hands the data to the page listener, which picks it up when setCurrentItem
                // selects the page.
                pendingSlideData = sceneData;
                pager.setCurrentItem(index);
                // If no scene is active after the page change, as on a first show, the slide is
                // activated here with the data.
                if (active == null) {
                    activateSlide(index, sceneData);
                }
            }
            return;
        }
        // In back-stack mode an id the Creator cannot make, or any id with no Creator set, leaves
        // everything as it was.
        UiScene scene = obtainScene(sceneId, sceneData);
        if (scene == null) {
            return;
        }
        UiScene previous = active;
        int previousId = activeId;
        // Showing the active scene again skips the view swap and the deactivation and only
        // reactivates it. The very first show just adds the new layout.
        if (previous != null && previous != scene) {
            switchViews(previous, scene, true);
            previous.onDeactivate();
            // A transient scene leaves the cache as soon as it is left, so the next show creates
            // it afresh.
            if (previous.isTransient()) {
                destroyScene(previousId);
            }
        } else if (previous == null) {
            switchViews(null, scene, true);
        }
        // The cast to Integer selects remove(Object) rather than remove(int index). Removing then
        // adding moves the id to the top without duplicates: [1, 2, 3] showing 2 becomes [1, 3,
        // 2], and the observer gets index 2 of 3.
        backStack.remove((Integer) sceneId);
        backStack.add(sceneId);
        activate(sceneId, scene, sceneData, backStack.size() - 1, backStack.size());
    }

    public void showNext() {
        showNext(null);
    }

    /** Moves to the scene after the active one in the order they were added. */
    public void showNext(Bundle sceneData) {
        // In slides the next page is found by pager position. At the last page nothing happens and
        // the data is not kept.
        if (pager != null) {
            int next = pager.getCurrentItem() + 1;
            if (next < sceneIds.size()) {
                pendingSlideData = sceneData;
                pager.setCurrentItem(next);
            }
            return;
        }
        // Next follows add order, not the back stack. Nothing happens when the active id is not
        // among the added ids or is the last one.
        int index = sceneIds.indexOf(activeId);
        if (index >= 0 && index + 1 < sceneIds.size()) {
            showScene(sceneIds.get(index + 1), sceneData);
        }
    }

    /** Moves back to the scene shown before the active one. */
    public void showPrev() {
        // Slides step back one page by position, while back-stack mode pops the stack.
        if (pager != null) {
            int prev = pager.getCurrentItem() - 1;
            if (prev >= 0) {
                pager.setCurrentItem(prev);
            }
            return;
        }
        showPrevious(null);
    }

    private boolean showPrevious(Bundle sceneData) {
        // Going back needs the active scene plus at least one entry below it.
        if (backStack.size() < 2) {
            return false;
        }
        // The active id is popped first and the new top only peeked, so previousId becomes the
        // active scene at index size - 1.
        int currentId = backStack.remove(backStack.size() - 1);
        int previousId = backStack.get(backStack.size() - 1);
        UiScene current = scenes.get(currentId);
        // The previous scene may no longer be cached, having been transient or cleared. In that
        // case it is created again with the given data.
        UiScene previous = obtainScene(previousId, sceneData);
        if (previous == null) {
            return false;
        }
        // Passing forward as false lets scenes pick their backward exit and entry animations.
        switchViews(current, previous, false);
        if (current != null) {
            current.onDeactivate();
            if (current.isTransient()) {
                destroyScene(currentId);
            }
        }
        activate(previousId, previous, sceneData, backStack.size() - 1, backStack.size());
        return true;
    }

    /**
     * Lets the active scene handle BACK first, then goes back to the previous scene.
     *
     * @return false when there is nothing to go back to.
     */
    public boolean handleBack() {
        // The active scene gets first chance at BACK; true means it consumed the press.
        if (active != null && active.handleBack()) {
            return true;
        }
        if (pager != null) {
            // Slides go back by page. Page 0 reports false so the caller can handle BACK itself.
            if (pager.getCurrentItem() > 0) {
                pager.setCurrentItem(pager.getCurrentItem() - 1);
                return true;
            }
            return false;
        }
        return showPrevious(null);
    }

    /**
     * Ends the scene with this id. If it was the active one, the previous scene is shown again
     * with the given data. The terminator hears of it in every case.
     */
    public void terminate(int sceneId, Bundle sceneData) {
        // Only back-stack mode hands the active scene over to the previous one.
        if (pager == null && sceneId == activeId && active != null) {
            // With nothing to go back to, the active scene is deactivated and its layout removed,
            // leaving no scene active.
            if (!showPrevious(sceneData)) {
                active.onDeactivate();
                View layout = active.getLayout();
                if (layout != null && placeholder != null) {
                    placeholder.removeView(layout);
                }
                backStack.remove((Integer) sceneId);
                active = null;
            }
        }
        // The id leaves the back stack in every case, also when it was not the active one.
        backStack.remove((Integer) sceneId);
        // In slides the scene stays cached because its layout is still a page of the pager.
        if (pager == null) {
            destroyScene(sceneId);
        }
        if (terminator != null) {
            terminator.onTerminate(sceneId, sceneData);
        }
    }

    public void setArguments(int sceneId, Bundle args) {
        setArguments(sceneId, args, true);
    }

    /**
     * Stores the arguments for a scene (null clears them). With refresh set and the scene active,
     * it is activated again with them.
     */
    public void setArguments(int sceneId, Bundle args, boolean refresh) {
        // A null Bundle clears the stored arguments, so later activations get only explicit scene
        // data.
        if (args == null) {
            arguments.remove(sceneId);
        } else {
            arguments.put(sceneId, args);
        }
        if (refresh && active != null && sceneId == activeId) {
            // Passes args directly, so clearing the arguments reactivates the scene with null.
            active.onActivate(args);
        }
    }

    /** Destroys every kept scene except the active one. */
    public void clearCache() {
        // Walks backwards because destroyScene removes entries from scenes, which would shift the
        // indexes still to visit.
        for (int i = scenes.size() - 1; i >= 0; i--) {
            int id = scenes.keyAt(i);
            // The active scene is kept even when it is not in the back stack.
            if (scenes.valueAt(i) != active) {
                if (pager == null) {
                    backStack.remove((Integer) id);
                }
                destroyScene(id);
            }
        }
        // Because the adapter reports POSITION_NONE, every page is rebuilt, and instantiateItem
        // recreates the destroyed scenes through obtainScene.
        if (pager != null && pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Returns the cached scene or asks the Creator. A new scene first gets its id and this
     * manager. It then inflates with the pager or placeholder as parent, using the scene data or
     * else its stored arguments, and only then is cached. A null from the Creator caches nothing,
     * so the next call asks again.
     */
    private UiScene obtainScene(int sceneId, Bundle sceneData) {
        UiScene scene = scenes.get(sceneId);
        if (scene == null && creator != null) {
            scene = creator.onSceneCreate(sceneId);
            if (scene != null) {
                scene.setConfig(sceneId, this);
                scene.doInflate(getContext(), pager != null ? pager : placeholder,
                        sceneData != null ? sceneData : arguments.get(sceneId));
                scenes.put(sceneId, scene);
            }
        }
        return scene;
    }

    private void destroyScene(int sceneId) {
        UiScene scene = scenes.get(sceneId);
        if (scene != null) {
            scenes.remove(sceneId);
            View layout = scene.getLayout();
            // The layout is taken out here only in back-stack mode and only for an inactive scene.
            // The active layout is removed by the caller, and pager pages by the adapter.
            if (pager == null && layout != null && placeholder != null && scene != active) {
                placeholder.removeView(layout);
            }
            scene.onDestroy();
        }
    }

    /**
     * Sets active and activeId before onActivate runs, with scene data taking precedence over
     * stored arguments. Index and count are the back-stack position in stack mode and the page
     * position in slides.
     */
    private void activate(int sceneId, UiScene scene, Bundle sceneData, int index, int count) {
        active = scene;
        activeId = sceneId;
        scene.onActivate(sceneData != null ? sceneData : arguments.get(sceneId));
        if (observer != null) {
            observer.onSceneActivate(sceneId, index, count);
        }
    }

    /**
     * Without a placeholder nothing is moved. The exit animation is started on the old layout just
     * before it is removed, and the entry animation just after the new one is added.
     */
    private void switchViews(UiScene from, UiScene to, boolean forward) {
        if (placeholder == null) {
            return;
        }
        if (from != null) {
            View fromLayout = from.getLayout();
            if (fromLayout != null) {
                Animation exit = from.getExitAnim(forward);
                if (exit != null) {
                    fromLayout.startAnimation(exit);
                }
                placeholder.removeView(fromLayout);
            }
        }
        View toLayout = to.getLayout();
        if (toLayout != null) {
            // A layout still attached elsewhere is detached first, since addView throws for a view
            // that already has a parent.
            if (toLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) toLayout.getParent()).removeView(toLayout);
            }
            // Fitting makes the scene fill the placeholder; otherwise the placeholder's default
            // layout params apply.
            if (autoFit) {
                placeholder.addView(toLayout, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                placeholder.addView(toLayout);
            }
            Animation entry = to.getEntryAnim(forward);
            if (entry != null) {
                toLayout.startAnimation(entry);
            }
        }
    }

    /**
     * One-shot data for the next activateSlide, set just before setCurrentItem and cleared on use.
     */
    private Bundle pendingSlideData;

    private void activateSlide(int position, Bundle sceneData) {
        if (position < 0 || position >= sceneIds.size()) {
            return;
        }
        // Explicit data takes precedence. The pending data is cleared either way, so a later swipe
        // does not reuse it.
        Bundle data = sceneData != null ? sceneData : pendingSlideData;
        pendingSlideData = null;
        int sceneId = sceneIds.get(position);
        UiScene scene = obtainScene(sceneId, data);
        if (scene == null) {
            return;
        }
        // The outgoing scene is deactivated, but slide scenes are not destroyed here; they stay
        // cached.
        if (active != null && active != scene) {
            active.onDeactivate();
        }
        activate(sceneId, scene, data, position, sceneIds.size());
    }

    /** Pages of the slides: the layouts of the added scenes, in order. */
    private final class SlidesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return sceneIds.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Pages inflate with stored arguments only. Data from showScene reaches the scene
            // through onActivate instead.
            UiScene scene = obtainScene(sceneIds.get(position), null);
            View layout = scene != null ? scene.getLayout() : null;
            // An empty View fills the page when no scene or layout exists, so the page count still
            // matches the id count.
            if (layout == null) {
                layout = new View(container.getContext());
            }
            if (layout.getParent() instanceof ViewGroup) {
                ((ViewGroup) layout.getParent()).removeView(layout);
            }
            container.addView(layout);
            // The layout itself is the page key, so isViewFromObject compares by identity.
            return layout;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every page counts as changed, so notifyDataSetChanged destroys and rebuilds all
            // instantiated pages.
            return POSITION_NONE;
        }
    }

    /** ViewPager that, when fitting, takes the height of its tallest page unless given an exact one. */
    private static final class FitViewPager extends ViewPager {
        private final boolean fit;

        FitViewPager(Context context, boolean fit) {
            super(context);
            this.fit = fit;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // An exact height from the parent is kept. Otherwise each attached page is measured at
            // the pager's width with unlimited height and the tallest wins: pages of 200 and 340
            // px make the pager exactly 340 px tall.
            if (fit && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                int height = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = Math.max(height, child.getMeasuredHeight());
                }
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}

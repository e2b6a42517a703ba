package com.fenletra.widgets

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.annotation.AnimRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.fenletra.netbank.inject.HasUiAppComponent
import com.fenletra.netbank.inject.UiAppComponent

/**
 * The UiScene class implements a group of UI Views which are inflated, activated,
 * deactivated and destroyed together.
 *
 * @property layoutRes the id of the layout resource to be inflated for this UiScene.
 * @property isTransient true if this scene is to be shown only once followed by
 * termination.
 **/
public abstract class UiScene protected constructor(
    @LayoutRes private val layoutRes: Int,
    public val isTransient: Boolean
) : LifecycleOwner {

    protected constructor(@LayoutRes layoutRes: Int) : this(layoutRes, false)

    private var scenesManager: ScenesManager? = null
    private var sceneId: Int = 0

    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    protected var context: Context? = null
        private set
    private var rootView: ViewGroup? = null

    private val animInfos: MutableMap<Int, AnimInfo> = mutableMapOf()
    private val interpolators: MutableMap<Int, Interpolator> = mutableMapOf()

    /**
     * Overrides this method to populate the layout from a parent View and key-value arguments.
     *
     * @param rootView View from the inflated layout.
     * @param arguments Bundle for passing key-value arguments.
     */
    protected open fun onInflate(rootView: ViewGroup, arguments: Bundle?) {
        // The default implementation ignores the arguments and forwards to the single-argument
        // variant, so subclasses may override either one.
        onInflate(rootView)
    }

    /**
     * Overrides this method to handle results from other components.
     *
     * @param requestCode An integer request code originally supplied when starting another component.
     * @param resultCode An integer result code returned by another component.
     * @param data Intent containing additional data returned by another component.
     */
    protected open fun handleResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return false
    }

    /**
     * Overrides this method to handle the BACK system key.
     */
    protected open fun handleBack(): Boolean {
        return false
    }

    /**
     * Overrides this method to handle OS permissions requests.
     *
     * @param requestCode An integer request code indicates which permissions being asked.
     */
    protected open fun handlePermissions(requestCode: Int, permissions: Array<String?>?, results: IntArray?) {}


    /**
     * Set the shared elements in this scene. This function should be called inside onInflate().
     */
    protected open fun initSharedElements() {}

    /**
     * Overrides this method with scene data for immediate execution when onActivate is called.
     */
    protected open fun onActivate(sceneData: Bundle?) {
        // ON_START then ON_RESUME must be sent in this order; the registry moves through states
        // step by step, so observers see both transitions.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)

        // Called with this scene's own id, so on every activation the stored arguments for this
        // scene are passed on to the manager as null. Overrides must call super to keep both this
        // and the lifecycle events.
        scenesManager?.setArguments(sceneId, null, false)
    }

    /**
     * Overrides this method to indicate that the scene is deactivated by another scene.
     */
    protected open fun onDeactivate() {
        // ON_PAUSE must come before ON_STOP, mirroring activation in reverse.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    /**
     * Overrides this method to cleanup after the scene is terminated.
     */
    protected open fun onDestroy() {
        // Detaching the manager after ON_DESTROY means any later navigation or terminate call from
        // this scene does nothing.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        scenesManager = null
    }

    /**
     * Overrides this method to populate the layout from a parent View.
     *
     * @param rootView View from the inflated layout.
     */
    protected open fun onInflate(rootView: ViewGroup) {}

    /**
     * Overrides this method to inflate the layout for this UiScene.
     *
     * @param parent ViewGroup to which the layout is supposed to attach.
     * @return rootView View returned from inflater.
     */
    protected open fun performInflate(inflater: LayoutInflater, parent: ViewGroup?): ViewGroup {
        // attachToRoot is false: the parent only supplies layout params, and the manager decides
        // when the view is added. The layout's root element must be a ViewGroup or this cast
        // throws.
        return inflater.inflate(layoutRes, parent, false) as ViewGroup
    }

    /**
     * Updates arguments associated with a scene.
     *
     * @param sceneId Id of the scene to be updated.
     * @param arguments Bundle containing key-value arguments.
     */
    protected fun setArguments(@IdRes sceneId: Int, arguments: Bundle?) {
        executeTask {
            scenesManager?.setArguments(sceneId, arguments)
        }
    }

    /**
     * Sets animation resources for backward transitions.
     *
     * @param entryAnim Resource id of the animation to be used for backward entry.
     * @param exitAnim Resource id of the animation to be used for backward exit.
     */
    protected fun setBackwardTransition(@AnimRes entryAnim: Int, @AnimRes exitAnim: Int) {
        animInfos[ANIM_BACKWARD_ENTRY] = AnimInfo(entryAnim)
        animInfos[ANIM_BACKWARD_EXIT] = AnimInfo(exitAnim)
    }

    /**
     * Sets associated ScenesManager and id for this UiScene.
     *
     * @param sceneId Scene id to be assigned to.
     * @param scenesManager ScenesManager which contains this UiScene.
     */
    public fun setConfig(sceneId: Int, scenesManager: ScenesManager?) {
        this.scenesManager = scenesManager
        this.sceneId = sceneId
    }

    /**
     * Sets animation resources for forward transitions.
     *
     * @param entryAnim Resource id of the animation to be used for forward entry.
     * @param exitAnim Resource id of the animation to be used for forward exit.
     */
    protected fun setForwardTransition(@AnimRes entryAnim: Int, @AnimRes exitAnim: Int) {
        animInfos[ANIM_FORWARD_ENTRY] = AnimInfo(entryAnim)
        animInfos[ANIM_FORWARD_EXIT] = AnimInfo(exitAnim)
    }

    /**
     * Sets interpolators for animations.
     *
     * @param inInterpolator Interpolator used for entry.
     * @param outInterpolator Interpolator used for exit.
     */
    protected fun setInterpolators(inInterpolator: Interpolator?, outInterpolator: Interpolator?) {
        // A null interpolator leaves any previously set one in place rather than clearing it.
        inInterpolator?.let { interpolators[INTERPOLATOR_IN] = it }
        outInterpolator?.let { interpolators[INTERPOLATOR_OUT] = it }
    }

    /**
     * Switch to next scene.
     *
     * @param sceneData Bundle containing scene data for the next scene.
     */
    @JvmOverloads
    protected fun showNext(sceneData: Bundle? = null) {
        executeTask {
            scenesManager?.showNext(sceneData)
        }
    }

    /**
     * Switches to previous scene.
     */
    protected fun showPrev() {
        executeTask {
            scenesManager?.showPrev()
        }
    }

    /**
     * Switches to a scene associated with given id.
     *
     * @param sceneId Id of the scene to be switched to.
     * @param sceneData Bundle containing scene data for the scene.
     */
    @JvmOverloads
    protected fun showScene(@IdRes sceneId: Int, sceneData: Bundle? = null) {
        executeTask {
            scenesManager?.showScene(sceneId, sceneData)
        }
    }

    /**
     * Terminates current scene.
     *
     * @param sceneData Bundle containing scene data for showing after termination.
     */
    @JvmOverloads
    protected fun terminate(sceneData: Bundle? = null) {
        // Unlike the other navigation calls, termination is not posted and runs immediately, even
        // before inflation.
        scenesManager?.terminate(sceneId, sceneData)
    }

    /**
     * Retrieves arguments for this UiScene.
     *
     * @return Bundle containing key-value arguments used for transferring data.
     */
    public open val arguments: Bundle?
        get() = null

    /**
     * Navigation and argument updates are posted to the root view, so they run on the UI thread
     * after the current callback returns. Before inflation there is no root view, and the task is
     * silently dropped.
     */
    private fun executeTask(task: Runnable) {
        rootView?.postDelayed(task, ASYNC_DELAY_MS)
    }

    public fun doInflate(context: Context?, parent: ViewGroup?, sceneData: Bundle?) {
        // ON_CREATE is sent even when the context is null, so the lifecycle advances although
        // nothing is inflated.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        this.context = context
        // With a null context no view is inflated, and onInflate and initSharedElements are
        // skipped.
        context?.let {
            rootView = performInflate(LayoutInflater.from(it), parent)
            // Receives the scene data passed to doInflate as its arguments; the default overload
            // then forwards to the single-argument onInflate.
            onInflate(rootView!!, sceneData)
            initSharedElements()
        }
    }

    protected fun getString(@StringRes resId: Int): String {
        // Falls back to an empty string when no context is set, that is, before inflation.
        return context?.getString(resId) ?: ""
    }

    protected fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String {
        return context?.getString(resId, *formatArgs) ?: ""
    }

    /**
     * Retrieves the activity for this UiScene.
     *
     * @return FragmentActivity instance for this UiScene.
     */
    protected fun getActivity(): FragmentActivity? {
        // Null when the context is not a FragmentActivity, for example an application context.
        return context as? FragmentActivity
    }

    /**
     * Retrieves entry animation for this UiScene.
     *
     * @param forward true if the animation is retrieved for forward transition.
     * @return Animation instance for entry.
     */
    public fun getEntryAnim(forward: Boolean): Animation? {
        val type = if (forward) ANIM_FORWARD_ENTRY else ANIM_BACKWARD_ENTRY
        // Null when no transition of this direction has been set.
        return animInfos[type]?.getAnimation(context, interpolators[INTERPOLATOR_IN])
    }

    /**
     * Retrieves exit animation for this UiScene.
     *
     * @param forward true if the animation is retrieved for forward transition.
     * @return Animation instance for exit.
     */
    public fun getExitAnim(forward: Boolean): Animation? {
        val type = if (forward) ANIM_FORWARD_EXIT else ANIM_BACKWARD_EXIT
        return animInfos[type]?.getAnimation(context, interpolators[INTERPOLATOR_OUT])
    }

    /**
     * Returns null until doInflate has run with a non-null context, and stays null if the context
     * was null.
     */
    protected fun getLayout(): View? {
        return rootView
    }

    /**
     * Retrieves the resources instance of the context for this UiScene.
     *
     * @return Resources instance of the context.
     */
    protected fun getResources(): Resources? {
        return context?.resources
    }

    /**
     * Loads the animation lazily on first request and caches it. The interpolator in force at that
     * moment stays attached, so later setInterpolators calls do not affect an already loaded
     * animation.
     */
    private class AnimInfo(private val animRes: Int) {
        private var animation: Animation? = null

        @Synchronized
        fun getAnimation(context: Context?, interpolator: Interpolator?): Animation? {
            // ANIM_NONE as the resource id means no animation, so null is returned.
            if (animation == null && animRes != ANIM_NONE) {
                animation = AnimationUtils.loadAnimation(context, animRes)
                animation?.interpolator = interpolator
            }
            return animation
        }
    }

    protected val sceneSharedElements: MutableMap<String, View> = mutableMapOf()

    /**
     * Exposes the same mutable map as sceneSharedElements, not a copy, so callers can change the
     * scene's entries.
     */
    public val sharedElements: MutableMap<String, View>
        get() = sceneSharedElements

    /**
     * Returns the UiAppComponent for this UiScene.
     *
     * @return UiAppComponent to access members for building the object graph.
     */
    public val uiAppComponent: UiAppComponent?
        get() = (context?.applicationContext as? HasUiAppComponent)?.appComponent

    public companion object {
        /**
         * Delay in milliseconds applied to every posted navigation task.
         */
        public const val ASYNC_DELAY_MS: Long = 10L

        private const val ANIM_NONE = 0
        private const val ANIM_FORWARD_ENTRY = 1
        private const val ANIM_FORWARD_EXIT = 2
        private const val ANIM_BACKWARD_ENTRY = 3
        private const val ANIM_BACKWARD_EXIT = 4

        private const val INTERPOLATOR_NONE = 0
        private const val INTERPOLATOR_IN = 1
        private const val INTERPOLATOR_OUT = 2
    }
}

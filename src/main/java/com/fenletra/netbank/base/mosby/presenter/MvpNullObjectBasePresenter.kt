package com.fenletra.netbank.base.mosby.presenter

import com.fenletra.netbank.base.mosby.MvpPresenter
import com.fenletra.netbank.base.mosby.MvpView
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy

/**
 * Presenter whose [view] is never null: while no view is attached it answers with a null object
 * of the view interface, whose calls do nothing and return default values.
 */
abstract class MvpNullObjectBasePresenter<V : MvpView> : MvpPresenter<V> {

    private var viewRef: WeakReference<V>? = null

    private val nullView: V by lazy { createNullView() }

    val view: V
        @JvmName("currentView") get() = viewRef?.get() ?: nullView

    fun getView(): V = view

    /**
     * When the view reference falls back to the null object: on detachView (the default) or only
     * on destroy, so calls between the view's detach and the presenter's destroy still reach it.
     */
    enum class ResetViewReference { ON_DETACH, ON_DESTROY }

    open fun getResetViewReference(): ResetViewReference = ResetViewReference.ON_DETACH

    override fun attachView(view: V) {
        viewRef = WeakReference(view)
    }

    override fun detachView() {
        if (getResetViewReference() == ResetViewReference.ON_DETACH) resetView()
    }

    private fun resetView() {
        viewRef?.clear()
        viewRef = null
    }

    override fun detachView(retainInstance: Boolean) {
        detachView()
    }

    override fun destroy() {
        resetView()
    }

    /**
     * The view interface is the first type argument of the nearest generic superclass that names a
     * concrete interface.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createNullView(): V {
        var type: Class<*>? = javaClass
        var viewInterface: Class<*>? = null
        while (type != null && viewInterface == null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                viewInterface = generic.actualTypeArguments
                    .filterIsInstance<Class<*>>()
                    .firstOrNull { it.isInterface && MvpView::class.java.isAssignableFrom(it) }
            }
            type = type.superclass
        }
        val viewType = viewInterface ?: MvpView::class.java
        return Proxy.newProxyInstance(viewType.classLoader, arrayOf(viewType)) { _, method, _ ->
            defaultValue(method.returnType)
        } as V
    }

    private fun defaultValue(type: Class<*>): Any? = when (type) {
        java.lang.Boolean.TYPE -> false
        java.lang.Integer.TYPE -> 0
        java.lang.Long.TYPE -> 0L
        java.lang.Float.TYPE -> 0f
        java.lang.Double.TYPE -> 0.0
        java.lang.Short.TYPE -> 0.toShort()
        java.lang.Byte.TYPE -> 0.toByte()
        java.lang.Character.TYPE -> 0.toChar()
        else -> null
    }
}

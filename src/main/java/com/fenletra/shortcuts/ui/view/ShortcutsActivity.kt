/*
 * Host activity for the shortcuts editor that requires authentication. It turns on edge-to-edge
 * drawing, inflates its layout and supplies an empty presenter through the base class's
 * createPresenter hook.
 */
package com.fenletra.shortcuts.ui.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.enableEdgeToEdge

import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.shortcuts.ui.databinding.ActivityShorcutsBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ShortcutsActivity : Hilt_ShortcutsActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {
    companion object {
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, ShortcutsActivity::class.java)
    }

    /**
     * NONE skips synchronisation, because the binding is first read in onCreate on the main
     * thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityShorcutsBinding.inflate(layoutInflater) }

    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so edge-to-edge is in place before the base class does its
        // own creation work.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
    }

    public override fun createPresenter(): BaseMvpPresenter<BaseMvpView> {
        // An anonymous subclass with no overrides, so the presenter adds no behaviour of its own.
        return object : BaseMvpPresenter<BaseMvpView>() {}
    }
}

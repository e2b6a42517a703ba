/*
 * Custom FrameLayout that inflates a settings row with title, subtitle and badge, takes its title
 * from the SettingsItemView XML attribute, and forwards clicks to a listener property that can be
 * replaced at any time.
 */
package com.fenletra.dashboard.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.fenletra.dashboard.ui.R
import com.fenletra.dashboard.ui.databinding.DashboardSettingsItemViewBinding

class DashboardSettingsView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        DashboardSettingsItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    var clickListener: OnClickListener? = null

    init {
        // One internal click handler reads clickListener at click time, so the listener can be set
        // or swapped after construction; while it is null, clicks do nothing.
        super.setOnClickListener {
            clickListener?.onClick(it)
        }

        attrs?.let {
            handleCustomAttributes(attrs)
        }
    }

    @SuppressLint("CustomViewStyleable")
    private fun handleCustomAttributes(attributeSet: AttributeSet) {
        context.obtainStyledAttributes(attributeSet, R.styleable.SettingsItemView).apply {

            // Walks only the attributes actually present in the XML; a title attribute that
            // resolves to null becomes an empty title.
            for (i in 0 until indexCount) {
                val index = getIndex(i)
                when (index) {
                    R.styleable.SettingsItemView_settingsItemViewTitle -> setTitle(getString(index) ?: "")
                }
            }

            // Releases the typed array, so it must come after every read from it.
            recycle()
        }
    }

    fun setSubtitle(subtitle: String) {
        binding.subtitle.text = subtitle
        // The subtitle is only ever made visible here; nothing in this class hides it again.
        binding.subtitle.visibility = View.VISIBLE
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun showBadge(showBadge: Boolean) {
        binding.badge.visibility = if (showBadge) View.VISIBLE else View.GONE
    }
}

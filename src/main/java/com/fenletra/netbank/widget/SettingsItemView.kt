package com.fenletra.netbank.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.widget.TextViewCompat
import com.fenletra.dashboard.ui.R as DashboardResources
import com.fenletra.honeycomb.R
import com.fenletra.netbank.databinding.SettingsItemViewBinding

/**
 * Custom view for settings items
 *
 * @constructor
 * @param context Context of view
 * @param attrs Attribute set specifying customisations
 * @param defStyleAttr Default style attribute
 */
class SettingsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val title: TextView
    private val description: TextView
    private val subtitle: TextView
    private val itemIcon: ImageView
    private val navIcon: ImageView

    init {
        val binding = SettingsItemViewBinding.inflate(LayoutInflater.from(context), this, true)
        title = binding.title
        description = binding.description
        subtitle = binding.subtitle
        itemIcon = binding.itemIcon
        navIcon = binding.navIcon

        // Without attributes, as when built in code, nothing is applied here. Callers use the
        // setters instead.
        if (attrs != null) {
            handleCustomAttributes(attrs)
        }
    }

    /**
     * Custom attribute settings
     *
     * @param attributeSet AttributeSet describing appearance
     */
    private fun handleCustomAttributes(attributeSet: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(
                attributeSet,
                DashboardResources.styleable.SettingsItemView
            )
        // Only attributes actually present in the XML are visited. Each is applied on its own.
        for (i in 0 until typedArray.indexCount) {
            val index = typedArray.getIndex(i)

            when (index) {
                // A missing string becomes an empty title.
                DashboardResources.styleable.SettingsItemView_settingsItemViewTitle -> setTitle(
                    typedArray.getString(index) ?: ""
                )
                DashboardResources.styleable.SettingsItemView_settingsItemViewDescription ->
                    setDescription(typedArray.getString(index) ?: "")
                DashboardResources.styleable.SettingsItemView_settingsItemViewNavType ->
                    setNavIcon(typedArray.getInt(index, 0))
                DashboardResources.styleable.SettingsItemView_settingsItemViewIcon ->
                    setItemIcon(typedArray.getResourceId(index, 0))
                DashboardResources.styleable.SettingsItemView_settingsItemViewEmphasis -> {
                    // False leaves the default styling unchanged.
                    if (typedArray.getBoolean(index, false)) {
                        enableEmphasisMode()
                    }
                }
            }
        }

        // Typed arrays must be recycled once read.
        typedArray.recycle()
    }

    /**
     * Enabled emphasis on title, and performs small adjustments on description styling
     */
    fun enableEmphasisMode() {
        TextViewCompat.setTextAppearance(title, R.style.Text16EmphasisLeft)
        TextViewCompat.setTextAppearance(description, R.style.Text16Left)
    }

    /**
     * Removes the icon appearing on the left side of text
     */
    fun removeItemIcon() {
        setItemIcon(0)
        // INVISIBLE alone would keep the icon's space. Zeroing its size collapses it, and
        // requestLayout applies the new size.
        itemIcon.layoutParams.width = 0
        itemIcon.layoutParams.height = 0
        requestLayout()
    }

    /**
     * Set descriptor text and make it visible
     */
    fun setDescription(description: String) {
        this.description.text = description
        // Even an empty string makes the description visible.
        this.description.visibility = View.VISIBLE
    }

    /**
     * Set icon adjacent to text
     *
     * @param resourceId Resource id for icon asset
     */
    fun setItemIcon(@DrawableRes resourceId: Int) {
        itemIcon.visibility = View.VISIBLE
        // Id 0 means no icon. The view turns INVISIBLE and keeps its space.
        if (resourceId != 0) {
            with(itemIcon) {
                visibility = View.VISIBLE
                setImageResource(resourceId)
            }
        } else {
            itemIcon.visibility = View.INVISIBLE
        }
    }

    /**
     * Set navigation icon
     *
     * @param type Setting for pointing symbol: 0 = none; 1 = link out; 2 = chevron right
     */
    fun setNavIcon(type: Int) {
        // Any type other than 1 or 2, including 0, leaves the icon INVISIBLE, still taking space.
        navIcon.visibility = View.VISIBLE
        when (type) {
            1 -> navIcon.setImageResource(R.drawable.icon_control_link_out24)
            2 -> navIcon.setImageResource(R.drawable.icon_control_chevron_forward24)
            else -> navIcon.visibility = View.INVISIBLE
        }
    }

    /**
     * Set descriptive text styled as a main item
     */
    fun setSubtitle(subtitle: String) {
        this.subtitle.text = subtitle
        // Even an empty string makes the subtitle visible.
        this.subtitle.visibility = View.VISIBLE
    }

    /**
     * Set item title
     */
    fun setTitle(title: String) {
        this.title.text = title
    }
}

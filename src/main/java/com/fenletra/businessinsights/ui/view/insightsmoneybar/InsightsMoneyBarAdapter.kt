/*
 * Supplies a RecyclerView with a fixed number of blank views. getItemCount returns the count given
 * at construction, each holder wraps a new empty View, and binding does nothing.
 */
package com.fenletra.businessinsights.ui.view.insightsmoneybar

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class InsightsMoneyBarAdapter(private val itemCount: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(View(parent.context)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // plain placeholder views, nothing to bind
    }
}

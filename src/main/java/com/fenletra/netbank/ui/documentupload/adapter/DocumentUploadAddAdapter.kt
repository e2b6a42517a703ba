/*
 * Shows image thumbnails in a RecyclerView. When enableAdd is true, an add tile comes first at
 * adapter position 0. In that mode, every conversion between an adapter position and an index in
 * items shifts by one: in binding, in insert and remove notifications, in getItem and in clicks.
 * Removing images records their file names in removedItems, which getAllRemoved returns. Taps are
 * forwarded to itemClickListener, which receives enough context to tell the add tile apart from a
 * thumbnail.
 */
package com.fenletra.netbank.ui.documentupload.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.fenletra.honeycomb.R as coreResources
import com.fenletra.netbank.ui.documentupload.R
import com.fenletra.netbank.ui.documentupload.databinding.ViewHolderDocumentUploadItemBinding
import com.fenletra.netbank.ui.documentupload.model.CameraImageData
import com.fenletra.netbank.ui.documentupload.model.CameraImageList

internal class DocumentUploadAddAdapter(
    private val context: Context,
    private val enableAdd: Boolean,
    private val description: String?
) : RecyclerView.Adapter<DocumentUploadAddAdapter.ViewHolder>() {

    /**
     * With enableAdd, items[0] is shown at adapter position 1. Editing the list directly bypasses
     * the notify calls made by add and remove.
     */
    var items: MutableList<CameraImageData> = mutableListOf()
    var removedItems = arrayListOf<String>()

    interface ItemClickListener {
        fun onItemClick(view: View, adapterPosition: Int, isAddEnabled: Boolean, currentItemCount: Int)
        fun onItemDeleteClick(imageData: CameraImageData, itemCount: Int)
    }

    var itemClickListener: ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewHolderDocumentUploadItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Adds one extra row for the add tile, so three images with enableAdd give four rows.
     */
    override fun getItemCount(): Int = if (enableAdd) items.size + 1 else items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position 0 is the add tile only when enableAdd is true; every later position is a
        // thumbnail.
        return if (position > 0) {
            bindThumbnailView(holder.binding, position)
        } else {
            if (enableAdd) {
                bindAddImageView(holder.binding)
            } else {
                bindThumbnailView(holder.binding, position)
            }
        }
    }

    private fun bindAddImageView(binding: ViewHolderDocumentUploadItemBinding) = binding.run {
        documentUploadDeleteThumbnail.visibility = View.GONE
        val drawable = AppCompatResources.getDrawable(context, coreResources.drawable.icon_control_item_add24)
        documentUploadThumbnail.scaleType = ImageView.ScaleType.CENTER
        documentUploadThumbnail.setImageDrawable(drawable)
        documentUploadThumbnail.contentDescription = context.getString(R.string.accessibility_add_documents)
    }

    private fun bindThumbnailView(binding: ViewHolderDocumentUploadItemBinding, position: Int) = binding.run {
        documentUploadDeleteThumbnail.visibility = View.VISIBLE

        // Converts the adapter position to a list index, so with enableAdd, adapter position 3
        // reads items[2].
        val index = if (enableAdd) position - 1 else position
        val cameraImageData = items[index]
        documentUploadThumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
        cameraImageData.thumbNailImage?.let { imageData ->
            val thumbnail =
                BitmapDrawable(
                    context.resources,
                    BitmapFactory.decodeByteArray(imageData, 0, imageData.size)
                )
            documentUploadThumbnail.setImageDrawable(thumbnail)
        }

        // A non-null adapter description overrides each image's own description. The announced
        // number is 1-based from the list index, so the first image is number 1 whether or not the
        // add tile is shown.
        val imageDescription = description ?: cameraImageData.contentDescription
        val position = index + 1
        documentUploadThumbnail.contentDescription =
            context.getString(R.string.accessibility_image_thumbnail, imageDescription, position)
    }

    fun setClickListener(clickListener: ItemClickListener) {
        itemClickListener = clickListener
    }

    fun add(imageData: CameraImageData) {
        items.add(imageData)
        // The image is appended, so with the add tile its adapter position equals the new size.
        // Adding to an empty list with enableAdd notifies position 1.
        val position = if (enableAdd) items.size else items.size - 1
        notifyItemInserted(position)
    }

    fun addAll(imageList: CameraImageList) {
        // The first adapter position of the inserted range: 1 behind the add tile, otherwise 0.
        val position = if (enableAdd) 1 else 0
        // Inserts the images at the front, before any existing images, and notifies the whole
        // inserted range.
        items.addAll(0, imageList.toList())
        notifyItemRangeInserted(position, imageList.toList().size)
    }

    /**
     * Returns null for the add tile; otherwise returns the image at the shifted index.
     */
    fun getItem(position: Int) = if (enableAdd) if (position == 0) null else items[position - 1] else items[position]

    fun getAll(): CameraImageList = CameraImageList(items)

    fun getAllRemoved() = removedItems

    fun remove(imageData: CameraImageData) {
        // The image must be in items, because indexOf returns -1 otherwise and removeAt then
        // throws IndexOutOfBoundsException.
        val position = items.indexOf(imageData)
        items.removeAt(position)
        val indexPosition = if (enableAdd) position + 1 else position
        notifyItemRemoved(indexPosition)
        // The file name is recorded only after a successful removal, and getAllRemoved exposes it.
        removedItems.add(imageData.fileName)
    }

    fun removeAll() {
        // Collects every file name before clearing the list. After notifyDataSetChanged, only the
        // add tile is left if it is enabled.
        val integers = items.map { it.fileName }
        removedItems.addAll(integers)
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Declared inner so it can read enableAdd, items and itemClickListener. The click listeners
     * are set once at creation and survive rebinding.
     */
    inner class ViewHolder(val binding: ViewHolderDocumentUploadItemBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.documentUploadThumbnail.setOnClickListener(this)
            binding.documentUploadDeleteThumbnail.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // On the add tile this gives -1, but the tile's delete icon is hidden (GONE), so only
            // the else branch runs there.
            val currentPosition = if (enableAdd) bindingAdapterPosition - 1 else bindingAdapterPosition
            if (view.id == R.id.documentUploadDeleteThumbnail) {
                itemClickListener?.onItemDeleteClick(items[currentPosition], items.size)
            } else {
                // Passes the raw adapter position rather than the items index, along with
                // enableAdd, so the listener can recognise the add tile at position 0.
                itemClickListener?.onItemClick(view, bindingAdapterPosition, enableAdd, items.size)
            }
        }
    }
}

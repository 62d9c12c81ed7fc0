/*
 * Extends PagedListAdapter so that, after the paged items, it can show one extra trailing row for
 * the current NetworkState. Subclasses only create and bind item holders; this class decides
 * positions, view types and how the trailing row looks. setNetworkState is where state changes
 * come in. It compares whether the row existed before and after, and sends the matching insert,
 * remove or change notification so that RecyclerView's count agrees with getItemCount. Items are
 * matched by the id function and compared for content with equals.
 */
package com.welvitia.sinema.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.wang.avi.AVLoadingIndicatorView
import com.welvitia.sinema.R
import com.welvitia.sinema.data.ext.NetworkState
import com.welvitia.sinema.data.ext.Status

/**
 * A paged grid whose last row shows the state of the page being loaded: a loader while it runs,
 * and the error with a retry button when it fails. retry is called by that button.
 */
abstract class NetworkStatePagedAdapter<T : Any>(
    private val retry: () -> Unit,
    id: (T) -> Int
) : PagedListAdapter<T, RecyclerView.ViewHolder>(IdDiff(id)) {

    private var networkState: NetworkState? = null

    abstract fun onCreateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onBindItem(holder: RecyclerView.ViewHolder, item: T)

    /**
     * The state row exists for any non-null state other than LOADED; null (no state reported yet)
     * and LOADED both hide it.
     */
    private fun hasStateRow() = networkState != null && networkState != NetworkState.LOADED

    override fun getItemCount(): Int = super.getItemCount() + if (hasStateRow()) 1 else 0

    /**
     * The layout id serves as the view type, so it cannot clash with the items' type 0. For
     * example, 20 items with a RUNNING state give a count of 21, and position 20 is the state row.
     */
    override fun getItemViewType(position: Int): Int =
        if (hasStateRow() && position == itemCount - 1) R.layout.item_network_state else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == R.layout.item_network_state)
            NetworkStateVH(LayoutInflater.from(parent.context).inflate(R.layout.item_network_state, parent, false))
        else onCreateItemHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NetworkStateVH) holder.bindTo(networkState, retry)
        else getItem(position)?.let { onBindItem(holder, it) }
    }

    fun setNetworkState(newNetworkState: NetworkState?) {
        val hadStateRow = hasStateRow()
        val previousState = networkState
        networkState = newNetworkState
        val hasStateRow = hasStateRow()
        if (hadStateRow != hasStateRow) {
            // The state row sits at the item count without itself, super.getItemCount(). With 20
            // items it is inserted at, or removed from, position 20.
            if (hadStateRow) notifyItemRemoved(super.getItemCount()) else notifyItemInserted(super.getItemCount())
        } else if (hasStateRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    class NetworkStateVH(view: View) : RecyclerView.ViewHolder(view) {
        fun bindTo(networkState: NetworkState?, retry: () -> Unit) {
            itemView.findViewById<AVLoadingIndicatorView>(R.id.loadingProgressBar_network_state).visibility =
                if (networkState?.status == Status.RUNNING) View.VISIBLE else View.GONE
            val retryButton = itemView.findViewById<Button>(R.id.retryLoadingButton_network_state)
            retryButton.visibility = if (networkState?.status == Status.FAILED) View.VISIBLE else View.GONE
            retryButton.setOnClickListener { retry() }
            val error = itemView.findViewById<TextView>(R.id.errorMessageTextView_network_state)
            error.visibility = if (networkState?.message != null) View.VISIBLE else View.GONE
            error.text = networkState?.message
        }
    }

    private class IdDiff<T : Any>(private val id: (T) -> Int) : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = id(oldItem) == id(newItem)

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }
}

// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): the list adapters'
// base.
package com.oxgrass.arch.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class BaseRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/** A RecyclerView adapter over a list of [T]; subclasses make and bind the holders. */
abstract class BaseRecyclerAdapter<T>(context: Context) : RecyclerView.Adapter<BaseRecyclerViewHolder>() {
    protected var mContext: Context? = context
    protected val mInflater: LayoutInflater = LayoutInflater.from(context)

    /** The items shown (a copy of what was handed in). */
    var list: List<T>? = null
        private set

    abstract fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder

    abstract fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = onCreateCustomerViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) =
        onBindCustomerViewHolder(holder, position)

    override fun getItemCount() = list?.size ?: 0

    fun getItem(position: Int): T? = list?.getOrNull(position)

    /** Shows [newList] in place of the items. */
    fun refreshList(newList: List<T>?) {
        list = newList?.let { ArrayList(it) }
        notifyDataSetChanged()
    }

    /** Adds [more] after the items. */
    fun appendToList(more: List<T>?) {
        if (more.isNullOrEmpty()) return
        val start = itemCount
        list = (list ?: emptyList()) + more
        notifyItemRangeInserted(start, more.size)
    }
}

// Stand-in for the maker's base library (com.welsalia.base): a list adapter over data-binding view
// holders. Each row is bound with its item, the extra variables and a click listener that reports
// the clicked view with the row's item and position.
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * [reservedId1], [reservedId2], [reservedFlags], [header] and [footer] are taken as the library's
 * callers pass them and carry no behaviour here.
 */
abstract class CommonAdapter<T : Any>(
    private val itemVariableId: Int,
    private val clickVariableId: Int,
    reservedId1: Int,
    reservedId2: Int,
    reservedFlags: Int,
    diffCallback: DiffUtil.ItemCallback<T>,
    private val onChildClick: ((itemView: View, view: View, item: T, position: Int) -> Unit)?,
    header: Any?,
    footer: Any?,
    private val extraVariables: Map<Int, Any?>,
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(diffCallback) {

    abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val binding = holder.binding
        binding.setVariable(itemVariableId, getItem(position))
        extraVariables.forEach { (id, value) -> binding.setVariable(id, value) }
        binding.setVariable(clickVariableId, View.OnClickListener { view ->
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) onChildClick?.invoke(holder.itemView, view, getItem(at), at)
        })
        binding.executePendingBindings()
    }
}

class BaseViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import adapters.ItemListController

/**
 * A list whose rows all use one data-binding layout: bind fills a row from its item, and a tap on
 * a row calls onItemClick with the row's position and item.
 */
abstract class BaseAdapter<B : ViewDataBinding, T>(private val layoutId: Int) : ItemListController<T>() {

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /** Positions of selected rows. Clearing it redraws every row, so each re-reads its checked state. */
    val selection: MutableSet<Int> = object : HashSet<Int>() {
        override fun clear() {
            super.clear()
            notifyDataSetChanged()
        }
    }

    abstract fun bind(binding: B, position: Int, item: T)

    open fun onItemClick(binding: B, position: Int, item: T) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as Holder).binding as B
        val item = items[position]
        bind(binding, position, item)
        binding.root.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) onItemClick(binding, index, items[index])
        }
        binding.executePendingBindings()
    }
}

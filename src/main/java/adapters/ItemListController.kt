package adapters

import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a list of items that its screen refills: rows are made and bound by
 * the subclass, the list changes through these calls and each change redraws the rows it touches.
 */
abstract class ItemListController<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<T> = mutableListOf()

    override fun getItemCount(): Int = items.size

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun addAll(list: Collection<T>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    /** Replaces the items with list. */
    fun setItems(list: Collection<T>) = submitList(list)

    open fun submitList(list: Collection<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun removeAt(index: Int) {
        items.removeAt(index)
        notifyItemRemoved(index)
    }
}

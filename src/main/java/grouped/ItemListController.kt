package grouped

import adapter.Grouped
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of groups: each group is a header row (the first group's is its data header, later ones
 * are separators), then one data row per item of the group. Rows are numbered across all groups.
 */
abstract class ItemListController<H : ViewDataBinding, R : ViewDataBinding, G : Grouped<*>>(
    private val headerRowLayoutId: Int,
    private val dataRowLayoutId: Int,
) : adapters.ItemListController<G>() {

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    abstract fun bindSeparator(binding: H, data: G, groupIndex: Int)

    abstract fun bindDataHeader(binding: H, data: G, groupIndex: Int)

    abstract fun bindRowData(binding: R, group: G, rowIndex: Int, itemIndex: Int)

    open fun onRowClick(binding: R, group: G, rowIndex: Int, itemIndex: Int) {}

    /** Whether the row at position draws a divider above it. */
    open fun hasDivider(position: Int): Boolean = false

    override fun getItemCount(): Int = items.sumOf { it.items.size + 1 }

    override fun getItemViewType(position: Int): Int = if (locate(position).second < 0) HEADER else ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Holder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                if (viewType == HEADER) headerRowLayoutId else dataRowLayoutId,
                parent,
                false,
            ),
        )

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (groupIndex, itemIndex) = locate(position)
        val group = items[groupIndex]
        val binding = (holder as Holder).binding
        if (itemIndex < 0) {
            if (groupIndex == 0) bindDataHeader(binding as H, group, groupIndex)
            else bindSeparator(binding as H, group, groupIndex)
        } else {
            bindRowData(binding as R, group, position, itemIndex)
            binding.root.setOnClickListener {
                val rowIndex = holder.bindingAdapterPosition
                if (rowIndex != RecyclerView.NO_POSITION) {
                    val (g, i) = locate(rowIndex)
                    onRowClick(binding, items[g], rowIndex, i)
                }
            }
        }
        binding.executePendingBindings()
    }

    /** The group of a row and the row's item index in it, -1 for the group's header row. */
    private fun locate(position: Int): Pair<Int, Int> {
        var rest = position
        items.forEachIndexed { index, group ->
            if (rest <= group.items.size) return index to rest - 1
            rest -= group.items.size + 1
        }
        throw IndexOutOfBoundsException("row $position")
    }

    private companion object {
        const val HEADER = 0
        const val ROW = 1
    }
}

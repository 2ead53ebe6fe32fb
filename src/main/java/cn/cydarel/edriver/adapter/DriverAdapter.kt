/*
 * Shows OrderInfo rows through a ListAdapter, which compares submitted lists with
 * DriverDiffCallback; each row inflates item_violation through data binding, and onBindViewHolder
 * passes the item at its position to ViewHolder.bind.
 */
package cn.cydarel.edriver.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cn.cydarel.edriver.R
import cn.cydarel.edriver.data.model.OrderInfo
import cn.cydarel.edriver.databinding.ItemViolationBinding

class DriverAdapter : ListAdapter<OrderInfo, DriverAdapter.ViewHolder>(DriverDiffCallback()) {

    /**
     * attachToParent is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
            DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_violation,
                    parent, false
            )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ViewHolder(private val binding: ItemViolationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(orderInfo: OrderInfo) {

        }
    }
}

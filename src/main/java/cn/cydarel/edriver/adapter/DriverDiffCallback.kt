package cn.cydarel.edriver.adapter

import androidx.recyclerview.widget.DiffUtil

import cn.cydarel.edriver.data.model.OrderInfo

/**
 * Rows are the same order when their orderId matches; contents by data-class equality.
 */
class DriverDiffCallback : DiffUtil.ItemCallback<OrderInfo>() {
    override fun areItemsTheSame(oldItem: OrderInfo, newItem: OrderInfo) = oldItem.orderId == newItem.orderId

    override fun areContentsTheSame(oldItem: OrderInfo, newItem: OrderInfo) = oldItem == newItem
}

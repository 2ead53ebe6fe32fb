package cn.cydarel.edriver.adapter

import androidx.recyclerview.widget.DiffUtil

import cn.cydarel.edriver.data.model.OperationItem

/**
 * An operation has no id: rows are the same when operation and time match.
 */
class OrderDetailCallback : DiffUtil.ItemCallback<OperationItem>() {
    override fun areItemsTheSame(oldItem: OperationItem, newItem: OperationItem) =
        oldItem.operation == newItem.operation && oldItem.creatTime == newItem.creatTime

    override fun areContentsTheSame(oldItem: OperationItem, newItem: OperationItem) = oldItem == newItem
}

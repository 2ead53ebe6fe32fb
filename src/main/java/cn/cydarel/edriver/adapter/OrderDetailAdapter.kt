/*
 * Lists an order's operation history with a ListAdapter that compares submitted lists through
 * OrderDetailCallback; each row inflates order_state_item via data binding, and ViewHolder.bind
 * copies an OperationItem's operation, status description, remark and creation time into it.
 */
package cn.cydarel.edriver.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cn.cydarel.edriver.R
import cn.cydarel.edriver.data.model.OperationItem
import cn.cydarel.edriver.databinding.OrderStateItemBinding

class OrderDetailAdapter : ListAdapter<OperationItem, OrderDetailAdapter.ViewHolder>(
    OrderDetailCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.order_state_item,
            parent, false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * The ViewHolder keeps its binding, so bind can reach the row views without looking them up.
     */
    class ViewHolder(private val binding: OrderStateItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(orderStateInfo: OperationItem) {
            Log.e("TAG", "bind: $orderStateInfo")
            binding.apply {
                action.text = orderStateInfo.operation
                result.text = "状态：${orderStateInfo.statusDesc}"
                remark.text = "备注：${orderStateInfo.remark}"
                time.text = "时间：${orderStateInfo.creatTime}"
                // executePendingBindings applies the binding at once, so the row is up to date
                // before RecyclerView measures it.
                executePendingBindings()
            }
        }
    }
}

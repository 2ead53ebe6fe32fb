/*
 * Binds each ComplaintInfo to item_layout_complaint. It fills the order code, plate, start and end
 * locations and order type, and writes three time lines that each carry a fixed Chinese label
 * before the value. The result and handling_people views are hidden for every row, so this layout
 * never shows a handling outcome.
 */
package cn.cydarel.edriver.adapter

import android.view.View
import android.widget.TextView

import cn.cydarel.edriver.R
import cn.cydarel.edriver.data.model.ComplaintInfo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WaitHandlingAdapter : BaseQuickAdapter<ComplaintInfo, BaseViewHolder>(R.layout.item_layout_complaint), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ComplaintInfo) {
        holder.setText(R.id.order_id_label, "订单编号")
                .setText(R.id.order_id, item.orderCode)
                .setText(R.id.car_num, item.licensePlate)
                .setText(R.id.start_address, item.startLoc)
                .setText(R.id.end_address, item.endLoc)
                .setText(R.id.complete_time, "完成时间:　　${item.completeTime}")
                .setText(R.id.accept_time, "接单时间:　　${item.receivingTime}")
                .setText(R.id.public_time, "发单时间:　　${item.createTime}")
                .setText(R.id.order_type, item.orderType)
        // These views are set to GONE on every bind, so a recycled holder shows neither view,
        // whatever layout state it had before.
        holder.getView<TextView>(R.id.result).visibility = View.GONE
        holder.getView<TextView>(R.id.handling_people).visibility = View.GONE
    }
}

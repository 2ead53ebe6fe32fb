/*
 * Fills each complaint row from a ComplaintInfo in a load-more capable BaseQuickAdapter, writing
 * the order code, plate, route, three timestamps, handling result, handler and order type into
 * fixed view ids.
 */
package cn.cydarel.edriver.adapter

import cn.cydarel.edriver.R
import cn.cydarel.edriver.data.model.ComplaintInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HandlingAdapter : BaseQuickAdapter<ComplaintInfo, BaseViewHolder>(R.layout.item_layout_complaint),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ComplaintInfo) {
        // Label prefixes are padded with full-width spaces; a null processResult becomes empty
        // text and a null processor becomes two full-width spaces, so the handler label keeps its
        // width.
        holder.setText(R.id.order_id_label, "订单编号")
                .setText(R.id.order_id, item.orderCode)
                .setText(R.id.car_num, item.licensePlate)
                .setText(R.id.start_address, item.startLoc)
                .setText(R.id.end_address, item.endLoc)
                .setText(R.id.complete_time, "完成时间:　　${item.completeTime}")
                .setText(R.id.public_time, "发单时间:　　${item.createTime}")
                .setText(R.id.accept_time, "接单时间:　　${item.receivingTime}")
                .setText(R.id.result, "处理结果:　　${if(item.processResult == null) "" else item.processResult}")
                .setText(R.id.handling_people,"处理人:${if(item.processor == null) "　　" else item.processor}")
                .setText(R.id.order_type,item.orderType)
    }
}

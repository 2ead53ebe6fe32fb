/*
 * Shows one row per OrderStatisticsResponseInfo in a load-more capable BaseQuickAdapter, writing
 * the date period and the published, received and cancelled order counts into the row.
 */
package cn.cydarel.edriver.adapter

import cn.cydarel.edriver.R
import cn.cydarel.edriver.data.model.OrderStatisticsResponseInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OrderStatsticsAdapter :
    BaseQuickAdapter<OrderStatisticsResponseInfo, BaseViewHolder>(R.layout.item_order_statsics_layout),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: OrderStatisticsResponseInfo) {
        holder.setText(R.id.date, item.datePeriod)
                .setText(R.id.publish_num, item.totalOrderCount)
                .setText(R.id.receive_num, item.receivingOrderCount)
                .setText(R.id.cancel_num, item.cancelOrderCount)
    }

}

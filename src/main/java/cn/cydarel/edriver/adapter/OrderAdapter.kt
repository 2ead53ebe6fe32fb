/*
 * Fills each order row from an OrderInfo in a load-more capable BaseQuickAdapter, choosing the
 * distance wording and the type label by orderType.
 */
package cn.cydarel.edriver.adapter

import cn.cydarel.edriver.R
import cn.cydarel.edriver.data.model.OrderInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.frameworklib.util.DateUtils

class OrderAdapter : BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_layout_order), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        // A null or empty startLoc shows 无信息; endLoc is passed on as it is.
        holder.setText(R.id.start_address, if (item.startLoc.isNullOrEmpty()) "无信息" else item.startLoc)
                .setText(R.id.end_address, item.endLoc)

        // Any type other than 1 is shown as a reservation with the whole-trip distance, while type
        // 1 shows the distance to the driver; distance is divided by 1000 and printed with two
        // decimals, so 2500 becomes 2.50.
        if (item.orderType != 1) {
            holder.setText(R.id.direction, "方向：${item.direction}")
                .setText(R.id.distance, "全程：${String.format("%.2f", item.distance / 1000f)}公里")
                .setText(R.id.time, "${DateUtils.stringFormat(item.departureTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")}")
                .setText(R.id.order_type,"预约单")
        } else {
            holder.setText(R.id.direction, "方向：${item.direction}")
                .setText(R.id.distance, "距离您：${String.format("%.2f", item.distance / 1000f)}公里")
                .setText(R.id.time, "${DateUtils.stringFormat(item.departureTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")}")
                .setText(R.id.order_type,"实时单")
        }

    }

}

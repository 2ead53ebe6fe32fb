/*
 * Fills each order row of a passenger's history from a PassengerOrderInfo in a load-more capable
 * BaseQuickAdapter: the creation time goes through DateUtils.stringFormat, from a pattern with
 * seconds to one with minutes, followed by the order code, route, plate and status description.
 */
package cn.cydarel.edriver.adapter

import cn.cydarel.edriver.R
import cn.cydarel.edriver.data.model.PassengerOrderInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.frameworklib.util.DateUtils

/**
 * describe:司机端 乘客详情 订单列表
 */
class PassengerDetailAdapter : BaseQuickAdapter<PassengerOrderInfo, BaseViewHolder>(R.layout.item_passenger_detail_layout), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PassengerOrderInfo) {
        // The cancel_type view receives orderStatusDesc, whatever status that describes.
        holder.setText(R.id.time_label, "发单时间")
                .setText(R.id.time, DateUtils.stringFormat(item.createTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"))
                .setText(R.id.order_number_label, "订单编号")
                .setText(R.id.order_number, item.orderCode)
                .setText(R.id.start_address, item.startLoc)
                .setText(R.id.end_address, item.endLoc)
                .setText(R.id.car_num, item.licensePlate)
                .setText(R.id.cancel_type, item.orderStatusDesc)
    }

}

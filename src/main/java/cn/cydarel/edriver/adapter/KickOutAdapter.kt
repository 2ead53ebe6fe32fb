/*
 * Fills each departed-driver row from a DriverInfo with name, plate, phone and kick-out reason, in
 * a BaseQuickAdapter with load-more paging.
 */
package cn.cydarel.edriver.adapter

import cn.cydarel.edriver.R
import cn.cydarel.edriver.data.model.DriverInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * describe:司机端 车队管理 已离队
 */
class KickOutAdapter : BaseQuickAdapter<DriverInfo, BaseViewHolder>(R.layout.item_kick_out), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DriverInfo) {
        holder.setText(R.id.name, item.driverName)
                .setText(R.id.car_num, item.licensePlate)
                .setText(R.id.phone, item.driverPhone)
                .setText(R.id.kick_out_reason,item.kickOutReason)
    }

}

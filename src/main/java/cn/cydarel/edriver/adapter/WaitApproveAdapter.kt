/*
 * Binds each DriverInfo to item_wait_approve by filling its name, car number and phone views.
 * LoadMoreModule adds the library's load-more support, so the list can be fed page by page.
 */
package cn.cydarel.edriver.adapter

import cn.cydarel.edriver.R
import cn.cydarel.edriver.data.model.DriverInfo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WaitApproveAdapter : BaseQuickAdapter<DriverInfo, BaseViewHolder>(R.layout.item_wait_approve), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DriverInfo) {
        holder.setText(R.id.name, item.driverName)
                .setText(R.id.car_num, item.licensePlate)
                .setText(R.id.phone, item.driverPhone)
    }
}

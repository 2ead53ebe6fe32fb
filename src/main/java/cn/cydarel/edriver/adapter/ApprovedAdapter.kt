/*
 * Binds each DriverInfo to one row of the approved-driver list in a BaseQuickAdapter with
 * load-more paging; convert fills name, plate and phone, then picks the role and work-state
 * labels.
 */
package cn.cydarel.edriver.adapter

import cn.cydarel.edriver.R
import cn.cydarel.edriver.data.model.DriverInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ApprovedAdapter :
    BaseQuickAdapter<DriverInfo, BaseViewHolder>(R.layout.item_approved), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DriverInfo) {
        holder.setText(R.id.name, item.driverName)
            .setText(R.id.car_num, item.licensePlate)
            .setText(R.id.phone, item.driverPhone)
        // Role 1 shows 管理员 and 2 shows 车队长; any other value sets empty text, so a recycled row
        // does not keep the previous driver's role.
        when (item.driverRole) {
            1 -> {
                holder.setText(R.id.type, "管理员")
            }
            2 -> {
                holder.setText(R.id.type, "车队长")
            }
            else -> {
                holder.setText(R.id.type, "")
            }
        }

        // Both branches set the text, so a recycled row is always overwritten.
        if (item.isWork) {
            holder.setText(R.id.state, "出车")
        } else {
            holder.setText(R.id.state, "收车")
        }
    }

}

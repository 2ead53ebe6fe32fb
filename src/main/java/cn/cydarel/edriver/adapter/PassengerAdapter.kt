/*
 * Fills each passenger row from a PassengerInfo, putting each label above its value with a
 * newline.
 */
package cn.cydarel.edriver.adapter

import cn.cydarel.edriver.R
import cn.cydarel.edriver.data.model.PassengerInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * describe:司机端 乘客详情 乘客列表
 */
class PassengerAdapter : BaseQuickAdapter<PassengerInfo, BaseViewHolder>(R.layout.item_passenger_info), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PassengerInfo) {
        holder.setText(R.id.nickname, "微信昵称\n${item.nickName}")
                .setText(R.id.phone, "联系方式\n${item.phone}")
                .setText(R.id.order_number, "叫单量\n${item.orderCount}")
        // isBlock 0 shows 屏蔽; any other value shows 取消.
        if (item.isBlock == 0){
            holder.setText(R.id.action,"屏蔽")
        }else{
            holder.setText(R.id.action,"取消")
        }
    }

}

/*
 * Binds each StopOrderDriverInfo row to item_violation. Name, plate and phone are copied straight
 * into text views. The expires_date label is hidden when status is 0; otherwise it shows status as
 * a day count, so status 3 displays "停单3天".
 */
package cn.cydarel.edriver.adapter

import android.view.View
import android.widget.TextView

import cn.cydarel.edriver.R
import cn.cydarel.edriver.data.model.StopOrderDriverInfo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ViolationAdapter : BaseQuickAdapter<StopOrderDriverInfo, BaseViewHolder>(R.layout.item_violation),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: StopOrderDriverInfo) {
        holder.setText(R.id.name, item.driverName)
                .setText(R.id.car_num, item.licensePlate)
                .setText(R.id.phone, item.driverPhone)
        val stopTime = holder.getView<TextView>(R.id.expires_date)
        // Visibility is set in both branches because RecyclerView reuses holders, and a label
        // hidden for one row would otherwise stay hidden for the next.
        if (item.status ==0) {
            stopTime.visibility= View.GONE
        } else {
            stopTime.visibility= View.VISIBLE
            stopTime.text = "停单${item.status}天"
        }
    }
}

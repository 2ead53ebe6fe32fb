/*
 * Renders each IncomeOrderBean as one history-order row in a load-more capable BaseQuickAdapter.
 * convert sets the order-type label and the plain-text fields first. It then builds two styled
 * lines, completion time and acceptance time, each made of a gray label, a full-width space and a
 * black value. Each line is assembled in a SpannableStringBuilder and handed to the row as a
 * SpannedString.
 */
package cn.cydarel.edriver.adapter

import android.annotation.SuppressLint
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.core.content.ContextCompat
import cn.cydarel.edriver.R
import cn.cydarel.edriver.data.model.IncomeOrderBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.frameworklib.util.DateUtils

class HistoryOrderAdapter :
    BaseQuickAdapter<IncomeOrderBean, BaseViewHolder>(R.layout.item_layout_history_order), LoadMoreModule {
    @SuppressLint("ResourceAsColor")
    override fun convert(holder: BaseViewHolder, item: IncomeOrderBean) {
        // Only orderType 1 shows 实时单; every other value, including unknown ones, shows 预约单.
        if (item.orderType == 1) {
            holder.setText(R.id.order_type, "实时单")
        } else {
            holder.setText(R.id.order_type, "预约单")
        }

        holder.setText(R.id.date_label, "发单时间")
            .setText(
                R.id.date,
                DateUtils.stringFormat(item.createTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")
            )
            .setText(R.id.order_id_label, "订单编号")
            .setText(R.id.order_id, item.orderCode)
            .setText(R.id.start_address, item.startLoc)
            .setText(R.id.end_address, item.endLoc)

        // Each span is placed by recording the builder length before an append and using the new
        // length after it, so the span covers exactly the appended text; the four-character label
        // gives a gray span from 0 to 4, the space sits at 4 and the value starts at 5.
        val stringCompleteBuilder = SpannableStringBuilder()
        val spanGray = ForegroundColorSpan(
            ContextCompat.getColor(
                holder.itemView.context,
                com.common.commonlibrary.R.color.gray_6a7277
            )
        )
        val startSpanGray = stringCompleteBuilder.length
        stringCompleteBuilder.append("完成时间")
        stringCompleteBuilder.setSpan(
            spanGray,
            startSpanGray,
            stringCompleteBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        stringCompleteBuilder.append("　")
        val spanBlack = ForegroundColorSpan(
            ContextCompat.getColor(
                holder.itemView.context,
                R.color.black
            )
        )
        val startSpanBlack = stringCompleteBuilder.length
        Log.e("TAG", "${item.completeTime}-")
        // A null or empty completeTime is skipped, so the line shows only the label and the space.
        if (!item.completeTime.isNullOrEmpty()) {
            stringCompleteBuilder.append(item.completeTime)
        }
        stringCompleteBuilder.setSpan(
            spanBlack,
            startSpanBlack,
            stringCompleteBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // SpannedString copies the text and its spans, so the row does not hold on to the mutable
        // builder.
        holder.setText(R.id.complete_time, SpannedString(stringCompleteBuilder))

        // Same label, space and value layout as above, built with its own span objects, for the
        // acceptance time.
        val stringBuilder2 = SpannableStringBuilder()
        val spanGray2 = ForegroundColorSpan(
            ContextCompat.getColor(
                holder.itemView.context,
                com.common.commonlibrary.R.color.gray_6a7277
            )
        )
        val startSpanGray2 = stringBuilder2.length
        stringBuilder2.append("接单时间")
        stringBuilder2.setSpan(
            spanGray2,
            startSpanGray2,
            stringBuilder2.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        stringBuilder2.append("　")
        val spanBlack2 = ForegroundColorSpan(
            ContextCompat.getColor(
                holder.itemView.context,
                R.color.black
            )
        )
        val startSpanBlack2 = stringBuilder2.length
        stringBuilder2.append(item.receivingTime)
        stringBuilder2.setSpan(
            spanBlack2,
            startSpanBlack2,
            stringBuilder2.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        holder.setText(R.id.accept_time, SpannedString(stringBuilder2))

    }

}

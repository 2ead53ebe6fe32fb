/*
 * Binds a list of strings to rows of item_dialog_option_sheet, one string per row.
 */
package com.core.ui.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.core.ui.R

/**
 * [OptionSheetDialog] 的选项列表，每项一行文字
 */
class OptionSheetAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_option_sheet) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Each row shows its string in tvItemContent.
        holder.setText(R.id.tvItemContent, item)
    }
}

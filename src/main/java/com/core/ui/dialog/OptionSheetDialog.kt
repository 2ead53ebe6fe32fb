/*
 * Option sheet fragment that lists strings in a RecyclerView, with an optional title and a cancel
 * row. The companion show puts title and data into the arguments. initView binds them and attaches
 * the item click handler only when the data key is present. Picks and cancels go to the listener.
 * onCreateView sets the popup animation and cancel-on-outside-tap before inflating, and onStart
 * sizes the window through initWindowSize(1).
 */
package com.core.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.core.ui.BaseDialog
import com.core.ui.R

class OptionSheetDialog : BaseDialog() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setWindowAnimations(R.style.popup_window_anim)
        dialog?.setCanceledOnTouchOutside(true)
        // Inflated without a parent, so the root's XML layout params are not resolved against a
        // container.
        return inflater.inflate(getLayoutId(), null, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_option_sheet
    }

    private var adapter: OptionSheetAdapter? = null
    override fun initView() {
        // The RecyclerView is looked up twice: once to set the layout manager and once to attach
        // the adapter kept in the field, which the click handler later reads.
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(activity)
        }
        adapter = OptionSheetAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            adapter = this@OptionSheetDialog.adapter
        }
        arguments?.run {
            // show always stores a title, with "" as the default, so this branch runs even then
            // and clears the layout's title text.
            if (containsKey("title")) {
                requireView().findViewById<TextView>(R.id.tvTitle)?.apply {
                    text = getString("title")
                }
            }
            if (containsKey("data")) {
                adapter?.setNewData(getStringArrayList("data"))
                // position indexes the adapter data; with data [A, B, C], position 2 reports "C".
                // A pick does not dismiss the sheet.
                adapter?.setOnItemClickListener { adapter, view, position ->
                    listener?.onItemClick(this@OptionSheetDialog.adapter?.data?.get(position))
                }
            }
        }

        requireView().findViewById<TextView>(R.id.tvCancel)?.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
        // Tapping outView dismisses the sheet without calling onCancel, unlike the cancel row.
        requireView().findViewById<View>(R.id.outView)?.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        initWindowSize(1)
    }

    private var listener: OnOptionSheetClickListener? = null
    fun setOnClickListener(listener: OnOptionSheetClickListener) {
        this.listener = listener
    }

    interface OnOptionSheetClickListener {
        fun onCancel()

        fun onItemClick(msg: String?)
    }

    companion object {
        fun show(
            manager: FragmentManager,
            data: ArrayList<String>,
            title: String? = ""
        ): OptionSheetDialog {
            return OptionSheetDialog().also {
                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putStringArrayList("data", data)
                it.arguments = bundle
                it.show(manager, "option_sheet")
            }
        }
    }
}

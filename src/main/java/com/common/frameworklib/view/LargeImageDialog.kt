/*
 * Shows a bitmap in a PhotoView inside a plain dialog that closes when the image is tapped. The
 * two-argument constructor stores the bitmap that onCreate later binds, show turns on
 * cancel-on-outside-tap, and windowDisplay can move the window and change its animation and
 * background.
 */
package com.common.frameworklib.view

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import com.common.commonlibrary.R
import com.common.frameworklib.view.photoview.PhotoView

class LargeImageDialog(context: Context) : Dialog(context) {

    /**
     * Keeps the bitmap until onCreate runs; the one-argument constructor leaves it null, so the
     * image view then gets a null bitmap.
     */
    constructor(context: Context, bitmap: Bitmap) : this(context) {
        mContext = context
        mBitmap = bitmap
    }

    private var mContext: Context? = null
    private var mBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates with the dialog's context and shows the bitmap stored by the two-argument
        // constructor.
        setContentView(View.inflate(context, R.layout.dialog_large_image, null).apply {
            val imageView = this.findViewById<PhotoView>(R.id.imageView)
            imageView.setImageBitmap(mBitmap)
            imageView?.setOnClickListener { dismiss() }
        })
    }

    /***
     * 自定义位置
     * @param x
     * @param y
     */
    fun windowDisplay(x: Int, y: Int) {
        window?.setWindowAnimations(com.google.android.material.R.style.Animation_Design_BottomSheetDialog)
        window?.setBackgroundDrawableResource(R.color.lightblue)
        // The attributes are edited and then assigned back, which makes the window apply the new x
        // and y offsets.
        val wl = window?.attributes
        wl?.x = x
        wl?.y = y
        window?.attributes = wl
    }

    override fun show() {
        // Set again on every show, so an outside tap always cancels this dialog.
        setCanceledOnTouchOutside(true)
        super.show()
    }
}

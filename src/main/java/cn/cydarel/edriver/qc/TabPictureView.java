/*
 * Shows one labelled picture slot and sends its taps to a preview screen, a bottom-sheet dialog,
 * or the host's callback. The slot's image source is kept as an Integer tag on mPictureView.
 * setData sets the label, colour and first image, then installs the click handler. setPicture
 * later swaps in a bitmap or resource and retags the slot. Because the handler reads the tag at
 * click time, it follows whatever setPicture last showed. Two bottom dialogs are built on first
 * use and reused, with their content replaced on each show.
 */
package cn.cydarel.edriver.qc;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cydarel.edriver.R;

import com.facebook.drawee.drawable.ScalingUtils;

public class TabPictureView extends FrameLayout {
    private TextView mPictureNameView;
    private NetImageView mPictureView;
    private FrameLayout mZoomView;
    private ImageView mCameraView;
    /**
     * Each dialog is created on its first show and kept. Later shows only replace its content
     * view.
     */
    private Dialog selectPicDialog, actionDialog;
    /**
     * May be null; every call site checks it before calling.
     */
    private OnSelectPictureClick onSelectPictureClick;
    /**
     * Prefix test only, so "https" URLs also count as network images. Any other non-empty value is
     * treated as IMG_TYPE_FILE.
     */
    private final static String HTTP_IMG = "http";

    /**
     * These values are stored as mPictureView's tag. RESOURCE and THUMBNAIL open the picker
     * directly, while URL and FILE open the action sheet first.
     */
    private final int IMG_TYPE_RESOURCE = 1;//本地资源图片
    private final int IMG_TYPE_THUMBNAIL = 2;//本地文件图片
    private final int IMG_TYPE_URL = 3;//网络图片
    private final int IMG_TYPE_FILE = 4;//其他路径的本地文件图片

    public TabPictureView(Context context) {
        this(context, null);
    }

    public TabPictureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabPictureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.view_tab_picture, this);
        mPictureNameView = findViewById(R.id.tv_tab_picture_name);
        mPictureView = findViewById(R.id.img_tab_picture);
        mZoomView = findViewById(R.id.tv_tab_picture_zoom);
        mCameraView = findViewById(R.id.img_tab_picture_camera);
    }

    /**
     * Passes bindStatus 0, which equals DEFAULT_EDIT_ACTION, so taps use the normal picker flow.
     */
    public void setData(String pictureName, int pictureNameColor, int drawable, String networkUrl, OnSelectPictureClick onSelectPictureClick, boolean canEdit) {
        setData(pictureName, pictureNameColor, drawable, networkUrl, onSelectPictureClick, canEdit, 0);
    }

    public void setData(String pictureName, int pictureNameColor, int drawable, final String networkUrl, final OnSelectPictureClick onSelectPictureClick, final boolean canEdit, final int bindStatus) {
        setOnSelectPictureClick(onSelectPictureClick);
        mPictureNameView.setText(pictureName);
        mPictureNameView.setTextColor(pictureNameColor);
        mCameraView.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        mZoomView.setVisibility(canEdit ? View.GONE : View.VISIBLE);
        // TextUtils.isEmpty treats null and "" alike, so both show the drawable resource.
        if (TextUtils.isEmpty(networkUrl)) {
            mPictureView.setImageResource(drawable);
            mPictureView.setTag(IMG_TYPE_RESOURCE);
        } else {
            mPictureView.setProgressBarImage(R.mipmap.loading, ScalingUtils.ScaleType.CENTER_INSIDE);
            mPictureView.setImageURI(networkUrl);
            if (networkUrl.startsWith(HTTP_IMG)) {
                mPictureView.setTag(IMG_TYPE_URL);
            } else {
                mPictureView.setTag(IMG_TYPE_FILE);
            }
        }
        // Each setData call replaces the listener. The new one captures that call's URL, canEdit
        // and bindStatus.
        mPictureView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read-only slots never open a dialog; they always launch the preview with the
                // captured URL.
                if (!canEdit) {
                    showPreView(networkUrl);
                    return;
                }
                Object tag = mPictureView.getTag();
                // With no tag, the tap is ignored.
                if (tag == null)
                    return;
                // Unboxes the Integer tag stored by setData or setPicture.
                final int curType = (int) tag;
                // The networkUrl captured when setData ran counts only while the slot still shows
                // it: after setPicture has replaced its image, the tag is no longer IMG_TYPE_URL.
                if (curType == IMG_TYPE_URL && !TextUtils.isEmpty(networkUrl) && networkUrl.startsWith(HTTP_IMG)) {//从网络加载的图片
                    showActionSelectView(curType, networkUrl, bindStatus);
                    return;
                }
                // A non-zero bindStatus skips the picker. Any remaining tap goes straight to
                // onProofClick with the slot's current type.
                if (bindStatus != DEFAULT_EDIT_ACTION) {
                    if (onSelectPictureClick != null) {
                        onSelectPictureClick.onProofClick(curType);
                    }
                    return;
                }
                // Example: after setData with an empty URL the tag is RESOURCE, so the tap opens
                // the picker. After setPicture the tag is THUMBNAIL and the picker opens again. A
                // non-http path is FILE and opens the action sheet.
                if (curType == IMG_TYPE_RESOURCE || curType == IMG_TYPE_THUMBNAIL) {
                    showSelectPicView(curType);
                } else if (curType == IMG_TYPE_URL || curType == IMG_TYPE_FILE) {
                    showActionSelectView(curType, networkUrl, bindStatus);
                }
            }
        });
    }

    /**
     * 0 is the bindStatus the short setData overload passes.
     */
    private static final int DEFAULT_EDIT_ACTION = 0;


    /**
     * Each choice closes the dialog first, then forwards curType so the host knows the slot's
     * state. Cancel only closes the dialog.
     */
    public void showSelectPicView(final int curType) {
        PictureSelectView pictureSelectView = new PictureSelectView(getContext()) {
            @Override
            protected void takePhoto() {
                hideSelectPicDialog();
                if (onSelectPictureClick != null) {
                    onSelectPictureClick.onTakePhoto(curType);
                }
            }

            @Override
            protected void selectPicture() {
                hideSelectPicDialog();
                if (onSelectPictureClick != null) {
                    onSelectPictureClick.onSelectFromPhotoAlbum(curType);
                }
            }

            @Override
            protected void cancel() {
                hideSelectPicDialog();
            }
        };
        showSelectPicDialog(pictureSelectView);
    }

    /**
     * Reuses PictureSelectView's two buttons under new labels. The take slot becomes preview and
     * the select slot becomes re-upload.
     */
    private void showActionSelectView(final int curType, final String networkUrl, final int bindStatus) {
        PictureSelectView pictureSelectView = new PictureSelectView(getContext()) {

            @Override
            protected String getTakeText() {
                return MainUtil.getString(R.string.show_preview);
            }

            @Override
            protected String getSelectPictureText() {
                return MainUtil.getString(R.string.edit_load_proof);
            }

            @Override
            protected void selectPicture() {
                hideActionDialog();
                // Applies the same bindStatus rule as the click handler.
                if (bindStatus != DEFAULT_EDIT_ACTION) {
                    if (onSelectPictureClick != null) {
                        onSelectPictureClick.onProofClick(curType);
                    }
                    return;
                }
                // The action dialog is already dismissed, so the picker replaces it on screen.
                showSelectPicView(curType);
            }

            @Override
            protected void takePhoto() {
                hideActionDialog();
                showPreView(networkUrl);
            }

            @Override
            protected void cancel() {
                hideActionDialog();
            }
        };
        showActionDialogData(pictureSelectView);
    }

    private void showPreView(String networkUrl) {
        Context context = getContext();
        Intent intent = new Intent(context, BasePreviewActivity.class);
        intent.putExtra(BasePreviewActivity.INTENT_URL, networkUrl);
        // Needed because getContext() need not be an Activity, and starting an activity from a
        // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    public void setPicture(Bitmap bitmap) {
        setPicture(bitmap, 0);
    }

    /**
     * Only degree > 0 rotates. A null bitmap clears the image but keeps the previous tag, so taps
     * still follow the old type.
     */
    public void setPicture(Bitmap bitmap, int degree) {
        if (bitmap == null) {
            mPictureView.setImageDrawable(null);
        } else {
            if (degree > 0) {
                // The passed bitmap may be recycled here, so callers must not draw it again.
                bitmap = rotateBitmapByDegree(bitmap, degree);
            }
            mPictureView.setImageBitmap(bitmap);
            mPictureView.setTag(IMG_TYPE_THUMBNAIL);
        }
    }

    /**
     * Example: degree 90 turns a 400x300 bitmap into a 300x400 one, with filtering enabled.
     */
    private Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
        Bitmap returnBm = null;

        // 根据旋转角度，生成旋转矩阵
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            returnBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }
        // If the copy fails for lack of memory, the original is returned unrotated.
        if (returnBm == null) {
            returnBm = bm;
        }
        // Recycles only a replaced source, because createBitmap can return the source itself.
        if (bm != returnBm) {
            bm.recycle();
        }
        return returnBm;
    }

    public void setPicture(int drawableRes) {
        // Zero or negative ids clear the image and leave the tag unchanged.
        if (drawableRes <= 0) {
            mPictureView.setImageDrawable(null);
        } else {
            mPictureView.setImageResource(drawableRes);
            mPictureView.setTag(IMG_TYPE_THUMBNAIL);
        }
    }

    /**
     * Later calls swap content within the same dialog, which keeps its BottomIn style and cancel
     * settings.
     */
    private final void showActionDialogData(View view) {
        if (actionDialog == null) {
            actionDialog = DialogUtil.getBottomDialog(getContext(), view, R.style.BottomIn);
            actionDialog.setCancelable(true);
            actionDialog.setCanceledOnTouchOutside(true);
        } else {
            actionDialog.setContentView(view);
        }
        actionDialog.show();
    }

    private final void showSelectPicDialog(View view) {
        if (selectPicDialog == null) {
            selectPicDialog = DialogUtil.getBottomDialog(getContext(), view, R.style.BottomIn);
            selectPicDialog.setCancelable(true);
            selectPicDialog.setCanceledOnTouchOutside(true);
        } else {
            selectPicDialog.setContentView(view);
        }
        selectPicDialog.show();
    }

    /**
     * Does nothing if the dialog was never shown.
     */
    private final void hideSelectPicDialog() {
        if (selectPicDialog != null) {
            selectPicDialog.dismiss();
        }
    }

    private final void hideActionDialog() {
        if (actionDialog != null) {
            actionDialog.dismiss();
        }
    }

    /**
     * Also overwritten by every setData call.
     */
    public void setOnSelectPictureClick(OnSelectPictureClick onSelectPictureClick) {
        this.onSelectPictureClick = onSelectPictureClick;
    }

    public void setPlaceHolderImg(int placeholderImage) {
        mPictureView.setPlaceholderImage(placeholderImage);
    }

    public void setFailureImage(int placeholderImage) {
        mPictureView.setFailureImage(placeholderImage);
    }

    public NetImageView getPictureView() {
        return mPictureView;
    }

    /**
     * Each method receives the slot's current tag type.
     */
    public interface OnSelectPictureClick {
        void onTakePhoto(int type);

        void onSelectFromPhotoAlbum(int type);

        void onProofClick(int type);
    }
}

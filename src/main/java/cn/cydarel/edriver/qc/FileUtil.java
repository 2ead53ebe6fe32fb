/*
 * Static helpers for files and images. They cover a cache directory for compressed images, a
 * folder under external storage for downloaded APKs, turning a content or file Uri into a
 * filesystem path, extension parsing, timestamped image file names, PNG encoding of a Bitmap, and
 * stitching several bitmaps side by side. Path lookup goes from getFilePathByUri to the API 19+ or
 * pre-19 resolver, and both end in getDataColumn, which queries the _data column through the
 * ContentResolver. The path lookups catch exceptions and return null instead of throwing.
 */
package cn.cydarel.edriver.qc;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import cn.cydarel.edriver.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class FileUtil {
    public static final String JPG = ".jpg";
    private static final String SDCARD_ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    // 裁剪图片保存路径
    private static final String IMG_COMPRESS_PATH = MyApplication.Companion.getInstance().getCacheDir().getAbsolutePath();
    //下载的apk保存路径
    private static final String APK_SAVE_PATH = SDCARD_ROOT_PATH + "/Download/sdqcversionupdate/";
    /**
     * 创建压缩存放目录<br/>
     */
    public static void createCompressDir() {
        File imgCompressDir = new File(IMG_COMPRESS_PATH);
        if (!imgCompressDir.exists()) {
            // mkdir creates only the final directory, and its boolean result is ignored, so a
            // failure passes silently.
            imgCompressDir.mkdir();
            Log.d("MainActivity", "createCompressDir");
        }
    }

    /**
     * 清除压缩目录<br/>
     */
    public static void clearCompressDir() {
        // Deletion runs on a new background thread, so this method returns before any files are
        // removed. Only direct children are deleted, and delete fails on any subdirectory that is
        // not empty.
        new Thread() {
            @Override
            public void run() {
                super.run();
                File imgCompressDir = new File(IMG_COMPRESS_PATH);
                if (imgCompressDir.exists() && imgCompressDir.isDirectory()) {
                    File[] files = imgCompressDir.listFiles();
                    // listFiles returns null on an I/O error, and in that case nothing is deleted.
                    if(files == null){
                        return;
                    }
                    for (int i = 0; i < files.length; i++) {
                        files[i].delete();
                    }
                }
                Log.d("MainActivity", "clearCompressDir");
            }
        }.start();
    }


    public static String getImgCompressPath(){
        // Makes sure the directory exists on every call before returning its path.
        createCompressDir();
        return IMG_COMPRESS_PATH;
    }


    public static final String IMG_FILE="image/*";

    public static String getApkSavePath() {
        File dir = new File(APK_SAVE_PATH);
        if(!dir.exists()){
            // mkdir creates the folder only if its parent Download directory already exists, and
            // the path is returned whether or not creation worked.
            dir.mkdir();
        }
        return APK_SAVE_PATH;
    }

    /**
     * 将Uri转换成文件路径
     */
    public static String getFilePathByUri(Context context, Uri fileUri) {
        String path = null;
        try {
            // Scheme checks ignore case. A Uri whose scheme is null or neither content nor file
            // yields null, and a null Uri throws inside the try, which also yields null.
            if (CONTENT.equalsIgnoreCase(fileUri.getScheme())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //19及以上
                    path = getRealPathFromUriAboveApi19(context, fileUri);
                } else {    //小于19
                    path = getRealPathFromUriBelowAPI19(context, fileUri);
                }
            } else if (FILE.equalsIgnoreCase(fileUri.getScheme())) {
                path = fileUri.getPath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * 适配api19以上,根据uri获取图片的绝对路径
     *
     * @param context 上下文对象
     * @param uri     图片的Uri
     * @return 如果Uri对应的图片存在, 那么返回该图片的绝对路径, 否则返回null
     */
    private static String getRealPathFromUriAboveApi19(Context context, Uri uri) {
        String filePath = null;
        try {
            // Document Uris carry a document id instead of a direct path, so each provider needs
            // its own way of turning that id into a row or path.
            if (DocumentsContract.isDocumentUri(context, uri)) {
                //如果是document类型的uri, 则通过document id来进行处理
                String documentId = DocumentsContract.getDocumentId(uri);
                if (isMediaDocument(uri)) { // MediaProvider
                    // A media document id has the form type:id. For example, image:42 selects the
                    // MediaStore images row with _id 42. An id without a colon throws here, the
                    // outer catch handles it, and null is returned.
                    String type = documentId.split(":")[0];
                    String id = documentId.split(":")[1];
                    String selection = "_id=?";
                    String[] selectionArgs = {id};
                    if (IMAGE.equals(type)) {
                        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if (VIDEO.equals(type)) {
                        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if (AUDIO.equals(type)) {
                        uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    } else {
                        // For an unknown type, uri stays null, the query in getDataColumn fails
                        // inside that method's own catch, and the result is null.
                        uri = null;
                    }
                    filePath = getDataColumn(context, uri, selection, selectionArgs);
                } else if (isDownloadsDocument(uri)) { // DownloadsProvider
                    // The downloads document id is parsed as a number and appended to
                    // PUBLIC_DOWNLOADS_PATH; for example, id 17 adds /17. A non-numeric id throws
                    // NumberFormatException, which the catch below handles, so null is returned.
                    Uri uriContent = ContentUris.withAppendedId(Uri.parse(PUBLIC_DOWNLOADS_PATH), Long.valueOf(documentId));
                    filePath = getDataColumn(context, uriContent, null, null);
                } else if (isExternalStorageDocument(uri)) { // ExternalStorageProvider
                    String[] split = DocumentsContract.getDocumentId(uri).split(":");
                    String type = split[0];
                    // Only the primary volume is mapped. For example, primary:DCIM/a.jpg becomes
                    // the external storage root plus /DCIM/a.jpg, while ids on other volumes leave
                    // the path null.
                    if (PRIMARY.equalsIgnoreCase(type)) {
                        filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                    }
                }
            } else if (CONTENT.equalsIgnoreCase(uri.getScheme())) {
                // 如果是 content 类型的 Uri
                filePath = getDataColumn(context, uri, null, null);
            } else if (FILE.equals(uri.getScheme())) {
                // 如果是 file 类型的 Uri,直接获取图片对应的路径
                filePath = uri.getPath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filePath;
    }

    /**
     * 适配api19以下(不包括api19),根据uri获取图片的绝对路径
     *
     * @param context 上下文对象
     * @param uri     图片的Uri
     * @return 如果Uri对应的图片存在, 那么返回该图片的绝对路径, 否则返回null
     */
    private static String getRealPathFromUriBelowAPI19(Context context, Uri uri) {
        // Below API 19 the content Uri is queried directly for its _data column.
        return getDataColumn(context, uri, null, null);
    }

    /**
     * 获取数据库表中的_data, 即uri类型sqlite3数据库中的 _data字段
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String path = null;
        // Images.Media.DATA names the _data column that the other media tables share, so one
        // projection serves the image, video, audio and downloads queries.
        String[] projection = new String[]{MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // Only the first matching row is read. An empty result leaves the path null, and so
            // does a missing column, because getColumnIndexOrThrow then throws and the catch
            // handles it.
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(projection[0]);
                path = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            // 查询失败时返回null
        } finally {
            // The cursor is closed in every case, including after a failed read.
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * @param uri the Uri to check
     * @return Whether the Uri authority is MediaProvider
     */
    private static boolean isMediaDocument(Uri uri) {
        return MEDIA_DOCUMENTS.equals(uri.getAuthority());
    }

    /**
     * @param uri the Uri to check
     * @return Whether the Uri authority is ExternalStorageProvider
     */

    private static boolean isExternalStorageDocument(Uri uri) {
        return EXTERNALSTORAGE_DOCUMENTS.equals(uri.getAuthority());
    }

    /**
     * @param uri the Uri to check
     * @return Whether the Uri authority is DownloadsProvider
     */
    private static boolean isDownloadsDocument(Uri uri) {
        return DOWNLOADS_DOCUMENTS.equals(uri.getAuthority());
    }

    private static final String PUBLIC_DOWNLOADS_PATH = "content://downloads/public_downloads";
    private static final String PRIMARY = "primary";

    private static final String CONTENT = "content";
    private static final String FILE = "file";

    private static final String IMAGE = "image";
    private static final String VIDEO = "video";
    private static final String AUDIO = "audio";

    private static final String MEDIA_DOCUMENTS = "com.android.providers.media.documents";
    private static final String EXTERNALSTORAGE_DOCUMENTS = "com.android.externalstorage.documents";
    private static final String DOWNLOADS_DOCUMENTS = "com.android.providers.downloads.documents";


    public static final String FILE_PROVIDER_NAME = ".fileprovider";
    /**
     * 获取文件扩展名称<br/>
     */
    public static String getExtensionName(String filename) {
        // Returns the text after the last dot. With no dot, or when the dot is the last character,
        // the input comes back unchanged. For example, photo.jpg gives jpg, archive. gives
        // archive., and null stays null.
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }


    public static File createImageFile(String baseFolder) {
        // The name has one-second resolution, so two calls in the same second return the same
        // File. The file is only named here, not created on disk.
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(System.currentTimeMillis())+JPG;
        return new File(baseFolder, fileName);
    }

    public static byte[] bitmapToByte(Bitmap bitmap){
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 does not change the output. Any exception,
            // such as one from a null bitmap, makes the method return null.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
            return output.toByteArray();
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 拼接图片
     *
     * @param imgList 需要拼接的图片集合
     * @return Bitmap 图片
     */
    public static Bitmap compositeImage(List<String> imgList) {
        if (null == imgList || imgList.isEmpty()) {
            return null;
        }
        List<Bitmap> list = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            // decodeFile returns null for an unreadable path, and such an entry makes
            // compositeBitmap fail inside its catch and return null.
            list.add(BitmapFactory.decodeFile(imgList.get(i)));
        }
        return compositeBitmap(list, null);
    }

    public static Bitmap compositeBitmap(List<Bitmap> list, Bitmap last) {
        if (null == list || list.isEmpty()) {
            return null;
        }
        // The optional last bitmap is appended to the caller's list and removed again in finally.
        // The list is therefore changed only while this method runs, but it must be mutable.
        if (last != null) {
            list.add(last);
        }
        int picCount = list.size();
        int picWidth = 0;
        int picHeight = 0;
        Bitmap bitmap = null;
        try {
            for (int i = 0; i < picCount; i++) {
                picWidth += list.get(i).getWidth();
                picHeight = Math.max(picHeight, list.get(i).getHeight());
            }
            // The width is the sum of all widths and the height is the tallest image. For example,
            // 100x50 and 200x80 give a 300x80 canvas. ARGB_4444 uses half the memory of ARGB_8888
            // at a lower colour depth.
            bitmap = Bitmap.createBitmap(picWidth, picHeight, Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(bitmap);
            int offsetX = 0;
            for (int i = 0; i < picCount; i++) {
                // Each image is centred vertically. In that example, the 100x50 image is drawn at
                // y = (80-50)/2 = 15, and offsetX then advances by 100.
                canvas.drawBitmap(list.get(i), offsetX, (picHeight - list.get(i).getHeight())/2, null);
                offsetX += list.get(i).getWidth();
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // When last is null, remove(null) takes out a null element only if the list holds one,
            // such as an entry from a failed decode.
            list.remove(last);
        }
        return bitmap;
    }
}

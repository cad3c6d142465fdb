package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

public class PictureUtil {
    public final static String IMAGE_DIRECTORY;


    static {
        // Computed once at class load, e.g. <external root>/sdcx/images.
        IMAGE_DIRECTORY = Environment.getExternalStorageDirectory().getPath() + File.separator + "sdcx/images";
    }


    public static String getImageDirectory() {

        return IMAGE_DIRECTORY;
    }

    /**
     * 创建图片文件夹
     */
    public static void createImageDirectory() {
        // Runs only when external storage is mounted. Otherwise nothing is created and nothing is
        // logged.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(getImageDirectory());
            if (!file.exists()){
                try {
                    file.mkdirs();
                    Logger.debug("PictureUtil","文件夹创建成功");
                } catch (Exception e) {
                    Logger.debug("PictureUtil","文件夹创建抛异常"+e.toString());
                }
            }
        }
    }

    /**
     * 根据返回的data数据获取uri和对应的实际路径
     */
    public static Uri getFileUriFromIntent(Context context, Intent data) {
        // Resolution order: media or downloads document URIs, then other content URIs through the
        // data column, then file URIs by their path. Where no path is found, the picked URI itself
        // is returned.
        String imgPath = null;
        Uri uri = data.getData();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (DocumentsContract.isDocumentUri(context, uri)) {
                // 获取文档id通过 Document:documentId
                String documentId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // Media document ids have the form "type:id". For "image:42" the selection
                    // becomes "_id=42".
                    String id = documentId.split(":")[1];
                    String selectedImage = MediaStore.Images.Media._ID + "=" + id;
                    imgPath = queryDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selectedImage);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // Download document ids are parsed as a long and appended to the public
                    // downloads URI.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                    imgPath = queryDataColumn(context, contentUri, null);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                //通过 文件区域的Uri获取
                imgPath = queryDataColumn(context, uri, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                //file
                imgPath = uri.getPath();
            }
        } else {
            imgPath = queryDataColumn(context, data.getData(), null);
        }
        if (imgPath == null) {
            return uri;
        }
         /* 7.0以后需要设置这个 */
        File outputImage = new File(imgPath);
        Uri imageUri;
        // From API 24 on, the URI is built through FileProvider.getUriForFile with the app's provider
        // authority. Earlier versions get a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(context, "cn.dorrenor.sdcx.driver.fileprovider", outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }
        return imageUri;
    }

    /**
     * 根据uri和条件 获取图片的实际路径
     */
    public static String queryDataColumn(Context context, Uri uri, String selection) {
        // Returns the data column of the first row, or null when there is no cursor, no row or no
        // such column. Any cursor that was returned is closed.
        String imgPath = null;
        Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getColumnIndex(MediaStore.Images.Media.DATA) >= 0) {
                imgPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return imgPath;
    }
}

/*
 * Shows asset logos in ImageViews, taking the picture from a cached file under the public Pictures
 * directory, from image bytes carried by a Meta, or from a base64 image fetched through
 * RetrofitManager. The cache-backed entry points (saveImage, saveHttpImage, getImageFromBase64)
 * build the same TorvoLioImg/<name>.jpg path and check an existing file with isImageDamagedByCRC
 * before using it, deleting the file when the check fails. Network results arrive through
 * OnResponseListener and are posted to the main-thread handler before the view is touched. For
 * getImageFromBase64, decoding runs in LoadImageTask, whose onPostExecute shows the bitmap and
 * writes it to the cache.
 */
package io.torvolio.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.widget.ImageView;

import api.Meta;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.https.RetrofitManager;
import io.torvolio.interfaceview.OnResponseListener;
import io.torvolio.model.GetAssetsIdImgBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

/**
 * Loads asset logos into ImageViews and caches them as Pictures/TorvoLioImg/<name>.jpg on external
 * storage, so a later call with the same name can read from disk.
 */
public class SetLogo {

    /**
     * Bound to the main looper; the callbacks in saveHttpImage post their ImageView changes
     * through it so they run on the UI thread.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Decodes the logo straight from the Meta and never reads or writes the disk cache; if the
     * Meta's image data is empty, the view is left as it is.
     */
    public static void setLogo( String meta_str, ImageView imageview) {
        Meta meta = new Meta(null);

        meta.fetchAssetMeta(false,meta_str);

        if(!StringUtils.isStrEmpty(meta.getImageData()))
        {
            byte[] binaryData = meta.getImage();

            Bitmap bitmap = BitmapFactory.decodeByteArray(binaryData, 0, binaryData.length);

            // 设置到 ImageView 中
             imageview.setImageBitmap(bitmap);
        }
    }

    /**
     * Context and name are not read: any non-null view gets the surname resource, and a null view
     * is skipped.
     */
    public static void setPhenixLogo(Activity context,String name, ImageView logo) {
        if ((logo!=null)) {
            logo.setImageResource(R.mipmap.surname);
        }
    }

    /**
     * Goes through the same lookup as saveHttpImage: special names first, then the disk cache,
     * then the network.
     */
    public static void setLogo( Activity context,String name, ImageView logo) {
        saveHttpImage(context,name,logo);
    }

    /**
     * Checks the cache first. A valid file is loaded by path. A file that fails the CRC check is
     * deleted and the app logo is shown, but nothing is rewritten on this call, so the Meta bytes
     * are only cached by a later call that finds no file. With no file and empty image data, the
     * view is not changed.
     */
    public static void saveImage(Meta meta,String name, Context context, ImageView iv) {

        File publicAppDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        File fileDir = new File(publicAppDir, "TorvoLioImg");
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        File file = new File(fileDir, name + ".jpg");
        if (file.exists()) {
            if(isImageDamagedByCRC(file.getAbsolutePath())){
                file.delete();
                iv.setImageResource(R.mipmap.app_logo);
            }else {
                ImageLoaderUtil.loadImage(context,file.getAbsolutePath(), iv);
            }
        } else {
            if (!StringUtils.isStrEmpty(meta.getImageData())) {
                // The Meta bytes are written raw, not re-encoded, so the .jpg file holds whatever
                // format they came in.
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    fos.write(meta.getImage());
                    fos.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUntil.e(e.toString());
                }

                // Display does not depend on the write: even after an IOException the bytes are
                // still decoded and shown.
                byte[] binaryData = meta.getImage();

                Bitmap bitmap = BitmapFactory.decodeByteArray(binaryData, 0, binaryData.length);

                // 设置到 ImageView 中
                iv.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Resolution order: an empty name gives img_deflut, the surname constant gives the surname
     * resource, then the disk cache is tried, and last a network fetch of the asset's image by id.
     */
    public static void saveHttpImage(Context context, String name, ImageView iv) {
        if (StringUtils.isStrEmpty(name)) {
            iv.setImageResource(R.mipmap.img_deflut);
            return;
        }
        else if (name.equals(ConStantUtil.surname))
        {
            if ((iv!=null)) {
                iv.setImageResource(R.mipmap.surname);
            }
            return;
        }

        File publicAppDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        File fileDir = new File(publicAppDir, "TorvoLioImg");
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        File imageFile = new File(fileDir, name + ".jpg");

        if (imageFile.exists()) {

            // A damaged file is removed and the fallback is shown; the fetch is only tried on the
            // next call, which finds the file missing.
            if(isImageDamagedByCRC(imageFile.getAbsolutePath())){
                imageFile.delete();
                iv.setImageResource(R.mipmap.img_deflut2);
            }else {
                ImageLoaderUtil.loadImage(context, imageFile.getAbsolutePath(), iv);
            }
        } else {
            // The request takes a JSON array of ids, so the name "abc" is sent as ["abc"].
            List<String> id =new ArrayList<>();
            id.add(name);
            String ids= new Gson().toJson(id);
            RetrofitManager.getAssetsIMG(ids, new OnResponseListener() {
                @Override
                public void onSuccess(String reuslt) {
                    // If the response carries no data, nothing is posted and the view keeps its
                    // current image, unlike onFailure and onInvalidData, which show img_deflut2.
                    if (!StringUtils.isStrEmpty(GsonUtils.getData(reuslt))) {
                        GetAssetsIdImgBean bean = GsonUtils.GsonToBean(reuslt, GetAssetsIdImgBean.class);

                        handler.post(() -> {
                            // Only the first entry of the result list is used; an empty list
                            // leaves the view unchanged.
                            if (bean.getData().getDatas().isEmpty()) {
                                return;
                            }
                            String image = bean.getData().getDatas().get(0).getImage_data();
                            if (!StringUtils.isStrEmpty(image)) {
                                Bitmap bitmap = decodeBase64ToBitmap(image);
                                if (bitmap != null) {
                                    // The bitmap is re-encoded as JPEG before caching, so the next
                                    // call reads it from disk instead of the network. The write
                                    // happens inside the posted runnable, on the main thread.
                                    saveBitmapToFile(bitmap, imageFile.getAbsolutePath());

                                    iv.setImageBitmap(bitmap);
                                } else {
                                    iv.setImageResource(R.mipmap.img_deflut2);
                                }
                            } else {
                                iv.setImageResource(R.mipmap.img_deflut2);
                            }

                        });


                    }
                }

                @Override
                public void onFailure(String s) {
                    handler.post(() -> {
                        iv.setImageResource(R.mipmap.img_deflut2);
                    });
                }

                @Override
                public void onInvalidData(String s) {
                    handler.post(() -> {
                        iv.setImageResource(R.mipmap.img_deflut2);
                    });
                }
            });

        }
    }

    /**
     * Returns null instead of throwing for any failure: bad base64 makes Base64.decode throw
     * IllegalArgumentException, and undecodable image bytes make decodeByteArray return null.
     */
    private static Bitmap decodeBase64ToBitmap(String base64String) {
        try {
            if (base64String.contains(",")) {
                // Keeps only the text between the first and second comma, so
                // "data:image/png;base64,AAAA" becomes "AAAA". A string ending in a comma splits
                // into one element, and the index error is caught below, giving null.
                base64String = base64String.split(",")[1]; // 去掉 data:image 前缀
            }
            byte[] decodedBytes = Base64.decode(base64String, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            if (bitmap == null) {
                LogUntil.e("decodeBase64ToBitmap: Bitmap is null after decoding");
            }
            return bitmap;
        } catch (Exception e) {
            LogUntil.e("decodeBase64ToBitmap error: " + e.getMessage());
            return null;
        }
    }

    /**
     * Feeds the whole file into a CRC32 in 1 KB chunks and treats a checksum of exactly 0 as
     * damaged. An empty file has CRC 0, so a zero-length cache file counts as damaged. Any
     * IOException, such as a missing file, also returns true.
     */
    public static boolean isImageDamagedByCRC(String imagePath) {
        CRC32 crc = new CRC32();

        try (FileInputStream fis = new FileInputStream(imagePath)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = fis.read(buffer)) >= 0) {
                crc.update(buffer, 0, length);
            }
            return crc.getValue() == 0; // CRC为0说明可能损坏
        } catch (IOException e) {
            return true; // 出现异常也认为是损坏
        }
    }

    /**
     * Decodes off the main thread. An empty base64 string shows the app logo. A valid cache file
     * is loaded with Glide, which falls back to the app logo on error. A missing or damaged file
     * starts a LoadImageTask that decodes the string and writes the cache again.
     */
    public static void getImageFromBase64(Context context,String base64L, String name, ImageView iv) {
        if (StringUtils.isStrEmpty(base64L)) {
            iv.setImageResource(R.mipmap.app_logo);
            return;
        }

        File publicAppDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        File fileDir = new File(publicAppDir, "TorvoLioImg");
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        File file = new File(fileDir, name + ".jpg");
        if (file.exists()) {

            if(isImageDamagedByCRC(file.getAbsolutePath())){
                file.delete();
                new LoadImageTask(context, ConStantUtil.ONE,base64L,name,iv).execute();
            }else {
                Glide.with(context).load(file.getAbsolutePath()).apply(new RequestOptions().error(R.mipmap.app_logo)).into(iv);
            }
        } else {
            new LoadImageTask(context, ConStantUtil.ONE,base64L,name,iv).execute();
        }
    }

    private static class LoadImageTask extends AsyncTask<Void, Void, Bitmap> {
        private final String name;
        private final String meta_str;
        private final ImageView imageView;
        private final Context context;
        private  int mType;

        public LoadImageTask( Context context,int type,String meta_str,String name, ImageView iv) {

            this.context = context;
            this.meta_str = meta_str;
            this.name = name;
            this.imageView=iv;
            this.mType =type;
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            try {
                Meta meta = null;
                // Only type ConStantUtil.ONE is handled; any other type returns null, and
                // onPostExecute then shows the app logo.
                if (mType ==ConStantUtil.ONE) {
                    meta = new Meta(null);

                    meta.getMetaFromStr(meta_str);

                    if (!StringUtils.isStrEmpty(meta.getImageData())) {
                        byte[] binaryData = meta.getImage();
                        return BitmapFactory.decodeByteArray(binaryData, 0, binaryData.length);
                    }
                }

            } catch (IllegalArgumentException e) {
                // Only IllegalArgumentException is caught here; a null return from this path also
                // ends in the app logo.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
                // The bitmap is shown first and then written as JPEG on the main thread; a failed
                // write is only printed and does not affect the view.
                saveBitmapToFile(bitmap,getFilePath(name));
            } else {
                imageView.setImageResource(R.mipmap.app_logo);
            }
        }

        /**
         * Builds the same TorvoLioImg/<name>.jpg path as getImageFromBase64, so that method's next
         * call finds this file as a cache hit.
         */
        private String getFilePath(String name) {
            File publicAppDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

            File fileDir = new File(publicAppDir, "TorvoLioImg");
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }

            File file = new File(fileDir, name + ".jpg");

            return file.getAbsolutePath();
        }
    }

    /**
     * Overwrites any existing file at the path with a quality-100 JPEG. IOExceptions are printed
     * and swallowed, so callers cannot tell whether the cache write failed.
     */
    private static void saveBitmapToFile(Bitmap bitmap, String filePath) {
        try (FileOutputStream fos = new FileOutputStream(filePath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

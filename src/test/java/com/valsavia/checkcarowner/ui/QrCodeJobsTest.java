/*
 * Drives CarInfoQrcodeActivity under Robolectric with native graphics, so real bitmaps are
 * encoded, compressed to JPEG and decoded. The generate test first checks that a ten-digit number
 * is refused. It then enters a valid number, saves the code image through its popup menu, and
 * decodes the written file. The resolve tests hand a picked JPEG to the picture selector's static
 * listener, then check either the phone dialog with its dial intent or the failure toast. setUp
 * builds a new activity for every test. Helpers poll the main looper, search view trees and find
 * fragments by class.
 */
package com.valsavia.checkcarowner.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.UtilsFileProvider;
import com.kongzue.dialogx.DialogX;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.teldatro.checkcarowner.QrCodeUtils;
import com.teldatro.checkcarowner.R;
import com.teldatro.checkcarowner.StoragePaths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** Jobs 8 and 9: make a QR code of a phone and save it; read one back from a picked image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeJobsTest {
    private CarInfoQrcodeActivity activity;

    @Before
    public void setUp() {
        // The file provider, DialogX and both storage permissions are set up before the activity
        // is created, so they are in place while its setup runs.
        Robolectric.setupContentProvider(UtilsFileProvider.class);
        DialogX.init(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.setupActivity(CarInfoQrcodeActivity.class);
    }

    /**
     * Polls up to 300 times. Each pass advances the main looper by 50 ms and sleeps 20 ms of real
     * time, so both delayed posts and background threads get to finish. The final assert reports a
     * condition that never became true.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * A depth-first search that returns the first view of the class, checking the root itself
     * first, or null when nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> cls) {
        if (cls.isInstance(view)) return cls.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), cls);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Only the latest toast counts, so a matching toast followed by any other reads as false.
     */
    private static boolean toasted(String text) {
        Toast toast = ShadowToast.getLatestToast();
        TextView tv = toast == null ? null : find(toast.getView(), TextView.class);
        return tv != null && tv.getText().toString().equals(text);
    }

    /**
     * Returns the first top-level fragment of the class, or null; child fragments are not
     * searched.
     */
    private <T> T fragment(Class<T> cls) {
        for (Object f : activity.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        return null;
    }

    @Test
    public void generateChecksPhoneThenSavesDecodableJpeg() throws Exception {
        CarInfoQrCodeGenerateFragment generate = fragment(CarInfoQrCodeGenerateFragment.class);
        // Ten digits: the commit is refused with a toast, and the result image stays empty.
        generate.mBinding.etSearch.setText("1381234567");
        generate.mBinding.tvCommit.performClick();
        await(() -> toasted("请输入正确手机号码！"));
        assertNull(generate.mBinding.ivResult.getDrawable());

        generate.mBinding.etSearch.setText("13812345678");
        generate.mBinding.tvCommit.performClick();
        await(() -> generate.mBinding.ivResult.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.GONE, generate.mBinding.tvHint.getVisibility());

        // The expected name is built from the number. Deleting the file first makes sure the later
        // read sees a file written by this run.
        File saved = new File(StoragePaths.PICTURES_DIR, "挪车二维码_13812345678.jpg");
        saved.delete();
        generate.mBinding.ivResult.performClick();
        // Advancing a second lets the popup menu appear before its ListView is searched for from
        // the decor view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ListView menu = find(activity.getWindow().getDecorView(), ListView.class);
        // 像手指一样点"保存图片"（菜单只认先按下的点击）
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events land at (10, 10) with the same event time, so they hit the first row.
            menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
        }
        await(() -> toasted("图片保存成功！"));
        // decodeFile 要反射 FileDescriptor（JDK 17 不开放），故读字节再解码
        byte[] jpeg = Files.readAllBytes(saved.toPath());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding with Options also fills outMimeType, which is checked next to confirm the saved
        // bytes are JPEG and not just some decodable image.
        assertEquals("13812345678", QrCodeUtils.decode(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options)));
        assertEquals("image/jpeg", options.outMimeType);
    }

    /** Taps add, then answers the selector with a JPEG of image. */
    private void pick(Bitmap image) throws Exception {
        // The bitmap is written at quality 100 into the activity's cache directory, and that path
        // becomes the media item's real path.
        File file = File.createTempFile("pick", ".jpg", activity.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        Thread.sleep(800); // PictureSelector 忽略 800 ms 内的再次打开（DoubleUtils）
        // Clearing the static listener first lets the assertion below prove that this click
        // registered a new one.
        PictureSelectionConfig.listener = null;
        fragment(CarInfoQrCodeResolveFragment.class).mBinding.ivResultAdd.performClick();
        assertNotNull(PictureSelectionConfig.listener);
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getPath());
        // Calling the listener directly plays the part of the user's choice, with a single picked
        // item.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    }

    @Test
    public void resolvePickedQrOffersCallOrSms() throws Exception {
        pick(QrCodeUtils.encode("13912345678", 400, null));
        View root = activity.getWindow().getDecorView();
        // The dialog's views are searched for from the activity's decor view, and the wait ends
        // once tv_phone exists there.
        await(() -> root.findViewById(R.id.tv_phone) != null);
        assertEquals("13912345678", ((TextView) root.findViewById(R.id.tv_phone)).getText().toString());
        root.findViewById(R.id.ll_telephone).performClick();
        Intent intent;
        // Earlier started activities are drained until one with ACTION_DIAL turns up. If none
        // does, intent ends up null and the data check throws a NullPointerException.
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && !Intent.ACTION_DIAL.equals(intent.getAction()));
        assertEquals("tel:13912345678", intent.getDataString());
    }

    @Test
    public void imageWithoutQrFailsToResolve() throws Exception {
        // An all-white 200 × 200 bitmap holds no code, so resolving it must end in the failure
        // toast.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(0xffffffff);
        pick(blank);
        await(() -> toasted("解析失败！"));
    }
}

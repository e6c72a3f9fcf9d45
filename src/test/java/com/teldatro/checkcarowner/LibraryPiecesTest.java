package com.teldatro.checkcarowner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.ImageProxy;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.blankj.utilcode.util.Utils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.UPCEWriter;
import com.valsavia.checkcarowner.entity.FuelExpandEntity;
import com.valsavia.checkcarowner.ui.CarInfoStatisticsActivity;
import com.valsavia.checkcarowner.ui.CarInfoStatisticsHistoryFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Before
    public void setUp() {
        // utilcode 的 Application 与页面栈是静态的，每个用例换成本用例的
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** A row of bars as a scanner line sees it, with a quiet zone each side. */
    private static BitArray bars(boolean[] code) {
        BitArray row = new BitArray(code.length + 20);
        for (int i = 0; i < code.length; i++) {
            if (code[i]) {
                row.set(i + 10);
            }
        }
        return row;
    }

    @Test
    public void upcEanRowsDecodeToTheirDigits() throws Exception {
        MultiFormatUpcEanReader reader = new MultiFormatUpcEanReader(null);
        assertEquals("5901234123457", reader.decodeRow(0, bars(new EAN13Writer().encode("5901234123457")), null).getText());
        assertEquals("96385074", reader.decodeRow(0, bars(new EAN8Writer().encode("96385074")), null).getText());
        ScanResult upcE = reader.decodeRow(0, bars(new UPCEWriter().encode("01234565")), null);
        assertEquals(BarcodeFormat.UPC_E, upcE.getBarcodeFormat());
        assertEquals("01234565", upcE.getText());
        ScanResult upcA = reader.decodeRow(0, bars(new EAN13Writer().encode("0123456789012")), null);
        assertEquals(BarcodeFormat.UPC_A, upcA.getBarcodeFormat());
        assertEquals("123456789012", upcA.getText());
        // 只要 UPC-A 时由 UPCAReader 读
        MultiFormatUpcEanReader upcAOnly = new MultiFormatUpcEanReader(Collections.singletonMap(
                DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.UPC_A)));
        assertEquals("036000291452", upcAOnly.decodeRow(0, bars(new EAN13Writer().encode("0036000291452")), null).getText());
    }

    @Test
    public void rotatedYPlaneReachesDecodeFrameTurned() {
        final Object[] seen = new Object[3];
        YuvFrameAnalyzer analyzer = new YuvFrameAnalyzer() {
            @Override
            public ScanResult decodeFrame(byte[] data, int width, int height) {
                seen[0] = data;
                seen[1] = width;
                seen[2] = height;
                return null;
            }
        };
        byte[] plane = {0, 1, 2, 3, 4, 5, 6, 7}; // 4 宽 2 高
        analyzer.analyze(new ImageProxy(ImageFormat.YUV_420_888, 4, 2, new ImageProxy.PlaneProxy(ByteBuffer.wrap(plane))), 1);
        assertArrayEquals(new byte[]{4, 0, 5, 1, 6, 2, 7, 3}, (byte[]) seen[0]);
        assertEquals(2, seen[1]);
        assertEquals(4, seen[2]);
    }

    @Test
    public void phoneQrCodeDecodesBackAndSaves() {
        Bitmap qr = QrCodeUtils.encode("13800138000", 400, null);
        assertEquals("13800138000", QrCodeUtils.decode(qr));
        String path = BitmapSaver.save(qr, new File(StoragePaths.PICTURES_DIR, "挪车二维码_13800138000.jpg"), true, false);
        assertTrue(FileUtils.exists(path));
    }

    @Test
    public void tapOnChartPointOpensThatRecord() throws Exception {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_YEAR, 5);
        FuelExpandRepository.getInstance().insert(new FuelExpandEntity(7.5, 300, 500, day.getTimeInMillis()));
        day.set(Calendar.DAY_OF_YEAR, 20);
        FuelExpandRepository.getInstance().insert(new FuelExpandEntity(8, 400, 400, day.getTimeInMillis()));
        CarInfoStatisticsActivity activity = Robolectric.buildActivity(CarInfoStatisticsActivity.class).setup().get();
        LineChart chart = activity.findViewById(R.id.chart_view);
        for (int i = 0; i < 100 && (chart.getData() == null || chart.getWidth() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        List<FuelExpandEntity> records = FuelExpandRepository.getInstance().getYearlyRecords(day.get(Calendar.YEAR));
        Entry last = chart.getData().getDataSetByIndex(0).getEntries().get(records.size() - 1);
        PixelPoint p = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(last.x, last.y);
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, (float) p.x, (float) p.y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, (float) p.x, (float) p.y, 0));
        CarInfoStatisticsHistoryFragment history = (CarInfoStatisticsHistoryFragment) activity.getSupportFragmentManager().getFragments().get(1);
        assertEquals(View.VISIBLE, history.mBinding.clDataDetail.getVisibility());
        assertEquals(DateFormatter.format(records.get(records.size() - 1).getTime(), "yyyy-MM-dd"), history.mBinding.tvDate.getText().toString());
    }

    @Test
    public void deviceIdentityKeepsValuesAndCid() {
        DeviceIdentity.saveString("plate", "桂C12345");
        assertEquals("桂C12345", DeviceIdentity.getString("plate"));
        DeviceIdentity.putObject("plates", new ArrayList<>(Arrays.asList("桂C12345", "京A00001")));
        assertEquals(Arrays.asList("桂C12345", "京A00001"), DeviceIdentity.getObjectFromFileCache("plates"));
        String cid = DeviceIdentity.buildCid();
        assertNotNull(cid);
        assertEquals(cid, DeviceIdentity.buildCid());
    }

    @Test
    public void fileOpenerViewsPdfAndToastsUnknown() throws Exception {
        // 设备上装有看 PDF 的应用
        ComponentName viewer = new ComponentName("com.example.viewer", "com.example.viewer.PdfActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("file");
        filter.addDataType("application/pdf");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(viewer, filter);
        File pdf = File.createTempFile("manual", ".pdf");
        FileOpener.openFile(pdf.getPath());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("application/pdf", started.getType());

        FileOpener.openFile(File.createTempFile("manual", ".xyz").getPath());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未知文件", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }
}

/*
 * Tests helper classes directly, with no server or screen. A UPC/EAN row reader is fed bar rows
 * made by ZXing writers. A YUV frame analyzer has its decode step overridden to capture the
 * rotated luminance plane. A key-value and object store is checked together with its client id,
 * and a file opener is checked to pick a viewer by file type.
 */
package com.teldatro.checkcarowner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.ImageFormat;
import android.os.Looper;
import android.widget.TextView;

import androidx.camera.core.ImageProxy;

import com.blankj.utilcode.util.Utils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.UPCEWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Job 16: the UPC/EAN readers, the frame analyzer, DeviceIdentity and FileOpener. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Before
    public void setUp() {
        // utilcode 的 Application 与页面栈是静态的，每个用例换成本用例的
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** A row of bars as a scanner line sees it, with a quiet zone each side. */
    private static BitArray bars(boolean[] code) {
        // Leaves ten empty modules on each side as the quiet zone and shifts every bar ten places
        // right. For example, a 95-module EAN-13 row becomes 115 bits.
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
        // With no hints, the reader tries every UPC/EAN format.
        MultiFormatUpcEanReader reader = new MultiFormatUpcEanReader(null);
        assertEquals("5901234123457", reader.decodeRow(0, bars(new EAN13Writer().encode("5901234123457")), null).getText());
        assertEquals("96385074", reader.decodeRow(0, bars(new EAN8Writer().encode("96385074")), null).getText());
        ScanResult upcE = reader.decodeRow(0, bars(new UPCEWriter().encode("01234565")), null);
        assertEquals(BarcodeFormat.UPC_E, upcE.getBarcodeFormat());
        assertEquals("01234565", upcE.getText());
        // An EAN-13 code with a leading zero is reported as UPC-A without that zero, so
        // 0123456789012 reads as 123456789012.
        ScanResult upcA = reader.decodeRow(0, bars(new EAN13Writer().encode("0123456789012")), null);
        assertEquals(BarcodeFormat.UPC_A, upcA.getBarcodeFormat());
        assertEquals("123456789012", upcA.getText());
        // 只要 UPC-A 时由 UPCAReader 读
        MultiFormatUpcEanReader upcAOnly = new MultiFormatUpcEanReader(Collections.singletonMap(
                DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.UPC_A)));
        // The same rule holds when UPC-A is the only format asked for: 0036000291452 reads as
        // 036000291452.
        assertEquals("036000291452", upcAOnly.decodeRow(0, bars(new EAN13Writer().encode("0036000291452")), null).getText());
    }

    @Test
    public void rotatedYPlaneReachesDecodeFrameTurned() {
        final Object[] seen = new Object[3];
        // Overrides decodeFrame to capture the plane, width and height that analyze passes on, and
        // returns no result.
        YuvFrameAnalyzer analyzer = new YuvFrameAnalyzer() {
            @Override
            public ScanResult decodeFrame(byte[] data, int width, int height) {
                seen[0] = data;
                seen[1] = width;
                seen[2] = height;
                return null;
            }
        };
        byte[] plane = {0, 1, 2, 3, 9, 9, 4, 5, 6, 7}; // 4 宽 2 高，行距 6
        // At 90 degrees the 4×2 frame becomes 2×4, and each output row reads one column from the
        // bottom up: 4 then 0, 5 then 1, and so on. The two padding bytes never appear, so the row
        // stride of 6 is honoured.
        analyzer.analyze(new ImageProxy(ImageFormat.YUV_420_888, 4, 2, new ImageProxy.PlaneProxy(ByteBuffer.wrap(plane), 6)), 90);
        assertArrayEquals(new byte[]{4, 0, 5, 1, 6, 2, 7, 3}, (byte[]) seen[0]);
        assertEquals(2, seen[1]);
        assertEquals(4, seen[2]);
        // At 270 degrees the first output row is the last column read from the top down, 3 then 7,
        // and so on to 0 then 4.
        analyzer.analyze(new ImageProxy(ImageFormat.YUV_420_888, 4, 2, new ImageProxy.PlaneProxy(ByteBuffer.wrap(plane), 6)), 270);
        assertArrayEquals(new byte[]{3, 7, 2, 6, 1, 5, 0, 4}, (byte[]) seen[0]);
    }

    @Test
    public void deviceIdentityKeepsValuesAndCid() {
        // A string and a list of plates must come back equal after saving.
        DeviceIdentity.saveString("plate", "桂C12345");
        assertEquals("桂C12345", DeviceIdentity.getString("plate"));
        DeviceIdentity.putObject("plates", new ArrayList<>(Arrays.asList("桂C12345", "京A00001")));
        assertEquals(Arrays.asList("桂C12345", "京A00001"), DeviceIdentity.getObjectFromFileCache("plates"));
        // The client id must be non-null and the same on a second call.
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
        // Only the .pdf suffix tells the opener the type; the file itself is empty.
        File pdf = File.createTempFile("manual", ".pdf");
        FileOpener.openFile(pdf.getPath());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("application/pdf", started.getType());

        // The .xyz suffix maps to no known type, so no viewer is started and a toast shows the
        // unknown-file message once the looper idles.
        FileOpener.openFile(File.createTempFile("manual", ".xyz").getPath());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未知文件", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }
}

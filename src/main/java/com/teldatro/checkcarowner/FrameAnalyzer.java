package com.teldatro.checkcarowner;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

/**
 * Turns one camera frame into a scan result, or null when nothing was found.
 */
public interface FrameAnalyzer {
    ScanResult analyze(@NonNull ImageProxy imageProxy, int rotationDegrees);
}

/*
 * Static helpers that read the target class and target name options from a CameraX TargetConfig.
 * The two-argument forms return the given fallback when the option is absent, and the one-argument
 * forms take no fallback.
 */
package com.teldatro.checkcarowner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.TargetConfig;

/**
 * Helper for retrieving target config values from {@link TargetConfig}.
 */
public final class TargetConfigHelper {

    @Nullable
    public static Class getTargetClass(TargetConfig targetConfig,
                                       Class valueIfMissing) {
        return targetConfig.retrieveOption(
                TargetConfig.OPTION_TARGET_CLASS, valueIfMissing);
    }

    @Nullable
    public static String getTargetName(TargetConfig targetConfig,
                                       String valueIfMissing) {
        return targetConfig.retrieveOption(
                TargetConfig.OPTION_TARGET_NAME, valueIfMissing);
    }

    /**
     * retrieveOption without a default throws IllegalArgumentException when the option is not set,
     * so only call this when the option is known to be present.
     */
    @NonNull
    public static Class getTargetClass(TargetConfig targetConfig) {
        return targetConfig.retrieveOption(
                TargetConfig.OPTION_TARGET_CLASS);
    }

    @NonNull
    public static String getTargetName(TargetConfig targetConfig) {
        return targetConfig.retrieveOption(
                TargetConfig.OPTION_TARGET_NAME);
    }
}

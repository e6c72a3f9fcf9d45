package com.teldatro.checkcarowner;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

/**
 * A listener notified when a load for a {@link Target} fails or succeeds.
 *
 * @param <R> The type of the loaded resource.
 */
public interface RequestListener<R> {
    /**
     * Called when a load fails.
     *
     * @param e             The exception, or null.
     * @param model         The loaded model.
     * @param target        The {@link Target} that wraps the resource.
     * @param isFirstResource True if this is the first resource to attempt to set on the
     *                      {@link Target} for this request.
     */
    boolean onLoadFailed(
            @Nullable GlideException e, Object model, Target<R> target, boolean isFirstResource);

    /**
     * Called when a resource loads successfully.
     *
     * @param resource The resource that was loaded.
     * @param model    The loaded model.
     * @param target   The {@link Target} that wraps the resource.
     * @param dataSource       Where the data for this resource came from.
     * @param isFirstResource  True if this is the first resource to load on this {@link Target} for this
     *                         request.
     */
    boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource);
}

package com.teldatro.checkcarowner;

import androidx.annotation.NonNull;

/**
 * Tracks whether an object has been released.
 */
public abstract class ReleaseGuard {
    public ReleaseGuard() {
    }

    /**
     * Creates new ReleaseGuard instance.
     *
     * @return New ReleaseGuard instance.
     */
    @NonNull
    public static ReleaseGuard create() {
        return new Impl();
    }

    /**
     * Set released state.
     *
     * @param released Released state
     */
    public abstract void setReleased(boolean released);

    /**
     * Check if guard has been released.
     *
     * @throws IllegalStateException if guard has been released.
     */
    public abstract void checkNotReleased();

    public static class Impl extends ReleaseGuard {

        /**
         * Volatile so a release made on one thread is seen by checkNotReleased on others.
         * setReleased(false) makes the guard usable again.
         */
        public volatile boolean released;

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }

        @Override
        public void checkNotReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}

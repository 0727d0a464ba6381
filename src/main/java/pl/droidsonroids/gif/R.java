package pl.droidsonroids.gif;

/**
 * Styleable attribute ids and the indices of each attribute within them.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class R {

    public static final class styleable {
        /**
         * Each index is its attribute id's position in the matching array below, so reordering
         * either side mismatches them.
         */
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        public static final int GifView_freezesAnimation = 0;
        public static final int GifView_loopCount = 1;
        public static final int[] GifTextureView = {
                2130837658, 2130837674
        };
        public static final int[] GifView = {
                2130837656, 2130837755
        };
    }
}

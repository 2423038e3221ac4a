package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * Listener for image loading events.
 */
public interface ImageLoadListener {
    /**
     * Called when image loading starts.
     *
     * @param imageUri Image URI
     * @param view     View for image
     */
    void onLoadingStarted(String imageUri, View view);

    /**
     * Called when image loading fails.
     *
     * @param imageUri Image URI
     * @param view     View for image
     * @param failReason {@linkplain FailReason The reason} why image loading was failed
     */
    void onLoadingFailed(String imageUri, View view, FailReason failReason);

    /**
     * Called when the image has been loaded.
     *
     * @param imageUri      Image URI
     * @param view          View for image
     * @param loadedImage   Decoded bitmap
     */
    void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);

    /**
     * Called when image loading is cancelled.
     *
     * @param imageUri Image URI
     * @param view     View for image
     */
    void onLoadingCancelled(String imageUri, View view);
}

package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public interface GestureViewController {

    void moveTo(int x, int y, int duration);

    boolean isOpened();

    void bindTarget(ItemInfo info, View receiver, View receiver2);

    @NonNull
    View getView();

    void setListener(SwipeListener swipeListener);

    void setLocked(boolean locked);

    boolean canScroll();

    void handleTouch(MotionEvent motionEvent);

    @NonNull
    View getContentView();

    ValueAnimator.AnimatorUpdateListener createAnimatorListener(int direction);
}

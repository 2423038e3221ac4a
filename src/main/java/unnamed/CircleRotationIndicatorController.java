package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

/**
 * Indicator of circles rotating around the X axis.
 */

public class CircleRotationIndicatorController extends BaseIndicatorController {

    @Override
    public List<Animator> createAnimation() {
        PropertyValuesHolder propertyValueHolder = PropertyValuesHolder
                .ofFloat("rotationX", 0, 360);

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(getTarget(), propertyValueHolder);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(Animation.INFINITE);
        animator.setDuration(1500);
        animator.start();

        List<Animator> result = new ArrayList<>();
        result.add(animator);
        return result;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {


        float radius = getWidth()/10;
        canvas.drawCircle(getWidth()/4, 2 * radius, radius, paint);
        canvas.drawCircle(getWidth()*3/4, 2 * radius, radius, paint);
        canvas.drawCircle(radius,   getHeight() - 2 * radius  , radius, paint);
        canvas.drawCircle(getWidth()/2,   getHeight() - 2 * radius  , radius, paint);
        canvas.drawCircle(getWidth() - radius,   getHeight() - 2 * radius  , radius, paint);

    }

}

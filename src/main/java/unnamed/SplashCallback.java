package unnamed;

/**
 * Told when a startup view completes. The view calls onSplashFinished(), which by default passes the
 * event on to onFinish(); each implementer overrides the one it needs.
 */
public interface SplashCallback {

    /**
     * An override that skips onFinish stops the event from reaching onFinish.
     */
    default void onSplashFinished() {
        onFinish();
    }

    default void onFinish() {
    }
}

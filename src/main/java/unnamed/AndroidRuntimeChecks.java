package unnamed;

import android.os.Build;

import kotlin.jvm.JvmStatic;

public final class AndroidRuntimeChecks {

    @JvmStatic
    public static final boolean isAndroid11OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    static {
        String string = StringDecryptor.decrypt("");
    }
}

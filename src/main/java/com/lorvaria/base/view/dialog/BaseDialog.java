package com.lorvaria.base.view.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

/**
 * The only constructor passes no theme, so the context's default dialog theme is used.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    /**
     * AppCompatDialog marks this result @Nullable, while the Kotlin dialogs call it both with and
     * without a null check; marked @NonNull here, both forms compile. A missing view is still null.
     */
    @NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }
}

/*
 * Wraps a LinearLayout as the binding root; nothing here assigns the field, so callers must set it
 * first.
 */
package com.lorvaria.cleaner.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NewWidgetClearBoostBatteryLayoutBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}

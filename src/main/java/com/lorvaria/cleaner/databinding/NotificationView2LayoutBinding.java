/*
 * Wraps a RelativeLayout as the binding root; nothing here assigns the field, so callers must set
 * it first.
 */
package com.lorvaria.cleaner.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NotificationView2LayoutBinding implements ViewBinding {
  @NonNull
  public RelativeLayout root;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}

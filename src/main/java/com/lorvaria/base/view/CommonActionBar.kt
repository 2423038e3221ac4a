package com.lorvaria.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Adds nothing to FrameLayout; the two-argument constructor lets layouts inflate it.
 */
class CommonActionBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)

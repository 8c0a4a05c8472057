package com.renneto.aipainting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_splash, a layout with no views of its own.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

  public ActivitySplashBinding(Object _bindingComponent, View _root) {
    // Zero observed fields, since this layout binds no variables.
    super(_bindingComponent, _root, 0);
  }
}

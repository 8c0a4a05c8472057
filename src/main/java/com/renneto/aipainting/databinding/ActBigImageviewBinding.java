/*
 * Gives the full-screen viewer's binding its one image view. It declares no bindable variable.
 */
package com.renneto.aipainting.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the full-screen image viewer.
 */
public abstract class ActBigImageviewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBigImage;

  public ActBigImageviewBinding(Object _bindingComponent, View _root, ImageView ivBigImage) {
    // The zero is the count of observed fields, so no model change ever asks for a rebind.
    super(_bindingComponent, _root, 0);
    this.ivBigImage = ivBigImage;
  }
}

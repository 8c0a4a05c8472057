/*
 * Holds the seven views the result screen's code uses, two ImageViews and five TextViews. Each is
 * marked @NonNull and is set once in the constructor from what the subclass passes in.
 */
package com.renneto.aipainting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the generation result screen.
 */
public abstract class ActGnImageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivGenImage;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final ImageView ivOriImage;

  @NonNull
  public final TextView tvOriLabel;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvRegen;

  @NonNull
  public final TextView tvDownLoad;

  /**
   * The parameter order is the contract with the subclass. Swapping two views of the same type
   * would still compile but would point each field at the wrong view.
   */
  public ActGnImageBinding(Object _bindingComponent, View _root, ImageView ivGenImage,
      TextView tvStyle, ImageView ivOriImage, TextView tvOriLabel, TextView tvDes,
      TextView tvRegen, TextView tvDownLoad) {
    // Zero observed fields, since this layout binds no variables.
    super(_bindingComponent, _root, 0);
    this.ivGenImage = ivGenImage;
    this.tvStyle = tvStyle;
    this.ivOriImage = ivOriImage;
    this.tvOriLabel = tvOriLabel;
    this.tvDes = tvDes;
    this.tvRegen = tvRegen;
    this.tvDownLoad = tvDownLoad;
  }
}

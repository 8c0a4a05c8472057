/*
 * Declares the home layout's views that data binding found and a slot for the home view model,
 * leaving setViewModel to the generated subclass. Fragments read the tab titles, tap areas and
 * pager straight from these final fields. getViewModel returns the protected viewModel field,
 * which stays null until a subclass assigns it.
 */
package com.renneto.aipainting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renneto.aipainting.vm.FrmHomeVM;

/**
 * Base binding for the home layout: the two tab titles, their indicators and tap areas, and the
 * pager. FragmentHomeBindingImpl binds the indicators to viewModel.tabIndex.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final TextView text2image;

  @NonNull
  public final TextView image2image;

  @NonNull
  public final View viewIv2Image;

  @NonNull
  public final View firstTabIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View secondTabIndicator;

  @NonNull
  public final View viewTx2Image;

  @Bindable
  protected FrmHomeVM viewModel;

  /**
   * Takes the views in the order the generated subclass passes them. Several arguments share the
   * View type, so swapping two of them would compile but bind the wrong view.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, TextView text2image,
      TextView image2image, View viewIv2Image, View firstTabIndicator, ViewPager2 viewPager,
      View secondTabIndicator, View viewTx2Image) {
    // One observed field, viewModel.tabIndex.
    super(_bindingComponent, _root, 1);
    this.text2image = text2image;
    this.image2image = image2image;
    this.viewIv2Image = viewIv2Image;
    this.firstTabIndicator = firstTabIndicator;
    this.viewPager = viewPager;
    this.secondTabIndicator = secondTabIndicator;
    this.viewTx2Image = viewTx2Image;
  }

  public abstract void setViewModel(@Nullable FrmHomeVM viewModel);

  @Nullable
  public FrmHomeVM getViewModel() {
    return viewModel;
  }
}

package com.renneto.aipainting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renneto.aipainting.widget.MainBottomTabView;

/**
 * Base binding for the main screen: the page pager above the bottom tab bar.
 */
public abstract class ActMainBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MainBottomTabView bottomTab;

  public ActMainBinding(Object _bindingComponent, View _root, ViewPager2 viewPager,
      MainBottomTabView bottomTab) {
    // Zero observed fields, since this layout binds no variables.
    super(_bindingComponent, _root, 0);
    this.viewPager = viewPager;
    this.bottomTab = bottomTab;
  }
}

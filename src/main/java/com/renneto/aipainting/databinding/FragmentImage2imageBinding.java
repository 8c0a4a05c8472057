package com.renneto.aipainting.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renneto.aipainting.vm.Image2ImageFMVM;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

/**
 * Base binding for the image-to-image layout. It holds the views and the Image2ImageFMVM variable,
 * and FragmentImage2imageBindingImpl does the wiring.
 */
public abstract class FragmentImage2imageBinding extends ViewDataBinding {

  @NonNull
  public final ColorSeekBar colorSeekBar;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Change this only through setVm, which schedules a rebind. Writing the field directly skips the
   * update.
   */
  @Bindable
  public Image2ImageFMVM mVm;

  public FragmentImage2imageBinding(Object _bindingComponent, View _root,
      ColorSeekBar colorSeekBar, EditText editText, Group group, ImageView imageView,
      NestedScrollView scrollView, RecyclerView recyclerView1, RecyclerView recyclerView2,
      RecyclerView recyclerView3, TextView textView1, TextView textView2, TextView textView3,
      View divider1, View divider2, View divider3) {
    // 2 is the count of observed fields: vm.inputText and vm.groupVisible, each with its own local
    // field id.
    super(_bindingComponent, _root, 2);
    this.colorSeekBar = colorSeekBar;
    this.editText = editText;
    this.group = group;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

  public abstract void setVm(@Nullable Image2ImageFMVM vm);
}

/*
 * Holds typed references to the image-to-image screen's views and its Image2ImageFMVM variable.
 * The view fields are final and are filled once by the constructor. mVm is changed through setVm,
 * which a subclass implements, and is read back by getVm.
 */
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

public abstract class FragmentImage2imageBinding extends ViewDataBinding {

  @NonNull
  public final ColorSeekBar colorSeekBar;

  @NonNull
  public final EditText etTxOf;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivMoreState;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView rvArtStyles;

  @NonNull
  public final RecyclerView rvCartoonStyles;

  @NonNull
  public final RecyclerView rvSize;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvCreateImage;

  @NonNull
  public final TextView tvCurrentOfLength;

  @NonNull
  public final View viewClearClick;

  @NonNull
  public final View viewPreEditClick;

  @NonNull
  public final View viewSelectPhoto;

  /**
   * Public and not final. Assigning it directly skips the dirty flag and the rebind request that
   * the subclass's setVm performs.
   */
  @Bindable
  public Image2ImageFMVM mVm;

  /**
   * The parameter names say nothing about the views, so only argument order ties each view to its
   * field. Callers must pass views in exactly this order.
   */
  public FragmentImage2imageBinding(Object _bindingComponent, View _root,
      ColorSeekBar colorSeekBar, EditText editText, Group group, ImageView imageView,
      NestedScrollView scrollView, RecyclerView recyclerView1, RecyclerView recyclerView2,
      RecyclerView recyclerView3, TextView textView1, TextView textView2, TextView textView3,
      View divider1, View divider2, View divider3) {
    // 2 is the number of observable slots this binding can watch, matching the two registrations,
    // inputText and groupVisible, made in the subclass.
    super(_bindingComponent, _root, 2);
    this.colorSeekBar = colorSeekBar;
    this.etTxOf = editText;
    this.group = group;
    this.ivMoreState = imageView;
    this.scrollView = scrollView;
    this.rvArtStyles = recyclerView1;
    this.rvCartoonStyles = recyclerView2;
    this.rvSize = recyclerView3;
    this.textView23 = textView1;
    this.tvCreateImage = textView2;
    this.tvCurrentOfLength = textView3;
    this.viewClearClick = divider1;
    this.viewPreEditClick = divider2;
    this.viewSelectPhoto = divider3;
  }

  /**
   * The implementation stores vm, sets its dirty bit and requests a rebind, so the views update on
   * the next binding pass.
   */
  public abstract void setVm(@Nullable Image2ImageFMVM vm);

  @Nullable
  public Image2ImageFMVM getVm() {
    return mVm;
  }
}

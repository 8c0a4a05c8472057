package com.renneto.aipainting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renneto.aipainting.vm.FrmVipVM;

/**
 * Base binding for the VIP layout. priceView is the pay button (id tvPayClick); the Impl binds its
 * text to vm.payPrice.
 */
public abstract class FragmentVipBinding extends ViewDataBinding {

  @NonNull
  public final Group autoPayPanel;

  @NonNull
  public final RecyclerView rvAmnibuy;

  @NonNull
  public final RecyclerView rvSupAllTypes;

  @NonNull
  public final RecyclerView rvVipTypes;

  @NonNull
  public final TextView expandLayout;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final View viewAliPay;

  @NonNull
  public final View viewWxPay;

  /**
   * Protected so that Kotlin's binding.vm goes through setVm, which schedules the rebind.
   */
  @Bindable
  protected FrmVipVM vm;

  public FragmentVipBinding(Object _bindingComponent, View _root, Group autoPayPanel,
      RecyclerView rvAmnibuy, RecyclerView rvSupAllTypes, RecyclerView rvVipTypes,
      TextView expandLayout, TextView priceView, View viewAliPay, View viewWxPay) {
    // Two observed fields, vm.payPrice and vm.introText.
    super(_bindingComponent, _root, 2);
    this.autoPayPanel = autoPayPanel;
    this.rvAmnibuy = rvAmnibuy;
    this.rvSupAllTypes = rvSupAllTypes;
    this.rvVipTypes = rvVipTypes;
    this.expandLayout = expandLayout;
    this.priceView = priceView;
    this.viewAliPay = viewAliPay;
    this.viewWxPay = viewWxPay;
  }

  public abstract void setVm(@Nullable FrmVipVM vm);

  @Nullable
  public FrmVipVM getVm() {
    return vm;
  }
}

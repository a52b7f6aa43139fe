/*
 * Supplies LookingGoodsFragmentPresenter instances to Dagger; the constructor needs nothing, so a
 * single stateless factory instance is shared by all callers.
 */
package com.bratetra.jewelry.mvp.find.presenter;

import dagger.internal.Factory;

public final class LookingGoodsFragmentPresenter_Factory
    implements Factory<LookingGoodsFragmentPresenter> {
  private static final LookingGoodsFragmentPresenter_Factory INSTANCE =
      new LookingGoodsFragmentPresenter_Factory();

  @Override
  public LookingGoodsFragmentPresenter get() {
    // Every call returns a fresh presenter, so each owner gets its own photo and list state.
    return provideInstance();
  }

  public static LookingGoodsFragmentPresenter provideInstance() {
    return new LookingGoodsFragmentPresenter();
  }

  public static LookingGoodsFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static LookingGoodsFragmentPresenter newLookingGoodsFragmentPresenter() {
    return new LookingGoodsFragmentPresenter();
  }
}

/*
 * Provides MessageHomeFragmentPresenter for injection. create always returns the single shared
 * factory, and every get, provideInstance or new-method call constructs a new presenter with no
 * arguments.
 */
package com.bratetra.jewelry.mvp.message.presenter;

import dagger.internal.Factory;

public final class MessageHomeFragmentPresenter_Factory implements Factory<MessageHomeFragmentPresenter> {
  private static final MessageHomeFragmentPresenter_Factory INSTANCE = new MessageHomeFragmentPresenter_Factory();

  @Override
  public MessageHomeFragmentPresenter get() {
    return provideInstance();
  }

  public static MessageHomeFragmentPresenter provideInstance() {
    return new MessageHomeFragmentPresenter();
  }

  public static MessageHomeFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static MessageHomeFragmentPresenter newMessageHomeFragmentPresenter() {
    return new MessageHomeFragmentPresenter();
  }
}

/*
 * Supplies CommentPresenter instances for injection: the shared factory from create() returns a
 * fresh presenter from get(), and the static methods construct one directly.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {

  private static final CommentPresenter_Factory INSTANCE = new CommentPresenter_Factory();

  @Override
  public CommentPresenter get() {
    return provideInstance();
  }

  public static CommentPresenter provideInstance() {
    return new CommentPresenter();
  }

  public static CommentPresenter_Factory create() {
    return INSTANCE;
  }

  public static CommentPresenter newCommentPresenter() {
    return new CommentPresenter();
  }
}

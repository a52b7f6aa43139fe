/*
 * Supplies CommentFragmentPresenter through Dagger's Factory interface: get, provideInstance and
 * newCommentFragmentPresenter each build a fresh presenter, and create returns one shared factory
 * instance.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import dagger.internal.Factory;

public final class CommentFragmentPresenter_Factory implements Factory<CommentFragmentPresenter> {
  private static final CommentFragmentPresenter_Factory INSTANCE = new CommentFragmentPresenter_Factory();

  @Override
  public CommentFragmentPresenter get() {
    return provideInstance();
  }

  public static CommentFragmentPresenter provideInstance() {
    return new CommentFragmentPresenter();
  }

  public static CommentFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static CommentFragmentPresenter newCommentFragmentPresenter() {
    return new CommentFragmentPresenter();
  }
}

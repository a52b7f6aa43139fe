/*
 * Provides QuestionItemPresenter instances via Dagger's Factory interface. The factory keeps no
 * state beyond its single INSTANCE from create(), and every get(), provideInstance() or
 * newQuestionItemPresenter() call constructs a new presenter.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

public final class QuestionItemPresenter_Factory implements Factory<QuestionItemPresenter> {

  private static final QuestionItemPresenter_Factory INSTANCE = new QuestionItemPresenter_Factory();

  @Override
  public QuestionItemPresenter get() {
    return provideInstance();
  }

  public static QuestionItemPresenter provideInstance() {
    return new QuestionItemPresenter();
  }

  public static QuestionItemPresenter_Factory create() {
    return INSTANCE;
  }

  public static QuestionItemPresenter newQuestionItemPresenter() {
    return new QuestionItemPresenter();
  }
}

package com.sydelix.common.lib;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the attached view and the presenter's pending requests; clear() disposes of those requests.
 */
public class BasePresenterIml<V extends BaseView> implements BasePresenter<V> {
  protected V mView;
  private final CompositeDisposable disposables = new CompositeDisposable();

  @Override public void attachView(V baseView) {
    mView = baseView;
  }

  @Override public void detachView() {
    mView = null;
  }

  @Override public void destroy() {
    // dispose() ends the container for good: anything added later is disposed at once.
    disposables.dispose();
  }

  public void addDisposable(Disposable disposable) {
    disposables.add(disposable);
  }

  public void clear() {
    // Disposes the pending requests but leaves the container usable for new ones.
    disposables.clear();
  }
}

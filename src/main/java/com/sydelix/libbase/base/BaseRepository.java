package com.sydelix.libbase.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the repositories: keeps their pending requests so the ViewModel can cancel them.
 */
public class BaseRepository {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void unDisposable() {
        // clear(), not dispose(), so the repository can still add requests afterwards; a disposed
        // composite would dispose each new addition at once.
        compositeDisposable.clear();
    }
}

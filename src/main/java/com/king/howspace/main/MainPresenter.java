/*
 * Connects MainView to MainInteractor: it starts the version request, registers the request's
 * Disposable with the base presenter, and relays the result to the view. It also reads stored
 * state to decide whether the view shows its auth prompt.
 */
package com.king.howspace.main;

import android.app.Activity;
import android.content.Context;

import com.sydelix.common.lib.BasePresenterIml;
import com.sydelix.common.util.StorageUtil;
import com.sydelix.libbase.bean.UpdateInfo;

public class MainPresenter extends BasePresenterIml<MainView>
implements MainInteractor.OnMainFinishListener {
    private MainInteractor mainInteractor;
    public MainPresenter(MainInteractor mainInteractor) {
        this.mainInteractor = mainInteractor;
    }

    @Override
    public void showVersion(UpdateInfo updateInfo) {
        // The view may be detached by the time the response arrives, hence the null check.
        if(mView!=null)
            mView.showVersion(updateInfo);
    }

    public void checkVersion(Context context){
        // Passes itself as the listener, so the response comes back through showVersion above.
        addDisposable(mainInteractor.checkVersion(context,this));
    }

    public void checkAuth(Activity activity){
        // Only a stored "auth" value of 0 asks the view for showAuth; any other value does
        // nothing.
        if(StorageUtil.getInstance().getInteger("auth")==0) {
            if(mView!=null)
                mView.showAuth();
        }
    }

}

// Stand-in for RxPermissions' headless fragment: only the members this app uses. It asks the
// system for permissions and emits whether all were granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissionsFragment extends Fragment {
    private final SparseArray<AsyncSubject<Boolean>> pending = new SparseArray<>();
    /**
     * Each request gets its own code; the library uses one fixed code 42.
     */
    private int nextRequestCode = 42;

    Observable<Boolean> request(String[] permissions) {
        AsyncSubject<Boolean> answer = AsyncSubject.create();
        int code = nextRequestCode++;
        pending.put(code, answer);
        requestPermissions(permissions, code);
        return answer;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AsyncSubject<Boolean> answer = pending.get(requestCode);
        if (answer == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        pending.remove(requestCode);
        // An interrupted request comes back with no results: not granted.
        boolean all = grantResults.length > 0;
        for (int g : grantResults) {
            all &= g == PackageManager.PERMISSION_GRANTED;
        }
        answer.onNext(all);
        answer.onComplete();
    }
}

package com.king.move.note;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sydelix.libbase.base.BaseViewModel;
import com.king.move.MoveReponsitory;
import com.king.move.model.NoteInfo;

import java.util.List;

public class NoteListViewModel extends BaseViewModel<MoveReponsitory> {
    private MutableLiveData<List<NoteInfo>> noteListLiveData = new MutableLiveData<>();

    public NoteListViewModel(@NonNull Application application) {
        super(application);
    }

    public void getList(){
        baseRepository.getNoteList(this);
    }

    public LiveData<List<NoteInfo>> getLiveData(){
        return noteListLiveData;
    }

    @Override
    public void success(int requestCode, String message, Object data) {
        super.success(requestCode, message, data);
        // Request code 0 is the note list. A null list is dropped, which leaves observers such as
        // the refresh spinner waiting.
        if (requestCode == 0) {
            List<NoteInfo> list = (List<NoteInfo>) data;
            if (null!=list){
                // postValue allows the result to be delivered from a background thread.
                noteListLiveData.postValue(list);
            }
        }
    }
}

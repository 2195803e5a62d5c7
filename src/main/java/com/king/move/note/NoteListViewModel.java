package com.king.move.note;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sydelix.libbase.base.BaseViewModel;
import com.king.move.MoveReponsitory;
import com.king.move.model.NoteInfo;

import java.util.ArrayList;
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
        // Request code 0 is the note list; a null list is posted as an empty one, so the observer
        // still stops the refresh spinner.
        if (requestCode == 0) {
            List<NoteInfo> list = (List<NoteInfo>) data;
            // postValue allows the result to be delivered from a background thread.
            noteListLiveData.postValue(null != list ? list : new ArrayList<>());
        }
    }

    @Override
    public void error(int requestCode, String error) {
        super.error(requestCode, error);
        // A failed load posts the rows already shown, so the observer stops the spinner.
        List<NoteInfo> shown = noteListLiveData.getValue();
        noteListLiveData.postValue(null != shown ? shown : new ArrayList<>());
    }
}

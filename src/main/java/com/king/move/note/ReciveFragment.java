/*
 * Shows the receive record list: on layout it attaches a RecordItemAdapter to the RecyclerView and
 * requests records of type 1. Lists posted to the view model's receiveData then replace the
 * adapter's data.
 */
package com.king.move.note;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydelix.libbase.base.BaseMvvmFragment;
import com.king.move.BR;
import com.king.move.R;
import com.king.move.databinding.FragmentReciveBinding;

public class ReciveFragment extends BaseMvvmFragment<FragmentReciveBinding, NoteViewModel> {

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected NoteViewModel initViewModel() {
        return VMProviders(this,NoteViewModel.class);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_recive;
    }

    private RecordItemAdapter recordItemAdapter;

    @Override
    protected void layoutInit(Bundle savedInstanceState) {
        super.layoutInit(savedInstanceState);

        getViewBinding().ryReceive.setLayoutManager(new LinearLayoutManager(getActivity()));

        recordItemAdapter = new RecordItemAdapter();
        getViewBinding().ryReceive.setAdapter(recordItemAdapter);

        // Type 1 makes NoteViewModel post the result to receiveData, the LiveData observed in
        // subscribe.
        getViewModel().getRecord(1);

    }

    @Override
    protected void subscribe(NoteViewModel model) {
        super.subscribe(model);


        // Observed with the fragment as lifecycle owner, so updates stop once it is destroyed;
        // each list replaces the previous one rather than appending.
        model.getReceiveData().observe(this, data -> {

            if (recordItemAdapter == null) {
                recordItemAdapter = new RecordItemAdapter();
            }
            recordItemAdapter.setNewData(data);
        });

    }
}

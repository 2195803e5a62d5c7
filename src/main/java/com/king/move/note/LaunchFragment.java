/*
 * First page of the move record screen, listing records through a RecordItemAdapter. layoutInit
 * attaches the list and requests records with argument 0. Each value from getLaunchData then
 * replaces the adapter's rows.
 */
package com.king.move.note;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydelix.libbase.base.BaseMvvmFragment;
import com.king.move.BR;
import com.king.move.R;
import com.king.move.databinding.FragmentLaunchBinding;

public class LaunchFragment extends BaseMvvmFragment<FragmentLaunchBinding,NoteViewModel> {


    private RecordItemAdapter recordItemAdapter;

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
        return R.layout.fragment_launch;
    }

    @Override
    protected void layoutInit(Bundle savedInstanceState) {
        super.layoutInit(savedInstanceState);

        getViewBinding().ryLaunch.setLayoutManager(new LinearLayoutManager(getActivity()));
        recordItemAdapter = new RecordItemAdapter();
        getViewBinding().ryLaunch.setAdapter(recordItemAdapter);
        getViewModel().getRecord(0);
    }

    @Override
    protected void subscribe(NoteViewModel mViewModel) {
        super.subscribe(mViewModel);

        mViewModel.getLaunchData().observe(this,recordInfos -> {
            // Guards against data arriving while no adapter has been created yet.
            if (null==recordItemAdapter){
                recordItemAdapter = new RecordItemAdapter();
            }
            // setNewData replaces the shown rows rather than appending to them.
            recordItemAdapter.setNewData(recordInfos);
        });
    }
}

/*
 * Lists the user's move stickers and opens the tapped one in the QR sticker screen. init sets up
 * the pull-to-refresh list and starts the first load with the spinner shown. A pull and the first
 * load both call the view model's getList. Each result replaces the rows and the cached noteInfos
 * list, which the tap handler indexes to pick the note it passes on under key "code".
 */
package com.king.move.note;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sydelix.libbase.base.BaseMvvmActivity;
import com.king.move.BR;
import com.king.move.R;
import com.king.move.databinding.LayoutNoteListBinding;
import com.king.move.model.NoteInfo;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/note/act/list")
public class MoveListActivity extends BaseMvvmActivity<LayoutNoteListBinding, NoteListViewModel> {

    private NoteRefreshAdapter noteRefreshAdapter;
    /**
     * Kept in step with the adapter's rows so that a tapped position maps to the same note. Before
     * the first result, the list is empty.
     */
    private List<NoteInfo> noteInfos = new ArrayList<>();

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected NoteListViewModel initViewModel() {
        return VMProviders(this, NoteListViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_note_list;
    }
    @Override
    protected boolean swipeBack() {
        return true;
    }
    @Override
    protected void subscribe(NoteListViewModel mViewModel) {
        super.subscribe(mViewModel);
        mViewModel.getLiveData().observe(this, noteInfos -> {
            MoveListActivity.this.noteInfos = noteInfos;
            noteRefreshAdapter.setNewData(noteInfos);
            // The spinner stops when data arrives; a failure or a null list posts data too.
            getViewBinding().noteRefresh.setRefreshing(false);
        });
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        showBackButton(true);

        getViewBinding().noteRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        getViewBinding().ryNoteList.setLayoutManager(new LinearLayoutManager(this));
        noteRefreshAdapter = new NoteRefreshAdapter();
        noteRefreshAdapter.setEnableLoadMore(false);
        getViewBinding().ryNoteList.setAdapter(noteRefreshAdapter);
        getViewBinding().noteRefresh.setOnRefreshListener(() -> getViewModel().getList());
        // The refresh listener fires only on a user pull, so the first load shows the spinner
        // itself.
        getViewBinding().noteRefresh.setRefreshing(true);
        getViewModel().getList();

        getViewBinding().ryNoteList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The key "code" and this route path match what CodeNoteActivity's injection
                // reads.
                bundle.putSerializable("code", noteInfos.get(position));
                ARouter.getInstance().build("/qrcode/act/img").with(bundle).navigation();
            }
        });
    }

}

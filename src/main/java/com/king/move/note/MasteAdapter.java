/*
 * Binds each remark row: the name and the text into two labels, and the picture loaded as a
 * circle.
 */
package com.king.move.note;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydelix.common.util.ImageLoaderUtil;
import com.king.move.R;
import com.king.move.model.CommentInfo;

public class MasteAdapter extends BaseQuickAdapter<CommentInfo, BaseViewHolder> {

    public MasteAdapter( ) {
        // Starts with no rows, and GetNoteActivity supplies them through setNewData.
        super(R.layout.maser_item, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommentInfo commentInfo) {
        baseViewHolder.setText(R.id.tv_master, commentInfo.userName);
        ImageLoaderUtil.loadCircle(baseViewHolder.itemView.findViewById(R.id.iv_note), commentInfo.userPic, 0);
        baseViewHolder.setText(R.id.tv_word, commentInfo.note);
    }
}

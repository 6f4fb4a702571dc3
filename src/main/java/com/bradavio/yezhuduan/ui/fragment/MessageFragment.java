/*
 * Shows the message beans handed in through newInstance in a vertical RecyclerView. The host
 * activity decides which row type the adapter uses.
 */
package com.bradavio.yezhuduan.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.base.ViewHolder;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpFragment;
import com.bradavio.yezhuduan.model.bean.MessageBean;
import com.bradavio.yezhuduan.ui.activity.MessageActivity;
import com.bradavio.yezhuduan.ui.adapter.MessageRcAdapter;
import com.events.OnItemClickListeners;

import java.util.List;

/**
 * 消息列表页
 */
public class MessageFragment extends BaseMvpFragment implements OnItemClickListeners {

    private List<MessageBean> mList;

    public static MessageFragment newInstance(List<MessageBean> list) {
        MessageFragment fragment = new MessageFragment();
        fragment.mList = list;
        return fragment;
    }

    @Override
    protected void initViewsAndEvents() {
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.message_rc);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The host must be a MessageActivity or the cast throws. type is 2 when the activity
        // reports mList as an event list and 1 otherwise, and that value goes to MessageRcAdapter.
        int type = ((MessageActivity) getActivity()).isEventList(mList) ? 2 : 1;
        recyclerView.setAdapter(new MessageRcAdapter(type, mContext, this, mList));
    }

    /**
     * Item clicks are received but do nothing here.
     */
    @Override
    public void onItemClick(ViewHolder holder, Object data, int position) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_message;
    }
}

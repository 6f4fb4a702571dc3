/*
 * Binds MessageBean rows into a RecyclerView using one of two layouts, chosen once by the
 * constructor's type. Type 2 uses the activity layout, which shows title, description and cover
 * image; any other value uses the system layout, which shows title and creation date. Each bind
 * fills the row's views and clears them when a field is null, because holders are recycled. A tap
 * on the whole row goes to the OnItemClickListeners along with the bean and the position.
 */
package com.bradavio.yezhuduan.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.ViewHolder;
import com.events.OnItemClickListeners;
import com.github.obsessive.library.utils.ImageLoader;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.model.bean.MessageBean;

import java.util.List;

/**
 * 消息中心 RecyclerView Adaper
 */
public class MessageRcAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Fixed for the adapter's life, so every row shares one layout; getItemViewType is not
     * overridden and the viewType argument is ignored.
     */
    private int type;//判断消息类型

    private Context mContext;

    private OnItemClickListeners onItemClickListeners;

    private List<MessageBean> mList;

    /**
     * Holds the bean of the row bound most recently and is overwritten on each bind, which is why
     * the click handler reads mList again instead of using it.
     */
    private MessageBean mBean;

    public MessageRcAdapter(int type, Context context, OnItemClickListeners onItemClickListeners, List<MessageBean> list) {
        mContext = context;
        this.onItemClickListeners = onItemClickListeners;
        mList = list;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Example: type 2 inflates item_activity_message_rc, while type 0 or 1 inflates
        // item_system_message_rc.
        return type == 2 ? ViewHolder.create(mContext, R.layout.item_activity_message_rc, parent)
                : ViewHolder.create(mContext, R.layout.item_system_message_rc, parent);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        mBean = mList.get(position);

        if (type == 2) {
            TextView tvACTitle = holder.getView(R.id.tv_ac_title);//活动消息标题
            TextView tvACContent = holder.getView(R.id.tv_ac_content);//活动消息内容
            ImageView iv = holder.getView(R.id.iv_ac);//活动消息大图片
            // A null title or description clears the text a recycled view held.
            if (mBean.getTitle() != null) {
                tvACTitle.setText(mBean.getTitle());
            } else {
                tvACTitle.setText("");
            }
            if (mBean.getEventDesc() != null) {
                tvACContent.setText(mBean.getEventDesc());
            } else {
                tvACContent.setText("");
            }
            // The cover image loads only when its URL is non-null and non-empty; else it is cleared.
            if (mBean.getCoverImg() != null && !mBean.getCoverImg().equals("")) {
                ImageLoader.load(mContext, mBean.getCoverImg(), iv);
            } else {
                iv.setImageDrawable(null);
            }
        } else {
            // In the system layout the title goes into the content view, and createDate is shown
            // exactly as received, with no formatting.
            TextView tvSYSContent = holder.getView(R.id.tv_sys_content);//系统消息内容
            TextView tvSYSTime = holder.getView(R.id.tv_sys_time);//系统消息时间
            if (mBean.getTitle() != null) {
                tvSYSContent.setText(mBean.getTitle());
            } else {
                tvSYSContent.setText("");
            }
            if (mBean.getCreateDate() != null) {
                tvSYSTime.setText(mBean.getCreateDate());
            } else {
                tvSYSTime.setText("");
            }
        }

        // The listener is replaced on every bind, so a recycled row reports the bean and position
        // it currently shows.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListeners.onItemClick(holder, mList.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}

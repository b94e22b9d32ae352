/*
 * Offers a fixed list of scores from 0 to 3 and reports the tapped one, tagged with a side flag,
 * to an IProxyScoreListener. The caller sets the flag with _setIsLeft and the listener with
 * setIProxyScoreListener before showing it. A tap dismisses the picker and then calls the
 * listener.
 */
package com.lx.competition.widget.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lx.competition.R;
import com.lx.competition.callback.HolderCreator;
import com.lx.competition.ui.adapter.base.BaseListAdapter;
import com.lx.competition.ui.viewholder.common.NumberHolder;

import java.util.ArrayList;
import java.util.List;

public class LxScorePickerView extends BasePickerView{
    private ListView mListView;

    public LxScorePickerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_score_chose_picker,contentContainer);
        mListView = (ListView) findViewById(R.id.list_view);

        BaseListAdapter<Integer> adapter = new BaseListAdapter<>(_createList(), new HolderCreator<NumberHolder>() {
            @Override
            public NumberHolder createHolder() {
                return new NumberHolder();
            }
        });
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissing comes first, so the picker closes even when no listener is set.
                LxScorePickerView.this.dismiss();
                if(mIProxyScoreListener == null)
                    return;
                // The position doubles as the score because _createList puts value i at index i;
                // for example, the third row gives 2.
                mIProxyScoreListener.onScoreCallback(position,mIsLeft);
            }
        });
        setCancelable(true);
    }

    /**
     * Not reset after a pick, so a picker reused for both sides needs this set before each
     * showing.
     */
    private boolean mIsLeft;

    public void _setIsLeft(boolean isLeft) {
        mIsLeft = isLeft;
    }

    private List<Integer> _createList(){
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            list.add(i);
        }
        return list;
    }

    private IProxyScoreListener mIProxyScoreListener;

    /**
     * Returns this so the call can be chained after construction.
     */
    public LxScorePickerView setIProxyScoreListener(IProxyScoreListener IProxyScoreListener) {
        mIProxyScoreListener = IProxyScoreListener;
        return this;
    }

    public interface IProxyScoreListener{
        void onScoreCallback(int score,boolean isLeft);
    }
}

/*
 * Registers itself as the card adapter's child-click listener in the constructor, and as a touch
 * listener it watches the RecyclerView without consuming events. A single tap over a row stores
 * that row's card in the adapter's selectedCard. A child click posts an unbind for that row's bank
 * id through the activity's presenter.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorrenor.sdcx.driver.ui.activity.BindingBankCardListActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A tap on a bound card selects it for the title bar's unbind button; a row's remove button
 * (the adapter's child click) unbinds that row's card.
 */
public class CardItemClickListener extends RecyclerView.SimpleOnItemTouchListener
        implements BaseQuickAdapter.OnItemChildClickListener {
    public final BindingBankCardListActivity activity;
    public final GestureDetector detector;

    public CardItemClickListener(BindingBankCardListActivity activity) {
        this.activity = activity;
        this.detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
        activity.cardListAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // The detector returns true only on a single tap up, so drags, flings and presses still in
        // progress select nothing.
        if (child != null && detector.onTouchEvent(e)) {
            int position = recyclerView.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION) {
                activity.cardListAdapter.selectedCard = activity.cardListAdapter.getData().get(position);
            }
        }
        // Always false, so scrolling and the rows' own clicks keep working.
        return false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        activity.cardListPresenter.unbindCard(activity.cardListAdapter.getData().get(position).getBankId());
    }
}

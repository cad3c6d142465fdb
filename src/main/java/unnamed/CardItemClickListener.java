package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorrenor.sdcx.driver.ui.activity.BindingBankCardListActivity;

/**
 * A tap on a bound card selects it for the title bar's unbind button.
 */
public class CardItemClickListener extends RecyclerView.SimpleOnItemTouchListener {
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
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && detector.onTouchEvent(e)) {
            int position = recyclerView.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION) {
                activity.cardListAdapter.selectedCard = activity.cardListAdapter.getData().get(position);
            }
        }
        return false;
    }
}

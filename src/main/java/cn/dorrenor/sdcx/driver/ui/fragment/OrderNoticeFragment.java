/*
 * Shows an incoming order in a full-height bottom sheet dialog with distance, start and end
 * address, and a progress bar. onCreateDialog builds the dialog, binds the views and stretches the
 * sheet to the screen height. It then fills in the order from the arguments and posts three
 * runnables on the application, one, two and three seconds later. A callback is attached to the
 * dialog's bottom sheet behavior through reflection. onDestroyView dismisses the dialog, cancels a
 * timer if one is set, and releases the view bindings.
 */
package cn.dorrenor.sdcx.driver.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.netty.OrderMessage;
import cn.dorrenor.sdcx.driver.ui.base.BaseApplication;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.daimajia.numberprogressbar.OnProgressBarListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.reflect.Field;
import java.util.Timer;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.fragment.app.FragmentTransaction;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import unnamed.OrderNoticeBottomSheetCallback;
import unnamed.OrderNoticeCloseRunnable;
import unnamed.OrderNoticeHideRunnable;
import unnamed.OrderNoticeProgressRunnable;

/**
 * 订单通知
 */
public class OrderNoticeFragment extends BottomSheetDialogFragment implements OnProgressBarListener {
    /**
     * The order is held in the fragment's arguments, so each notice keeps its own, also when the
     * system recreates it; initViews reads it when a dialog is built.
     */
    public void setPendingOrder(OrderMessage pendingOrder) {
        Bundle args = new Bundle();
        args.putSerializable("pendingOrder", pendingOrder);
        setArguments(args);
    }

    @BindView(R.id.tv_distance)
    public TextView mDistanceTv;
    @BindView(R.id.tv_start_name)
    public TextView mStartNameTv;
    @BindView(R.id.tv_end_name)
    public TextView mEndNameTv;
    @BindView(R.id.bill_notice_tv)
    public TextView mDialogNoticeTv;

    public NumberProgressBar progressBar;
    public BottomSheetDialog dialog;
    public Unbinder unbinder;
    /**
     * Empty until showOrder receives a non-null order; after that it holds the number of the last
     * order shown.
     */
    public String orderNo = "";
    /**
     * onDestroyView cancels and clears it when it is non-null.
     */
    public Timer timer;

    public static NumberProgressBar getProgressBar(OrderNoticeFragment fragment) {
        return fragment.progressBar;
    }

    /**
     * Stores the order in the arguments before the fragment is shown.
     */
    public static OrderNoticeFragment newInstance(OrderMessage order) {
        OrderNoticeFragment fragment = new OrderNoticeFragment();
        fragment.setPendingOrder(order);
        return fragment;
    }

    /**
     * Adds the sheet to the back stack, so Back removes it. Because addToBackStack was called,
     * commit returns the back stack entry id.
     */
    public int showFragment(FragmentTransaction ft, String tag) {
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.add(this, tag).addToBackStack(null);
        return ft.commit();
    }

    public void showOrder(OrderMessage order) {

        // A null order leaves the views and orderNo unchanged.
        if (order == null) {
            return;
        }

        orderNo = order.getOrderNo();

        mDistanceTv.setText(order.getDistance());
        mStartNameTv.setText(order.getStartAddress());
        mEndNameTv.setText(order.getEndAddress());
    }

    public final void initViews() {
        dialog.findViewById(R.id.tv_start_name);

        // Requires arguments set by newInstance or setPendingOrder before the dialog is built.
        showOrder((OrderMessage) getArguments().getSerializable("pendingOrder"));
        // The progress bar is not among the bound fields, so it is looked up on the dialog after
        // setContentView has run.
        progressBar = dialog.findViewById(R.id.number_progress_bar);
        progressBar.setOnProgressBarListener(this);

        // Each runnable holds this fragment and is posted through BaseApplication, at 1000, 2000
        // and 3000 ms.
        BaseApplication.getInstance().postDelayed(new OrderNoticeProgressRunnable(this), 1000L);
        BaseApplication.getInstance().postDelayed(new OrderNoticeHideRunnable(this), 2000L);
        BaseApplication.getInstance().postDelayed(new OrderNoticeCloseRunnable(this), 3000L);

    }

    public final void initBottomSheet() {
        // The container background is made transparent so that only the layout's own background
        // shows.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        // MATCH_PARENT together with a peek height equal to the screen height opens the collapsed
        // sheet at full height.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setPeekHeight(getScreenHeight(BaseApplication.getInstance()));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // All steps share one try block, so an exception from dismiss or cancel skips the steps
        // after it, including unbind; the exception is printed and swallowed.
        try {
            if (dialog != null) {
                this.dialog.dismiss();
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            // unbind throws IllegalStateException on a second call, and the catch absorbs it.
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Order matters: the content must be set before binding and before the bottom sheet
        // lookup, and initViews reads the order and the bound text views.
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setContentView(R.layout.fragment_order_notice);
        unbinder = ButterKnife.bind(this, dialog);
        initBottomSheet();
        initViews();
        setupBehaviorCallback(dialog);

        return dialog;
    }

    @Override
    public void onProgressChange(int current, int max) {

    }

    public final void setupBehaviorCallback(BottomSheetDialog dialog) {
        try {
            // mBehavior is a private field of BottomSheetDialog, read by name. If no field has
            // that name, the exception is printed and no callback is set.
            Field behaviorField = dialog.getClass().getDeclaredField("mBehavior");
            behaviorField.setAccessible(true);
            BottomSheetBehavior behavior = (BottomSheetBehavior) behaviorField.get(dialog);
            // The callback receives both this fragment and the behavior.
            behavior.setBottomSheetCallback(new OrderNoticeBottomSheetCallback(this, behavior));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the height in pixels of the default display, obtained from the given context's
     * window service.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay(); // deprecated
        return display.getHeight(); // deprecated
    }


}

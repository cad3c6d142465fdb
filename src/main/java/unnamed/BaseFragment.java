/*
 * Fixes the order of a fragment's lifecycle. A subclass supplies a layout id and overrides empty
 * hooks, and the base calls them across onCreate and onViewCreated. View bindings are released in
 * onDestroyView and the bus registration in onDestroy. Location updates and guarded clicks land in
 * no-op methods, and web pages open through the hosting BaseActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Base for fragments, the twin of BaseActivity: inflates getLayoutId, binds the views, joins the
 * event bus when the fragment has subscribers, then runs initExtra (on create), initData,
 * setupViews and loadData (once the view exists). Clicks through clickListener reach
 * onCheckDoubleClick without double clicks.
 */
public abstract class BaseFragment extends Fragment implements CheckDoubleClickCallback, AMapLocationListener {

    /**
     * Created with the fragment, so it already exists when setupViews attaches it to views.
     */
    public View.OnClickListener clickListener = new NoDoubleClickListener(this);
    /**
     * Set in onCreateView and released in onDestroyView; a new one is made each time the view is
     * recreated.
     */
    public Unbinder unbinder;

    public abstract int getLayoutId();

    public void initExtra() {
    }

    public void initData() {
    }

    public void setupViews() {
    }

    public void loadData() {
    }

    @Override
    public void onCheckDoubleClick(View v) {
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when the class has no @Subscribe methods, so the exception is swallowed
        // rather than failing onCreate.
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException noSubscriberMethods) {
            // only fragments with @Subscribe methods join the bus
        }
        initExtra();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, so these hooks can use the bound fields.
        initData();
        setupViews();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void openActivity(Context context, Class<?> target) {
        startActivity(new Intent(context, target));
    }

    /**
     * requireActivity throws if the fragment is not attached, and the cast requires the host to be
     * a BaseActivity.
     */
    public void openWebView(String url, String title) {
        ((BaseActivity) requireActivity()).openWebView(url, title);
    }

    /**
     * Opens a message's page (url) under its title.
     */
    public void openDetail(String url, String title) {
        openWebView(url, title);
    }
}

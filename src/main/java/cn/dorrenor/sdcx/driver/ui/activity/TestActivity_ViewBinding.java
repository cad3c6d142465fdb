/*
 * Connects the eight controls of the recording test screen to fields of a TestActivity and clears
 * them again. The constructor fills every field from the given root, and unbind nulls the same
 * fields after dropping its activity reference, so unbind can succeed only once.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import cn.dorrenor.sdcx.driver.R;

public class TestActivity_ViewBinding implements Unbinder {
    public TestActivity target;

    public TestActivity_ViewBinding(TestActivity target, View source) {
        this.target = target;

        // Each lookup is required and typed: a missing id, or a view of another class, makes
        // binding fail with the quoted field name in the message. These ids must match the ones in
        // TestActivity's BindView annotations and in its click switch.
        target.mStart = Utils.findRequiredViewAsType(source, R.id.start, "field 'mStart'", Button.class);
        target.mPause = Utils.findRequiredViewAsType(source, 2131296603, "field 'mPause'", Button.class);
        target.mStop = Utils.findRequiredViewAsType(source, 2131296713, "field 'mStop'", Button.class);
        target.mPlay = Utils.findRequiredViewAsType(source, 2131296609, "field 'mPlay'", Button.class);
        target.mPush = Utils.findRequiredViewAsType(source, 2131296619, "field 'mPush'", TextView.class);
        target.mAnimationView = Utils.findRequiredViewAsType(source, 2131296311, "field 'mAnimationView'", LottieAnimationView.class);
        target.mTextBtnCallCar = Utils.findRequiredViewAsType(source, 2131296733, "field 'mTextBtnCallCar'", TextView.class);
        target.mResume = Utils.findRequiredViewAsType(source, 2131296651, "field 'mResume'", Button.class);
    }

    @Override
    public void unbind() {
        TestActivity target = this.target;
        // A repeat call ends here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStart = null;
        target.mPause = null;
        target.mStop = null;
        target.mPlay = null;
        target.mPush = null;
        target.mAnimationView = null;
        target.mTextBtnCallCar = null;
        target.mResume = null;
    }
}

package unnamed;

import android.content.Context;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public final class ClassicsFooterFactory implements FooterCreator {
    @Override
    public FooterView createFooter(Context context, Event event) {
        // A new footer is built on each call; the returned value is what a(20.0f) returns.
        return new ClassicsFooter(context).a(20.0f);
    }
}

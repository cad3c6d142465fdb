/*
 * Passes accessibility work for a RecyclerView and its item views on to the RecyclerView's compat
 * accessibility delegate or layout manager. The outer delegate handles the list itself. The nested
 * delegate, built once per instance and returned by getItemDelegate, handles the children and
 * forwards to the item delegate of the compat delegate. Every override lets the base class act
 * first and adds to its result or returns its handled action.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Accessibility delegate for a RecyclerView. It and its item delegate ask the layout manager only
 * when shouldIgnore() is false and a layout manager is set.
 */
public class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * Built in the constructor and shared by all items; it reaches back to this instance for
     * shouldIgnore and the RecyclerView.
     */
    public final AccessibilityDelegateCompat itemDelegate;
    public final RecyclerView recyclerView;

    public static class ItemAccessibilityDelegate extends AccessibilityDelegateCompat {
        public final RecyclerViewAccessibilityDelegate owner;

        public ItemAccessibilityDelegate(RecyclerViewAccessibilityDelegate owner) {
            this.owner = owner;
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            // The base class fills the node info first, and the RecyclerView's own item delegate
            // may then add to it.
            if (!this.owner.shouldIgnore() && this.owner.recyclerView.getLayoutManager() != null) {
                this.owner.recyclerView.getCompatAccessibilityDelegate().getItemDelegate().onInitializeAccessibilityNodeInfo(host, info);
            }
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            // An action the base class already handled is not forwarded.
            if (super.performAccessibilityAction(host, action, args)) {
                return true;
            }
            if (this.owner.shouldIgnore() || this.owner.recyclerView.getLayoutManager() == null) {
                // While adapter updates are pending, or when there is no layout manager, the action
                // is reported as not handled.
                return false;
            }
            return this.owner.recyclerView.getCompatAccessibilityDelegate().getItemDelegate().performAccessibilityAction(host, action, args);
        }
    }

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.itemDelegate = new ItemAccessibilityDelegate(this);
    }

    /**
     * True while the RecyclerView holds adapter updates that layout has not applied yet, so its
     * layout may not match the adapter data.
     */
    public boolean shouldIgnore() {
        return this.recyclerView.hasPendingAdapterUpdates();
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        // In this case the method returns false without forwarding, the same as the item delegate.
        if (shouldIgnore() || this.recyclerView.getLayoutManager() == null) {
            return false;
        }
        return this.recyclerView.getCompatAccessibilityDelegate().performAccessibilityAction(host, action, args);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The class name is set before the forwarding check, so it is reported even when
        // forwarding is skipped.
        info.setClassName(RecyclerView.class.getName());
        if (!shouldIgnore() && this.recyclerView.getLayoutManager() != null) {
            this.recyclerView.getCompatAccessibilityDelegate().onInitializeAccessibilityNodeInfo(host, info);
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        event.setClassName(RecyclerView.class.getName());
        // Only a host that is a RecyclerView has its layout manager fill in the event; the class
        // name above is set in every case.
        if ((host instanceof RecyclerView) && !shouldIgnore()) {
            RecyclerView rv = (RecyclerView) host;
            if (rv.getLayoutManager() != null) {
                rv.getLayoutManager().onInitializeAccessibilityEvent(event);
            }
        }
    }

    public AccessibilityDelegateCompat getItemDelegate() {
        return this.itemDelegate;
    }
}

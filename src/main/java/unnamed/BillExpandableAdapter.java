/*
 * Feeds an expandable list from one Bill. Each group is a header row showing a date and a daily
 * amount, and each group's elements are child rows showing a description, a time and a signed
 * amount. The count methods and the view methods read the same groups and elements lists by
 * position, so those lists must stay in step. appendBill merges more groups into the held bill and
 * clear swaps in a new Bill, and both then call notifyDataSetChanged so the list redraws.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import cn.dorrenor.sdcx.driver.R;

import cn.dorrenor.sdcx.driver.bean.Bill;

import java.util.HashMap;
import java.util.Map;

public class BillExpandableAdapter extends BaseExpandableListAdapter {
    public LayoutInflater inflater;
    public Bill bill;
    public Context context;
    /**
     * Keyed by group position; getGroupView fills it and clear empties it.
     */
    public Map<Integer, Boolean> groupExpandedStates;

    public BillExpandableAdapter(Context context, Bill bill) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.bill = bill;
        groupExpandedStates = new HashMap<>();

    }

    public static Context getContext(BillExpandableAdapter adapter) {
        return adapter.context;
    }

    /**
     * Recreates the map if it has been set to null, so callers always get a map.
     */
    public Map<Integer, Boolean> getGroupExpandedStates() {
        if (groupExpandedStates == null) {
            groupExpandedStates = new HashMap<>();
        }
        return groupExpandedStates;
    }

    /**
     * Unlike clear, this leaves groupExpandedStates as it is and does not notify the list.
     */
    public void resetBill() {
        this.bill = new Bill();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list passes one; otherwise it inflates a fresh child
        // layout with no parent attached.
        if (convertView == null) {
            convertView = inflater.inflate(2131492960, null);
        }

        TextView billDesc = convertView.findViewById(2131296391);
        TextView amount = convertView.findViewById(2131296308);
        TextView time = convertView.findViewById(R.id.time);

        // Positions come from the list, which keeps them within the counts from getGroupCount and
        // getChildrenCount.
        final Bill.GroupsBean.ElementsBean element =
                this.bill.getGroups().get(groupPosition).getElements().get(childPosition);

        billDesc.setText(element.getDesc());
        time.setText(element.getTime());
        // Types "0" and "1" show the amount with "+" or "-" in front; any other type shows none.
        if ("0".equals(element.getType())) {
            amount.setText("+" + element.getAmount());
        } else if ("1".equals(element.getType())) {
            amount.setText("-" + element.getAmount());
        } else {
            amount.setText("");
        }

        // A new listener is attached on every bind, so a recycled row clicks through to the
        // element it now shows.
        convertView.setOnClickListener(new ChildClickListener(this, element));

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reports 0 when there is no bill or the group or its element list is null, so such a
        // group shows no children instead of failing.
        if (bill == null || bill.getGroups().get(groupPosition) == null ||
                bill.getGroups().get(groupPosition).getElements() == null) {
            return 0;
        } else {
            return bill.getGroups().get(groupPosition).getElements().size();
        }
    }

    @Override
    public Bill.GroupsBean.ElementsBean getChild(int groupPosition, int childPosition) {
        return bill.getGroups().get(groupPosition).getElements().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public int getGroupCount() {
        // Reports zero groups when there is no bill or its groups list is null.
        if (bill == null) {
            return 0;
        } else {
            int size = 0;
            if (bill.getGroups() != null) {
                size = bill.getGroups().size();
            }
            return size;
        }

    }

    @Override
    public Bill.GroupsBean getGroup(int groupPosition) {
        return bill.getGroups().get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
                             final ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(2131492961, null);
        }
        TextView time = convertView.findViewById(2131296387);
        TextView total = convertView.findViewById(2131296386);

        time.setText(bill.getGroups().get(groupPosition).getDate());
        total.setText(bill.getGroups().get(groupPosition).getDailyAmount());
        // remember whether this group is currently expanded
        groupExpandedStates.put(groupPosition, isExpanded);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as not selectable; taps go to the click listener set in getChildView.
        return false;
    }

    public void appendBill(Bill bill) {
        // With no held bill or groups, the incoming bill is used as is. Otherwise its groups go
        // after the existing ones: 3 held groups plus 2 incoming give 5, with the new ones at
        // positions 3 and 4.
        if (this.bill == null || this.bill.getGroups() == null) {
            this.bill = bill;
        } else {
            this.bill.getGroups().addAll(bill.getGroups());
        }

        notifyDataSetChanged();
    }

    public void clear() {
        this.bill = new Bill();
        // Recorded positions would not match the new bill's groups, so they are dropped too.
        groupExpandedStates.clear();
        notifyDataSetChanged();
    }
}

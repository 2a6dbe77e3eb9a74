/*
 * Feeds a RecyclerView from one list, in one of six display modes chosen by the integer given to
 * the constructor. Modes 0 to 4 treat the list as ShopItem entries and fill plain text views
 * looked up by id. Any other value (5 from the list constructor) treats the list as
 * ProductItemInfo entries and shows them through a view-binding holder. The mode never changes
 * after construction, so the create, bind, id and add methods all switch on the field. Each bind
 * branch casts the holder back to the class its create branch made, so the two branches for a mode
 * must stay paired.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.vo.ProductItemInfo;
import com.evrilin.achievementmissionlogin.academy.vo.ShopItem;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import app.binding.DropItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.DropItemViewHolder;

/**
 * The raw adapter type lets onCreateViewHolder return holders of several unrelated classes; each
 * bind branch casts both the holder and the list item itself.
 */
public final class ItemListAdapter extends RecyclerView.Adapter {
    // Selects the layout, view holder and binding logic this adapter uses.
    public final int viewType;
    /**
     * Rows in display order. The list constructor stores the caller's list reference, so later
     * changes to that list show up in getItemCount. The int constructor leaves this unset, so it
     * must be assigned before the adapter is attached or an item is added.
     */
    public ArrayList items;

    /**
     * Sets only the mode. Values 0 to 4 select the ShopItem layouts; any other value selects the
     * drop-item layout and bind branch.
     */
    public ItemListAdapter(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Drop-item mode: 5 matches no case, so every switch takes its default branch. A null list is
     * rejected with an exception before it is stored.
     */
    public ItemListAdapter(ArrayList<ProductItemInfo> itemlist) {
        this(5);
        Intrinsics.checkNotNullParameter(itemlist, "itemlist");
        this.items = itemlist;
    }

    @Override
    public int getItemCount() {
        // Every branch returns the list size, so the row count does not depend on the mode, and an
        // empty list gives zero rows.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public long getItemId(int position) {
        // Modes 0 to 4 use the position itself as the id, so an item's id changes when rows are
        // inserted before it. Drop-item mode falls back to the base adapter, which reports
        // RecyclerView.NO_ID.
        switch (this.viewType) {
            case 0:
                return position;
            case 1:
                return position;
            case 2:
                return position;
            case 3:
                return position;
            case 4:
                return position;
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the adapter's fixed mode and ignores the viewType argument. getItemViewType
        // is not overridden, so RecyclerView passes 0 here for every row.
        switch (this.viewType) {
            case 0:
                // Modes 0, 1 and 4 share view_item_list. Mode 0 binds four of its itemInfo views,
                // and modes 1 and 4 bind three each.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_list, parent, false);
                ShopInfoViewHolder viewHolder = new ShopInfoViewHolder(view);
                viewHolder.firstText = null;
                viewHolder.secondText = null;
                viewHolder.thirdText = null;
                viewHolder.fourthText = null;
                viewHolder.firstText = (TextView) view.findViewById(R.id.itemInfo1);
                viewHolder.secondText = (TextView) view.findViewById(R.id.itemInfo2);
                viewHolder.thirdText = (TextView) view.findViewById(R.id.itemInfo3);
                viewHolder.fourthText = (TextView) view.findViewById(R.id.itemInfo4);
                return viewHolder;
            case 1:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_list, parent, false);
                RecordViewHolder viewHolder2 = new RecordViewHolder(view2);
                viewHolder2.rankText = null;
                viewHolder2.nameText = null;
                viewHolder2.valueText = null;
                viewHolder2.rankText = (TextView) view2.findViewById(R.id.itemInfo1);
                viewHolder2.nameText = (TextView) view2.findViewById(R.id.itemInfo2);
                viewHolder2.valueText = (TextView) view2.findViewById(R.id.itemInfo3);
                return viewHolder2;
            case 2:
                // The lesson layout has five text views, which map in order to the label, value,
                // unit and two extra fields.
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_lesson_item_list, parent, false);
                LessonItemViewHolder viewHolder3 = new LessonItemViewHolder(view3);
                viewHolder3.labelView = null;
                viewHolder3.valueView = null;
                viewHolder3.unitView = null;
                viewHolder3.extraLabelView = null;
                viewHolder3.extraValueView = null;
                viewHolder3.labelView = (TextView) view3.findViewById(R.id.itemInfo1);
                viewHolder3.valueView = (TextView) view3.findViewById(R.id.itemInfo2);
                viewHolder3.unitView = (TextView) view3.findViewById(R.id.itemInfo3);
                viewHolder3.extraLabelView = (TextView) view3.findViewById(R.id.itemInfo4);
                viewHolder3.extraValueView = (TextView) view3.findViewById(R.id.itemInfo5);
                return viewHolder3;
            case 3:
                // The package layout has nine text views. Mode 3 fills the first four from the
                // usage ticket, the next four from the lesson ticket, and the last one with the
                // price.
                View view4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_package_item_list, parent, false);
                BallInfoViewHolder viewHolder4 = new BallInfoViewHolder(view4);
                viewHolder4.dateText = null;
                viewHolder4.timeText = null;
                viewHolder4.ballsText = null;
                viewHolder4.clubText = null;
                viewHolder4.distanceText = null;
                viewHolder4.noteText = null;
                viewHolder4.extraText = null;
                viewHolder4.extraText2 = null;
                viewHolder4.extraText3 = null;
                viewHolder4.dateText = (TextView) view4.findViewById(R.id.itemInfo1);
                viewHolder4.timeText = (TextView) view4.findViewById(R.id.itemInfo2);
                viewHolder4.ballsText = (TextView) view4.findViewById(R.id.itemInfo3);
                viewHolder4.clubText = (TextView) view4.findViewById(R.id.itemInfo4);
                viewHolder4.distanceText = (TextView) view4.findViewById(R.id.itemInfo5);
                viewHolder4.noteText = (TextView) view4.findViewById(R.id.itemInfo6);
                viewHolder4.extraText = (TextView) view4.findViewById(R.id.itemInfo7);
                viewHolder4.extraText2 = (TextView) view4.findViewById(R.id.itemInfo8);
                viewHolder4.extraText3 = (TextView) view4.findViewById(R.id.itemInfo9);
                return viewHolder4;
            case 4:
                // Mode 4 reuses view_item_list but binds only itemInfo1 to itemInfo3, so itemInfo4
                // keeps whatever the layout gives it.
                View view5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_list, parent, false);
                ProgressViewHolder viewHolder5 = new ProgressViewHolder(view5);
                viewHolder5.titleText = null;
                viewHolder5.valueText = null;
                viewHolder5.countText = null;
                viewHolder5.titleText = (TextView) view5.findViewById(R.id.itemInfo1);
                viewHolder5.valueText = (TextView) view5.findViewById(R.id.itemInfo2);
                viewHolder5.countText = (TextView) view5.findViewById(R.id.itemInfo3);
                return viewHolder5;
            default:
                // Drop-item mode checks that both required children exist before it builds the
                // binding, so the holder never wraps a missing view.
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_drop_item_list, parent, false);
                // i holds the id currently being looked up, so the exception below names the first
                // missing view: itemName if the name is absent, itemType if only the name was
                // found.
                int i = R.id.itemName;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.itemName);
                if (textView != null) {
                    i = R.id.itemType;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.itemType);
                    if (textView2 != null) {
                        // onBindViewHolder later reaches both text views through the holder's
                        // binding field rather than through findViewById.
                        return new DropItemViewHolder(new DropItemBinding((RelativeLayout) inflate, textView, textView2, 6));
                    }
                }
                // getResourceName turns the numeric id into a readable resource name for the
                // message. The method throws instead of returning a holder with missing views.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Exception e;
        // Each case casts holder before its try block, so a holder of the wrong class throws
        // ClassCastException that is not caught here.
        switch (this.viewType) {
            case 0:
                ShopInfoViewHolder fieldHolder = (ShopInfoViewHolder) holder;
                // Groups digits in threes, e.g. 15000 is formatted as "15,000".
                NumberFormat formatter = new DecimalFormat("###,###");
                // A failure here, such as a bad cast or an unparsable or null price, is printed
                // and the row is left partly filled, because the setText calls before the failing
                // one have already run.
                try {
                    ShopItem item = (ShopItem) items.get(position);
                    fieldHolder.firstText.setText(item.getUseTimeVal() + "분");
                    fieldHolder.secondText.setText(item.getUseExpireVal() + "일");
                    // The price arrives as a string. parseInt throws on non-digit text or values
                    // beyond the int range: "12,000" fails, while "12000" shows as 12,000 followed
                    // by the won suffix.
                    fieldHolder.thirdText.setText(formatter.format(Integer.parseInt(item.getPrice())) + "원");
                    // 0 is View.VISIBLE. The fourth field is shown explicitly before its count is
                    // set; modes 1 and 4 on the same layout never touch it.
                    fieldHolder.fourthText.setVisibility(0);
                    fieldHolder.fourthText.setText(item.getUseCountVal() + "회");
                } catch (Exception e2) {
                    e = e2;
                    e.printStackTrace();
                    return;
                }
                return;
            case 1:
                RecordViewHolder fieldHolder2 = (RecordViewHolder) holder;
                try {
                    NumberFormat formatter2 = new DecimalFormat("###,###");
                    ShopItem item2 = (ShopItem) items.get(position);
                    fieldHolder2.rankText.setText(item2.getUseTimeVal() + "분");
                    // Unlike modes 0 and 4, mode 1 shows the period value in its second field
                    // rather than the expiry value.
                    fieldHolder2.nameText.setText(item2.getUsePeriodVal() + "일");
                    fieldHolder2.valueText.setText(formatter2.format(Integer.parseInt(item2.getPrice())) + "원");
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            case 2:
                LessonItemViewHolder pracTicketHolder = (LessonItemViewHolder) holder;
                try {
                    NumberFormat formatter3 = new DecimalFormat("###,###");
                    ShopItem item3 = (ShopItem) items.get(position);
                    // Lesson rows show the employee name, a per-session duration, the session
                    // count, the validity in days and the formatted price.
                    pracTicketHolder.labelView.setText(item3.getEmployeeNm());
                    pracTicketHolder.valueView.setText(item3.getUseTimeVal() + "분 (1회)");
                    pracTicketHolder.unitView.setText(item3.getUseCountVal() + "회");
                    pracTicketHolder.extraLabelView.setText(item3.getUseExpireVal() + "일");
                    pracTicketHolder.extraValueView.setText(formatter3.format(Integer.parseInt(item3.getPrice())) + "원");
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
            case 3:
                BallInfoViewHolder ballHolder = (BallInfoViewHolder) holder;
                try {
                    NumberFormat formatter4 = new DecimalFormat("###,###");
                    // The package's entry list needs at least two elements; fewer makes get(1)
                    // throw IndexOutOfBoundsException, which the catch below prints. The item type
                    // of entry 0 decides the roles: type "1" makes index 0 the usage ticket and
                    // index 1 the lesson ticket, and any other type swaps them for the code after
                    // this block.
                    ShopItem item4 = (ShopItem) this.items.get(position);
                    // A package holds a usage ticket and a lesson ticket; either may come first.
                    if (item4.getItemList().get(0).getItemType().equals("1")) {
                        // The usage ticket's sub type picks the label and which duration is shown.
                        // "1" shows the period value, "2" and "3" show the expiry value, and only
                        // "3" fills the count field. Any other sub type leaves these four views as
                        // they were.
                        if (item4.getItemList().get(0).getItemSubType().equals("1")) {
                            ballHolder.dateText.setText("정기 이용권+레슨권");
                            ballHolder.timeText.setText(item4.getItemList().get(0).getUseTimeVal() + "분 (1일)");
                            ballHolder.ballsText.setText(item4.getItemList().get(0).getUsePeriodVal() + "일");
                            ballHolder.clubText.setText("-");
                        } else if (item4.getItemList().get(0).getItemSubType().equals("2")) {
                            ballHolder.dateText.setText("시간제 이용권+레슨권");
                            ballHolder.timeText.setText(item4.getItemList().get(0).getUseTimeVal() + "분");
                            ballHolder.ballsText.setText(item4.getItemList().get(0).getUseExpireVal() + "일");
                            ballHolder.clubText.setText("-");
                        } else if (item4.getItemList().get(0).getItemSubType().equals("3")) {
                            ballHolder.dateText.setText("일일 이용권+레슨권");
                            ballHolder.timeText.setText(item4.getItemList().get(0).getUseTimeVal() + "분 (1회)");
                            ballHolder.ballsText.setText(item4.getItemList().get(0).getUseExpireVal() + "일");
                            ballHolder.clubText.setText(item4.getItemList().get(0).getUseCountVal() + "회");
                        }
                        // The lesson-ticket fields come from index 1 here. The price comes from
                        // the package item itself, not from either entry.
                        ballHolder.distanceText.setText(item4.getItemList().get(1).getEmployeeNm());
                        ballHolder.noteText.setText(item4.getItemList().get(1).getUseTimeVal() + "분 (1회)");
                        ballHolder.extraText.setText(item4.getItemList().get(1).getUseCountVal() + "회");
                        ballHolder.extraText2.setText(item4.getItemList().get(1).getUseExpireVal() + "일");
                        ballHolder.extraText3.setText(formatter4.format(Integer.parseInt(item4.getPrice())) + "원");
                        return;
                    }
                    // Reversed order: index 1 is read as the usage ticket and index 0 as the
                    // lesson ticket, under the same sub-type rules as the block above.
                    if (item4.getItemList().get(1).getItemSubType().equals("1")) {
                        ballHolder.dateText.setText("정기 이용권+레슨권");
                        ballHolder.timeText.setText(item4.getItemList().get(1).getUseTimeVal() + "분 (1일)");
                        ballHolder.ballsText.setText(item4.getItemList().get(1).getUsePeriodVal() + "일");
                        ballHolder.clubText.setText("-");
                    } else if (item4.getItemList().get(1).getItemSubType().equals("2")) {
                        ballHolder.dateText.setText("시간제 이용권+레슨권");
                        ballHolder.timeText.setText(item4.getItemList().get(1).getUseTimeVal() + "분");
                        ballHolder.ballsText.setText(item4.getItemList().get(1).getUseExpireVal() + "일");
                        ballHolder.clubText.setText("-");
                    } else if (item4.getItemList().get(1).getItemSubType().equals("3")) {
                        ballHolder.dateText.setText("일일 이용권+레슨권");
                        ballHolder.timeText.setText(item4.getItemList().get(1).getUseTimeVal() + "분 (1회)");
                        ballHolder.ballsText.setText(item4.getItemList().get(1).getUseExpireVal() + "일");
                        ballHolder.clubText.setText(item4.getItemList().get(1).getUseCountVal() + "회");
                    }
                    ballHolder.distanceText.setText(item4.getItemList().get(0).getEmployeeNm());
                    ballHolder.noteText.setText(item4.getItemList().get(0).getUseTimeVal() + "분 (1회)");
                    ballHolder.extraText.setText(item4.getItemList().get(0).getUseCountVal() + "회");
                    ballHolder.extraText2.setText(item4.getItemList().get(0).getUseExpireVal() + "일");
                    ballHolder.extraText3.setText(formatter4.format(Integer.parseInt(item4.getPrice())) + "원");
                    return;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    return;
                }
            case 4:
                // Mode 4 leaves the switch and is bound by the code that follows it.
                break;
            default:
                // Drop-item mode casts the item to ProductItemInfo, while the other modes expect
                // ShopItem, so the list contents must match the adapter's mode.
                DropItemViewHolder lessonHolder = (DropItemViewHolder) holder;
                Object item5 = this.items.get(position);
                // Throws if the list holds null at this position, before the cast runs.
                Intrinsics.checkNotNullExpressionValue(item5, "get(...)");
                ProductItemInfo itemInfo = (ProductItemInfo) item5;
                // Stays empty for item types other than "1" and "2", and for usage sub types
                // outside "1" to "3", so the type view then shows blank text.
                String sub_item_info = "";
                if (Intrinsics.areEqual(itemInfo.getItemType(), "1")) {
                    String itemSubType = itemInfo.getItemSubType();
                    // A switch on a string compares hash codes first. A one-character string
                    // hashes to its character code, so "1", "2" and "3" give 49, 50 and 51, and
                    // equals then confirms the match.
                    switch (itemSubType.hashCode()) {
                        case 49:
                            if (itemSubType.equals("1")) {
                                sub_item_info = "[정기 이용권]";
                                break;
                            }
                            break;
                        case 50:
                            if (itemSubType.equals("2")) {
                                sub_item_info = "[시간제 이용권]";
                                break;
                            }
                            break;
                        case 51:
                            if (itemSubType.equals("3")) {
                                sub_item_info = "[일일 이용권]";
                                break;
                            }
                            break;
                    }
                } else if (Intrinsics.areEqual(itemInfo.getItemType(), "2")) {
                    // Every lesson ticket gets the same label, whatever its sub type.
                    sub_item_info = "[레슨권]";
                }
                ((TextView) lessonHolder.binding.typeView).setText(sub_item_info);
                ((TextView) lessonHolder.binding.nameView).setText(itemInfo.getProductName());
                return;
        }
        // Reached only from case 4. It fills the same minutes, days and price fields as mode 0,
        // without the count field.
        ProgressViewHolder itemViewHolder2 = (ProgressViewHolder) holder;
        try {
            NumberFormat formatter5 = new DecimalFormat("###,###");
            ShopItem item6 = (ShopItem) this.items.get(position);
            itemViewHolder2.titleText.setText(item6.getUseTimeVal() + "분");
            itemViewHolder2.valueText.setText(item6.getUseExpireVal() + "일");
            itemViewHolder2.countText.setText(formatter5.format(Integer.parseInt(item6.getPrice())) + "원");
        } catch (Exception e6) {
            // The failure is printed, and the row keeps whatever text was set before the failing
            // call.
            e = e6;
            e.printStackTrace();
        }
    }

    /**
     * Appends to the end in every mode. It does not notify the RecyclerView, so the caller must
     * call a notify method before the new row appears, and items must already be set.
     */
    public void addItem(ShopItem item) {
        switch (this.viewType) {
            case 0:
                this.items.add(item);
                return;
            case 1:
                this.items.add(item);
                return;
            case 2:
                this.items.add(item);
                return;
            case 3:
                this.items.add(item);
                return;
            case 4:
                this.items.add(item);
                return;
            default:
                this.items.add(item);
                return;
        }
    }
}

/*
 * Gives Gson a fresh object of one value class per instance, picked by the kind number fixed at
 * construction. createInstance only checks that the requested Type is non-null and never consults
 * it. Whoever registers an instance must therefore pair each kind with the matching type. Kinds 0
 * to 28 have explicit cases, and any other kind yields ShopItem.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

import app.model.DateClass;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.InstanceCreator;

import java.lang.reflect.Type;

public final class VoInstanceCreator implements InstanceCreator {
    /**
     * Final and set once, so a given instance always creates the same class.
     */
    public final int kind;

    public VoInstanceCreator(int i) {
        this.kind = i;
    }

    /**
     * The boolean argument is ignored; this behaves exactly like the single-argument constructor.
     */
    public VoInstanceCreator(int i, boolean z) {
        this.kind = i;
    }

    @Override // com.google.gson.InstanceCreator
    public final Object createInstance(Type type) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(type, "type");
                // Kind 0: the shop list entry, whose String fields start empty so that keys absent
                // from the JSON stay empty.
                return new AcademyShopListVO();
            case 1:
                Intrinsics.checkNotNullParameter(type, "type");
                // Kind 1: the booking arrives with its nested start, end and item objects already
                // built by its own constructor.
                return new MachineBooking();
            case 2:
                Intrinsics.checkNotNullParameter(type, "type");
                return new BookFailData();
            case 3:
                Intrinsics.checkNotNullParameter(type, "type");
                // Kind 3: comes with a default BookFailData payload already in place.
                return new BookInsertFailResponse();
            case 4:
                Intrinsics.checkNotNullParameter(type, "type");
                return new BookInsertResponse();
            case 5:
                Intrinsics.checkNotNullParameter(type, "type");
                return new LessonBooking();
            case 6:
                Intrinsics.checkNotNullParameter(type, "type");
                return new BookResultData();
            case 7:
                Intrinsics.checkNotNullParameter(type, "type");
                return new BookTimeState();
            case 8:
                Intrinsics.checkNotNullParameter(type, "type");
                return new BookingTimeConfig();
            case 9:
                Intrinsics.checkNotNullParameter(type, "type");
                return new BookingListItem();
            case 10:
                Intrinsics.checkNotNullParameter(type, "type");
                return new BookingDetail();
            case 11:
                Intrinsics.checkNotNullParameter(type, "type");
                return new CouponDetail();
            case 12:
                Intrinsics.checkNotNullParameter(type, "type");
                return new DateClass();
            case 13:
                Intrinsics.checkNotNullParameter(type, "type");
                return new CouponList();
            case 14:
                Intrinsics.checkNotNullParameter(type, "type");
                return new DateInfo();
            case 15:
                Intrinsics.checkNotNullParameter(type, "type");
                return new EndDate();
            case 16:
                Intrinsics.checkNotNullParameter(type, "type");
                return new EndDt();
            case 17:
                Intrinsics.checkNotNullParameter(type, "type");
                return new ItemSummary();
            case 18:
                Intrinsics.checkNotNullParameter(type, "type");
                return new ItemInfo();
            case 19:
                Intrinsics.checkNotNullParameter(type, "type");
                return new ItemListEntry();
            case 20:
                Intrinsics.checkNotNullParameter(type, "type");
                return new AcademyResultVO();
            case 21:
                Intrinsics.checkNotNullParameter(type, "type");
                return new ActionClickListener();
            case 22:
                Intrinsics.checkNotNullParameter(type, "type");
                return new MachineListVo();
            case 23:
                Intrinsics.checkNotNullParameter(type, "type");
                return new PauseStatus();
            case 24:
                Intrinsics.checkNotNullParameter(type, "type");
                return new PaymentVo();
            case 25:
                Intrinsics.checkNotNullParameter(type, "type");
                return new PaymentResponse();
            case 26:
                Intrinsics.checkNotNullParameter(type, "type");
                return new EmployeeProfile();
            case 27:
                Intrinsics.checkNotNullParameter(type, "type");
                // Kind 27 returns a new empty String, equal to "" but a distinct instance.
                return new String();
            case 28:
                Intrinsics.checkNotNullParameter(type, "type");
                // Kind 28 wraps a freshly built DateInfo, so each ShopBookDayState gets its own.
                return new ShopBookDayState(new DateInfo());
            default:
                Intrinsics.checkNotNullParameter(type, "type");
                // Reached for any kind outside 0 to 28, for example 29 or -1.
                return new ShopItem();
        }
    }
}

/*
 * Groups catalogue items into five ArrayLists of ShopItem (commuter, day, lesson, time and
 * packageItem), all empty after construction. Each setter stores the given list itself, with no
 * copy and no null check, so after setX(null) the matching getter returns null and hashCode throws
 * a NullPointerException, while equals still works through its null-safe comparison. The class is
 * Serializable, so the lists and their items are serialized with it. equals, hashCode and toString
 * cover the five lists in the same order.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ShopItemList implements Serializable {
    private ArrayList<ShopItem> commuter;
    private ArrayList<ShopItem> day;
    private ArrayList<ShopItem> lesson;
    private ArrayList<ShopItem> packageItem;
    private ArrayList<ShopItem> time;

    public ShopItemList() {
        // Delegates to the int constructor, so both constructors produce five fresh empty lists.
        this(0);
    }

    // The argument is not used; every list starts empty.
    public ShopItemList(int ignored) {
        this.commuter = new ArrayList<>();
        this.day = new ArrayList<>();
        this.lesson = new ArrayList<>();
        this.time = new ArrayList<>();
        this.packageItem = new ArrayList<>();
    }

    /**
     * Each getter returns the live list, not a copy, so items added through it belong to this
     * grouping and change its equality and hash.
     */
    public final ArrayList<ShopItem> getCommuter() {
        return this.commuter;
    }

    public final ArrayList<ShopItem> getDay() {
        return this.day;
    }

    public final ArrayList<ShopItem> getLesson() {
        return this.lesson;
    }

    public final ArrayList<ShopItem> getPackageItem() {
        return this.packageItem;
    }

    public final ArrayList<ShopItem> getTime() {
        return this.time;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShopItemList)) {
            return false;
        }

        // The lists are compared in the order commuter, day, lesson, time, packageItem; ArrayList
        // equality is element by element, so item order within a category matters.
        if (!Intrinsics.areEqual(this.commuter, ((ShopItemList) o).commuter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.day, ((ShopItemList) o).day)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lesson, ((ShopItemList) o).lesson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, ((ShopItemList) o).time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageItem, ((ShopItemList) o).packageItem)) {
            return false;
        }
        return true;
    }

    public final void setCommuter(ArrayList commuter) {
        // Stores the caller's list object, so later changes the caller makes through its own
        // reference show up here.
        this.commuter = commuter;
    }

    public final void setDay(ArrayList day) {
        this.day = day;
    }

    public final void setLesson(ArrayList lesson) {
        this.lesson = lesson;
    }

    @Override
    public final int hashCode() {
        // Computes ((((commuter*31 + day)*31 + lesson)*31 + time)*31 + packageItem) from the list
        // hashes. With all five lists empty, each list hash is 1: 1*31+1=32, 32*31+1=993,
        // 993*31+1=30784, 30784*31+1=954305.
        return this.packageItem.hashCode() + ((this.time.hashCode() + ((this.lesson.hashCode() + ((this.day.hashCode() + (this.commuter.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final void setPackageItem(ArrayList packageItem) {
        this.packageItem = packageItem;
    }

    public final void setTime(ArrayList time) {
        this.time = time;
    }

    @Override
    public final String toString() {
        ArrayList commuter = this.commuter;
        ArrayList day = this.day;
        ArrayList lesson = this.lesson;
        ArrayList time = this.time;
        ArrayList packageItem = this.packageItem;
        StringBuilder sb = new StringBuilder();
        // The label is ShopItemListVO, and each list prints through ArrayList.toString, so its
        // items appear as [Item(...), ...].
        sb.append("ShopItemListVO(commuter=");
        sb.append(commuter);
        sb.append(", day=");
        sb.append(day);
        sb.append(", lesson=");
        sb.append(lesson);
        sb.append(", time=");
        sb.append(time);
        sb.append(", packageItem=");
        sb.append(packageItem);
        sb.append(")");
        return sb.toString();
    }
}
